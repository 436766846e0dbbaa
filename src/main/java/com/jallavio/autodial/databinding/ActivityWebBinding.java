/*
 * Gives typed access to the views of layout activity_web: an ImageView, a RelativeLayout, a
 * TextView and a WebView under a RelativeLayout root. Instances come only from bind, reached
 * directly or through either inflate overload, and exist only when all four children were found.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final RelativeLayout rlWebTop;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webContent;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWebBack,
      @NonNull RelativeLayout rlWebTop, @NonNull TextView tvWebTitle, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.ivWebBack = ivWebBack;
    this.rlWebTop = rlWebTop;
    this.tvWebTitle = tvWebTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the bound root is the layout itself, then adds it to parent
    // only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_web_back, rl_web_top, tv_web_title, web_content, and a null
    // result breaks out with id naming that view. findViewById searches the whole subtree, so
    // children may sit at any depth under rootView.
    missingId: {
      id = R.id.iv_web_back;
      ImageView ivWebBack = rootView.findViewById(id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.rl_web_top;
      RelativeLayout rlWebTop = rootView.findViewById(id);
      if (rlWebTop == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView tvWebTitle = rootView.findViewById(id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // All four children were found here; the cast still requires rootView itself to be a
      // RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, ivWebBack, rlWebTop, tvWebTitle,
          webContent);
    }
    // The resource name ends in id/web_content, for example, when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
