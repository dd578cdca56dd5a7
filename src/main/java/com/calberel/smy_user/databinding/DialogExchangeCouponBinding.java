/*
 * Holds typed references to the six child views of the dialog_exchange_coupon layout: two Buttons,
 * an EditText, an ImageView, a nested RelativeLayout and a TextView. inflate creates the tree from
 * the layout and passes its root to bind, which finds each child by id, casts it to its declared
 * type and builds the instance. A child that is absent stops bind with a NullPointerException that
 * names the child's resource, so a mismatch between layout and class shows up at bind time rather
 * than later on first use.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * rlClose is a RelativeLayout found inside the root, apart from the RelativeLayout root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogExchangeCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnSubmit, @NonNull EditText etExchangeCode, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.etExchangeCode = etExchangeCode;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is left to the explicit
    // addView so both inflate paths end in the same bind call.
    View root = inflater.inflate(R.layout.dialog_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run btn_exit, btn_submit, et_exchange_code, iv_close, rl_close, tv_update_title; the
    // first null exits with id holding that view's id, and later ids are not checked.
    missingId: {
      id = R.id.btn_exit;
      // Each cast assumes the view with this id has the declared type; a view of another type
      // under the same id throws ClassCastException here, not the missing-view error.
      Button btnExit = (Button) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      EditText etExchangeCode = (EditText) rootView.findViewById(id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null, so every @NonNull field of the new
      // instance is set.
      return new DialogExchangeCouponBinding((RelativeLayout) rootView, btnExit, btnSubmit,
          etExchangeCode, ivClose, rlClose, tvUpdateTitle);
    }
    // getResourceName gives the full resource name for the id saved at the break, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
