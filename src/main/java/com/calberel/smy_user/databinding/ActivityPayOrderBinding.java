/*
 * Holds typed references to the views of the activity_pay_order layout, so callers reach each view
 * through a field instead of repeating id lookups. A caller can inflate the layout with either
 * inflate method or pass an already inflated tree to bind. Both paths end in bind, which finds
 * every required view under the root and only then calls the private constructor. Because bind
 * throws before constructing when any view is absent, every instance has all its fields set. The
 * instance keeps no other state, and the views stay in the hierarchy they were found in.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * The view passed to bind. It is reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This cannot be the root itself: bind casts the root to CoordinatorLayout, and a ScrollView is
   * not one, so this is always a view nested somewhere below the root.
   */
  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llPaytypeAlipay;

  @NonNull
  public final LinearLayout llPaytypeWallet;

  @NonNull
  public final LinearLayout llPaytypeWechat;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWalletPay;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  /**
   * Found through the id rb_paytype_wellet, spelled as it stands here, so a layout whose button
   * carries any other id makes bind throw.
   */
  @NonNull
  public final RadioButton rbPaytypeWellet;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWallet,
      @NonNull LinearLayout llPaytypeWechat, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWalletPay, @NonNull RadioButton rbPaytypeAlipay,
      @NonNull RadioButton rbPaytypeWechat, @NonNull RadioButton rbPaytypeWellet,
      @NonNull TextView tvConfirm, @NonNull TextView tvLeftMoney, @NonNull TextView tvPaytype,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWallet = llPaytypeWallet;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.rbPaytypeWellet = rbPaytypeWellet;
    this.tvConfirm = tvConfirm;
    this.tvLeftMoney = tvLeftMoney;
    this.tvPaytype = tvPaytype;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view that was handed to bind, with no fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params, so the
    // root's layout_ attributes are dropped and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Attaching is done separately below, so bind always
    // receives the inflated root rather than the parent, which is what inflate returns when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if activityRoot and ivExit are found but ll_paytype_alipay is not, id holds
    // R.id.ll_paytype_alipay when the break leaves the block, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView and all of its descendants. Because the result is assigned
      // to a ScrollView, a view with this id but of another class fails with ClassCastException
      // rather than with the missing-view message.
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_paytype_alipay;
      LinearLayout llPaytypeAlipay = rootView.findViewById(id);
      if (llPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wallet;
      LinearLayout llPaytypeWallet = rootView.findViewById(id);
      if (llPaytypeWallet == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wechat;
      LinearLayout llPaytypeWechat = rootView.findViewById(id);
      if (llPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet_pay;
      LinearLayout llWalletPay = rootView.findViewById(id);
      if (llWalletPay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wellet;
      RadioButton rbPaytypeWellet = rootView.findViewById(id);
      if (rbPaytypeWellet == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = rootView.findViewById(id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityPayOrderBinding((CoordinatorLayout) rootView, activityRoot, ivExit,
          llPaytypeAlipay, llPaytypeWallet, llPaytypeWechat, llTitle, llWalletPay, rbPaytypeAlipay,
          rbPaytypeWechat, rbPaytypeWellet, tvConfirm, tvLeftMoney, tvPaytype, tvPrice,
          tvPriceTitle, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as
    // com.calberel.smy_user:id/ll_paytype_alipay for the example above, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves the caller nothing partly
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
