/*
 * Binds the item_sale_package layout's views to typed fields: the ConstraintLayout root and six
 * labels. Both inflate methods end in bind, which takes the root as layoutMain without a lookup,
 * checks the six labels in a fixed order and throws naming the first one missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSalePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the root under this name too.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvPayDis;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvRecommend;

  /**
   * The six TextView parameters share one type, so their order must match the field list; a swap
   * would still compile.
   */
  private ItemSalePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView name,
      @NonNull TextView tvDiscountTip, @NonNull TextView tvPayDis, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOri, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.name = name;
    this.tvDiscountTip = tvDiscountTip;
    this.tvPayDis = tvPayDis;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater is told not to attach so the root is
   * added once, by addView.
   */
  @NonNull
  public static ItemSalePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalePackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no null check because rootView is the input itself; a root that is not a
      // ConstraintLayout fails with ClassCastException before any label is checked.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id on the missing view; if tv_price is
      // absent, the three labels before it are found and the message names R.id.tv_price.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = rootView.findViewById(id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis;
      TextView tvPayDis = rootView.findViewById(id);
      if (tvPayDis == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemSalePackageBinding((ConstraintLayout) rootView, layoutMain, name,
          tvDiscountTip, tvPayDis, tvPrice, tvPriceOri, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
