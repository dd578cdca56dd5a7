/*
 * Exposes the eight required views of the activity_find_password layout as final typed fields.
 * inflate inflates the layout, adds it to a parent only on request, and calls bind. bind checks
 * the ids in a fixed order and stops at the first missing one with a NullPointerException. On
 * success, the root is cast to CoordinatorLayout and all references are handed to the private
 * constructor.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed LinearLayout here, while the order bindings type their activityRoot as ScrollView, so
   * each layout's element under that id must match its own binding's type.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivPicVerifycode;

  /**
   * Bound from the id scrollView; bind requires it alongside activityRoot, so both containers must
   * exist in the layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvNext;

  private ActivityFindPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etAuthCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivPicVerifycode, @NonNull ScrollView scrollView,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivPicVerifycode = ivPicVerifycode;
    this.scrollView = scrollView;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // If both et_auth_code and tv_next are missing, only et_auth_code is reported, since
      // checking ends at the first failure.
      id = R.id.activityRoot;
      // A view with this id that is not a LinearLayout fails this assignment with
      // ClassCastException.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pic_verifycode;
      EditText etPicVerifycode = rootView.findViewById(id);
      if (etPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CoordinatorLayout; the ScrollView and
      // LinearLayout above are looked up within it.
      return new ActivityFindPasswordBinding((CoordinatorLayout) rootView, activityRoot, etAuthCode,
          etPhoneNumber, etPicVerifycode, ivPicVerifycode, scrollView, tvGetAuthCode, tvNext);
    }
    // Resolves the id to a full name such as "com.calberel.smy_user:id/tv_next" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
