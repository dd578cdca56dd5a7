/*
 * Wraps the dest_must_travel_jq layout, binding an image, a bottom row and seven text views into
 * final fields. inflate builds the tree and passes its root to bind, which resolves the children
 * in declaration order and stops at the first absent one. The root itself doubles as layoutMain,
 * so that field and getRoot refer to the same ConstraintLayout.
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

public final class DestMustTravelJqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same object as rootView; it is not looked up as a child.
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

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTime;

  private DestMustTravelJqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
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
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives matching layout params. Attaching, when requested,
    // happens through addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dest_must_travel_jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelJqBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // layoutMain is taken straight from rootView instead of through findViewById, so it can
      // never be missing and no ID check is made for it. The cast needs the root to be a
      // ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.lltBottom;
      LinearLayout lltBottom = (LinearLayout) rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      // Several resource IDs here use underscores (tv_city, tv_name, tv_tag1 to tv_tag3) while the
      // fields use camel case. A missing-view message shows the resource name, for example
      // id/tv_city, not the field name.
      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJjCount;
      TextView tvJjCount = (TextView) rootView.findViewById(id);
      if (tvJjCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DestMustTravelJqBinding((ConstraintLayout) rootView, img, layoutMain, lltBottom,
          tvCity, tvJjCount, tvName, tvTag1, tvTag2, tvTag3, tvTime);
    }
    // getResourceName yields the package-qualified name, so if only tvTime were absent the message
    // would end with id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
