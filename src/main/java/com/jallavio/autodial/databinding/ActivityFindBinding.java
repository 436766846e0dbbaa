/*
 * Holds the LinearLayout root of the activity_find layout and seventeen of its descendants as
 * typed, final, non-null references. These are a checkbox, an edit text, two images, three linear
 * layouts, a RefreshNewRecyclerView from another package, six text views and three plain views.
 * Callers get a binding from inflate, which inflates the layout and passes the root to bind, or by
 * calling bind on an existing view. bind looks the IDs up in a fixed order and constructs the
 * binding only after all seventeen resolve. The first absent ID aborts with an exception naming
 * it.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityFindBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llBoss;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final com.privevia.assemble.widget.RefreshNewRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView tvBoss;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * The three indicator fields are typed as plain View, so any widget under their IDs binds
   * without a cast failure.
   */
  @NonNull
  public final View viewBossIndicator;

  @NonNull
  public final View viewCompanyIndicator;

  @NonNull
  public final View viewMobileIndicator;

  /**
   * Private, so instances exist only after bind's checks. The arguments follow the lookup order
   * and are stored unchanged.
   */
  private ActivityFindBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectAll, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llBoss, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llMobile,
      @NonNull com.privevia.assemble.widget.RefreshNewRecyclerView refreshRecyclerView,
      @NonNull TextView tvBoss, @NonNull TextView tvCompany, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoadMore, @NonNull TextView tvMobile, @NonNull TextView tvTotalSize,
      @NonNull View viewBossIndicator, @NonNull View viewCompanyIndicator,
      @NonNull View viewMobileIndicator) {
    this.rootView = rootView;
    this.checkboxSelectAll = checkboxSelectAll;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llBoss = llBoss;
    this.llCompany = llCompany;
    this.llMobile = llMobile;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvBoss = tvBoss;
    this.tvCompany = tvCompany;
    this.tvConfirm = tvConfirm;
    this.tvLoadMore = tvLoadMore;
    this.tvMobile = tvMobile;
    this.tvTotalSize = tvTotalSize;
    this.viewBossIndicator = viewBossIndicator;
    this.viewCompanyIndicator = viewCompanyIndicator;
    this.viewMobileIndicator = viewMobileIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no parent-derived layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step sets id before searching, so the path after the block knows which lookup failed.
      // findViewById also matches rootView itself, and a typed assignment throws
      // ClassCastException if the view under the ID has another class.
      id = R.id.checkbox_select_all;
      CheckBox checkboxSelectAll = rootView.findViewById(id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_boss;
      LinearLayout llBoss = rootView.findViewById(id);
      if (llBoss == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it, so the layout must
      // declare it with that exact spelling.
      id = R.id.refreshRecyclerView;
      com.privevia.assemble.widget.RefreshNewRecyclerView refreshRecyclerView = rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_boss;
      TextView tvBoss = rootView.findViewById(id);
      if (tvBoss == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView tvTotalSize = rootView.findViewById(id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.view_boss_indicator;
      View viewBossIndicator = rootView.findViewById(id);
      if (viewBossIndicator == null) {
        break missingId;
      }

      id = R.id.view_company_indicator;
      View viewCompanyIndicator = rootView.findViewById(id);
      if (viewCompanyIndicator == null) {
        break missingId;
      }

      id = R.id.view_mobile_indicator;
      View viewMobileIndicator = rootView.findViewById(id);
      if (viewMobileIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityFindBinding((LinearLayout) rootView, checkboxSelectAll, etSearch, ivBack,
          ivMenu, llBoss, llCompany, llMobile, refreshRecyclerView, tvBoss, tvCompany, tvConfirm,
          tvLoadMore, tvMobile, tvTotalSize, viewBossIndicator, viewCompanyIndicator,
          viewMobileIndicator);
    }
    // Lookups stop at the first null, so only one missing ID is reported even when several are
    // absent. For example, with both tv_confirm and tv_mobile missing, the message names only
    // tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
