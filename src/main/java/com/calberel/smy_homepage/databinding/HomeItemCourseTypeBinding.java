/*
 * Wraps the home_item_course_type layout, exposing its icon, name text, a FrameLayout and the
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind resolves the
 * three children by ID and builds the holder only when all are found. linearFastLogin and the
 * private root are the same object, so anything done to linearFastLogin acts on the view that
 * getRoot returns.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutFastlogin;

  @NonNull
  public final LinearLayout linearFastLogin;

  @NonNull
  public final TextView tvName;

  private HomeItemCourseTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutFastlogin, @NonNull LinearLayout linearFastLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutFastlogin = layoutFastlogin;
    this.linearFastLogin = linearFastLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back. With attachToParent true it
    // is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutFastlogin;
      FrameLayout layoutFastlogin = rootView.findViewById(id);
      if (layoutFastlogin == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no ID lookup. By this point ivIcon and layoutFastlogin
      // have already been found, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout linearFastLogin = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeItemCourseTypeBinding((LinearLayout) rootView, ivIcon, layoutFastlogin,
          linearFastLogin, tvName);
    }
    // Reached only through a break, with id set by the failing lookup. For example, a missing
    // tvName is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
