/*
 * Inflates a banner layout and, when built with XML attributes, immediately fetches a list of
 * TuokeBannerDO items through UserApi and hands it to an XBanner carousel. On success each page
 * loads its image from the item's banner URL. Tapping a page opens a CustomDialog with the item's
 * title and description, and the dialog's detail button starts TuokeBannerDetailActivity with the
 * whole list and the tapped position. On failure the widget hides itself.
 */
package com.privevia.user.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.TuokeBannerDO;
import com.privevia.user.ui.TuokeBannerDetailActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

/**
 * 类说明：托客事务轮播图Banner
 *
 */
public class TuokeBannerWidget extends RelativeLayout {

    /**
     * Assigned in init from the inflated layout; it stays null when the widget is built with the
     * Context-only constructor, which never calls init.
     */
    private XBanner tuokeBanner;


    public TuokeBannerWidget(Context context) {
        super(context);
    }

    public TuokeBannerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TuokeBannerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public TuokeBannerWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * The attrs argument is not read here. Each constructed instance starts its own fetch, and the
     * carousel stays empty until onSuccess runs.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tuoke_banner, this);
        tuokeBanner = findViewById(R.id.tuokeBanner);
        // Sets the global application context only when none is set yet, before the UserApi call
        // below, so an existing value is never overwritten.
        if (ApplicationGlobal.getAppContext() == null) {
            ApplicationGlobal.setAppContext(getContext().getApplicationContext());
        }
        UserApi userApi = new UserApi();
        userApi.fetchTuokeSupportServices(new UserApi.Callback<List<TuokeBannerDO>>() {
            @Override
            public void onSuccess(List<TuokeBannerDO> list) {
                // Data is set first; the image loader and click listener below act on the models
                // from this list.
                tuokeBanner.setBannerData(list);
                tuokeBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each model is an element of the list passed to setBannerData, so the
                        // cast back to TuokeBannerDO holds for every page.
                        ImageUtil.getInst().loadImage(getContext(), ((TuokeBannerDO) model).getXBannerUrl(), (ImageView) view);
                    }
                });

                tuokeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        TuokeBannerDO tbdo = (TuokeBannerDO) model;
                        new CustomDialog(getContext())
                                .setTitle(tbdo.title)
                                .setMessage(tbdo.desc)
                                .setPositiveButton("查看详情", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The list captured from onSuccess is passed whole along
                                        // with the tapped index, so the detail screen receives
                                        // every item and not only the tapped one.
                                        TuokeBannerDetailActivity.start(getContext(), list, position);
                                    }
                                })
                                .show();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.d("onError：" + message);
                // Hides the whole widget, so an empty carousel is never left on screen; the error
                // itself is only logged at debug level.
                TuokeBannerWidget.this.setVisibility(GONE);
            }
        });
    }

    private String mContactPhone;
    private String mContactWechat;

    public void setContactPhone(String contact) {
        mContactPhone = contact;
    }

    public void setContactWechat(String contactWechat) {
        mContactWechat = contactWechat;
    }
}
