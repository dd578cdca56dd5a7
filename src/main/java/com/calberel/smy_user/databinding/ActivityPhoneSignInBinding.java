/*
 * Wraps the activity_phone_sign_in layout in an object with one final field per view: a
 * CoordinatorLayout root holding a LinearLayout, a CheckBox, six EditTexts, four ImageViews, a
 * Material TextInputLayout and five TextViews. Control runs from inflate, which builds the view
 * tree, into bind, which looks up the eighteen ids one by one under the root. Only when every
 * lookup succeeds does bind call the private constructor. A missing id stops the lookups at once
 * and is reported as a NullPointerException that names it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.smy_user.R;

/**
 * Instances are immutable holders; every public field is final and set once, so a new binding is
 * needed if the layout is inflated again.
 */
public final class ActivityPhoneSignInBinding implements ViewBinding {
  /**
   * Private so the layout root is read through getRoot, which ViewBinding callers use as the
   * content view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInvitecode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final ImageView ivShowPw2;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvAgreeSanmao;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTy;

  /**
   * Private so instances come only from bind, which guarantees each argument was found and is
   * non-null.
   */
  private ActivityPhoneSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull CheckBox checkbox, @NonNull EditText etAuthCode,
      @NonNull EditText etInvitecode, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivExit, @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextView tvAgreeSanmao, @NonNull TextView tvGetAuthCode, @NonNull TextView tvHaveId,
      @NonNull TextView tvSignUp, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.checkbox = checkbox;
    this.etAuthCode = etAuthCode;
    this.etInvitecode = etInvitecode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeSanmao = tvAgreeSanmao;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvSignUp = tvSignUp;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, since inflate with true would return
    // the parent, not this layout's root.
    View root = inflater.inflate(R.layout.activity_phone_sign_in, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation means a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout containing these ids;
   * findViewById searches the root and every descendant.
   */
  @NonNull
  public static ActivityPhoneSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both activityRoot and tv_ty absent only
      // activityRoot is named in the exception.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of being reported as missing.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_invitecode;
      EditText etInvitecode = rootView.findViewById(id);
      if (etInvitecode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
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

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.iv_show_pw2;
      ImageView ivShowPw2 = rootView.findViewById(id);
      if (ivShowPw2 == null) {
        break missingId;
      }

      // This lookup returns the TextInputLayout container itself, from the Material Components
      // library, and not any text field inside it.
      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_agree_sanmao;
      TextView tvAgreeSanmao = rootView.findViewById(id);
      if (tvAgreeSanmao == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_have_id;
      TextView tvHaveId = rootView.findViewById(id);
      if (tvHaveId == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen views are found; a root of another class
      // throws ClassCastException here.
      return new ActivityPhoneSignInBinding((CoordinatorLayout) rootView, activityRoot, checkbox,
          etAuthCode, etInvitecode, etPassword, etPassword2, etPhoneNumber, etPicVerifycode, ivExit,
          ivPicVerifycode, ivShowPw, ivShowPw2, textInputLayoutName, tvAgreeSanmao, tvGetAuthCode,
          tvHaveId, tvSignUp, tvTy);
    }
    // Reached only by a break, so id holds the first lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
