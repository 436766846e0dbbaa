/*
 * A vertical panel that shows one large letter above a scrollable list of secondary letters, and
 * reports a tap on a secondary letter together with the first letter. init inflates the child
 * layout into this view and styles it. onFinishInflate then finds the letter TextView and the
 * RecyclerView and attaches SecondaryLetterAdapter, so it must run before bindContent. bindContent
 * swaps in a new letter, typeface and list, and onMeasure caps the panel's height.
 */
package com.privevia.assemble.contact;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactFastScrollerHint extends LinearLayout {

  private static final String TAG = "ContactFastScrollerHint";

  private TextView     mLetterIndicatorTv;
  private RecyclerView mLetterListRv;

  private SecondaryLetterAdapter mSecondaryLetterAdapter;

  /**
   * Instances made in code never get the framework's onFinishInflate call, so it is made here once
   * the children exist. The XML constructors leave that call to the inflater.
   */
  public ContactFastScrollerHint(Context context) {
    super(context);
    init(context);
    onFinishInflate();
  }

  public ContactFastScrollerHint(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ContactFastScrollerHint(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Attaches the inflated children to this view itself, which is why findViewById finds them in
    // onFinishInflate.
    LayoutInflater.from(context).inflate(R.layout.bm_contact_fast_scroll_indicator, this);

    setOrientation(LinearLayout.VERTICAL);

    setPadding(0, 0, 0, DisplayUtil.dp2px(10f));
    setBackgroundResource(R.drawable.bm_contact_fast_scroll_indicator_bg);
    // ViewOutlineProvider needs API 21, so older devices get only the background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setOutlineProvider(new ViewOutlineProvider() {
        @Override
        public void getOutline(final View view, final Outline outline) {
          int w = view.getWidth();
          int h = view.getHeight();

          float density = getResources().getDisplayMetrics().density;

          // The outline is a rounded rectangle from (inset, 0) to (w - 2*inset, h - ratio), with a
          // radius of half its width so the ends are fully round. Example: density 2 and a 100x300
          // px view give inset 10 and ratio 30, so left 10, right 80, bottom 270 and radius 35.
          int inset = (int) (density * 5);
          int ratio = (int) (density * 15);
          outline.setRoundRect(inset, 0, w - (2 * inset), h - ratio, (w - (3 * inset)) / 2f);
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

  public void bindContent(
      String firstLetter,
      Typeface firstLetterTypeface,
      List<String> secondaryLetters,
      OnSecondaryLetterClickListener onSecondaryLetterClickListener) {
    // The letter, typeface and list reload only when the first letter differs from the one shown.
    // A repeat call with the same letter keeps the old list and replaces only the listener.
    if (!TextUtils.equals(firstLetter, mLetterIndicatorTv.getText())) {
      mLetterIndicatorTv.setText(firstLetter);

      if (firstLetterTypeface != null) {
        mLetterIndicatorTv.setTypeface(firstLetterTypeface);
      } else {
        // Sets the default explicitly so a typeface passed for an earlier letter is not carried
        // over.
        mLetterIndicatorTv.setTypeface(Typeface.DEFAULT);
      }

      mSecondaryLetterAdapter.setSecondaryLetters(firstLetter, secondaryLetters);
      // The new list can change the panel's wanted height, so a new measure pass is requested.
      requestLayout();
    }

    mSecondaryLetterAdapter.setOnSecondaryLetterClickListener(onSecondaryLetterClickListener);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height spec is replaced by AT_MOST 280dp whatever the parent allows, so a long secondary
    // list cannot grow the panel past that.
    super.onMeasure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(DisplayUtil.dp2px(280f), MeasureSpec.AT_MOST));
  }

  // adapter
  private static class SecondaryLetterAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<String>                 mSecondaryLetters            = new ArrayList<>();
    /**
     * Read when a row is clicked, not when it is bound, so every row reports the first letter from
     * the latest setSecondaryLetters call.
     */
    private String                       mFirstLetter;
    private OnSecondaryLetterClickListener mOnSecondaryLetterClickListener;

    public void setSecondaryLetters(String firstLetter, List<String> secondaryLetters) {
      mFirstLetter = firstLetter;
      mSecondaryLetters.clear();
      // Copies the letters into the adapter's own list, so later edits to the caller's list are
      // not seen.
      mSecondaryLetters.addAll(secondaryLetters);

      notifyDataSetChanged();
    }

    public void setOnSecondaryLetterClickListener(
        OnSecondaryLetterClickListener onSecondaryLetterClickListener) {
      mOnSecondaryLetterClickListener = onSecondaryLetterClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();

      View itemView =
          LayoutInflater.from(context)
              .inflate(R.layout.bm_item_secondary_letter, parent, false);
      return new SecondaryLetterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      String secondaryLetter = mSecondaryLetters.get(position);
      SecondaryLetterViewHolder secondaryLetterViewHolder =
          (SecondaryLetterViewHolder) holder;
      // The listener is captured at bind time, so rows already bound keep the old listener until
      // they are bound again.
      secondaryLetterViewHolder.bind(secondaryLetter, mOnSecondaryLetterClickListener);
    }

    @Override
    public int getItemCount() {
      return mSecondaryLetters.size();
    }

    /**
     * An inner class of the adapter, so its click handler can read mFirstLetter.
     */
    class SecondaryLetterViewHolder extends ViewHolder {
      private TextView mContentTv;

      public SecondaryLetterViewHolder(View itemView) {
        super(itemView);

        mContentTv = (TextView) itemView.findViewById(R.id.cs_secondary_letter_tv);
      }

      public void bind(
          final String content, final OnSecondaryLetterClickListener onSecondaryClickListener) {
        mContentTv.setText(content);
        mContentTv.setOnClickListener(
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                if (onSecondaryClickListener != null) {
                  onSecondaryClickListener.onSecondaryLetterClick(mFirstLetter, content);
                }
              }
            });
      }
    }
  }

  public interface OnSecondaryLetterClickListener {
    /**
     * Called with the first letter current at click time and the tapped secondary letter.
     */
    void onSecondaryLetterClick(String firstLetter, String secondaryLetter);
  }
}
