/*
 * Gives typed access to the seven required children of msg_center_item, two ImageViews and five
 * TextViews under a LinearLayout root. Callers either inflate the layout or pass an existing view
 * to bind. bind looks up each child by ID and reports the first absent one by resource name.
 * Otherwise it returns an instance whose fields all point into that one tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MsgCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MsgCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull ImageView ivGo, @NonNull TextView tvContext, @NonNull TextView tvCount,
      @NonNull TextView tvCount2, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.ivGo = ivGo;
    this.tvContext = tvContext;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the item view itself; when attachToParent is true
    // it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.msg_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from imgType to tvTitle; if both tvCount and tvTime are absent, the break at
    // tvCount leaves id on R.id.tvCount, and only that ID is reported.
    missingId: {
      id = R.id.imgType;
      ImageView imgType = (ImageView) rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = (TextView) rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, matching getRoot's return type, or this
      // cast throws.
      return new MsgCenterItemBinding((LinearLayout) rootView, imgType, ivGo, tvContext, tvCount,
          tvCount2, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
