/*
 * Inflates the poster screen, logs an analytics event on entry, hands the generate-poster button
 * to a click listener, and requests the current user's share code. The fragment itself and the API
 * client are passed to a callback.
 */
package com.jallavio.autodial.ui.fragment;

import app.common.base.net.ApiClient;
import app.common.user.UserSession;
import app.common.user.stats.track.Analytics;
import app.dialer.core.ui.listeners.PosterClickListener;
import app.dialer.core.ui.listeners.ShareCodeCallback;
import app.util.base.api.StringUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallavio.autodial.R;
import com.jallavio.autodial.api.ShareCodeDO;

public class MyPosterFragment extends Fragment {

    public TextView shareCodeText;
    public TextView shareTipsText;
    public View rootView;
    public ShareCodeDO shareCodeInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment framework.
        rootView = inflater.inflate(R.layout.fragment_my_poster, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.track("进入到 分享攻略 页面");
        // Lookups go through rootView, which is the same view returned by onCreateView and
        // received here.
        shareCodeText = rootView.findViewById(R.id.tv_share_code);
        shareTipsText = rootView.findViewById(R.id.tv_share_tips);
        rootView.findViewById(R.id.btn_gen_poster).setOnClickListener(new PosterClickListener(this));

        // The client is also handed to the callback, which handles the response
        ApiClient api = new ApiClient(getContext());
        // Requires a logged-in user: a null current user would throw here. The numeric id is sent
        // as a string.
        StringUtil.getService(api).fetchShareCode(String.valueOf(UserSession.getCurrentUser().id), new ShareCodeCallback(this, api));
    }
}
