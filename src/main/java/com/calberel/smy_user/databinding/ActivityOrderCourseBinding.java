/*
 * Binds the order course layout, rooted at a LinearLayout, to a tab strip, a text view and a view
 * pager. inflate builds the tree and passes its root to bind. bind looks up the three IDs in order
 * and returns the object once all are found. If one is missing, it throws naming the first absent
 * ID.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;

public final class ActivityOrderCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind is the only caller and passes three confirmed lookups.
   */
  private ActivityOrderCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tableLayout, @NonNull TextView tvRecord, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvRecord = tvRecord;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root bind expects; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Example: if tvRecord is missing, table_layout passes, id becomes R.id.tvRecord, and the
    // break skips the vp lookup and construction.
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityOrderCourseBinding((LinearLayout) rootView, tableLayout, tvRecord, vp);
    }
    // The message carries the resource name of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
