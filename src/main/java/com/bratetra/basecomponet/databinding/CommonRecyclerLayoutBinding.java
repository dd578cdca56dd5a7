/*
 * Binds the common_recycler_layout layout, whose root is a SwipeRefreshRecyclerViewComponent
 * containing a RecyclerView and a SwipeRefreshLayout. The root is exposed twice, through getRoot
 * and through the srrvComponent field. bind resolves both children by id before building the
 * object and throws if either child is missing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

public final class CommonRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshRecyclerViewComponent rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  /**
   * The same instance as rootView, taken from casting the root rather than from an id search.
   */
  @NonNull
  public final SwipeRefreshRecyclerViewComponent srrvComponent;

  private CommonRecyclerLayoutBinding(@NonNull SwipeRefreshRecyclerViewComponent rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshlayout,
      @NonNull SwipeRefreshRecyclerViewComponent srrvComponent) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.srrvComponent = srrvComponent;
  }

  @Override
  @NonNull
  public SwipeRefreshRecyclerViewComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root, so the root is attached only through the explicit
   * addView, and only when attachToParent is true. bind then runs on the new root.
   */
  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler is searched first and the refresh layout second, and id follows each search. If
   * the refresh layout is missing, id stays R.id.refreshlayout, the block is left, and the error
   * names that id. Both children are cast, so a view with the right id but a different type throws
   * ClassCastException.
   */
  @NonNull
  public static CommonRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SwipeRefreshLayout refreshlayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, and it throws ClassCastException if
      // the root is some other view type.
      SwipeRefreshRecyclerViewComponent srrvComponent = (SwipeRefreshRecyclerViewComponent) rootView;

      return new CommonRecyclerLayoutBinding((SwipeRefreshRecyclerViewComponent) rootView,
          recyclerview, refreshlayout, srrvComponent);
    }
    // The error path uses the id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
