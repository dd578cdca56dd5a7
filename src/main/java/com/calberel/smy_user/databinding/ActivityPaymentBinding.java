/*
 * Holds typed references to the views of the activity_payment layout, whose root must be a
 * ConstraintLayout. The inflate methods create the view tree and hand its root to bind; bind can
 * also be called directly on a tree inflated elsewhere. bind looks up twenty-five views in a fixed
 * order and calls the private constructor only when all of them are found, so a binding never
 * exists with a field unset. Five of the looked-up views are themselves ConstraintLayouts,
 * icdTitle is taken as a plain View, and tvPay is a Button; the rest are TextViews, RadioButtons,
 * an ImageView and a LinearLayout. Apart from these references the object keeps no state.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also checks the view it is called on, so if the root itself carried one of these
   * five ids, that lookup would return the root.
   */
  @NonNull
  public final ConstraintLayout cltCoupon;

  @NonNull
  public final ConstraintLayout cltGold;

  @NonNull
  public final ConstraintLayout cltHaveMoney;

  @NonNull
  public final ConstraintLayout cltNoMoney;

  @NonNull
  public final ConstraintLayout cltWallet;

  /**
   * Typed as plain View, so any view class with id icdTitle satisfies bind. Callers that need a
   * particular type must cast it themselves.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout lltOrder;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWallet;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvAlipayPay;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCq;

  @NonNull
  public final TextView tvJbzf;

  /**
   * Typed Button, unlike the TextView fields around it. The view with id tvPay must be a Button or
   * a subclass of one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvYhMoney;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvZj;

  /**
   * Keeps the lower-case b of its id, R.id.tvbalance, and is the last view looked up.
   */
  @NonNull
  public final TextView tvbalance;

  /**
   * Only bind calls this, after each argument has passed its null check. It stores the references
   * and does not touch the views.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCoupon, @NonNull ConstraintLayout cltGold,
      @NonNull ConstraintLayout cltHaveMoney, @NonNull ConstraintLayout cltNoMoney,
      @NonNull ConstraintLayout cltWallet, @NonNull View icdTitle, @NonNull ImageView imgPic,
      @NonNull LinearLayout lltOrder, @NonNull RadioButton rbPaytypeAlipay,
      @NonNull RadioButton rbPaytypeWallet, @NonNull RadioButton rbPaytypeWechat,
      @NonNull TextView tvAlipayPay, @NonNull TextView tvCountPrice, @NonNull TextView tvCq,
      @NonNull TextView tvJbzf, @NonNull Button tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWxPay, @NonNull TextView tvYhMoney, @NonNull TextView tvYhq,
      @NonNull TextView tvZj, @NonNull TextView tvbalance) {
    this.rootView = rootView;
    this.cltCoupon = cltCoupon;
    this.cltGold = cltGold;
    this.cltHaveMoney = cltHaveMoney;
    this.cltNoMoney = cltNoMoney;
    this.cltWallet = cltWallet;
    this.icdTitle = icdTitle;
    this.imgPic = imgPic;
    this.lltOrder = lltOrder;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWallet = rbPaytypeWallet;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvAlipayPay = tvAlipayPay;
    this.tvCountPrice = tvCountPrice;
    this.tvCq = tvCq;
    this.tvJbzf = tvJbzf;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWxPay = tvWxPay;
    this.tvYhMoney = tvYhMoney;
    this.tvYhq = tvYhq;
    this.tvZj = tvZj;
    this.tvbalance = tvbalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be resolved into layout params, and the
    // returned root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root, not the parent,
    // while still using the parent to build layout params. bind needs the layout's own root for
    // its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the first missing id is reported. If both tvCq and tvZj are absent, the message names
    // tvCq, because the break happens at the fourteenth lookup. If only tvZj is absent, the first
    // twenty-three lookups succeed and the break happens at the twenty-fourth. The views already
    // found are discarded with the block's locals.
    missingId: {
      id = R.id.cltCoupon;
      ConstraintLayout cltCoupon = rootView.findViewById(id);
      if (cltCoupon == null) {
        break missingId;
      }

      id = R.id.cltGold;
      ConstraintLayout cltGold = rootView.findViewById(id);
      if (cltGold == null) {
        break missingId;
      }

      id = R.id.cltHaveMoney;
      ConstraintLayout cltHaveMoney = rootView.findViewById(id);
      if (cltHaveMoney == null) {
        break missingId;
      }

      id = R.id.cltNoMoney;
      ConstraintLayout cltNoMoney = rootView.findViewById(id);
      if (cltNoMoney == null) {
        break missingId;
      }

      id = R.id.cltWallet;
      ConstraintLayout cltWallet = rootView.findViewById(id);
      if (cltWallet == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      // No cast applies here because the declared type is View, so only the presence of the id is
      // checked.
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.lltOrder;
      LinearLayout lltOrder = rootView.findViewById(id);
      if (lltOrder == null) {
        break missingId;
      }

      // The id rb_paytype_alipay is also used by ActivityPayOrderBinding. findViewById only
      // searches under rootView, so each binding finds the button in its own layout.
      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wallet;
      RadioButton rbPaytypeWallet = rootView.findViewById(id);
      if (rbPaytypeWallet == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tvAlipayPay;
      TextView tvAlipayPay = rootView.findViewById(id);
      if (tvAlipayPay == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvCq;
      TextView tvCq = rootView.findViewById(id);
      if (tvCq == null) {
        break missingId;
      }

      id = R.id.tvJbzf;
      TextView tvJbzf = rootView.findViewById(id);
      if (tvJbzf == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // The Button assignment is where a non-Button view with this id would throw
      // ClassCastException.
      Button tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.tvYhMoney;
      TextView tvYhMoney = rootView.findViewById(id);
      if (tvYhMoney == null) {
        break missingId;
      }

      id = R.id.tvYhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.tvZj;
      TextView tvZj = rootView.findViewById(id);
      if (tvZj == null) {
        break missingId;
      }

      id = R.id.tvbalance;
      TextView tvbalance = rootView.findViewById(id);
      if (tvbalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twenty-five lookups have passed.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, cltCoupon, cltGold,
          cltHaveMoney, cltNoMoney, cltWallet, icdTitle, imgPic, lltOrder, rbPaytypeAlipay,
          rbPaytypeWallet, rbPaytypeWechat, tvAlipayPay, tvCountPrice, tvCq, tvJbzf, tvPay, tvPrice,
          tvRechargeAmount, tvTip, tvTitle, tvWxPay, tvYhMoney, tvYhq, tvZj, tvbalance);
    }
    // Turns the id into a name of the form package:type/entry, such as
    // com.calberel.smy_user:id/tvZj when only tvZj is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
