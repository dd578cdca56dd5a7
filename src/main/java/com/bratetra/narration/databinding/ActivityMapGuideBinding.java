/*
 * Binds the views of the activity_map_guide layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and calls bind. bind looks up the image, the map and the three text
 * views by id, and throws a named exception on the first one that is absent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bratetra.narration.R;

public final class ActivityMapGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds an AMap MapView. The binding only stores the reference, so the map's lifecycle calls are
   * left to whoever owns the binding.
   */
  @NonNull
  public final MapView ivLocationPic;

  /**
   * Refers to the same LinearLayout as rootView. bind fills it by casting the root rather than by
   * an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvScenicName;

  private ActivityMapGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MapView ivLocationPic, @NonNull LinearLayout root, @NonNull TextView tvGuide,
      @NonNull TextView tvLength, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLocationPic = ivLocationPic;
    this.root = root;
    this.tvGuide = tvGuide;
    this.tvLength = tvLength;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_location_pic;
      MapView ivLocationPic = rootView.findViewById(id);
      if (ivLocationPic == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException here even if later views are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      return new ActivityMapGuideBinding((LinearLayout) rootView, ivImage, ivLocationPic, root,
          tvGuide, tvLength, tvScenicName);
    }
    // Reached only by a break. id holds the last id looked up, which is the first missing one, and
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
