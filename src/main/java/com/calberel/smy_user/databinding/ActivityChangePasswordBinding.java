/*
 * Typed access to six views of the activity_change_password layout: an inner root container, two
 * password inputs, an exit icon, a scroll view and a confirm text. Callers either inflate through
 * one of the inflate methods or hand an existing root to bind. Every path ends in bind, which
 * checks the views in a fixed order and yields an instance only when all exist. Each field of a
 * returned instance is therefore non-null and final.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etNewPassword1;

  @NonNull
  public final EditText etNewPassword2;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChangeNow;

  /**
   * Private, so the only route to an instance is bind, which has already verified each argument.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etNewPassword1,
      @NonNull EditText etNewPassword2, @NonNull ImageView ivExit, @NonNull ScrollView scrollView,
      @NonNull TextView tvChangeNow) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etNewPassword1 = etNewPassword1;
    this.etNewPassword2 = etNewPassword2;
    this.ivExit = ivExit;
    this.scrollView = scrollView;
    this.tvChangeNow = tvChangeNow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent instead of the layout root, which bind
    // depends on. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups are made in field order. The first absent one leaves the labelled block with
   * its id still set, and the rest are skipped.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_new_password1;
      EditText etNewPassword1 = (EditText) rootView.findViewById(id);
      if (etNewPassword1 == null) {
        break missingId;
      }

      id = R.id.et_new_password2;
      EditText etNewPassword2 = (EditText) rootView.findViewById(id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_now;
      TextView tvChangeNow = (TextView) rootView.findViewById(id);
      if (tvChangeNow == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. A different top element
      // throws ClassCastException even when all six children exist.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, activityRoot,
          etNewPassword1, etNewPassword2, ivExit, scrollView, tvChangeNow);
    }
    // The message carries the full resource name of the first missing id. For example, with
    // et_new_password2 absent but et_new_password1 present, it names et_new_password2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
