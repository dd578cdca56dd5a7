/*
 * Binds the item_grid_video layout's views to typed fields so callers reach them without repeated
 * lookups. Both inflate methods end in bind, which looks up seven required views in a fixed order
 * and either builds an instance holding all of them or throws, naming the first view it could not
 * find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvcontext;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView tvzz;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ItemGridVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cltParent,
      @NonNull ImageView imgHead, @NonNull ImageView ivImage, @NonNull TextView tvNickName,
      @NonNull TextView tvcontext, @NonNull TextView tvtitle, @NonNull TextView tvzz) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.ivImage = ivImage;
    this.tvNickName = tvNickName;
    this.tvcontext = tvcontext;
    this.tvtitle = tvtitle;
    this.tvzz = tvzz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params suited to it;
   * attaching happens separately and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; if
    // img_head is absent, the block exits with id equal to R.id.img_head and the message names
    // that resource.
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvcontext;
      TextView tvcontext = rootView.findViewById(id);
      if (tvcontext == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.tvzz;
      TextView tvzz = rootView.findViewById(id);
      if (tvzz == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root raises
      // ClassCastException here.
      return new ItemGridVideoBinding((ConstraintLayout) rootView, cltParent, imgHead, ivImage,
          tvNickName, tvcontext, tvtitle, tvzz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
