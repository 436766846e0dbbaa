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
 * Shows one image loaded from a URL given at construction.
 */
public class DianxiaokaFragment extends Fragment {

    private View rootView;
    private final String imageUrl;
    private ImageView imageView;

    /**
     * The URL lives only in a constructor argument, so a fragment rebuilt by the system through
     * its no-argument constructor cannot be created this way.
     */
    public DianxiaokaFragment(String imageUrl) {
        this.imageUrl = imageUrl;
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
        // The image loads each time the view is created, for example after the fragment comes back
        // from the back stack.
        ImageUtil.getInst().loadImage(getContext(), imageUrl, imageView);
    }
}
