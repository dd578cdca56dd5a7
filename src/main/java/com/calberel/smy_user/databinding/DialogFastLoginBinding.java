/*
 * Binds the dialog_fast_login layout, whose LinearLayout root holds thirteen named children: an
 * inner LinearLayout activityRoot, a Button, four ImageViews, three more LinearLayouts, a
 * ScrollView and three TextViews. The two inflate overloads produce the tree and hand it to bind;
 * bind resolves every child by id in sequence, stops at the first id it cannot find and throws
 * with that id's resource name. Callers should therefore use bind only on trees inflated from this
 * layout or from one with the same ids and view types, because each lookup is cast straight to its
 * field's type.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogFastLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also tests the view it is called on, so activityRoot is the root itself if the
   * root carries that id, and a descendant otherwise.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final Button btFastlogin;

  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final LinearLayout llDialogQqlogin;

  @NonNull
  public final LinearLayout llDialogWeibologin;

  @NonNull
  public final LinearLayout llDialogWeixinlogin;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOwnernumber;

  private DialogFastLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull Button btFastlogin,
      @NonNull ImageView ivExitDialog, @NonNull ImageView ivLoginQq,
      @NonNull ImageView ivLoginSina, @NonNull ImageView ivLoginWeixin,
      @NonNull LinearLayout llDialogQqlogin, @NonNull LinearLayout llDialogWeibologin,
      @NonNull LinearLayout llDialogWeixinlogin, @NonNull ScrollView scrollView,
      @NonNull TextView tvAgreement, @NonNull TextView tvOther, @NonNull TextView tvOwnernumber) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btFastlogin = btFastlogin;
    this.ivExitDialog = ivExitDialog;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.llDialogQqlogin = llDialogQqlogin;
    this.llDialogWeibologin = llDialogWeibologin;
    this.llDialogWeixinlogin = llDialogWeixinlogin;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvOther = tvOther;
    this.tvOwnernumber = tvOwnernumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the addView below attaches
    // it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in the order written; for example, if iv_login_sina is missing, the
    // block exits after activityRoot, bt_fastlogin, iv_exit_dialog and iv_login_qq were found, id
    // equals R.id.iv_login_sina, and the remaining eight views are never looked up.
    missingId: {
      id = R.id.activityRoot;
      // A view with this id that is not a LinearLayout makes the cast throw ClassCastException
      // rather than take the missing-view path.
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.bt_fastlogin;
      Button btFastlogin = (Button) rootView.findViewById(id);
      if (btFastlogin == null) {
        break missingId;
      }

      id = R.id.iv_exit_dialog;
      ImageView ivExitDialog = (ImageView) rootView.findViewById(id);
      if (ivExitDialog == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = (ImageView) rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = (ImageView) rootView.findViewById(id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = (ImageView) rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_qqlogin;
      LinearLayout llDialogQqlogin = (LinearLayout) rootView.findViewById(id);
      if (llDialogQqlogin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_weibologin;
      LinearLayout llDialogWeibologin = (LinearLayout) rootView.findViewById(id);
      if (llDialogWeibologin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_weixinlogin;
      LinearLayout llDialogWeixinlogin = (LinearLayout) rootView.findViewById(id);
      if (llDialogWeixinlogin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The ScrollView is looked up like any other child; this method does not configure it.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_ownernumber;
      TextView tvOwnernumber = (TextView) rootView.findViewById(id);
      if (tvOwnernumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so no field of the binding can be null;
      // the root cast requires a LinearLayout root.
      return new DialogFastLoginBinding((LinearLayout) rootView, activityRoot, btFastlogin,
          ivExitDialog, ivLoginQq, ivLoginSina, ivLoginWeixin, llDialogQqlogin, llDialogWeibologin,
          llDialogWeixinlogin, scrollView, tvAgreement, tvOther, tvOwnernumber);
    }
    // The name comes from the id left set at the break, so the message always names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
