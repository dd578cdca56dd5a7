/*
 * Gives typed access to the views of the login screen layout, so screen code reads fields instead
 * of calling findViewById itself. Callers get an instance from an inflate overload, which expands
 * R.layout.activity_login, or from bind when a matching view tree already exists. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order and only then calls the
 * private constructor. Once built, the binding holds final references that are never null, and
 * getRoot hands back the CoordinatorLayout at the top of the tree. If any id cannot be found, bind
 * throws instead of returning a partly filled object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.calberel.uiframework.widget.LastLoginItem;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete class. View fields are public and final, so screen code reads them directly and cannot
 * repoint them after construction.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
   * its declared type is also a requirement on that view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every view field below, this is resolved by findViewById inside bind and stored once by
   * the constructor; the field's declared class must match or be a supertype of the class the
   * layout declares for that id.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final Button btnFastlogin;

  @NonNull
  public final Button btnFastloginSm;

  /**
   * The EditText fields below refer to the live widgets in this tree, so text read from them, for
   * example etPassword.getText(), reflects what is currently typed into this inflated copy of the
   * layout.
   */
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumberSm;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llLoginBlockAccount;

  @NonNull
  public final LinearLayout llLoginBlockSm;

  @NonNull
  public final LinearLayout llLoginTabAccount;

  @NonNull
  public final LinearLayout llLoginTabSm;

  @NonNull
  public final LinearLayout lltWbdl;

  @NonNull
  public final LinearLayout lltwvdl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvGetAuthCode2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginSm;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneSignIn;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvTabAccount;

  @NonNull
  public final TextView tvTabSm;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * LastLoginItem comes from the uiframework widget package; bind assigns the findViewById result
   * straight to this type, so a layout entry of another class under this id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LastLoginItem viewLastLoginAccount;

  @NonNull
  public final LastLoginItem viewLastLoginQq;

  @NonNull
  public final LastLoginItem viewLastLoginSm;

  @NonNull
  public final LastLoginItem viewLastLoginWeibo;

  @NonNull
  public final LastLoginItem viewLastLoginWeixin;

  /**
   * Declared as plain View, so whatever view class the layout uses for these two ids is accepted
   * by bind without a cast failure.
   */
  @NonNull
  public final View viewUnderlineAccount;

  @NonNull
  public final View viewUnderlineSm;

  /**
   * Private, so every instance passes through bind and its null checks first; the body stores
   * arguments without checking them. Several parameters share a type, such as the two Buttons or
   * the five EditTexts, so swapping two of them in the call in bind would still compile but wire a
   * field to the wrong widget.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull Button btnFastlogin,
      @NonNull Button btnFastloginSm, @NonNull EditText etAuthCode, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPhoneNumberSm,
      @NonNull EditText etPicVerifycode, @NonNull ImageView ivExit, @NonNull ImageView ivLoginQq,
      @NonNull ImageView ivLoginSina, @NonNull ImageView ivLoginWeixin,
      @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llLoginBlockAccount,
      @NonNull LinearLayout llLoginBlockSm, @NonNull LinearLayout llLoginTabAccount,
      @NonNull LinearLayout llLoginTabSm, @NonNull LinearLayout lltWbdl,
      @NonNull LinearLayout lltwvdl, @NonNull ScrollView scrollView, @NonNull TextView tvForgetPw,
      @NonNull TextView tvGetAuthCode2, @NonNull TextView tvLogin, @NonNull TextView tvLoginSm,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPhoneSignIn, @NonNull TextView tvRegister,
      @NonNull TextView tvSmyprotocol, @NonNull TextView tvTabAccount, @NonNull TextView tvTabSm,
      @NonNull TextView tvVerifycodeLogin, @NonNull LastLoginItem viewLastLoginAccount,
      @NonNull LastLoginItem viewLastLoginQq, @NonNull LastLoginItem viewLastLoginSm,
      @NonNull LastLoginItem viewLastLoginWeibo, @NonNull LastLoginItem viewLastLoginWeixin,
      @NonNull View viewUnderlineAccount, @NonNull View viewUnderlineSm) {
    // Plain one-to-one assignments in declaration order; keeping them matched to the parameter
    // names is what ties each public field to its lookup in bind.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnFastlogin = btnFastlogin;
    this.btnFastloginSm = btnFastloginSm;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberSm = etPhoneNumberSm;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.layoutMain = layoutMain;
    this.llLoginBlockAccount = llLoginBlockAccount;
    this.llLoginBlockSm = llLoginBlockSm;
    this.llLoginTabAccount = llLoginTabAccount;
    this.llLoginTabSm = llLoginTabSm;
    this.lltWbdl = lltWbdl;
    this.lltwvdl = lltwvdl;
    this.scrollView = scrollView;
    this.tvForgetPw = tvForgetPw;
    this.tvGetAuthCode2 = tvGetAuthCode2;
    this.tvLogin = tvLogin;
    this.tvLoginSm = tvLoginSm;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneSignIn = tvPhoneSignIn;
    this.tvRegister = tvRegister;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvTabAccount = tvTabAccount;
    this.tvTabSm = tvTabSm;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
    this.viewLastLoginAccount = viewLastLoginAccount;
    this.viewLastLoginQq = viewLastLoginQq;
    this.viewLastLoginSm = viewLastLoginSm;
    this.viewLastLoginWeibo = viewLastLoginWeibo;
    this.viewLastLoginWeixin = viewLastLoginWeixin;
    this.viewUnderlineAccount = viewUnderlineAccount;
    this.viewUnderlineSm = viewUnderlineSm;
  }

  /**
   * Returns the same CoordinatorLayout on every call; an activity commonly passes it to
   * setContentView after inflating.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no parent to produce layout
   * params from; use the three-argument overload when the root is placed inside a known container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the three-argument overload from touching the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches by hand below. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the root
    // itself to cast to CoordinatorLayout. The parent is still passed so the root gets layout
    // params generated for that container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching needs a non-null parent; the one-argument overload avoids this branch by passing
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inside the parent when bind runs, but bind only searches below this
    // root, so lookups are unaffected.
    return bind(root);
  }

  /**
   * Accepts any tree that contains the required ids, not only one made by inflate here.
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth. The
   * root itself must be a CoordinatorLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before searching, so when a break leaves the block the variable still
    // names the lookup that failed. The order of steps decides which id is reported when several
    // are absent: if both tv_login and tv_register are missing, tv_login is checked first and is
    // the one named in the exception.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btn_fastlogin;
      Button btnFastlogin = rootView.findViewById(id);
      if (btnFastlogin == null) {
        break missingId;
      }

      id = R.id.btn_fastlogin_sm;
      Button btnFastloginSm = rootView.findViewById(id);
      if (btnFastloginSm == null) {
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

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number_sm;
      EditText etPhoneNumberSm = rootView.findViewById(id);
      if (etPhoneNumberSm == null) {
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

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_login_block_account;
      LinearLayout llLoginBlockAccount = rootView.findViewById(id);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_sm;
      LinearLayout llLoginBlockSm = rootView.findViewById(id);
      if (llLoginBlockSm == null) {
        break missingId;
      }

      id = R.id.ll_login_tab_account;
      LinearLayout llLoginTabAccount = rootView.findViewById(id);
      if (llLoginTabAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_tab_sm;
      LinearLayout llLoginTabSm = rootView.findViewById(id);
      if (llLoginTabSm == null) {
        break missingId;
      }

      id = R.id.llt_wbdl;
      LinearLayout lltWbdl = rootView.findViewById(id);
      if (lltWbdl == null) {
        break missingId;
      }

      id = R.id.lltwvdl;
      LinearLayout lltwvdl = rootView.findViewById(id);
      if (lltwvdl == null) {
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

      id = R.id.tv_get_auth_code2;
      TextView tvGetAuthCode2 = rootView.findViewById(id);
      if (tvGetAuthCode2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_sm;
      TextView tvLoginSm = rootView.findViewById(id);
      if (tvLoginSm == null) {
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

      id = R.id.tv_tab_account;
      TextView tvTabAccount = rootView.findViewById(id);
      if (tvTabAccount == null) {
        break missingId;
      }

      id = R.id.tv_tab_sm;
      TextView tvTabSm = rootView.findViewById(id);
      if (tvTabSm == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      id = R.id.view_last_login_account;
      LastLoginItem viewLastLoginAccount = rootView.findViewById(id);
      if (viewLastLoginAccount == null) {
        break missingId;
      }

      id = R.id.view_last_login_qq;
      LastLoginItem viewLastLoginQq = rootView.findViewById(id);
      if (viewLastLoginQq == null) {
        break missingId;
      }

      id = R.id.view_last_login_sm;
      LastLoginItem viewLastLoginSm = rootView.findViewById(id);
      if (viewLastLoginSm == null) {
        break missingId;
      }

      id = R.id.view_last_login_weibo;
      LastLoginItem viewLastLoginWeibo = rootView.findViewById(id);
      if (viewLastLoginWeibo == null) {
        break missingId;
      }

      id = R.id.view_last_login_weixin;
      LastLoginItem viewLastLoginWeixin = rootView.findViewById(id);
      if (viewLastLoginWeixin == null) {
        break missingId;
      }

      id = R.id.view_underline_account;
      View viewUnderlineAccount = rootView.findViewById(id);
      if (viewUnderlineAccount == null) {
        break missingId;
      }

      id = R.id.view_underline_sm;
      View viewUnderlineSm = rootView.findViewById(id);
      if (viewUnderlineSm == null) {
        break missingId;
      }

      // Reached only after every lookup in the block found a view, so all constructor arguments
      // are non-null here. The cast is the last step, so a missing id is reported before a root of
      // the wrong class would be.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, activityRoot, btnFastlogin,
          btnFastloginSm, etAuthCode, etPassword, etPhoneNumber, etPhoneNumberSm, etPicVerifycode,
          ivExit, ivLoginQq, ivLoginSina, ivLoginWeixin, ivPicVerifycode, ivShowPw, layoutMain,
          llLoginBlockAccount, llLoginBlockSm, llLoginTabAccount, llLoginTabSm, lltWbdl, lltwvdl,
          scrollView, tvForgetPw, tvGetAuthCode2, tvLogin, tvLoginSm, tvOtherLogin, tvPhoneSignIn,
          tvRegister, tvSmyprotocol, tvTabAccount, tvTabSm, tvVerifycodeLogin,
          viewLastLoginAccount, viewLastLoginQq, viewLastLoginSm, viewLastLoginWeibo,
          viewLastLoginWeixin, viewUnderlineAccount, viewUnderlineSm);
    }
    // Runs only when a break left the block. getResourceName turns the integer id into the
    // package:type/entry form, so a missing tv_login yields a name ending in id/tv_login, which is
    // easier to match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so a layout that lacks a required view fails at binding
    // time, not later at the first use of a field that screen code assumes is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
