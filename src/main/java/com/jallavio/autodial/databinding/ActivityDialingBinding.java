/*
 * Binds the dialing screen layout: a toggle button, two LinearLayout containers, a RecyclerView, a
 * TimerTextView, and two text labels under a LinearLayout root. The inflate methods inflate the
 * layout and pass the root to bind. bind finds the seven children by id, passes them to the
 * private constructor, and otherwise throws naming the first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.TimerTextView;

public final class ActivityDialingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnDial;

  @NonNull
  public final LinearLayout llDialSetting;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's own TimerTextView, so the layout must declare that class for this id,
   * not a plain TextView.
   */
  @NonNull
  public final TimerTextView timerTextView;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialingBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton btnDial,
      @NonNull LinearLayout llDialSetting, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView recyclerView, @NonNull TimerTextView timerTextView,
      @NonNull TextView tvImport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.llDialSetting = llDialSetting;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.timerTextView = timerTextView;
    this.tvImport = tvImport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root itself is returned. The root is added to parent only if
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityDialingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven children in declaration order and stops at the first id that findViewById
   * cannot find. A view with a matching id but another class, such as a plain TextView where
   * TimerTextView is expected, makes the assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityDialingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if btn_dial, ll_dial_setting and
    // ll_menu are found but recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.btn_dial;
      ToggleButton btnDial = rootView.findViewById(id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.ll_dial_setting;
      LinearLayout llDialSetting = rootView.findViewById(id);
      if (llDialSetting == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TimerTextView timerTextView = rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every child was found. The root must also be a LinearLayout for this
      // cast to succeed.
      return new ActivityDialingBinding((LinearLayout) rootView, btnDial, llDialSetting, llMenu,
          recyclerView, timerTextView, tvImport, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
