/*
 * Wraps the base_tips_dialog layout, a LinearLayout root with a content TextView and a second
 * TextView held in tvComfirm. inflate builds the tree and calls bind, which requires both ids to
 * be present before the private constructor runs.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class BaseTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvComfirm;

  private BaseTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertContent, @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.tvAlertContent = tvAlertContent;
    this.tvComfirm = tvComfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by addView below, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.base_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_alert_content is missing, id still holds it when the block is left, so tv_comfirm is
      // never looked up and the message names tv_alert_content.
      id = R.id.tv_alert_content;
      TextView tvAlertContent = rootView.findViewById(id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      return new BaseTipsDialogBinding((LinearLayout) rootView, tvAlertContent, tvComfirm);
    }
    // The message is the fixed prefix joined with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
