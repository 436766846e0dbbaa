/*
 * Holds the eight views of the fragment_phone_call layout: the RelativeLayout root and seven
 * children, each looked up once and then kept as a final reference. Both inflate methods load the
 * layout and end in bind, and a caller that already has the inflated view can call bind directly.
 * bind resolves each id under the given root and builds the object only when all seven are found;
 * otherwise it throws. As a result, a returned instance never holds a null view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPhoneCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivTaskAdd;

  @NonNull
  public final RelativeLayout rlPhoneCallHead;

  @NonNull
  public final RelativeLayout rlTaskNone;

  @NonNull
  public final RecyclerView rvPhoneCall;

  @NonNull
  public final SmartRefreshLayout sfPhoneCall;

  @NonNull
  public final TextView tvPhoneCall;

  private FragmentPhoneCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNone,
      @NonNull ImageView ivTaskAdd, @NonNull RelativeLayout rlPhoneCallHead,
      @NonNull RelativeLayout rlTaskNone, @NonNull RecyclerView rvPhoneCall,
      @NonNull SmartRefreshLayout sfPhoneCall, @NonNull TextView tvPhoneCall) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.ivTaskAdd = ivTaskAdd;
    this.rlPhoneCallHead = rlPhoneCallHead;
    this.rlTaskNone = rlTaskNone;
    this.rvPhoneCall = rvPhoneCall;
    this.sfPhoneCall = sfPhoneCall;
    this.tvPhoneCall = tvPhoneCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never told to attach, so the root takes layout params built
    // by parent, and the addView below is the only attach step. attachToParent true with a null
    // parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCallBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, keeping its id for the error message.
    int id;
    // findViewById searches rootView and its descendants in field order, so with both iv_none and
    // tv_phone_call absent the error names iv_none.
    missingId: {
      id = R.id.iv_none;
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.iv_task_add;
      ImageView ivTaskAdd = rootView.findViewById(id);
      if (ivTaskAdd == null) {
        break missingId;
      }

      id = R.id.rl_phone_call_head;
      RelativeLayout rlPhoneCallHead = rootView.findViewById(id);
      if (rlPhoneCallHead == null) {
        break missingId;
      }

      id = R.id.rl_task_none;
      RelativeLayout rlTaskNone = rootView.findViewById(id);
      if (rlTaskNone == null) {
        break missingId;
      }

      id = R.id.rv_phone_call;
      RecyclerView rvPhoneCall = rootView.findViewById(id);
      if (rvPhoneCall == null) {
        break missingId;
      }

      id = R.id.sf_phone_call;
      SmartRefreshLayout sfPhoneCall = rootView.findViewById(id);
      if (sfPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_call;
      TextView tvPhoneCall = rootView.findViewById(id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      // Even with every id found, this cast throws ClassCastException when the layout's root is
      // not a RelativeLayout.
      return new FragmentPhoneCallBinding((RelativeLayout) rootView, ivNone, ivTaskAdd,
          rlPhoneCallHead, rlTaskNone, rvPhoneCall, sfPhoneCall, tvPhoneCall);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
