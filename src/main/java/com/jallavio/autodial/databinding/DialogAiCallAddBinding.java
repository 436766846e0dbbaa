/*
 * Binds the dialog_ai_call_add layout, whose LinearLayout root holds four LinearLayout children:
 * llRecordDefault, llRecordEnd, llRecordNormal and llRecordOpener. inflate creates the tree and
 * passes it to bind, which looks each child up by id and builds the instance only when all four
 * are found. A missing child ends the search and produces a NullPointerException with its resource
 * name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogAiCallAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordDefault;

  @NonNull
  public final LinearLayout llRecordEnd;

  @NonNull
  public final LinearLayout llRecordNormal;

  @NonNull
  public final LinearLayout llRecordOpener;

  private DialogAiCallAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordDefault, @NonNull LinearLayout llRecordEnd,
      @NonNull LinearLayout llRecordNormal, @NonNull LinearLayout llRecordOpener) {
    this.rootView = rootView;
    this.llRecordDefault = llRecordDefault;
    this.llRecordEnd = llRecordEnd;
    this.llRecordNormal = llRecordNormal;
    this.llRecordOpener = llRecordOpener;
  }

  /**
   * Returns the root given to bind, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiCallAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiCallAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned root is the inflated LinearLayout and not
    // the parent, while the parent still shapes its LayoutParams. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_ai_call_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiCallAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four lookups share one id variable, so after a break it holds exactly the id that
    // returned null.
    missingId: {
      id = R.id.ll_record_default;
      LinearLayout llRecordDefault = rootView.findViewById(id);
      if (llRecordDefault == null) {
        break missingId;
      }

      id = R.id.ll_record_end;
      LinearLayout llRecordEnd = rootView.findViewById(id);
      if (llRecordEnd == null) {
        break missingId;
      }

      id = R.id.ll_record_normal;
      LinearLayout llRecordNormal = rootView.findViewById(id);
      if (llRecordNormal == null) {
        break missingId;
      }

      id = R.id.ll_record_opener;
      LinearLayout llRecordOpener = rootView.findViewById(id);
      if (llRecordOpener == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogAiCallAddBinding((LinearLayout) rootView, llRecordDefault, llRecordEnd,
          llRecordNormal, llRecordOpener);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
