/*
 * Binds the activity_phone_input_step1 layout to typed fields: a CoordinatorLayout root holding
 * two LinearLayouts, an EditText, an ImageView and a TextView. inflate builds the layout and hands
 * its root to bind. bind resolves all five ids and creates the object only when none is missing.
 * If one is missing, it throws with that view's resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 输入手机号界面
 */
public final class ActivityPhoneInputStep1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this exact view that was given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final TextView tvGetCode;

  private ActivityPhoneInputStep1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etPhoneNumberCode,
      @NonNull ImageView ivExit, @NonNull LinearLayout llLoginBlockCode,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.llLoginBlockCode = llLoginBlockCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_input_step1, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a CoordinatorLayout;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityPhoneInputStep1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws ClassCastException here rather than being reported as missing.
      EditText etPhoneNumberCode = rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root cast is checked only here, after all five lookups have succeeded.
      return new ActivityPhoneInputStep1Binding((CoordinatorLayout) rootView, activityRoot,
          etPhoneNumberCode, ivExit, llLoginBlockCode, tvGetCode);
    }
    // Only a break reaches this point, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
