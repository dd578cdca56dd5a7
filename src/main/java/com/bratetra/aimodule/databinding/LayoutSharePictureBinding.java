/*
 * Binds the share picture layout: a LinearLayout root with two pictures, a location icon, scenic
 * and spot names, and an intro text. inflate produces a detached root, adds it to parent only when
 * asked, and passes it to bind. bind runs seven id lookups in field order and takes llShareView
 * from the root itself. It then either builds the binding or throws with the name of the first
 * missing id.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;

public final class LayoutSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final LinearLayout llScenicName;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvWeiboIntro;

  private LayoutSharePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull LinearLayout llScenicName, @NonNull LinearLayout llShareView,
      @NonNull TextView tvScenicName, @NonNull TextView tvSpotName,
      @NonNull TextView tvWeiboIntro) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.llScenicName = llScenicName;
    this.llShareView = llShareView;
    this.tvScenicName = tvScenicName;
    this.tvSpotName = tvSpotName;
    this.tvWeiboIntro = tvWeiboIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params for the root without adding it. With
    // attachToParent true and a null parent, addView then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_picture1;
      ImageView ivPicture1 = rootView.findViewById(id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_picture2;
      ImageView ivPicture2 = rootView.findViewById(id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ll_scenic_name;
      LinearLayout llScenicName = rootView.findViewById(id);
      if (llScenicName == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it needs no id and cannot lead to
      // the missing-view path. A root that is not a LinearLayout throws ClassCastException here,
      // before the last three lookups run.
      LinearLayout llShareView = (LinearLayout) rootView;

      // Example: if only tv_spot_name is absent, the four earlier lookups and this one succeed,
      // the next lookup breaks out, and the message names tv_spot_name.
      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_intro;
      TextView tvWeiboIntro = rootView.findViewById(id);
      if (tvWeiboIntro == null) {
        break missingId;
      }

      // The root is cast again for the typed root field; the earlier cast for llShareView has
      // already checked its type, so this cast cannot fail.
      return new LayoutSharePictureBinding((LinearLayout) rootView, ivLocation, ivPicture1,
          ivPicture2, llScenicName, llShareView, tvScenicName, tvSpotName, tvWeiboIntro);
    }
    // The resource name is looked up only on failure, so a successful bind costs just the seven
    // findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
