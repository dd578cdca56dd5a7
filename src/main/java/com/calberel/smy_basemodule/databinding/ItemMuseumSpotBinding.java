/*
 * Binds the item_museum_spot layout's views to typed fields: three images, a FrameLayout and two
 * labels under a LinearLayout root. Callers inflate through either inflate method or pass an
 * existing tree to bind, which looks the six children up in order and throws on the first one
 * missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemMuseumSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvSpotName;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ItemMuseumSpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSpot, @NonNull FrameLayout layoutMain,
      @NonNull TextView tvMustListen, @NonNull TextView tvSpotName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.ivSpot = ivSpot;
    this.layoutMain = layoutMain;
    this.tvMustListen = tvMustListen;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; when attachToParent is true it must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_museum_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumSpotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it on the missing view; with
    // iv_play absent, iv_lock is found, the block exits on R.id.iv_play and that name goes into
    // the message.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_spot;
      ImageView ivSpot = rootView.findViewById(id);
      if (ivSpot == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      return new ItemMuseumSpotBinding((LinearLayout) rootView, ivLock, ivPlay, ivSpot, layoutMain,
          tvMustListen, tvSpotName);
    }
    // getResourceName converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
