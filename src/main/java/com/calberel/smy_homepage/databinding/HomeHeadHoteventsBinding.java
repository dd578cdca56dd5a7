/*
 * Inflates or wraps the home_head_hotevents layout and keeps typed references to three images, an
 * inner LinearLayout and a text view. Unlike cltParent in the other head bindings, lltParent is
 * not the root but is found by id like the other fields. bind throws on the first of the five
 * lookups that fails.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadHoteventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRightOne;

  @NonNull
  public final ImageView imgRightTwo;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadHoteventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRightOne, @NonNull ImageView imgRightTwo,
      @NonNull LinearLayout lltParent, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRightOne = imgRightOne;
    this.imgRightTwo = imgRightTwo;
    this.lltParent = lltParent;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadHoteventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHoteventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching happens through
    // addView when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_hotevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHoteventsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRightOne;
      ImageView imgRightOne = rootView.findViewById(id);
      if (imgRightOne == null) {
        break missingId;
      }

      id = R.id.imgRightTwo;
      ImageView imgRightTwo = rootView.findViewById(id);
      if (imgRightTwo == null) {
        break missingId;
      }

      id = R.id.lltParent;
      // findViewById also checks the root itself, so if the root carried this id, lltParent would
      // be the root.
      LinearLayout lltParent = rootView.findViewById(id);
      if (lltParent == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException only once all five views are found.
      return new HomeHeadHoteventsBinding((LinearLayout) rootView, imgLeft, imgRightOne, imgRightTwo,
          lltParent, tvAllZj);
    }
    // Example: with imgLeft present and imgRightOne missing, id is R.id.imgRightOne and
    // imgRightTwo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
