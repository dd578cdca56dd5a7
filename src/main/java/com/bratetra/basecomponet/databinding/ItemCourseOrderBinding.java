/*
 * Binds the item_course_order layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up fourteen child views by ID and passes them, with the
 * root, to the private constructor. The lookups run in a fixed order and stop at the first absent
 * view, which is reported by resource name in a NullPointerException, so a returned binding never
 * holds a null reference. The fields are final and set once, so the binding keeps pointing at the
 * same views for its whole life.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemCourseOrderBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is some other type
   * fails with ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnHadpay;

  @NonNull
  public final LinearLayout lnInfo2;

  @NonNull
  public final LinearLayout lnNopay;

  @NonNull
  public final TextView tvAllprice1;

  @NonNull
  public final TextView tvAllprice2;

  @NonNull
  public final TextView tvCdate;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvpl;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ItemCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lnHadpay, @NonNull LinearLayout lnInfo2,
      @NonNull LinearLayout lnNopay, @NonNull TextView tvAllprice1, @NonNull TextView tvAllprice2,
      @NonNull TextView tvCdate, @NonNull TextView tvCourseStatus, @NonNull TextView tvGoPay,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvpl,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMain = llMain;
    this.lnHadpay = lnHadpay;
    this.lnInfo2 = lnInfo2;
    this.lnNopay = lnNopay;
    this.tvAllprice1 = tvAllprice1;
    this.tvAllprice2 = tvAllprice2;
    this.tvCdate = tvCdate;
    this.tvCourseStatus = tvCourseStatus;
    this.tvGoPay = tvGoPay;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvpl = tvpl;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the exact view that was passed to bind, the top of the tree this binding covers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind needs, rather than the parent; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    // Attaching by hand after inflation keeps the layout parameters that inflation derived from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing all fourteen IDs;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on failure it still holds the ID that was not
      // found; e.g. if tv_cdate is absent, the seven earlier lookups pass and id equals
      // R.id.tv_cdate at the throw.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ln_hadpay;
      LinearLayout lnHadpay = rootView.findViewById(id);
      if (lnHadpay == null) {
        break missingId;
      }

      id = R.id.ln_info2;
      LinearLayout lnInfo2 = rootView.findViewById(id);
      if (lnInfo2 == null) {
        break missingId;
      }

      id = R.id.ln_nopay;
      LinearLayout lnNopay = rootView.findViewById(id);
      if (lnNopay == null) {
        break missingId;
      }

      id = R.id.tv_allprice1;
      TextView tvAllprice1 = rootView.findViewById(id);
      if (tvAllprice1 == null) {
        break missingId;
      }

      id = R.id.tv_allprice2;
      TextView tvAllprice2 = rootView.findViewById(id);
      if (tvAllprice2 == null) {
        break missingId;
      }

      id = R.id.tv_cdate;
      TextView tvCdate = rootView.findViewById(id);
      if (tvCdate == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvpl;
      TextView tvpl = rootView.findViewById(id);
      if (tvpl == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ItemCourseOrderBinding((LinearLayout) rootView, ivCover, llMain, lnHadpay, lnInfo2,
          lnNopay, tvAllprice1, tvAllprice2, tvCdate, tvCourseStatus, tvGoPay, tvName, tvPhone, tvpl,
          viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
