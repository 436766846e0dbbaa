package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.image.ImageUtil;
import com.jallavio.autodial.R;

/**
 * Shows one image loaded from a URL given at construction and kept in the arguments.
 */
public class DianxiaokaFragment extends Fragment {

    private View rootView;
    private String imageUrl;
    private ImageView imageView;

    public DianxiaokaFragment() {
        // Required empty public constructor: a fragment rebuilt by the system gets its URL back
        // from the arguments
    }

    public DianxiaokaFragment(String imageUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("image_url", imageUrl);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dianxiaoka, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        imageUrl = requireArguments().getString("image_url");
        // The image loads each time the view is created, for example after the fragment comes back
        // from the back stack.
        ImageUtil.getInst().loadImage(getContext(), imageUrl, imageView);
    }
}
