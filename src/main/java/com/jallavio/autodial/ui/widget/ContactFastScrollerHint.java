/*
 * A rounded popup that shows one large primary letter above a vertical, tappable list of secondary
 * letters. Each constructor inflates the layout into this LinearLayout and styles it, while
 * onFinishInflate looks up the child views and attaches the inner adapter, so bindContent only
 * works after onFinishInflate has run. bindContent updates the letter, typeface and list, and the
 * inner adapter reports each tap back with the primary letter and the tapped entry.
 */
package com.jallavio.autodial.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速滚动提示View
 */
public class ContactFastScrollerHint extends LinearLayout {

    private static final String TAG = "ContactFastScrollerHint";
    private SecondaryLetterAdapter mSecondaryLetterAdapter;
    private RecyclerView mLetterListRv;
    private TextView mLetterIndicatorTv;

    public ContactFastScrollerHint(Context context) {
        super(context);
        init(context);
        // Creating the view from code does not trigger onFinishInflate, so it is called here to
        // look up the children; the XML constructors leave that call to the framework.
        onFinishInflate();
    }

    public ContactFastScrollerHint(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContactFastScrollerHint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.contact_fast_scroll_indicator, this);
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, DisplayUtil.dp2px(10));
        setBackgroundResource(R.drawable.contact_fast_scroll_indicator_bg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();

                    float fixedDensity = getResources().getDisplayMetrics().density;
                    int scrollBarWidth = (int) (fixedDensity * 5);
                    int scrollBarHeight = (int) (fixedDensity * 15);
                    // The clip is inset 5dp on the left, 10dp on the right and 15dp at the bottom.
                    // Example: density 2 and width 100 give scrollBarWidth 10, a rect from 10 to
                    // 80 (70 wide) and radius (100 - 30) / 2 = 35, half the rect width, so the
                    // ends are fully round.
                    outline.setRoundRect(scrollBarWidth, 0, width - scrollBarWidth * 2, height - scrollBarHeight
                            , (width - scrollBarWidth * 3) / 2f);
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLetterIndicatorTv = (TextView) findViewById(R.id.indicator_letter);
        mLetterListRv = (RecyclerView) findViewById(R.id.indicator_letter_list);
        mLetterIndicatorTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mSecondaryLetterAdapter = new SecondaryLetterAdapter();
        mLetterListRv.setAdapter(mSecondaryLetterAdapter);
        mLetterListRv.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void bindContent(String letter, Typeface letterTypeFace, List<String> secondaryLetterList
            , OnSecondaryLetterClickListener onSecondaryLetterClickListener) {

        // Text, typeface and list are rebuilt only when the letter differs from the shown text, so
        // repeated calls with the same letter only update the listener.
        if (!TextUtils.equals(letter, mLetterIndicatorTv.getText())) {
            mLetterIndicatorTv.setText(letter);

            // A null typeface resets to Typeface.DEFAULT instead of keeping the previous letter's
            // font.
            if (letterTypeFace != null) {
                mLetterIndicatorTv.setTypeface(letterTypeFace);
            } else {
                mLetterIndicatorTv.setTypeface(Typeface.DEFAULT);
            }

            // The list must not be null, because setSecondaryLetters copies it with addAll.
            mSecondaryLetterAdapter.setSecondaryLetters(letter, secondaryLetterList);
            requestLayout();
        }

        // The listener is always replaced, but rows already bound keep the listener passed to them
        // at bind time until they are bound again, which the list refresh above causes.
        mSecondaryLetterAdapter.setOnSecondaryLetterClickListener(onSecondaryLetterClickListener);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is capped at 280dp whatever the parent offers, while the width spec passes
        // through unchanged, so a long secondary list is held inside that limit by the inner
        // RecyclerView.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtil.dp2px(280)
                , MeasureSpec.AT_MOST));
    }

    public interface OnSecondaryLetterClickListener {
        public void onSecondaryLetterClick(String primaryLetter, String secondary);
    }

    /**
     * Keeps its own copy of the secondary letters together with the primary letter they belong to;
     * setSecondaryLetters replaces both and refreshes all rows through notifyDataSetChanged.
     */
    private static class SecondaryLetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private String mFirstLetter;
        private List<String> mSecondaryLetters = new ArrayList<>();
        private OnSecondaryLetterClickListener mOnSecondaryLetterClickListener;

        public void setSecondaryLetters(String firstLetter, List<String> secondaryLetters) {
            this.mFirstLetter = firstLetter;
            mSecondaryLetters.clear();
            mSecondaryLetters.addAll(secondaryLetters);
            notifyDataSetChanged();
        }

        public void setOnSecondaryLetterClickListener(OnSecondaryLetterClickListener onSecondaryLetterClickListener) {
            mOnSecondaryLetterClickListener = onSecondaryLetterClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            SecondaryLetterViewHolder viewHolder = new SecondaryLetterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_secondary_letter, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String content = mSecondaryLetters.get(position);
            SecondaryLetterViewHolder secondaryLetterViewHolder = (SecondaryLetterViewHolder) holder;
            secondaryLetterViewHolder.bind(content, mOnSecondaryLetterClickListener);
        }

        @Override
        public int getItemCount() {
            return mSecondaryLetters.size();
        }


        /**
         * Declared as an inner class, not a static one, so the click handler can read the
         * adapter's mFirstLetter field.
         */
        class SecondaryLetterViewHolder extends RecyclerView.ViewHolder {

            private TextView mContentTv;

            public SecondaryLetterViewHolder(@NonNull View itemView) {
                super(itemView);
                mContentTv = (TextView) itemView.findViewById(R.id.cs_secondary_letter_tv);
            }

            public void bind(String content, OnSecondaryLetterClickListener onSecondaryClickListener) {
                mContentTv.setText(content);

                mContentTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSecondaryClickListener != null) {
                            // mFirstLetter is read when the tap happens, while content is the
                            // value captured when the row was bound.
                            onSecondaryClickListener.onSecondaryLetterClick(mFirstLetter, content);
                        }
                    }
                });
            }
        }
    }
}
