/*
 * Keeps typed references to the four required children of the item_wallet layout, rooted in a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds each child
 * by ID, throws if any is absent, and otherwise builds the object whose getRoot returns that root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvGetAmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRight;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lltparent,
      @NonNull TextView tvGetAmount, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.lltparent = lltparent;
    this.tvGetAmount = tvGetAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the inflated view itself; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if lltparent is found but tvGetAmount is not, id still holds R.id.tvGetAmount
    // when the break runs, so the exception names tvGetAmount rather than any later ID.
    missingId: {
      id = R.id.lltparent;
      LinearLayout lltparent = (LinearLayout) rootView.findViewById(id);
      if (lltparent == null) {
        break missingId;
      }

      id = R.id.tvGetAmount;
      TextView tvGetAmount = (TextView) rootView.findViewById(id);
      if (tvGetAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = (TextView) rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemWalletBinding((ConstraintLayout) rootView, lltparent, tvGetAmount,
          tvRechargeAmount, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
