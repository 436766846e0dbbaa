/*
 * Binds the seventeen child views of the activity_out_call_setting layout, which hangs under a
 * RelativeLayout root: four ImageViews, five RelativeLayouts and eight TextViews. Both inflate
 * overloads end in bind, which resolves every id in declaration order. bind returns a binding only
 * if all seventeen lookups succeed, and otherwise throws with the name of the first id it could
 * not find. The public fields are final and set once in the private constructor, so a binding
 * keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityOutCallSettingBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind casts the passed view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCallOutBack;

  @NonNull
  public final ImageView ivExpand1;

  @NonNull
  public final ImageView ivExpand2;

  @NonNull
  public final RelativeLayout rlCallOutSetTop;

  @NonNull
  public final RelativeLayout rlJg;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final RelativeLayout rlSx;

  /**
   * Mirrors the id rl_toady_call_count exactly as spelled; bind looks the view up under that id,
   * so renaming the id in the layout means changing the lookup too.
   */
  @NonNull
  public final RelativeLayout rlToadyCallCount;

  @NonNull
  public final TextView tvCallTimesText;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJgText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTodayCallCount;

  /**
   * Bound from R.id.tv_today_call_count_ci, a separate lookup from tv_today_call_count; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvTodayCallCountCi;

  /**
   * Private, so construction only goes through bind after every view has been checked for null.
   */
  private ActivityOutCallSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCallOutBack, @NonNull ImageView ivExpand1,
      @NonNull ImageView ivExpand2, @NonNull RelativeLayout rlCallOutSetTop,
      @NonNull RelativeLayout rlJg, @NonNull RelativeLayout rlSim, @NonNull RelativeLayout rlSx,
      @NonNull RelativeLayout rlToadyCallCount, @NonNull TextView tvCallTimesText,
      @NonNull TextView tvJg, @NonNull TextView tvJgText, @NonNull TextView tvSave,
      @NonNull TextView tvSx, @NonNull TextView tvTaskName, @NonNull TextView tvTodayCallCount,
      @NonNull TextView tvTodayCallCountCi) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCallOutBack = ivCallOutBack;
    this.ivExpand1 = ivExpand1;
    this.ivExpand2 = ivExpand2;
    this.rlCallOutSetTop = rlCallOutSetTop;
    this.rlJg = rlJg;
    this.rlSim = rlSim;
    this.rlSx = rlSx;
    this.rlToadyCallCount = rlToadyCallCount;
    this.tvCallTimesText = tvCallTimesText;
    this.tvJg = tvJg;
    this.tvJgText = tvJgText;
    this.tvSave = tvSave;
    this.tvSx = tvSx;
    this.tvTaskName = tvTaskName;
    this.tvTodayCallCount = tvTodayCallCount;
    this.tvTodayCallCountCi = tvTodayCallCountCi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. The
    // parent still supplies LayoutParams, and the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_out_call_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutCallSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. id is
    // updated before each search, so it names the failing view at that point.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_call_out_back;
      ImageView ivCallOutBack = rootView.findViewById(id);
      if (ivCallOutBack == null) {
        break missingId;
      }

      // iv_expand_1 and iv_expand_2 are looked up separately, and a missing one stops the bind
      // before any TextView is searched.
      id = R.id.iv_expand_1;
      ImageView ivExpand1 = rootView.findViewById(id);
      if (ivExpand1 == null) {
        break missingId;
      }

      id = R.id.iv_expand_2;
      ImageView ivExpand2 = rootView.findViewById(id);
      if (ivExpand2 == null) {
        break missingId;
      }

      id = R.id.rl_call_out_set_top;
      RelativeLayout rlCallOutSetTop = rootView.findViewById(id);
      if (rlCallOutSetTop == null) {
        break missingId;
      }

      id = R.id.rl_jg;
      RelativeLayout rlJg = rootView.findViewById(id);
      if (rlJg == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = rootView.findViewById(id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.rl_sx;
      RelativeLayout rlSx = rootView.findViewById(id);
      if (rlSx == null) {
        break missingId;
      }

      id = R.id.rl_toady_call_count;
      RelativeLayout rlToadyCallCount = rootView.findViewById(id);
      if (rlToadyCallCount == null) {
        break missingId;
      }

      id = R.id.tv_call_times_text;
      TextView tvCallTimesText = rootView.findViewById(id);
      if (tvCallTimesText == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_jg_text;
      TextView tvJgText = rootView.findViewById(id);
      if (tvJgText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_today_call_count;
      TextView tvTodayCallCount = rootView.findViewById(id);
      if (tvTodayCallCount == null) {
        break missingId;
      }

      id = R.id.tv_today_call_count_ci;
      TextView tvTodayCallCountCi = rootView.findViewById(id);
      if (tvTodayCallCountCi == null) {
        break missingId;
      }

      // Argument order has to match the constructor. There are eight TextViews, five
      // RelativeLayouts and four ImageViews, so two views of the same type put in the wrong places
      // would compile and bind the wrong views.
      return new ActivityOutCallSettingBinding((RelativeLayout) rootView, ivArrow, ivCallOutBack,
          ivExpand1, ivExpand2, rlCallOutSetTop, rlJg, rlSim, rlSx, rlToadyCallCount, tvCallTimesText,
          tvJg, tvJgText, tvSave, tvSx, tvTaskName, tvTodayCallCount, tvTodayCallCountCi);
    }
    // Example: every id through tv_jg_text resolves but tv_save does not. id holds R.id.tv_save,
    // and the message ends with its resource name in package:id/tv_save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
