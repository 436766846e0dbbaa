/*
 * Builds a row of toggleable SelectTextView chips from a list of description/value pairs and
 * reports which ones are selected. setData rebuilds the row and keeps each chip in listItems, with
 * its MoreEntity as the view tag. getSelectItems reads the selected chips back in list order, and
 * reset clears them. Toggling any chip only notifies the single OnSelectListener, which carries no
 * data, so the receiver has to call getSelectItems to learn the selection.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privevia.assemble.utils.ViewUtil;
import com.jallavio.autodial.R;

import java.util.ArrayList;
import java.util.List;

public class MoreSelectView extends LinearLayout {

    private View rootView;
    private LinearLayout ll_rootview;
    private List<MoreEntity> list;
    /**
     * Chips in the same order as the entities passed to setData; reset and getSelectItems work
     * only on this list.
     */
    List<SelectTextView> listItems = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public MoreSelectView(Context context) {
        super(context);
        init();
    }

    public MoreSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoreSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MoreSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_more_select, this);
        ll_rootview = rootView.findViewById(R.id.ll_rootview);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setData(List<MoreEntity> list) {
        if (null == rootView) {
            init();
        }
        this.list = list;
        // Both the views and listItems are cleared, so a second setData replaces the chips instead
        // of appending to them. The list must not be null, since the for-each would throw; an
        // empty list leaves an empty row.
        ll_rootview.removeAllViews();
        listItems.clear();
        for (MoreEntity moreEntity : list) {
            SelectTextView selectTextView = new SelectTextView(getContext());
            selectTextView.setTextSize(12);
            selectTextView.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    // The listener is read at click time, so it may be set before or after
                    // setData.
                    if (null != onSelectListener) {
                        onSelectListener.onSelect();
                    }
                }
            });
            selectTextView.setText(moreEntity.desc);
            // The tag is how getSelectItems maps a chip back to its entity.
            selectTextView.setTag(moreEntity);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(ViewUtil.dip2px(getContext(), 10));
            selectTextView.setLayoutParams(layoutParams);

            ll_rootview.addView(selectTextView);
            listItems.add(selectTextView);
        }
    }

    /**
     * Uses select(false), which does not invoke the chip listeners, so resetting does not trigger
     * onSelect.
     */
    public void reset() {
        for (SelectTextView selectTextView : listItems) {
            selectTextView.select(false);
        }
    }

    public List<MoreEntity> getSelectItems() {
        List<MoreEntity> moreEntities = new ArrayList<>();
        for (SelectTextView selectTextView : listItems) {
            if (selectTextView.isSelect()) {
                moreEntities.add((MoreEntity) selectTextView.getTag());
            }
        }
        return moreEntities;
    }

    public static class MoreEntity {
        public String desc;
        public String value;

        public MoreEntity(String desc, String value) {
            this.desc = desc;
            this.value = value;
        }

        public MoreEntity() {
        }
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
