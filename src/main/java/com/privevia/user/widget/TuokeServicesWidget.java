/*
 * Shows a list of services, each with a title, description and image, and lets the user call or
 * copy one service's contact number. The constructor inflates the layout, attaches a ListAdapter,
 * reads a style attribute into spanCount and sets a vertical linear layout. It also starts an HTTP
 * request, whose error listener gets a holder wrapping this widget. Tapping a row opens a dialog
 * whose buttons dial contact_phone or copy it.
 */
package com.privevia.user.widget;

import app.base.common.util.AppUtil;
import app.base.common.UiUtil;
import app.base.common.widget.dialog.MessageDialog;
import app.base.user.ViewAttrs;
import app.base.user.api.HttpRequest;
import app.base.user.api.ServicesErrorListener;
import app.base.user.api.ServicesSuccessListener;
import app.base.user.helper.log.LogUtil;
import app.base.user.widget.WidgetHolder;
import app.support.code.helper.StringUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.TuokeServicesDO;
import com.jallavio.autodial.R;

public class TuokeServicesWidget extends RelativeLayout {
    public RecyclerView recyclerView;
    /**
     * Starts at 3, but the constructor overwrites it with the style attribute, or -1 when the
     * attribute is absent.
     */
    public int spanCount = 3;
    public ListAdapter adapter;

    public TuokeServicesWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tuoke_services,this);

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new ListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, ViewAttrs.tuokeServicesWidget);
        // Index 0 is the first attribute in the ViewAttrs.tuokeServicesWidget array; -1 is
        // returned when the XML leaves it unset.
        spanCount = ta.getInteger(0, -1);
        // The TypedArray must be recycled after reading and not touched afterwards.
        ta.recycle();
        // The list starts as a single vertical column whatever spanCount holds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        HttpRequest request = new HttpRequest();
        WidgetHolder holder = new WidgetHolder(this);
        // The request is sent every time the widget is constructed, for example on each inflation
        // of a layout that contains it.
        request.request(StringUtil.concat("http://matrix.appserver.example/basetuoke", "/fetchTuokeSupportServicesV2"),
                new ServicesSuccessListener(request),
                new ServicesErrorListener(request, holder));
    }

    /**
     * Switches to a grid with this many columns; GridLayoutManager rejects a value below 1 with an
     * IllegalArgumentException.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), this.spanCount));
    }

    public class ListAdapter extends ListBaseAdapter<TuokeServicesDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tuoke_services;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
            TuokeServicesDO service = getDataList().get(position);// 数据
            tvTitle.setText(service.title);
            tvDesc.setText(service.desc);
            ImageUtil.getInst().loadImage(TuokeServicesWidget.this.getContext(), service.img, ivImg);
            // 拨打电话
            String phone = service.contact_phone;
            holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.log("点击了 " + service.title);
                    MessageDialog dialog = new MessageDialog(
                            TuokeServicesWidget.this.getContext());
                    dialog.title = service.title;
                    dialog.message = service.desc;
                    dialog.firstButtonText = "电话咨询";
                    dialog.firstButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // ACTION_VIEW on a tel: URI opens the dialer with the number filled in
                            // but does not place the call, so no call permission is needed.
                            intent.setData(Uri.parse(StringUtil.newBuilder("tel:").append(phone).toString()));
                            TuokeServicesWidget.this.getContext().startActivity(intent);
                        }
                    };
                    dialog.secondButtonText = "微信咨询";
                    dialog.secondButtonListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AppUtil.showToast("微信号已复制, 请打开微信App添加好友");
                            UiUtil.copyText(TuokeServicesWidget.this.getContext(), phone);
                        }
                    };
                    dialog.show();
                }
            });
        }
    }
}
