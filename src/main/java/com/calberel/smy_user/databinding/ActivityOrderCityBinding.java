/*
 * Binds the order city layout, rooted at a CoordinatorLayout, to three children: a results
 * container, a tab strip and a view pager. inflate creates the tree and hands its root to bind.
 * bind checks the three IDs in turn and returns the object only when all exist, otherwise throwing
 * with the first missing ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;

public final class ActivityOrderCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so every instance comes from bind with its three lookups already confirmed non-null.
   */
  private ActivityOrderCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llResult, @NonNull TabLayout tableLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tableLayout = tableLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means inflate returns the layout root that bind needs; a supplied parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_order_city, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Example: if only vp is missing, ll_result and table_layout pass, id becomes R.id.vp, and the
    // break skips construction.
    missingId: {
      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException otherwise.
      return new ActivityOrderCityBinding((CoordinatorLayout) rootView, llResult, tableLayout, vp);
    }
    // Resolves the ID left by the failing step into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
