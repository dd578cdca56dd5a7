/*
 * Wraps the item_orderdetail layout in a holder of typed view fields. Its root is a LinearLayout,
 * and ten more views are found by id. Both inflate overloads inflate without attaching and may add
 * the row to the parent afterwards, then delegate to bind. bind checks each view in turn, builds
 * the holder only when all are present, and otherwise throws for the first id not found.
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

public final class ItemOrderdetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailitem;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final ImageView ivScenicPic;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvScenicCity;

  @NonNull
  public final TextView tvScenicCountry;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvScenicOther1;

  @NonNull
  public final TextView tvScenicPrice;

  private ItemOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailitem, @NonNull ImageView ivLocation, @NonNull ImageView ivRi,
      @NonNull ImageView ivScenicPic, @NonNull LinearLayout llLocation,
      @NonNull TextView tvScenicCity, @NonNull TextView tvScenicCountry,
      @NonNull TextView tvScenicName2, @NonNull TextView tvScenicOther1,
      @NonNull TextView tvScenicPrice) {
    this.rootView = rootView;
    this.detailitem = detailitem;
    this.ivLocation = ivLocation;
    this.ivRi = ivRi;
    this.ivScenicPic = ivScenicPic;
    this.llLocation = llLocation;
    this.tvScenicCity = tvScenicCity;
    this.tvScenicCountry = tvScenicCountry;
    this.tvScenicName2 = tvScenicName2;
    this.tvScenicOther1 = tvScenicOther1;
    this.tvScenicPrice = tvScenicPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied as parameters for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row, not the parent. An attach
    // request with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.detailitem;
      // Unlike the root, detailitem is found by id. Because findViewById also checks rootView
      // itself, this is the root when the root carries that id.
      LinearLayout detailitem = rootView.findViewById(id);
      if (detailitem == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.iv_scenic_pic;
      ImageView ivScenicPic = rootView.findViewById(id);
      if (ivScenicPic == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_scenic_city;
      TextView tvScenicCity = rootView.findViewById(id);
      if (tvScenicCity == null) {
        break missingId;
      }

      id = R.id.tv_scenic_country;
      TextView tvScenicCountry = rootView.findViewById(id);
      if (tvScenicCountry == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_other1;
      TextView tvScenicOther1 = rootView.findViewById(id);
      if (tvScenicOther1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_price;
      TextView tvScenicPrice = rootView.findViewById(id);
      if (tvScenicPrice == null) {
        break missingId;
      }

      // The root cast comes only after every lookup passes, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new ItemOrderdetailBinding((LinearLayout) rootView, detailitem, ivLocation, ivRi,
          ivScenicPic, llLocation, tvScenicCity, tvScenicCountry, tvScenicName2, tvScenicOther1,
          tvScenicPrice);
    }
    // getResourceName expands the id into package:type/entry form; for example, a missing
    // iv_location gives text ending in id/iv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
