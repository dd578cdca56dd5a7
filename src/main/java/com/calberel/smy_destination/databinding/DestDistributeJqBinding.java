/*
 * Binds the dest_distribute_jq layout, an image, a bottom row container and seven text views, to
 * one object. inflate creates the tree and passes its root to bind, which checks each child ID in
 * order and throws on the first absent one. The root is exposed twice, through getRoot and through
 * layoutMain, which name the same object.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestDistributeJqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same ConstraintLayout as rootView rather than a child, so layoutMain == getRoot()
   * for every instance.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJjCount;

  @NonNull
  public final TextView tvName;

  /**
   * tvTag1 to tvTag3 are three separate required views; bind needs all three, so a layout with
   * fewer tag fields cannot be bound.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTime;

  private DestDistributeJqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout lltBottom,
      @NonNull TextView tvCity, @NonNull TextView tvJjCount, @NonNull TextView tvName,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.lltBottom = lltBottom;
    this.tvCity = tvCity;
    this.tvJjCount = tvJjCount;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestDistributeJqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestDistributeJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout even when a parent is given; the parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dest_distribute_jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestDistributeJqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup is made for layoutMain: the root is used directly, so id is not reassigned. This
      // step can never cause the missing-view error, only a ClassCastException if the root is
      // another type.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.lltBottom;
      LinearLayout lltBottom = rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJjCount;
      TextView tvJjCount = rootView.findViewById(id);
      if (tvJjCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DestDistributeJqBinding((ConstraintLayout) rootView, img, layoutMain, lltBottom,
          tvCity, tvJjCount, tvName, tvTag1, tvTag2, tvTag3, tvTime);
    }
    // Example: if tv_city is absent, img and lltBottom have already been found, id equals
    // R.id.tv_city, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
