/*
 * Collects the views of the activity_login_new layout into one object, with one final field for
 * each required child and a CoordinatorLayout as root. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, and then pass the root to bind. bind looks up
 * every child id in a fixed order and stops at the first one that is absent. Whether the root
 * comes from inflate or from the caller, a returned object has every field non-null, and none of
 * the fields can be reassigned afterwards.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Every field is assigned exactly once, in the private constructor, so callers reach views through
 * this object instead of calling findViewById again.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LinearLayout btnQQ;

  @NonNull
  public final LinearLayout btnWB;

  @NonNull
  public final LinearLayout btnWX;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final FrameLayout layoutFastlogin;

  /**
   * Filled from R.id.layoutMain. A separate id, R.id.layout_main, fills layoutMain1, so these are
   * two different views despite their similar names.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMain1;

  @NonNull
  public final LinearLayout linearFastLogin;

  @NonNull
  public final LinearLayout llLoginBlockAccount;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneSignIn;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * does no checks of its own.
   */
  private ActivityLoginNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LinearLayout btnQQ,
      @NonNull LinearLayout btnWB, @NonNull LinearLayout btnWX, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPhoneNumberCode,
      @NonNull ImageView ivExit, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginSina,
      @NonNull ImageView ivLoginWeixin, @NonNull ImageView ivShowPw,
      @NonNull FrameLayout layoutFastlogin, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutMain1, @NonNull LinearLayout linearFastLogin,
      @NonNull LinearLayout llLoginBlockAccount, @NonNull LinearLayout llLoginBlockCode,
      @NonNull ScrollView scrollView, @NonNull TextView tvForgetPw, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvLogin, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPhoneSignIn, @NonNull TextView tvRegister,
      @NonNull TextView tvSmyprotocol, @NonNull TextView tvVerifycodeLogin) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnQQ = btnQQ;
    this.btnWB = btnWB;
    this.btnWX = btnWX;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivShowPw = ivShowPw;
    this.layoutFastlogin = layoutFastlogin;
    this.layoutMain = layoutMain;
    this.layoutMain1 = layoutMain1;
    this.linearFastLogin = linearFastLogin;
    this.llLoginBlockAccount = llLoginBlockAccount;
    this.llLoginBlockCode = llLoginBlockCode;
    this.scrollView = scrollView;
    this.tvForgetPw = tvForgetPw;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneSignIn = tvPhoneSignIn;
    this.tvRegister = tvRegister;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to size its layout
    // params against and is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent, while the decision to attach is made separately below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite @Nullable, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind searches only the inflated subtree, so attaching to a parent does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is kept for the error message.
    int id;
    // Everything that succeeds ends in the return inside this block, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      // Lookups run in this fixed order. If several ids are missing, only the first one in this
      // order is reported.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      LinearLayout btnQQ = rootView.findViewById(id);
      if (btnQQ == null) {
        break missingId;
      }

      id = R.id.btnWB;
      LinearLayout btnWB = rootView.findViewById(id);
      if (btnWB == null) {
        break missingId;
      }

      id = R.id.btnWX;
      LinearLayout btnWX = rootView.findViewById(id);
      if (btnWX == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = rootView.findViewById(id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.layoutFastlogin;
      FrameLayout layoutFastlogin = rootView.findViewById(id);
      if (layoutFastlogin == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // Note the underscore: this is R.id.layout_main, a different id from R.id.layoutMain above.
      id = R.id.layout_main;
      LinearLayout layoutMain1 = rootView.findViewById(id);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.linearFastLogin;
      LinearLayout linearFastLogin = rootView.findViewById(id);
      if (linearFastLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_block_account;
      LinearLayout llLoginBlockAccount = rootView.findViewById(id);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_sign_in;
      TextView tvPhoneSignIn = rootView.findViewById(id);
      if (tvPhoneSignIn == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = rootView.findViewById(id);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout. A layout whose root has another type passes
      // every lookup and then throws ClassCastException here.
      return new ActivityLoginNewBinding((CoordinatorLayout) rootView, activityRoot, btnQQ, btnWB,
          btnWX, etPassword, etPhoneNumber, etPhoneNumberCode, ivExit, ivLoginQq, ivLoginSina,
          ivLoginWeixin, ivShowPw, layoutFastlogin, layoutMain, layoutMain1, linearFastLogin,
          llLoginBlockAccount, llLoginBlockCode, scrollView, tvForgetPw, tvGetCode, tvHint, tvLogin,
          tvLoginTitle, tvOtherLogin, tvPhoneSignIn, tvRegister, tvSmyprotocol, tvVerifycodeLogin);
    }
    // getResourceName turns the int id into package:type/name form, for example
    // com.calberel.smy_user:id/tv_login, so the error names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable name, so a layout change that drops or renames a required
    // view shows up as soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
