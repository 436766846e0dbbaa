/*
 * Binds the seven views of the activity_send_s_m_s layout, under a RelativeLayout root, to typed
 * fields. The inflate overloads inflate without attaching, optionally add the root to a parent,
 * then call bind. bind resolves the IDs in a fixed order and constructs the binding only when
 * every one is found. A missing ID surfaces as a NullPointerException carrying its resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivitySendSMSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etSmsMessage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCount;

  private ActivitySendSMSBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etSmsMessage, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCount,
      @NonNull RecyclerView recyclerviewList, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etSmsMessage = etSmsMessage;
    this.llBottom = llBottom;
    this.llCount = llCount;
    this.recyclerviewList = recyclerviewList;
    this.rlTopTitle = rlTopTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSMSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSMSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs for its lookups
    // and cast. Attaching, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.activity_send_s_m_s, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSMSBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, so the constructor below runs only after all
    // seven lookups succeed.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_sms_message;
      // The found view must be an EditText or subclass, since the generic findViewById result is
      // cast on assignment. A plain TextView under this ID would throw ClassCastException rather
      // than reach the null check.
      EditText etSmsMessage = rootView.findViewById(id);
      if (etSmsMessage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = rootView.findViewById(id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the rootView field's type.
      return new ActivitySendSMSBinding((RelativeLayout) rootView, btnSend, etSmsMessage, llBottom,
          llCount, recyclerviewList, rlTopTitle, tvCount);
    }
    // Example: if ll_count and tv_count are both absent, only ll_count is named, because its check
    // comes first and ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
