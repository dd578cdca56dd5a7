/*
 * Binds the share-result layout's LinearLayout root and three required image views into final
 * fields. inflate loads activity_share_recognize_result and passes the tree to bind. bind checks
 * the three ids in order and either builds the object or throws naming the first one absent.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;

public final class ActivityShareRecognizeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final ImageView shareWeibo;

  private ActivityShareRecognizeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView shareWechat, @NonNull ImageView shareWeibo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRecognizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRecognizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root that bind needs; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_share_recognize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareRecognizeResultBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close and share_weibo are both missing, only iv_close is reported because the block
    // exits at the first null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      ImageView shareWeibo = rootView.findViewById(id);
      if (shareWeibo == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes getRoot's return type; a root of another type throws
      // ClassCastException here.
      return new ActivityShareRecognizeResultBinding((LinearLayout) rootView, ivClose, shareWechat,
          shareWeibo);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
