/*
 * Shows two selectable text items and keeps at most one of them selected: when either item reports
 * that it became selected, the other is cleared. Every change, whether a select or a clear, is
 * passed to the one outer listener, which can then call getSelectItem to read the entity bound to
 * the selected item. setData binds the entities and their labels, and reset clears both items.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jallavio.autodial.R;

public class SingleSelectView extends LinearLayout {

    private SelectTextView stv_1;
    private SelectTextView stv_2;
    private OnSelectListener onSelectListener;
    private Entity entity1;
    private Entity entity2;

    public SingleSelectView(Context context) {
        super(context);
        init();
    }

    public SingleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SingleSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_single_select, this);
        stv_1 = findViewById(R.id.stv_1);
        // stv_2 is only read when this callback runs, which is after init has assigned it below.
        stv_1.setOnSelectListener(new SelectTextView.OnSelectListener() {
            @Override
            public void onSelect(boolean select) {
                if (select) {
                    stv_2.select(false);
                }
                // The outer listener is also called when an item is cleared, so it should ask
                // getSelectItem rather than assume that something was picked.
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }
            }
        });

        stv_2 = findViewById(R.id.stv_2);
        stv_2.setOnSelectListener(new SelectTextView.OnSelectListener() {
            @Override
            public void onSelect(boolean select) {
                if (select) {
                    stv_1.select(false);
                }
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void reset() {
        stv_2.select(false);
        stv_1.select(false);
    }

    public Entity getSelectItem() {
        // stv_1 is checked first, so entity1 wins if both report selected. With neither selected
        // the result is null, and it is also null before setData has run.
        if(stv_1.isSelect()){
            return entity1;
        }
        if(stv_2.isSelect()){
            return entity2;
        }
        return null;
    }

    public static class Entity {
        public String desc;
        public String value;

        public Entity() {
        }

        public Entity(String desc, String value) {
            this.desc = desc;
            this.value = value;
        }
    }

    public void setData(Entity entity1, Entity entity2) {
        this.entity1 = entity1;
        this.entity2 = entity2;
        // Both entities must be non-null, because their desc fields are read here.
        stv_1.setText(entity1.desc);
        stv_2.setText(entity2.desc);
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
