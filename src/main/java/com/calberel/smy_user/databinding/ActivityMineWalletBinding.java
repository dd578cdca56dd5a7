/*
 * Collects the views of activity_mine_wallet, rooted at a CoordinatorLayout, into five fields: a
 * NoScrollGridView from the shared base module, one LinearLayout and three TextViews. Both inflate
 * overloads end in bind. bind checks the five ids in the order of the fields and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findViewById infers its return type from this declaration, so if the id belongs to a view of
   * another class, the assignment in bind throws ClassCastException instead of failing the null
   * check.
   */
  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvMineWalletSpec;

  private ActivityMineWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoScrollGridView gridview, @NonNull LinearLayout layoutCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvLeftMoney,
      @NonNull TextView tvMineWalletSpec) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.layoutCoupon = layoutCoupon;
    this.tvCoupon = tvCoupon;
    this.tvLeftMoney = tvLeftMoney;
    this.tvMineWalletSpec = tvMineWalletSpec;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is kept for the error message.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when more than one is missing.
      id = R.id.gridview;
      NoScrollGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = rootView.findViewById(id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_mine_wallet_spec;
      TextView tvMineWalletSpec = rootView.findViewById(id);
      if (tvMineWalletSpec == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout,
      // even when all five children were found.
      return new ActivityMineWalletBinding((CoordinatorLayout) rootView, gridview, layoutCoupon,
          tvCoupon, tvLeftMoney, tvMineWalletSpec);
    }
    // getResourceName gives the full package:type/name for the failed id, for example
    // com.calberel.smy_user:id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
