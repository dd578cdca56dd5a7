/*
 * Binds the sale_pkg_layout layout, a LinearLayout root with a RelativeLayout and three text
 * views, to typed fields. Both inflate methods funnel into bind, which resolves four IDs in order
 * and builds the binding only if all of them exist; otherwise it throws, naming the first absent
 * one.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class SalePkgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the field of the same name in ListItemPackageBinding, this one is a RelativeLayout
   * found by R.id.layout_main beneath the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvPayCur;

  @NonNull
  public final TextView tvPayDis;

  @NonNull
  public final TextView tvPayPriceName;

  private SalePkgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull TextView tvPayCur, @NonNull TextView tvPayDis,
      @NonNull TextView tvPayPriceName) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvPayCur = tvPayCur;
    this.tvPayDis = tvPayDis;
    this.tvPayPriceName = tvPayPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalePkgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalePkgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.sale_pkg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalePkgLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_pay_cur;
      TextView tvPayCur = rootView.findViewById(id);
      if (tvPayCur == null) {
        break missingId;
      }

      id = R.id.tv_pay_dis;
      TextView tvPayDis = rootView.findViewById(id);
      if (tvPayDis == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_name;
      TextView tvPayPriceName = rootView.findViewById(id);
      if (tvPayPriceName == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of another type throws
      // ClassCastException only once every view was found.
      return new SalePkgLayoutBinding((LinearLayout) rootView, layoutMain, tvPayCur, tvPayDis,
          tvPayPriceName);
    }
    // For example, if tv_pay_dis is absent, id is R.id.tv_pay_dis here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
