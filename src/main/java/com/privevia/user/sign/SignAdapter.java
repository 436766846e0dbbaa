/*
 * Binds SignEntity rows of a seven-column sign-in grid. Each row shows a date, a status title and
 * a gold reward, with the icon, background and text colour chosen from the entity's status. The
 * hosting view supplies the data list and registers an OnSignClickListener. Clicks on any row that
 * is not yet SIGNED go to that listener, which decides how the status changes.
 */
package com.privevia.user.sign;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.R;

public class SignAdapter extends ListBaseAdapter<SignEntity> {

    /**
     * Read on each bind, so a change applies only to rows bound afterwards; rows already on screen
     * keep their visibility until they are rebound.
     */
    private boolean isHintTextVisiable = true;// 是否显示hint文字
    private OnSignClickListener onSignClickListener;

    public SignAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sign_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        View sign = holder.getView(R.id.ll_sign);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_title = holder.getView(R.id.tv_title);
        // 设置文本是否是显示
        tv_date.setVisibility(isHintTextVisiable ? View.VISIBLE : View.GONE);
        tv_title.setVisibility(isHintTextVisiable ? View.VISIBLE : View.GONE);
        // 金豆
        TextView tv_gold = holder.getView(R.id.tv_gold);
        ImageView iv_status = holder.getView(R.id.iv_status);
        // 更新view
        final SignEntity signEntity = getDataList().get(position);
        tv_date.setText(signEntity.date);
        // Today's row shows a "today" label in place of the short date.
        if (signEntity.isToday()) {
            tv_date.setText("今天");
        }
        tv_title.setText(signEntity.status.getValue());
        // Only today's unsigned row gets the "can sign" title; past or future UNSIGN rows keep the
        // plain status label.
        if (signEntity.isToday() && signEntity.status == SignEntity.Status.UNSIGN) {
            tv_title.setText("可签到");
        }
        tv_gold.setText("+" + String.valueOf(signEntity.gold));
        // SIGNED gets the signed background and its own gold text colour; UNSIGN and RESIGN share
        // the unsigned background and grey text and differ only by icon.
        if (signEntity.status == SignEntity.Status.SIGNED) {
            iv_status.setImageResource(R.drawable.icon_sign_y);
            sign.setBackgroundResource(R.drawable.bg_signed_item);
            tv_gold.setTextColor(Color.parseColor("#FFFDEC"));
        } else if (signEntity.status == SignEntity.Status.UNSIGN) {
            iv_status.setImageResource(R.drawable.icon_sign_w);
            sign.setBackgroundResource(R.drawable.bg_unsign_item);
            tv_gold.setTextColor(Color.parseColor("#A5A5A5"));
        } else if (signEntity.status == SignEntity.Status.RESIGN) {
            iv_status.setImageResource(R.drawable.icon_sign_n);
            sign.setBackgroundResource(R.drawable.bg_unsign_item);
            tv_gold.setTextColor(Color.parseColor("#A5A5A5"));
        }
        sign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks; with none set, clicks do nothing.
                if (onSignClickListener != null) {
                    // 已经签到的不再回调
                    if (signEntity.status != SignEntity.Status.SIGNED) {
                        onSignClickListener.onClickSign(signEntity);
                    }
                }
            }
        });
    }

    public interface OnSignClickListener {
        void onClickSign(SignEntity signEntity);
    }

    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    public void setHintTextVisiable(boolean isHintTextVisiable) {
        this.isHintTextVisiable = isHintTextVisiable;
    }

}
