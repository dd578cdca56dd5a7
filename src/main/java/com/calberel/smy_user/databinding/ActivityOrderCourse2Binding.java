/*
 * Wraps a layout that has no bound children, so the object only carries its LinearLayout root,
 * reached through inflate, bind and getRoot.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderCourse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOrderCourse2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attaching is done below when requested.
    View root = inflater.inflate(R.layout.activity_order_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCourse2Binding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and yield a binding whose root is
    // null, since no child lookup touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityOrderCourse2Binding((LinearLayout) rootView);
  }
}
