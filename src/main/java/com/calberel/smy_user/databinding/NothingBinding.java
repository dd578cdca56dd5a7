package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Binding for R.layout.nothing, which has no child IDs. lltNothing and getRoot() return the same
 * LinearLayout.
 */
public final class NothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltNothing;

  private NothingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltNothing) {
    this.rootView = rootView;
    this.lltNothing = lltNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so a null root is rejected here instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lltNothing = (LinearLayout) rootView;

    return new NothingBinding((LinearLayout) rootView, lltNothing);
  }
}
