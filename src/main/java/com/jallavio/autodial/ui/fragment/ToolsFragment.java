/*
 * Shows a tools page whose entries each open another screen. Every tap goes through one onClick,
 * which records a tracking event labelled with the entry's name and then starts the matching
 * activity with this fragment's context. The layout is inflated in onCreateView, and listeners are
 * attached in onViewCreated once fragmentView is set.
 */
package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privevia.user.login.util.TrackUtil;
import com.privevia.user.share.ShareAppActivity;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ai.autodial.AiRingbackStep0Activity;
import com.jallavio.autodial.ai.autodial.AiStepAccessibiltyActivity;
import com.jallavio.autodial.ai.recognize.RecognizeActivity;
import com.jallavio.autodial.ui.CompanySearchActivity;
import com.jallavio.autodial.ui.FindActivity;
import com.jallavio.autodial.ui.MapSearchActivity;
import com.jallavio.autodial.ui.MobileSearchActivity;
import com.jallavio.autodial.ui.VideoPlayActivity;
import com.jallavio.autodial.ui.callbackline.CallbackLineIntroduceActivity;
import com.jallavio.autodial.ui.webdial.WebDialStep1Activity;
import com.jallavio.autodial.util.AppConfigUtil;

/**
 * The fragment itself is the single click listener for every entry that initView registers.
 */
public class ToolsFragment extends Fragment implements View.OnClickListener {
    private View fragmentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_tools, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Registers nine entries, and onClick receives clicks only from these views.
     */
    private void initView() {
        fragmentView.findViewById(R.id.tv_find_company).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_search_company).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_search_map).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_search_phone).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_call_back).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_web_dial).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_share).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_auto_opener).setOnClickListener(this);
        fragmentView.findViewById(R.id.tv_auto_opener_video).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AppConfigUtil.getSalePhone();
        // Dispatches on the view id. Each case logs its own tracking label before starting its
        // screen, and an id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.tv_find_company:
                TrackUtil.addCommonTrack("点击了【找企业】");
                // Passes a fixed search-type string to FindActivity along with the context.
                FindActivity.start(getContext(), "search_type_company");
                break;
            case R.id.tv_search_company:
                TrackUtil.addCommonTrack("点击了【企业数据】");
                CompanySearchActivity.start(getContext());
                break;
            case R.id.tv_search_map:
                TrackUtil.addCommonTrack("点击了【地图数据】");
                MapSearchActivity.start(getContext());
                break;
            case R.id.tv_search_phone:
                TrackUtil.addCommonTrack("点击了【号码段数据】");
                MobileSearchActivity.start(getContext());
                break;
            case R.id.tv_auto_dial:
                TrackUtil.addCommonTrack("点击了【自动外呼】");
                AiStepAccessibiltyActivity.start(getContext());
                break;
            case R.id.tv_call_back:
                TrackUtil.addCommonTrack("点击了【回拨模式】");
                AiRingbackStep0Activity.start(getContext());
                break;
            case R.id.tv_callback_line:
                TrackUtil.addCommonTrack("点击了【回拨线路】");
                CallbackLineIntroduceActivity.start(getContext());
                break;
            case R.id.tv_web_dial:
                TrackUtil.addCommonTrack("点击了【点拨模式】");
                WebDialStep1Activity.start(getContext());
                break;
            case R.id.tv_share:
                TrackUtil.addCommonTrack("点击了【分享有礼】");
                ShareAppActivity.start(getContext());
                break;
            case R.id.tv_auto_opener:
                TrackUtil.addCommonTrack("点击了【自动开场白】");
                RecognizeActivity.start(getContext());
                break;
            // This entry opens the video player on a fixed remote video address instead of a
            // feature screen.
            case R.id.tv_auto_opener_video:
                TrackUtil.addCommonTrack("点击了【自动开场白 视频介绍】");
                String video_url = "http://assets.example/AppData/AutoDial/upload/auto_opener_video2.mp4";
                VideoPlayActivity.start(getContext(), video_url);
                break;
        }
    }
}
