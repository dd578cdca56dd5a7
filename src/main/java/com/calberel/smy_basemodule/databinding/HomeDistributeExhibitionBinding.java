/*
 * Binds the views of the home_distribute_exhibition layout, whose root is a ConstraintLayout: one
 * image, five text views and the root itself as layoutMain. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by ID in order and returns a binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class HomeDistributeExhibitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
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

  private HomeDistributeExhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMain, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTime) {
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
  public static HomeDistributeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDistributeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the layout root itself;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.home_distribute_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDistributeExhibitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first child looked up, so a root missing both img and any text view reports img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Not found by ID: the root view doubles as layoutMain, so there is no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, after img has been found.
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

      // The constant is R.id.tvTime, written in camel case unlike its neighbours, so the layout
      // must declare exactly that name.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeDistributeExhibitionBinding((ConstraintLayout) rootView, img, layoutMain,
          tvCity, tvName, tvTag1, tvTag2, tvTime);
    }
    // id still holds the constant from the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
