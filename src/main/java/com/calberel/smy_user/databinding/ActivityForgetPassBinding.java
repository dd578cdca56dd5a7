/*
 * Holds typed references to the views of the activity_forget_pass layout so callers can reach each
 * one without repeated lookups. Callers either use inflate, which creates the view tree and hands
 * its root to bind, or pass an already inflated root straight to bind. bind finds each of the
 * seventeen child views by ID in a fixed order, stops at the first one absent and throws with that
 * ID's resource name. If every lookup succeeds, it builds the binding, whose public fields are
 * final and never change afterward.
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

public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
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
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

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
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTy;

  /**
   * Private so that instances come only from bind, after each of the seventeen views has been
   * checked non-null; the arguments follow the same order as the lookups in bind.
   */
  private ActivityForgetPassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull CheckBox checkbox, @NonNull EditText etAuthCode,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivExit, @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextView tvAgreeSanmao, @NonNull TextView tvComplete, @NonNull TextView tvGetAuthCode,
      @NonNull TextView tvHaveId, @NonNull TextView tvPhone, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.checkbox = checkbox;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeSanmao = tvAgreeSanmao;
    this.tvComplete = tvComplete;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvPhone = tvPhone;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must attach it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while the
    // adding happens in the next step; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the block, id still holds the ID
    // of the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path below; reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView and its descendants; a null result means no view in that
      // tree carries this ID.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CoordinatorLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityForgetPassBinding((CoordinatorLayout) rootView, activityRoot, checkbox,
          etAuthCode, etPassword, etPassword2, etPicVerifycode, ivExit, ivPicVerifycode, ivShowPw,
          ivShowPw2, textInputLayoutName, tvAgreeSanmao, tvComplete, tvGetAuthCode, tvHaveId,
          tvPhone, tvTy);
    }
    // Turns the numeric id into its full resource name, for example com.calberel.smy_user:id/tv_ty
    // if tvTy was the first missing view, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
