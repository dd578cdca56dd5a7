/*
 * Gives typed access to the views of the item_order layout so callers need no lookups of their
 * own. Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * looks up each required child by id in a fixed order and builds the holder only when every one is
 * found. The first id that is missing is turned into its resource name for the exception. Every
 * field is final, so the holder keeps the views found at bind time.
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

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gotoDownload;

  @NonNull
  public final ImageView ivBeoverdue;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout lnHadcancel;

  @NonNull
  public final LinearLayout lnHadpay;

  @NonNull
  public final LinearLayout lnInfo1;

  @NonNull
  public final LinearLayout lnInfo2;

  @NonNull
  public final LinearLayout lnNopay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllprice1;

  @NonNull
  public final TextView tvAllprice2;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvRebuy;

  @NonNull
  public final TextView tvScenicName1;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvScenicTel1;

  @NonNull
  public final TextView tvScenicTel2;

  @NonNull
  public final TextView tvScenicTime1;

  @NonNull
  public final TextView tvScenicTime2;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * it stores references and does no lookups.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gotoDownload,
      @NonNull ImageView ivBeoverdue, @NonNull ImageView ivRi, @NonNull ImageView ivScenic,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout lnHadcancel,
      @NonNull LinearLayout lnHadpay, @NonNull LinearLayout lnInfo1, @NonNull LinearLayout lnInfo2,
      @NonNull LinearLayout lnNopay, @NonNull TextView tv, @NonNull TextView tvAllprice1,
      @NonNull TextView tvAllprice2, @NonNull TextView tvGoPay, @NonNull TextView tvRebuy,
      @NonNull TextView tvScenicName1, @NonNull TextView tvScenicName2,
      @NonNull TextView tvScenicTel1, @NonNull TextView tvScenicTel2,
      @NonNull TextView tvScenicTime1, @NonNull TextView tvScenicTime2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.gotoDownload = gotoDownload;
    this.ivBeoverdue = ivBeoverdue;
    this.ivRi = ivRi;
    this.ivScenic = ivScenic;
    this.layoutImage = layoutImage;
    this.lnHadcancel = lnHadcancel;
    this.lnHadpay = lnHadpay;
    this.lnInfo1 = lnInfo1;
    this.lnInfo2 = lnInfo2;
    this.lnNopay = lnNopay;
    this.tv = tv;
    this.tvAllprice1 = tvAllprice1;
    this.tvAllprice2 = tvAllprice2;
    this.tvGoPay = tvGoPay;
    this.tvRebuy = tvRebuy;
    this.tvScenicName1 = tvScenicName1;
    this.tvScenicName2 = tvScenicName2;
    this.tvScenicTel1 = tvScenicTel1;
    this.tvScenicTel2 = tvScenicTel2;
    this.tvScenicTime1 = tvScenicTime1;
    this.tvScenicTime2 = tvScenicTime2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's XML layout attributes into parameters for
   * any container; use the three-argument overload when the row goes into one.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated row rather than the
   * parent, and attaching happens afterwards by hand. The parent is still passed so that the
   * layout parameters are built to match it.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Precondition: with attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this block therefore
    // leaves the missing view's id in it for the message below, and the block ends normally only
    // through the return.
    missingId: {
      id = R.id.goto_download;
      // findViewById checks rootView itself as well as its descendants. Its generic result is cast
      // on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of reaching the null check.
      LinearLayout gotoDownload = rootView.findViewById(id);
      if (gotoDownload == null) {
        break missingId;
      }

      id = R.id.iv_beoverdue;
      ImageView ivBeoverdue = rootView.findViewById(id);
      if (ivBeoverdue == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.ln_hadcancel;
      LinearLayout lnHadcancel = rootView.findViewById(id);
      if (lnHadcancel == null) {
        break missingId;
      }

      id = R.id.ln_hadpay;
      LinearLayout lnHadpay = rootView.findViewById(id);
      if (lnHadpay == null) {
        break missingId;
      }

      id = R.id.ln_info1;
      LinearLayout lnInfo1 = rootView.findViewById(id);
      if (lnInfo1 == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_rebuy;
      TextView tvRebuy = rootView.findViewById(id);
      if (tvRebuy == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name1;
      TextView tvScenicName1 = rootView.findViewById(id);
      if (tvScenicName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_tel1;
      TextView tvScenicTel1 = rootView.findViewById(id);
      if (tvScenicTel1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_tel2;
      TextView tvScenicTel2 = rootView.findViewById(id);
      if (tvScenicTel2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_time1;
      TextView tvScenicTime1 = rootView.findViewById(id);
      if (tvScenicTime1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_time2;
      TextView tvScenicTime2 = rootView.findViewById(id);
      if (tvScenicTime2 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so a view of any class under this id is accepted; only its absence
      // is checked.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast here, after the
      // lookups, so a missing child is reported ahead of a wrong root type.
      return new ItemOrderBinding((LinearLayout) rootView, gotoDownload, ivBeoverdue, ivRi,
          ivScenic, layoutImage, lnHadcancel, lnHadpay, lnInfo1, lnInfo2, lnNopay, tv, tvAllprice1,
          tvAllprice2, tvGoPay, tvRebuy, tvScenicName1, tvScenicName2, tvScenicTel1, tvScenicTel2,
          tvScenicTime1, tvScenicTime2, viewDivider);
    }
    // getResourceName gives the full package:type/entry form. If goto_download is the first view
    // missing, the message ends in id/goto_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
