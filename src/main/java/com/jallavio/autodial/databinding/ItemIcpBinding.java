/*
 * Gives typed access to the item_icp layout: a LinearLayout root, also exposed as llItemview, plus
 * TextViews under tv_domain, tv_home_site, tv_icp_no and tv_site_name. inflate creates the view
 * tree without attaching it and passes it to bind. bind resolves each id in order and throws a
 * NullPointerException carrying the resource name of the first id not found.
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

public final class ItemIcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, taken by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llItemview;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvHomeSite;

  @NonNull
  public final TextView tvIcpNo;

  @NonNull
  public final TextView tvSiteName;

  private ItemIcpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemview,
      @NonNull TextView tvDomain, @NonNull TextView tvHomeSite, @NonNull TextView tvIcpNo,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.llItemview = llItemview;
    this.tvDomain = tvDomain;
    this.tvHomeSite = tvHomeSite;
    this.tvIcpNo = tvIcpNo;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      LinearLayout llItemview = (LinearLayout) rootView;

      // Setting id before each lookup keeps it naming the view being searched; if tv_home_site is
      // the only absent view, bind breaks there and the message carries its resource name.
      id = R.id.tv_domain;
      TextView tvDomain = rootView.findViewById(id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_home_site;
      TextView tvHomeSite = rootView.findViewById(id);
      if (tvHomeSite == null) {
        break missingId;
      }

      id = R.id.tv_icp_no;
      TextView tvIcpNo = rootView.findViewById(id);
      if (tvIcpNo == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      return new ItemIcpBinding((LinearLayout) rootView, llItemview, tvDomain, tvHomeSite, tvIcpNo,
          tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
