/*
 * Typed access to five views of the activity_bind_phone layout. Inflation and binding both end in
 * bind, which resolves each child by id in declaration order and builds the object only when all
 * are present. Returned instances hold a CoordinatorLayout root plus non-null final references to
 * the inner root container, phone-code input, exit icon, code block and get-code text.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, once every child lookup has returned non-null.
   */
  private ActivityBindPhoneBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Convenience overload with no parent and no attaching. The inflated root is left detached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout root itself. It is
    // then attached manually only on request, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom and stop at the first absent view, so later views are not
   * checked once one is missing.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = (EditText) rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = (LinearLayout) rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. Otherwise this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityBindPhoneBinding((CoordinatorLayout) rootView, activityRoot,
          etPhoneNumberCode, ivExit, llLoginBlockCode, tvGetCode);
    }
    // The resource name comes from the id of the first failed lookup. For instance, if both
    // iv_exit and tvGetCode are absent, only iv_exit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
