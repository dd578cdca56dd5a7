/*
 * Binds the activity_couponold layout. inflate produces the tree, optionally adds it to a parent,
 * and hands it to bind, which requires five views plus the rl_nothing section. The rl_nothing view
 * is wrapped with NothingBinding.bind, so the result holds a nested binding for it instead of a
 * bare View. A missing id ends binding with a NullPointerException naming that id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityCouponoldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView dataList;

  @NonNull
  public final LinearLayout exchangeCoupon;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final LinearLayout odInfo1Right2;

  @NonNull
  public final TextView orderIdVa3;

  /**
   * Nested binding, not a View; callers reach the views inside rl_nothing through it.
   */
  @NonNull
  public final NothingBinding rlNothing;

  private ActivityCouponoldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView dataList, @NonNull LinearLayout exchangeCoupon, @NonNull ImageView ivRi,
      @NonNull LinearLayout odInfo1Right2, @NonNull TextView orderIdVa3,
      @NonNull NothingBinding rlNothing) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.exchangeCoupon = exchangeCoupon;
    this.ivRi = ivRi;
    this.odInfo1Right2 = odInfo1Right2;
    this.orderIdVa3 = orderIdVa3;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_couponold, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponoldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.data_list;
      ListView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.exchange_coupon;
      LinearLayout exchangeCoupon = rootView.findViewById(id);
      if (exchangeCoupon == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.od_info1_right2;
      LinearLayout odInfo1Right2 = rootView.findViewById(id);
      if (odInfo1Right2 == null) {
        break missingId;
      }

      id = R.id.order_id_va3;
      TextView orderIdVa3 = rootView.findViewById(id);
      if (orderIdVa3 == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      // Fetched as a plain View because only its presence is checked here; it is then wrapped
      // rather than stored.
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      // Reached only after the null check above, so NothingBinding.bind always receives a view
      // that was found.
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      // Casting the root needs the top element of activity_couponold to be a CoordinatorLayout.
      return new ActivityCouponoldBinding((CoordinatorLayout) rootView, dataList, exchangeCoupon,
          ivRi, odInfo1Right2, orderIdVa3, binding_rlNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing data_list, for instance, stops binding at the first lookup and is reported before
    // any other id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
