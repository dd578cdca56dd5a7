/*
 * Binds the layout_info_window layout, whose RelativeLayout root is also exposed as infoWindow2,
 * along with a thumbnail image and a nested RelativeLayout. inflate builds the layout and passes
 * the root to bind. bind looks up iv_thumbnail and then rl_wrapper by id, returning an immutable
 * binding or throwing for the first one missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind stores the root here, so infoWindow2 is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout infoWindow2;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlWrapper;

  private LayoutInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoWindow2, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout rlWrapper) {
    this.rootView = rootView;
    this.infoWindow2 = infoWindow2;
    this.ivThumbnail = ivThumbnail;
    this.rlWrapper = rlWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, which is fine because every break follows an
      // assignment; a root of another type throws ClassCastException.
      RelativeLayout infoWindow2 = (RelativeLayout) rootView;

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Unlike infoWindow2, rlWrapper is searched by id, so the layout must contain a
      // RelativeLayout under rl_wrapper.
      id = R.id.rl_wrapper;
      RelativeLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      return new LayoutInfoWindowBinding((RelativeLayout) rootView, infoWindow2, ivThumbnail,
          rlWrapper);
    }
    // id holds whichever of iv_thumbnail or rl_wrapper failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
