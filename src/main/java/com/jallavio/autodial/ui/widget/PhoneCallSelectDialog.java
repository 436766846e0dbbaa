/*
 * Presents a list of phone number strings in a bottom-anchored dialog and reports the one tapped.
 * Data can be supplied before or after the dialog is created. setDataList stores the list and,
 * once onCreate has built the adapter, pushes it there directly; onCreate applies any list stored
 * earlier. The click listener is read from the outer dialog at tap time, which is why ListAdapter
 * is an inner, non-static class.
 */
package com.jallavio.autodial.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.jallavio.autodial.R;

import java.util.List;
import java.util.Objects;

public class PhoneCallSelectDialog extends Dialog {
    private RecyclerView recyclerview;
    private ListAdapter mListAdapter;
    private OnItemClickListener mOnItemClickListener;
    private List<String> list;

    public PhoneCallSelectDialog(Context context) {
        this(context, R.style.MyMenuDialog);
    }

    public PhoneCallSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_call_select_layout);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new ListAdapter(getContext());
        recyclerview.setAdapter(mListAdapter);

        // Covers setDataList being called before onCreate, when mListAdapter was still null.
        if (null != list) {
            mListAdapter.setDataList(list);
        }

    }

    /**
     * Both setters return this so they can be chained before show.
     */
    public PhoneCallSelectDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public PhoneCallSelectDialog setDataList(List<String> list) {
        this.list = list;
        if (null != mListAdapter) {
            mListAdapter.setDataList(list);
        }
        return this;
    }

    public interface OnItemClickListener {
        void onClick(String t);
    }

    public class ListAdapter extends ListBaseAdapter<String> {


        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_call_select;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            // The number is captured at each bind, so a row reports the entry it was last bound
            // to.
            final String phone = getDataList().get(position);
            tv_phone.setText(phone);
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onClick(phone);
                    }
                }
            });
        }
    }

    @Override
    public void show() {
        // Window attributes are adjusted after super.show(): the dialog is pinned to the bottom
        // edge, spans the full width and wraps its content height. requireNonNull throws a
        // NullPointerException if getWindow returns null.
        super.show();
        Window dialogWindow = this.getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
