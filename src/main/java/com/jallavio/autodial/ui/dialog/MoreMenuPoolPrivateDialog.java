package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jallavio.autodial.R;

/**
 * Bottom "more" menu of the private lead pool: selection rules (all, not dialed, dialed,
 * connected, not connected) and the batch actions delete and release. Each row closes the menu
 * first and then calls the listener.
 */
public class MoreMenuPoolPrivateDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public MoreMenuPoolPrivateDialog(Context context) {
        this(context, R.style.MyMenuDialog);
    }

    public MoreMenuPoolPrivateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MoreMenuPoolPrivateDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_menu_pool_private_layout);
        int[] ids = {R.id.tv_select_all, R.id.tv_select_undial, R.id.tv_select_dialed,
                R.id.tv_select_connected, R.id.tv_select_un_connected, R.id.tv_delete, R.id.tv_release};
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickListener == null) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.tv_select_all) {
                    onItemClickListener.onClickSelectAll();
                } else if (id == R.id.tv_select_undial) {
                    onItemClickListener.onClickSelectUnDial();
                } else if (id == R.id.tv_select_dialed) {
                    onItemClickListener.onClickSelectDialed();
                } else if (id == R.id.tv_select_connected) {
                    onItemClickListener.onClickSelectConnected();
                } else if (id == R.id.tv_select_un_connected) {
                    onItemClickListener.onClickSelectUnConnected();
                } else if (id == R.id.tv_delete) {
                    onItemClickListener.onClickDelete();
                } else if (id == R.id.tv_release) {
                    onItemClickListener.onClickRelease();
                }
            }
        };
        for (int id : ids) {
            findViewById(id).setOnClickListener(clickListener);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    public interface OnItemClickListener {
        void onClickSelectAll();

        void onClickSelectUnDial();

        void onClickSelectDialed();

        void onClickSelectConnected();

        void onClickSelectUnConnected();

        void onClickDelete();

        void onClickRelease();
    }
}
