/*
 * Wraps the home_null layout, whose ConstraintLayout root is its only view; with no children to
 * look up, bind just checks for null and casts.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNullBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, failing later in callers
    // of getRoot instead of here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeNullBinding((ConstraintLayout) rootView);
  }
}
