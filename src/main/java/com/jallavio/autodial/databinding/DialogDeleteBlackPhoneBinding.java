/*
 * Binds the children of the dialog_delete_black_phone layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads build the root view and pass it to bind.
 * bind finds each required child by id and either returns a binding or throws, naming the first id
 * it could not find. The constructor is private, so every instance comes from bind, and every
 * public field is set once and is non-null.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogDeleteBlackPhoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogDeleteBlackPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTop, @NonNull TextView tvRunning,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlContent = rlContent;
    this.rlStart = rlStart;
    this.rlTop = rlTop;
    this.tvRunning = tvRunning;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and the result
   * comes back detached.
   */
  @NonNull
  public static DialogDeleteBlackPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBlackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent can still supply layout parameters while
    // attaching stays under this method's control. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_black_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBlackPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block with id still set to the failed id. For example, if
    // rl_cancel is found but rl_content is not, the break happens with id equal to R.id.rl_content
    // and the later ids are not searched.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_running;
      TextView tvRunning = rootView.findViewById(id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogDeleteBlackPhoneBinding((RelativeLayout) rootView, rlCancel, rlContent,
          rlStart, rlTop, tvRunning, vLine1, vLine2);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
