/*
 * Binds the item_order_list layout, whose root is a CardView, to typed fields. It inflates through
 * either overload and then hands off to bind. bind looks up six children by id and fails on the
 * first one it cannot find, naming it in the message.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Holds the same object as cdParent, because bind passes the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaySta;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderListBinding(@NonNull CardView rootView, @NonNull CardView cdParent,
      @NonNull ImageView imgPic, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
      @NonNull TextView tvPaySta, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.imgPic = imgPic;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPaySta = tvPaySta;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the row itself is returned. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root card itself serves as cdParent, with no lookup. This cast runs before any child
      // lookup, so a root that is not a CardView throws ClassCastException even when children are
      // also missing.
      CardView cdParent = (CardView) rootView;

      // Each later failed lookup leaves its own id in id before the break, so only the first
      // missing view is reported.
      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaySta;
      TextView tvPaySta = rootView.findViewById(id);
      if (tvPaySta == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderListBinding((CardView) rootView, cdParent, imgPic, tvOrderTime, tvPay,
          tvPaySta, tvPrice, tvTime, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
