/*
 * Binds the views of the home_head_exhibition_item layout under a ConstraintLayout root: img,
 * tv_city, tv_name, tv_tag1, tv_tag2, tvTime, plus the root exposed again as layoutMain. The
 * inflate overloads inflate that layout and pass the root to bind. bind checks each child ID in
 * turn and builds the binding only when every one resolves; the first missing ID is reported in a
 * NullPointerException.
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

public final class HomeHeadExhibitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the root view itself, so getRoot and layoutMain return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  private HomeHeadExhibitionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root; the manual
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.home_head_exhibition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is reused as layoutMain instead of being looked up by ID. This cast, and the one
      // in the return, throw ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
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

      // The ID name here is tvTime, not snake case; the lookup succeeds only if the layout uses
      // that exact name.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what the @NonNull fields rely
      // on.
      return new HomeHeadExhibitionItemBinding((ConstraintLayout) rootView, img, layoutMain, tvCity,
          tvName, tvTag1, tvTag2, tvTime);
    }
    // Converts the failed int ID into its resource name for the message; the earlier checks have
    // already fixed which view this is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
