/*
 * Inflates or binds the fragment_tools layout, a LinearLayout root holding nine TextViews, and
 * exposes each as a non-null public field. Both inflate overloads create the tree and route it
 * into bind, which resolves the nine ids one after another. The first id that returns null stops
 * the lookups and is reported by name in a NullPointerException, so callers either get a complete
 * binding or none.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoOpener;

  @NonNull
  public final TextView tvAutoOpenerVideo;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvFindCompany;

  @NonNull
  public final TextView tvSearchCompany;

  @NonNull
  public final TextView tvSearchMap;

  @NonNull
  public final TextView tvSearchPhone;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWebDial;

  /**
   * Only bind constructs instances, passing views it has already null-checked.
   */
  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAutoOpener,
      @NonNull TextView tvAutoOpenerVideo, @NonNull TextView tvCallBack,
      @NonNull TextView tvFindCompany, @NonNull TextView tvSearchCompany,
      @NonNull TextView tvSearchMap, @NonNull TextView tvSearchPhone, @NonNull TextView tvShare,
      @NonNull TextView tvWebDial) {
    this.rootView = rootView;
    this.tvAutoOpener = tvAutoOpener;
    this.tvAutoOpenerVideo = tvAutoOpenerVideo;
    this.tvCallBack = tvCallBack;
    this.tvFindCompany = tvFindCompany;
    this.tvSearchCompany = tvSearchCompany;
    this.tvSearchMap = tvSearchMap;
    this.tvSearchPhone = tvSearchPhone;
    this.tvShare = tvShare;
    this.tvWebDial = tvWebDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false and so returns the layout root; when attachToParent is
    // true the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains all nine ids; findViewById searches
   * rootView itself and every descendant.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; e.g. if the first four resolve but
    // tv_search_company does not, id is R.id.tv_search_company when the block breaks, and the
    // later four are never looked up.
    missingId: {
      id = R.id.tv_auto_opener;
      TextView tvAutoOpener = (TextView) rootView.findViewById(id);
      if (tvAutoOpener == null) {
        break missingId;
      }

      id = R.id.tv_auto_opener_video;
      TextView tvAutoOpenerVideo = (TextView) rootView.findViewById(id);
      if (tvAutoOpenerVideo == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      TextView tvCallBack = (TextView) rootView.findViewById(id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_find_company;
      TextView tvFindCompany = (TextView) rootView.findViewById(id);
      if (tvFindCompany == null) {
        break missingId;
      }

      id = R.id.tv_search_company;
      TextView tvSearchCompany = (TextView) rootView.findViewById(id);
      if (tvSearchCompany == null) {
        break missingId;
      }

      id = R.id.tv_search_map;
      TextView tvSearchMap = (TextView) rootView.findViewById(id);
      if (tvSearchMap == null) {
        break missingId;
      }

      id = R.id.tv_search_phone;
      TextView tvSearchPhone = (TextView) rootView.findViewById(id);
      if (tvSearchPhone == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_web_dial;
      TextView tvWebDial = (TextView) rootView.findViewById(id);
      if (tvWebDial == null) {
        break missingId;
      }

      // All nine views are present here; the cast to LinearLayout throws ClassCastException for a
      // root of another type.
      return new FragmentToolsBinding((LinearLayout) rootView, tvAutoOpener, tvAutoOpenerVideo,
          tvCallBack, tvFindCompany, tvSearchCompany, tvSearchMap, tvSearchPhone, tvShare,
          tvWebDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the missing view rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
