/*
 * Builds a tabbed pager: a row of equal-width title texts, a cursor strip with a bottom line, and
 * a ViewPager. setFragments must run first, because it fills mCursorFragments, installs the
 * adapter and creates the titles; setTitle and setCursor log an error and return while that list
 * is null or empty. Tapping a title selects its page. The cursor slide and title recolouring on
 * page change are wired up only inside setCursor. Colours are strings for Color.parseColor, and a
 * parse failure is printed and otherwise ignored.
 */
package com.privevia.assemble.views.viewpager.cursorviewpager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动游标的viewpager
 */
public class CursorPagerView extends RelativeLayout {
  private Context mContext;
  private LinearLayout ll_titles;
  private LinearLayout ll_corsor;
  private RelativeLayout rl_cursor;
  private View cursorLine;
  private ImageView cursor;
  private ViewPager viewPager;
  private List<CursorFragment> mCursorFragments;
  /**
   * These are the title colours until setTitle supplies non-empty replacements, and they are read
   * again on every recolour.
   */
  private String mTitleNormalColor = "#464646";
  private String mTitleSelectColor = "#12C286";

  public CursorPagerView(Context context) {
    super(context);
    init(context);
  }

  public CursorPagerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CursorPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Inflates the layout into this view and caches its children. Later methods use these references
   * without null checks.
   */
  private void init(Context context) {
    this.mContext = context;
    LayoutInflater.from(mContext).inflate(R.layout.bm_cursor_pager_view, this);
    ll_titles = (LinearLayout) findViewById(R.id.ll_titles);
    ll_corsor = (LinearLayout) findViewById(R.id.ll_cursor);
    rl_cursor = (RelativeLayout) findViewById(R.id.rl_cursor);
    cursorLine = findViewById(R.id.cursorLine);
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    cursor = (ImageView) findViewById(R.id.cursor);
  }

  /**
   * 设置CursorFragment和CursorParams
   */
  public void setFragments(FragmentManager fm, List<CursorFragment> fragments,
      CursorParams mCursorParams) {
    setFragments(fm, fragments);
    // Styling runs after the fragments are stored, so the list checks in setTitle and setCursor
    // pass. A null params object leaves the default styling.
    if (mCursorParams != null) {
      setTitle(mCursorParams.getTitleHeight(), mCursorParams.getTitleBackgroundColor(),
          mCursorParams.getTitleNormalColor(), mCursorParams.getTitleSelectColor());
      setCursor(mCursorParams.getCursorWidth(), mCursorParams.getCursorHeight(),
          mCursorParams.getCursorColor(), mCursorParams.getCursorBackgroundColor(),
          mCursorParams.getCursorLineColor(), mCursorParams.getCursorLineHeight());
    }
  }

  public void setFragments(FragmentManager fm, List<CursorFragment> fragments) {
    // The list is stored even when null or empty, which makes later setTitle and setCursor calls
    // bail out. The early return leaves any earlier adapter and title views in place.
    mCursorFragments = fragments;
    if (fragments == null || fragments.size() == 0) {
      return;
    }
    List<Fragment> fs = new ArrayList<>();
    List<String> ts = new ArrayList<>();
    for (final CursorFragment cursorFragment : fragments) {
      fs.add(cursorFragment.getFragment());
      ts.add(cursorFragment.getTitle());
    }
    CursorPagerAdapter cursorPagerAdapter = new CursorPagerAdapter(fm, fs);
    viewPager.setAdapter(cursorPagerAdapter);

    if (fs.size() > 0) {
      // The weight sum equals the title count and each title has weight 1. With 3 pages, each
      // title gets a third of the row width.
      ll_titles.setWeightSum(ts.size());
      for (int i = 0; i < ts.size(); i++) {
        String title = ts.get(i);
        // Copied into a final local so each click listener jumps to its own page index.
        final int position = i;
        TextView titleText = new TextView(mContext);
        titleText.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            CursorPagerView.this.viewPager.setCurrentItem(position);
          }
        });
        titleText.setText(title);
        LinearLayout.LayoutParams textParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.weight = 1;
        titleText.setGravity(Gravity.CENTER);
        titleText.setLayoutParams(textParams);
        ll_titles.addView(titleText);
      }
      // Colours the titles for whichever page the pager currently shows, so the initial tab is
      // highlighted before any swipe.
      titleTextColorSelect(viewPager.getCurrentItem());
    }
  }

  public void setCursor(int width, int height, String color, String backgroundColor,
      String lineColor, int lineHeight) {
    if (mCursorFragments == null || mCursorFragments.size() == 0) {
      LogUtil.e("请先设置fragment");
      return;
    }
    //底部线
    LinearLayout.LayoutParams mLineParams =
        (LinearLayout.LayoutParams) cursorLine.getLayoutParams();
    mLineParams.height = ViewUtil.dip2px(mContext, lineHeight);
    cursorLine.setLayoutParams(mLineParams);

    try {
      cursorLine.setBackgroundColor(Color.parseColor(lineColor));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 调整游标宽度
    LinearLayout.LayoutParams mLineLayoutParams =
        (LinearLayout.LayoutParams) rl_cursor.getLayoutParams();
    // The cursor container is one slot wide: screen width divided by page count. For example, 1080
    // px over 4 pages gives 270 px.
    mLineLayoutParams.width = ViewUtil.getScreenWidth(mContext) / mCursorFragments.size();
    rl_cursor.setLayoutParams(mLineLayoutParams);

    //游标栏
    RelativeLayout.LayoutParams mRelativeLayoutParams =
        (RelativeLayout.LayoutParams) cursor.getLayoutParams();
    mRelativeLayoutParams.width = ViewUtil.dip2px(mContext, width);
    mRelativeLayoutParams.height = ViewUtil.dip2px(mContext, height);
    cursor.setLayoutParams(mRelativeLayoutParams);

    try {
      cursor.setBackgroundColor(Color.parseColor(color));
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // An empty or null background colour keeps the strip's existing background. For the line and
      // cursor colours, an unparseable string is caught and only printed.
      if (!TextUtils.isEmpty(backgroundColor)) {
        ll_corsor.setBackgroundColor(Color.parseColor(backgroundColor));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Uses the same slot width as the container. Going from page 1 to page 3 with 270 px slots
    // translates from 270 to 810 px.
    final int offset = ViewUtil.getScreenWidth(mContext) / mCursorFragments.size();

    // Each setCursor call adds another listener rather than replacing one.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Holds the last selected page so each slide starts where the previous one ended. It begins
      // at 0 whatever page the pager was showing.
      int currentPostion = 0;

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        Animation animation =
            new TranslateAnimation(currentPostion * offset, position * offset,
                0, 0);
        currentPostion = position;
        // A TranslateAnimation does not move the view's layout position. fillAfter keeps the
        // container drawn at the end offset once the 300 ms run finishes.
        animation.setFillAfter(true);
        animation.setDuration(300);
        CursorPagerView.this.rl_cursor.startAnimation(animation);
        titleTextColorSelect(position);
      }
    });
  }

  /**
   * Paints the title at position with the selected colour and every other title with the normal
   * colour. A position past the last title leaves all titles normal.
   */
  private void titleTextColorSelect(int position) {
    for (int i = 0; i < ll_titles.getChildCount(); i++) {
      View child = ll_titles.getChildAt(i);
      if (child instanceof TextView) {
        try {
          if (i == position) {
            ((TextView) child).setTextColor(Color.parseColor(mTitleSelectColor));
          } else {
            ((TextView) child).setTextColor(Color.parseColor(mTitleNormalColor));
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * 设置标题样式
   * 1.标题高度(dp)
   * 2.顶部背景颜色
   * 3.标题普通状态下的颜色
   * 4.标题选中状态下的颜色
   */
  public void setTitle(int height, String backgroundColor, String normalColor, String selectColor) {
    if (mCursorFragments == null || mCursorFragments.size() == 0) {
      LogUtil.e("请先设置fragment");
      return;
    }
    // Empty or null strings keep the previous colours. The titles are repainted immediately, so
    // new colours show before any page change.
    if (!TextUtils.isEmpty(normalColor)) {
      mTitleNormalColor = normalColor;
    }
    if (!TextUtils.isEmpty(selectColor)) {
      mTitleSelectColor = selectColor;
    }
    titleTextColorSelect(viewPager.getCurrentItem());
    LinearLayout.LayoutParams linearLayoutParams =
        (LinearLayout.LayoutParams) ll_titles.getLayoutParams();
    linearLayoutParams.height = ViewUtil.dip2px(mContext, height);
    ll_titles.setLayoutParams(linearLayoutParams);

    try {
      // Unlike the text colours, the background string is parsed even when empty, and a failure is
      // only printed.
      ll_titles.setBackgroundColor(Color.parseColor(backgroundColor));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
