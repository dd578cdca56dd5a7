/*
 * Binds the item_grid_pic layout: a LinearLayout root, also exposed as layoutMain, holding an
 * image, a nickname label and a plain View. inflate builds the tree and passes it to bind. bind
 * looks up three children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Instances are created only by bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGridPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vLayer;

  private ItemGridPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvNickname, @NonNull View vLayer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutMain = layoutMain;
    this.tvNickname = tvNickname;
    this.vLayer = vLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. The parent only
    // supplies layout params, and addView attaches the root afterward, needing a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed one. For example, if
    // iv_image is found but tv_nickname is not, the v_layer lookup is skipped and tv_nickname is
    // reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken as layoutMain without a lookup. A root of another type throws a
      // ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_layer;
      View vLayer = rootView.findViewById(id);
      if (vLayer == null) {
        break missingId;
      }

      return new ItemGridPicBinding((LinearLayout) rootView, ivImage, layoutMain, tvNickname,
          vLayer);
    }
    // getResourceName expands the failed id into package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
