/*
 * Binds the views of the dialog_wechat_pay layout to typed public fields, so callers reach them
 * without doing their own lookups. A caller either uses one of the inflate overloads, which
 * inflate the layout and pass the new root to bind, or calls bind on a root that is already
 * inflated. bind looks up fourteen child views by ID in a fixed order and builds the object only
 * when every one is found. The first missing view stops it with a NullPointerException that names
 * that resource. getRoot then returns the RelativeLayout at the top of the layout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.FixListView;

public final class DialogWechatPayBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixListView flvSalePkg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final LinearLayout layoutActivate;

  @NonNull
  public final RelativeLayout layoutCurPay;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDisCur;

  @NonNull
  public final TextView tvPayPriceNameCur;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout whyPay;

  private DialogWechatPayBinding(@NonNull RelativeLayout rootView, @NonNull FixListView flvSalePkg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoginWeixin, @NonNull ImageView ivPayWechat,
      @NonNull LinearLayout layoutActivate, @NonNull RelativeLayout layoutCurPay,
      @NonNull TextView tvActivate, @NonNull TextView tvContent, @NonNull TextView tvPay,
      @NonNull TextView tvPayDisCur, @NonNull TextView tvPayPriceNameCur,
      @NonNull TextView tvTip, @NonNull View viewDivider, @NonNull LinearLayout whyPay) {
    this.rootView = rootView;
    this.flvSalePkg = flvSalePkg;
    this.ivClose = ivClose;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivPayWechat = ivPayWechat;
    this.layoutActivate = layoutActivate;
    this.layoutCurPay = layoutCurPay;
    this.tvActivate = tvActivate;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
    this.tvPayDisCur = tvPayDisCur;
    this.tvPayPriceNameCur = tvPayPriceNameCur;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
    this.whyPay = whyPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static DialogWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because attaching there would return the parent
    // instead of the new view, and bind needs the layout's own root. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.dialog_wechat_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below. The checks run top to bottom, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.flv_sale_pkg;
      // findViewById checks rootView and then its descendants; if an ID appears more than once,
      // the first match found is the one bound.
      FixListView flvSalePkg = rootView.findViewById(id);
      if (flvSalePkg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.layout_activate;
      LinearLayout layoutActivate = rootView.findViewById(id);
      if (layoutActivate == null) {
        break missingId;
      }

      id = R.id.layout_cur_pay;
      RelativeLayout layoutCurPay = rootView.findViewById(id);
      if (layoutCurPay == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis_cur;
      TextView tvPayDisCur = rootView.findViewById(id);
      if (tvPayDisCur == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_name_cur;
      TextView tvPayPriceNameCur = rootView.findViewById(id);
      if (tvPayPriceNameCur == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.why_pay;
      LinearLayout whyPay = rootView.findViewById(id);
      if (whyPay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // fourteen IDs were found under it.
      return new DialogWechatPayBinding((RelativeLayout) rootView, flvSalePkg, ivClose,
          ivLoginWeixin, ivPayWechat, layoutActivate, layoutCurPay, tvActivate, tvContent, tvPay,
          tvPayDisCur, tvPayPriceNameCur, tvTip, viewDivider, whyPay);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, when
    // tv_tip is absent the message ends in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
