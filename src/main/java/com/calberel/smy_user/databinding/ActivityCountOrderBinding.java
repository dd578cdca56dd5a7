/*
 * Gives typed, ready-made access to the views of the activity_count_order layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads inflate that layout, and the
 * three-argument one can also add the result to a parent. Both then call bind, which looks up the
 * 21 required ids in a fixed order. The first failed lookup ends binding with a
 * NullPointerException. When all succeed, the root is cast to CoordinatorLayout and every view
 * goes to the private constructor. A binding holds only final references set once, so views from a
 * later inflation need a new binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

public final class ActivityCountOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView haddiscount;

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

  /**
   * Declared as NoScrollListview, so the element with id lv_content must be that class or a
   * subclass; any other class fails in bind with ClassCastException at the assignment.
   */
  @NonNull
  public final NoScrollListview lvContent;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final RadioButton rbPaytypeWellet;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Filled from the id tvDiscount, which is a separate id from the tv_discount behind tvDiscount,
   * so the two fields point at two different views.
   */
  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked each argument for null
   * beforehand; the constructor itself copies references without checks.
   */
  private ActivityCountOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etInputPhone,
      @NonNull TextView haddiscount, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWallet,
      @NonNull LinearLayout llPaytypeWechat, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWalletPay, @NonNull NoScrollListview lvContent,
      @NonNull RadioButton rbPaytypeAlipay, @NonNull RadioButton rbPaytypeWechat,
      @NonNull RadioButton rbPaytypeWellet, @NonNull TextView tvAllPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscount1, @NonNull TextView tvLeftMoney, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etInputPhone = etInputPhone;
    this.haddiscount = haddiscount;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWallet = llPaytypeWallet;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.lvContent = lvContent;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.rbPaytypeWellet = rbPaytypeWellet;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvLeftMoney = tvLeftMoney;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root's layout
   * attributes; use the three-argument overload when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ActivityCountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only as the source of layout params; attaching, if
    // asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_count_order, parent, false);
    // attachToParent true needs a non-null parent, since a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the exception names the
      // earliest: if both et_input_phone and tv_title are absent, et_input_phone is reported and
      // tv_title is never searched.
      id = R.id.activityRoot;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type; a view with this id but another class throws ClassCastException instead of taking
      // the break.
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.haddiscount;
      TextView haddiscount = rootView.findViewById(id);
      if (haddiscount == null) {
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

      id = R.id.lv_content;
      NoScrollListview lvContent = rootView.findViewById(id);
      if (lvContent == null) {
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

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount1 = rootView.findViewById(id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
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

      // Every id has been found by now, but this cast still needs the layout's root itself to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ActivityCountOrderBinding((CoordinatorLayout) rootView, activityRoot,
          etInputPhone, haddiscount, ivExit, llPaytypeAlipay, llPaytypeWallet, llPaytypeWechat,
          llTitle, llWalletPay, lvContent, rbPaytypeAlipay, rbPaytypeWechat, rbPaytypeWellet,
          tvAllPrice, tvConfirm, tvCount, tvDiscount, tvDiscount1, tvLeftMoney, tvRight, tvTitle);
    }
    // The full resource name, e.g. "com.calberel.smy_user:id/tv_confirm", tells which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing null means no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
