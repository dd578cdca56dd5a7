/*
 * Binds the item_recharge layout to typed fields. Its LinearLayout root doubles as llwrap, and
 * four children are found by id. Both inflate overloads inflate, optionally attach, and then call
 * bind, which throws for the first child it cannot find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llwrap;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvRmbMoney;

  @NonNull
  public final TextView tvSmMoney;

  @NonNull
  public final View viewDivider;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llwrap,
      @NonNull TextView tvGiftMoney, @NonNull TextView tvRmbMoney, @NonNull TextView tvSmMoney,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llwrap = llwrap;
    this.tvGiftMoney = tvGiftMoney;
    this.tvRmbMoney = tvRmbMoney;
    this.tvSmMoney = tvSmMoney;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row is what gets bound; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llwrap is the root itself, cast before any lookup. A root that is not a LinearLayout
      // throws ClassCastException before the children are checked, and llwrap and getRoot are the
      // same object.
      LinearLayout llwrap = (LinearLayout) rootView;

      id = R.id.tv_gift_money;
      TextView tvGiftMoney = rootView.findViewById(id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb_money;
      TextView tvRmbMoney = rootView.findViewById(id);
      if (tvRmbMoney == null) {
        break missingId;
      }

      id = R.id.tv_sm_money;
      TextView tvSmMoney = rootView.findViewById(id);
      if (tvSmMoney == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view class under this id passes; only a missing view fails.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemRechargeBinding((LinearLayout) rootView, llwrap, tvGiftMoney, tvRmbMoney,
          tvSmMoney, viewDivider);
    }
    // The id of the failed lookup becomes a package:type/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
