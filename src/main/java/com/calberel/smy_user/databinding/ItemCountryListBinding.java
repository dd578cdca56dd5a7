/*
 * Binds the item_country_list layout, a LinearLayout with one image and two text views. inflate
 * creates the tree and passes its root to bind, which resolves the three children by id and stores
 * them in an immutable holder; getRoot returns the outer LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvMoneyCode;

  private ItemCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull TextView tvCountryFlag, @NonNull TextView tvMoneyCode) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCountryFlag = tvCountryFlag;
    this.tvMoneyCode = tvMoneyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and it gets default params
    // when added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first absent id: with iv_country present but both text views missing,
    // only tv_country_flag is reported.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_flag;
      TextView tvCountryFlag = rootView.findViewById(id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_money_code;
      TextView tvMoneyCode = rootView.findViewById(id);
      if (tvMoneyCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here even though every lookup succeeded.
      return new ItemCountryListBinding((LinearLayout) rootView, ivCountry, tvCountryFlag,
          tvMoneyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
