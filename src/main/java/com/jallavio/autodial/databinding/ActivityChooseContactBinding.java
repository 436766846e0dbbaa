/*
 * Binds the activity_choose_contact layout, rooted at a RelativeLayout, to twelve typed fields:
 * two ImageViews, three RelativeLayouts, a RecyclerView and six TextViews. inflate builds the view
 * tree and passes its root to bind. bind resolves the twelve ids one at a time and constructs the
 * binding only when none is missing. The fields are public and final, so holders read the views
 * directly and cannot replace them after construction.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityChooseContactBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseContactBack;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RelativeLayout rlAllChoose;

  @NonNull
  public final RelativeLayout rlChooseContact;

  @NonNull
  public final RelativeLayout rlContactNone;

  /**
   * bind only finds this RecyclerView; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvChooseText1;

  @NonNull
  public final TextView tvChooseText2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private; bind calls it only after all twelve lookups succeed, which is what keeps the NonNull
   * annotations true.
   */
  private ActivityChooseContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChooseContactBack, @NonNull ImageView ivNone,
      @NonNull RelativeLayout rlAllChoose, @NonNull RelativeLayout rlChooseContact,
      @NonNull RelativeLayout rlContactNone, @NonNull RecyclerView rvContactList,
      @NonNull TextView tvAllChoose, @NonNull TextView tvChooseCount,
      @NonNull TextView tvChooseText1, @NonNull TextView tvChooseText2, @NonNull TextView tvConfirm,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivChooseContactBack = ivChooseContactBack;
    this.ivNone = ivNone;
    this.rlAllChoose = rlAllChoose;
    this.rlChooseContact = rlChooseContact;
    this.rlContactNone = rlContactNone;
    this.rvContactList = rvContactList;
    this.tvAllChoose = tvAllChoose;
    this.tvChooseCount = tvChooseCount;
    this.tvChooseText1 = tvChooseText1;
    this.tvChooseText2 = tvChooseText2;
    this.tvConfirm = tvConfirm;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the parent provide layout parameters without attaching; the
    // addView call below does the attaching and throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseContactBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_choose_contact_back and tv_task_name are absent,
      // the exception names iv_choose_contact_back.
      ImageView ivChooseContactBack = rootView.findViewById(R.id.iv_choose_contact_back);
      if (ivChooseContactBack == null) {
        id = R.id.iv_choose_contact_back;
        break missingId;
      }

      ImageView ivNone = rootView.findViewById(R.id.iv_none);
      if (ivNone == null) {
        id = R.id.iv_none;
        break missingId;
      }

      RelativeLayout rlAllChoose = rootView.findViewById(R.id.rl_all_choose);
      if (rlAllChoose == null) {
        id = R.id.rl_all_choose;
        break missingId;
      }

      RelativeLayout rlChooseContact = rootView.findViewById(R.id.rl_choose_contact);
      if (rlChooseContact == null) {
        id = R.id.rl_choose_contact;
        break missingId;
      }

      RelativeLayout rlContactNone = rootView.findViewById(R.id.rl_contact_none);
      if (rlContactNone == null) {
        id = R.id.rl_contact_none;
        break missingId;
      }

      // findViewById has an unchecked generic return, so if the view with this id is not a
      // RecyclerView, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      RecyclerView rvContactList = rootView.findViewById(R.id.rv_contact_list);
      if (rvContactList == null) {
        id = R.id.rv_contact_list;
        break missingId;
      }

      TextView tvAllChoose = rootView.findViewById(R.id.tv_all_choose);
      if (tvAllChoose == null) {
        id = R.id.tv_all_choose;
        break missingId;
      }

      TextView tvChooseCount = rootView.findViewById(R.id.tv_choose_count);
      if (tvChooseCount == null) {
        id = R.id.tv_choose_count;
        break missingId;
      }

      TextView tvChooseText1 = rootView.findViewById(R.id.tv_choose_text1);
      if (tvChooseText1 == null) {
        id = R.id.tv_choose_text1;
        break missingId;
      }

      TextView tvChooseText2 = rootView.findViewById(R.id.tv_choose_text2);
      if (tvChooseText2 == null) {
        id = R.id.tv_choose_text2;
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        id = R.id.tv_task_name;
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a RelativeLayout
      // fails at this cast.
      return new ActivityChooseContactBinding((RelativeLayout) rootView, ivChooseContactBack, ivNone,
          rlAllChoose, rlChooseContact, rlContactNone, rvContactList, tvAllChoose, tvChooseCount,
          tvChooseText1, tvChooseText2, tvConfirm, tvTaskName);
    }
    // The full resource name, for example package:id/tv_task_name, tells exactly which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
