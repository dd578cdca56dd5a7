/*
 * Wraps the home_item_today_free layout, a ConstraintLayout root holding a play-button image and a
 * title text. inflate inflates the layout and passes its root to bind. bind finds both children by
 * ID, returns the holder, or throws naming the first missing ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTodayFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvTitle;

  private HomeItemTodayFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlayBtn = ivPlayBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTodayFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTodayFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. It is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_today_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTodayFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a wrong root type
      // throws ClassCastException here rather than the missing-view error.
      return new HomeItemTodayFreeBinding((ConstraintLayout) rootView, ivPlayBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
