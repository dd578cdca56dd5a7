/*
 * Binds the item_couponold layout: an outer LinearLayout root around a RelativeLayout with id
 * root_view, plus an image, a plain View and seven text views. inflate builds the tree and hands
 * its root to bind, which looks up the ten children in a fixed order and stores them in an
 * immutable holder. Two root-like references result: getRoot gives the outer LinearLayout, while
 * the public rootView field gives the inner RelativeLayout.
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

public final class ItemCouponoldBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; the trailing underscore keeps it apart from the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Despite its name this is not the binding's root: it holds the RelativeLayout found by id
   * root_view inside the tree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View topmargin;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvValid;

  private ItemCouponoldBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout rootView, @NonNull View topmargin,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscount2,
      @NonNull TextView tvDiscountLeft, @NonNull TextView tvDiscountRight,
      @NonNull TextView tvMoney, @NonNull TextView tvStartTime, @NonNull TextView tvValid) {
    this.rootView_ = rootView_;
    this.ivLocation = ivLocation;
    this.rootView = rootView;
    this.topmargin = topmargin;
    this.tvDescription = tvDescription;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountLeft = tvDiscountLeft;
    this.tvDiscountRight = tvDiscountRight;
    this.tvMoney = tvMoney;
    this.tvStartTime = tvStartTime;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCouponoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_couponold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The parameter already uses the name rootView for the outer view, so this child gets a
      // separate local name and later fills the rootView field.
      RelativeLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.topmargin;
      View topmargin = rootView.findViewById(id);
      if (topmargin == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = rootView.findViewById(id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_left;
      TextView tvDiscountLeft = rootView.findViewById(id);
      if (tvDiscountLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_right;
      TextView tvDiscountRight = rootView.findViewById(id);
      if (tvDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = rootView.findViewById(id);
      if (tvValid == null) {
        break missingId;
      }

      // Argument order follows the constructor: the cast outer view becomes rootView_, and the
      // third argument, the root_view child, becomes rootView.
      return new ItemCouponoldBinding((LinearLayout) rootView, ivLocation, rootViewLayout,
          topmargin, tvDescription, tvDiscount2, tvDiscountLeft, tvDiscountRight, tvMoney,
          tvStartTime, tvValid);
    }
    // Example: if tv_valid is absent, every earlier lookup passes, id stays at R.id.tv_valid, and
    // the message ends in id/tv_valid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
