/*
 * Gives typed access to the six row containers of the dialog_import_menu_layout layout, rooted in
 * a CardView. Callers inflate through either overload, which hands the new root to bind. bind
 * finds each row once, casts the root to CardView and builds the holder, or throws naming the
 * first row it could not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogImportMenuLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CardView, so callers can use card-specific methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlExcel;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTakephoto;

  @NonNull
  public final RelativeLayout rlWechatImport;

  private DialogImportMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlExcel, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTakephoto, @NonNull RelativeLayout rlWechatImport) {
    this.rootView = rootView;
    this.rlContact = rlContact;
    this.rlCopy = rlCopy;
    this.rlExcel = rlExcel;
    this.rlSearch = rlSearch;
    this.rlTakephoto = rlTakephoto;
    this.rlWechatImport = rlWechatImport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, yielding a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself rather than the
    // parent. The optional attach is done by addView just after.
    View root = inflater.inflate(R.layout.dialog_import_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block replaces nested ifs. Each null result breaks out with id set to the failed
    // lookup, and only a full success returns.
    missingId: {
      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_excel;
      RelativeLayout rlExcel = rootView.findViewById(id);
      if (rlExcel == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_takephoto;
      RelativeLayout rlTakephoto = rootView.findViewById(id);
      if (rlTakephoto == null) {
        break missingId;
      }

      id = R.id.rl_wechat_import;
      RelativeLayout rlWechatImport = rootView.findViewById(id);
      if (rlWechatImport == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type would throw
      // ClassCastException here.
      return new DialogImportMenuLayoutBinding((CardView) rootView, rlContact, rlCopy, rlExcel,
          rlSearch, rlTakephoto, rlWechatImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
