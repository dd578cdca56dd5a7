/*
 * Gives typed access to the views of the activity_verifycode_login layout. The inflate overloads
 * build the layout and pass its root to bind, which finds nine child views by id one after
 * another. It creates the object only when all of them exist, and otherwise throws with the
 * missing id's name. bind alone can wrap a root inflated by other code, as long as that root is a
 * CoordinatorLayout.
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

public final class ActivityVerifycodeLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout child found by id activityRoot. It is separate from the CoordinatorLayout kept
   * in rootView and returned by getRoot.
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
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGetAuthCode2;

  @NonNull
  public final TextView tvLogin;

  private ActivityVerifycodeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etAuthCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode, @NonNull ImageView ivExit,
      @NonNull ImageView ivPicVerifycode, @NonNull ScrollView scrollView,
      @NonNull TextView tvGetAuthCode2, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.scrollView = scrollView;
    this.tvGetAuthCode2 = tvGetAuthCode2;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only provides
    // layout params. The explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verifycode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's id, so the code
    // after the block knows which lookup failed. With several missing, the earliest in this order
    // wins.
    missingId: {
      id = R.id.activityRoot;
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

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityVerifycodeLoginBinding((CoordinatorLayout) rootView, activityRoot,
          etAuthCode, etPhoneNumber, etPicVerifycode, ivExit, ivPicVerifycode, scrollView,
          tvGetAuthCode2, tvLogin);
    }
    // For example, if et_phone_number is absent while the two views before it exist, the message
    // ends with the resource name of R.id.et_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
