package com.privevia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.privevia.user.R;
import com.privevia.user.api.domain.TuokeBannerDO;

/**
 * One page of TuokeBannerDetailActivity: the banner's picture and its description.
 */
public class TuokeBannerDetailFragment extends Fragment {
    private static final String KEY_BANNER = "banner";

    public TuokeBannerDetailFragment() {
    }

    public TuokeBannerDetailFragment(TuokeBannerDO banner) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BANNER, banner);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tuoke_banner_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TuokeBannerDO banner = getArguments() == null ? null : (TuokeBannerDO) getArguments().getSerializable(KEY_BANNER);
        if (banner == null) {
            return;
        }
        ImageView iv_banner_img = view.findViewById(R.id.iv_banner_img);
        Glide.with(this).load(banner.img).into(iv_banner_img);
        TextView tv_banner_desc = view.findViewById(R.id.tv_banner_desc);
        tv_banner_desc.setText(banner.desc);
    }
}
