/*
 * Inflates or wraps the home_head_course_item layout, whose root is a ConstraintLayout, and keeps
 * typed references to a card, an image and four text views inside it. bind looks the children up
 * in a fixed order and throws on the first one absent, so every field of a returned binding is
 * set. layoutMain is not looked up; it is the root cast to ConstraintLayout.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvSencount;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carview,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMain, @NonNull TextView tvContext,
      @NonNull TextView tvCourseNum, @NonNull TextView tvSencount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carview = carview;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvContext = tvContext;
    this.tvCourseNum = tvCourseNum;
    this.tvSencount = tvSencount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does it afterwards. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_head_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCourseItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.carview;
      CardView carview = rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type is only detected after carview
      // and img are found. If carview is missing, the missing-view exception comes first.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // Ids mix naming styles, for example tvContext beside tv_course_num. Each must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvSencount;
      TextView tvSencount = rootView.findViewById(id);
      if (tvSencount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadCourseItemBinding((ConstraintLayout) rootView, carview, img, layoutMain,
          tvContext, tvCourseNum, tvSencount, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
