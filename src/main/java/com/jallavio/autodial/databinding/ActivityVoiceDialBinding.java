/*
 * Binds layout activity_voice_dial, whose root is a LinearLayout, to five typed child fields: two
 * ImageViews, a RecyclerView, a RelativeLayout and a TextView. Both inflate overloads end in bind,
 * which checks every child before constructing, so each public field is non-null for the life of
 * the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityVoiceDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAnim;

  @NonNull
  public final TextView tvPhone;

  private ActivityVoiceDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivVoice, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAnim, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivVoice = ivVoice;
    this.recyclerView = recyclerView;
    this.rlAnim = rlAnim;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is the inflated LinearLayout. Attaching
    // happens through addView afterwards, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_voice_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are tried in the order iv_anim, iv_voice, recyclerView, rl_anim, tv_phone, and id keeps
    // the last one tried. A layout lacking both iv_voice and tv_phone therefore reports only
    // iv_voice.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_anim;
      RelativeLayout rlAnim = rootView.findViewById(id);
      if (rlAnim == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all five children were found.
      return new ActivityVoiceDialBinding((LinearLayout) rootView, ivAnim, ivVoice, recyclerView,
          rlAnim, tvPhone);
    }
    // The message carries the entry name of the first missing ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
