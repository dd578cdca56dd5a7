/*
 * Binds the order layout, whose root is a CoordinatorLayout, to four children: a results
 * container, a tab strip, a toolbar container and a view pager. inflate builds the tree and
 * forwards its root to bind. bind checks the four IDs in order and returns the populated object,
 * or throws naming the first ID not found.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Typed as LinearLayout, not a toolbar widget, so the view under R.id.toolbar must be a
   * LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind passes only views it has confirmed are present.
   */
  private ActivityOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llResult,
      @NonNull TabLayout tableLayout, @NonNull LinearLayout toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than the parent. Attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Order matters only for the error: with both table_layout and vp missing, the message names
    // table_layout because its check runs first.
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

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityOrderBinding((CoordinatorLayout) rootView, llResult, tableLayout, toolbar,
          vp);
    }
    // id holds the failing lookup's ID here, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
