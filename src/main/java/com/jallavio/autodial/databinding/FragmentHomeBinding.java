/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both paths end in bind, which finds each of
 * the twenty-one child views by id and passes them, with the root cast to LinearLayout, to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled object, so every public field of a returned instance is non-null. The fields are final
 * and are only read afterwards.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jallavio.autodial.R;

/**
 * The root stays private and is reached through getRoot, while the child views are public final
 * fields assigned once in the constructor. The instance holds references only and is not updated
 * if views are later added to or removed from the tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivCreateTask;

  @NonNull
  public final ImageView ivToker;

  @NonNull
  public final ImageView ivZyc;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlCreateTask;

  @NonNull
  public final RelativeLayout rlCuePool;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlToker;

  /**
   * Tab strip from the XTabLayout library. bind looks it up like any other view, so the layout
   * must give the tl_tab id to a view of this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XTabLayout tlTab;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvConnectCount;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvNotConnected;

  @NonNull
  public final TextView tvTodayStatistics;

  @NonNull
  public final TextView tvValidCall;

  /**
   * Paging container found by the vp_content id. bind sets no adapter and no link to tlTab, so any
   * wiring between the two happens wherever the binding is used.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument was
   * found. The argument order at the call in bind must match this parameter list: many parameters
   * share a type, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBusiness,
      @NonNull ImageView ivCreateTask, @NonNull ImageView ivToker, @NonNull ImageView ivZyc,
      @NonNull RelativeLayout llTab, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBusiness,
      @NonNull RelativeLayout rlCreateTask, @NonNull RelativeLayout rlCuePool,
      @NonNull RelativeLayout rlToday, @NonNull RelativeLayout rlToker, @NonNull XTabLayout tlTab,
      @NonNull TextView tvAverageTime, @NonNull TextView tvCallCount,
      @NonNull TextView tvConnectCount, @NonNull TextView tvContentTime,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvNotConnected,
      @NonNull TextView tvTodayStatistics, @NonNull TextView tvValidCall,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivCreateTask = ivCreateTask;
    this.ivToker = ivToker;
    this.ivZyc = ivZyc;
    this.llTab = llTab;
    this.rlAll = rlAll;
    this.rlBusiness = rlBusiness;
    this.rlCreateTask = rlCreateTask;
    this.rlCuePool = rlCuePool;
    this.rlToday = rlToday;
    this.rlToker = rlToker;
    this.tlTab = tlTab;
    this.tvAverageTime = tvAverageTime;
    this.tvCallCount = tvCallCount;
    this.tvConnectCount = tvConnectCount;
    this.tvContentTime = tvContentTime;
    this.tvHomeTitle = tvHomeTitle;
    this.tvNotConnected = tvNotConnected;
    this.tvTodayStatistics = tvTodayStatistics;
    this.tvValidCall = tvValidCall;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // otherwise this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below. The block
    // cannot end normally because its last statement returns.
    missingId: {
      id = R.id.iv_business;
      ImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_create_task;
      ImageView ivCreateTask = rootView.findViewById(id);
      if (ivCreateTask == null) {
        break missingId;
      }

      id = R.id.iv_toker;
      ImageView ivToker = rootView.findViewById(id);
      if (ivToker == null) {
        break missingId;
      }

      id = R.id.iv_zyc;
      ImageView ivZyc = rootView.findViewById(id);
      if (ivZyc == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_business;
      RelativeLayout rlBusiness = rootView.findViewById(id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_create_task;
      RelativeLayout rlCreateTask = rootView.findViewById(id);
      if (rlCreateTask == null) {
        break missingId;
      }

      id = R.id.rl_cue_pool;
      RelativeLayout rlCuePool = rootView.findViewById(id);
      if (rlCuePool == null) {
        break missingId;
      }

      id = R.id.rl_today;
      RelativeLayout rlToday = rootView.findViewById(id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rl_toker;
      RelativeLayout rlToker = rootView.findViewById(id);
      if (rlToker == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      XTabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_average_time;
      TextView tvAverageTime = rootView.findViewById(id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_call_count;
      TextView tvCallCount = rootView.findViewById(id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tv_connect_count;
      TextView tvConnectCount = rootView.findViewById(id);
      if (tvConnectCount == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = rootView.findViewById(id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_connected;
      TextView tvNotConnected = rootView.findViewById(id);
      if (tvNotConnected == null) {
        break missingId;
      }

      id = R.id.tv_today_statistics;
      TextView tvTodayStatistics = rootView.findViewById(id);
      if (tvTodayStatistics == null) {
        break missingId;
      }

      id = R.id.tv_valid_call;
      TextView tvValidCall = rootView.findViewById(id);
      if (tvValidCall == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The layout's root element must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, ivBusiness, ivCreateTask, ivToker,
          ivZyc, llTab, rlAll, rlBusiness, rlCreateTask, rlCuePool, rlToday, rlToker, tlTab,
          tvAverageTime, tvCallCount, tvConnectCount, tvContentTime, tvHomeTitle, tvNotConnected,
          tvTodayStatistics, tvValidCall, vpContent);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
