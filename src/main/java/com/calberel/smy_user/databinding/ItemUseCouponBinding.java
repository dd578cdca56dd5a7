/*
 * Holds direct references to the ten required views of the item_use_coupon layout, so callers can
 * set coupon text and images without repeated lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind finds each child by ID and hands them, with the root cast to
 * LinearLayout, to the private constructor. A missing child makes bind throw before any instance
 * exists, so every public field is non-null once an object is returned.
 */
package com.calberel.smy_user.databinding;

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

import com.calberel.smy_user.R;

public final class ItemUseCouponBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, returned by getRoot; the trailing underscore keeps it
   * apart from the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;
  @NonNull
  public final ImageView ivBgPic;
  /**
   * A nested RelativeLayout found by the ID root_view, not the root of the layout; use getRoot for
   * the outer view.
   */
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvDiscount2;
  @NonNull
  public final TextView tvDiscountLeft;
  @NonNull
  public final TextView tvDiscountRight;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvNeedmore;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvValid;
  private ItemUseCouponBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBgPic,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscount2, @NonNull TextView tvDiscountLeft,
      @NonNull TextView tvDiscountRight, @NonNull TextView tvMoney, @NonNull TextView tvNeedmore,
      @NonNull TextView tvStartTime, @NonNull TextView tvValid) {
    this.rootView_ = rootView_;
    this.ivBgPic = ivBgPic;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountLeft = tvDiscountLeft;
    this.tvDiscountRight = tvDiscountRight;
    this.tvMoney = tvMoney;
    this.tvNeedmore = tvNeedmore;
    this.tvStartTime = tvStartTime;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned View is the
    // layout's own root rather than parent, while parent still supplies layout parameters.
    // Attaching happens by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view not found, in the order the checks run.
    missingId: {
      id = R.id.iv_bg_pic;
      ImageView ivBgPic = (ImageView) rootView.findViewById(id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses the name rootView.
      RelativeLayout rootView1 = (RelativeLayout) rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = (TextView) rootView.findViewById(id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_left;
      TextView tvDiscountLeft = (TextView) rootView.findViewById(id);
      if (tvDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_right;
      TextView tvDiscountRight = (TextView) rootView.findViewById(id);
      if (tvDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_needmore;
      TextView tvNeedmore = (TextView) rootView.findViewById(id);
      if (tvNeedmore == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = (TextView) rootView.findViewById(id);
      if (tvValid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemUseCouponBinding((LinearLayout) rootView, ivBgPic, rootView1, tvDescription,
          tvDiscount2, tvDiscountLeft, tvDiscountRight, tvMoney, tvNeedmore, tvStartTime, tvValid);
    }
    // getResourceName turns the ID into a readable package:id/entry name, for example ending in
    // tv_money when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
