/*
 * Binds the contact row that has a ringtone line and a toggle to typed view fields. inflate builds
 * the row from its layout and hands the root to bind. bind finds four children by id and returns a
 * binding holding them, or throws with the name of the first id it could not find. The public
 * fields let callers set text and read the toggle without further lookups.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ItemContactNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csContactNameTv;

  @NonNull
  public final TextView csContactPhone;

  @NonNull
  public final TextView csCurrentSettingRingtoneTv;

  @NonNull
  public final ToggleButton csItemCheckTb;

  private ItemContactNormalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView csContactNameTv, @NonNull TextView csContactPhone,
      @NonNull TextView csCurrentSettingRingtoneTv, @NonNull ToggleButton csItemCheckTb) {
    this.rootView = rootView;
    this.csContactNameTv = csContactNameTv;
    this.csContactPhone = csContactPhone;
    this.csCurrentSettingRingtoneTv = csCurrentSettingRingtoneTv;
    this.csItemCheckTb = csItemCheckTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attaching is done by hand below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNormalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cs_contact_name_tv;
      TextView csContactNameTv = rootView.findViewById(id);
      if (csContactNameTv == null) {
        break missingId;
      }

      id = R.id.cs_contact_phone;
      TextView csContactPhone = rootView.findViewById(id);
      if (csContactPhone == null) {
        break missingId;
      }

      id = R.id.cs_current_setting_ringtone_tv;
      TextView csCurrentSettingRingtoneTv = rootView.findViewById(id);
      if (csCurrentSettingRingtoneTv == null) {
        break missingId;
      }

      id = R.id.cs_item_check_tb;
      ToggleButton csItemCheckTb = rootView.findViewById(id);
      if (csItemCheckTb == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemContactNormalLayoutBinding((ConstraintLayout) rootView, csContactNameTv,
          csContactPhone, csCurrentSettingRingtoneTv, csItemCheckTb);
    }
    // id holds the failing lookup's id here, since each break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
