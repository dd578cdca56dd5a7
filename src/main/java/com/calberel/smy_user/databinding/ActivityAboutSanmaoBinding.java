/*
 * Typed access to the three views of the activity_about_sanmao layout. Both inflate methods build
 * the view tree and pass its root to bind, which looks up each child by id in a fixed order. A
 * binding is created only when every lookup succeeds, so each public field of a returned instance
 * is non-null and stays fixed for its lifetime.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityAboutSanmaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivIsdebug;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, so an instance can only come from bind, after all three views have been found.
   */
  private ActivityAboutSanmaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivIsdebug, @NonNull ImageView ivLogo, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivIsdebug = ivIsdebug;
    this.ivLogo = ivLogo;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs.
    // Attaching is then done by hand below. Passing attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_about_sanmao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSanmaoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.iv_isdebug;
      ImageView ivIsdebug = (ImageView) rootView.findViewById(id);
      if (ivIsdebug == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a CoordinatorLayout fails with
      // ClassCastException.
      return new ActivityAboutSanmaoBinding((CoordinatorLayout) rootView, ivIsdebug, ivLogo,
          tvVersionCode);
    }
    // id still holds the value of the failed lookup. For example, if iv_logo is absent, the
    // message names that entry, because the tv_version_code lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
