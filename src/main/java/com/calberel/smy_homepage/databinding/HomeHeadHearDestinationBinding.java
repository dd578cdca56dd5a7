/*
 * Inflates or wraps the home_head_hear_destination layout and keeps typed references to its
 * LinearLayout root, a recycler list and one text view. The inflate overloads create the view tree
 * and pass it to bind, which validates both children before building the binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadHearDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顶部总的父控件
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAdrRec;

  @NonNull
  public final TextView tvQh;

  private HomeHeadHearDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recAdrRec, @NonNull TextView tvQh) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAdrRec = recAdrRec;
    this.tvQh = tvQh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, the same object held in cltParent.
    return rootView;
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_hear_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is reused as cltParent without a lookup. A root of another type throws
      // ClassCastException before any id is checked.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_adr_rec;
      RecyclerView recAdrRec = rootView.findViewById(id);
      if (recAdrRec == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      return new HomeHeadHearDestinationBinding((LinearLayout) rootView, cltParent, recAdrRec,
          tvQh);
    }
    // Only two ids can appear here: rec_adr_rec if the list is missing, otherwise tv_qh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
