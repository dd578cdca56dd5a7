/*
 * Holds typed references to the views of the exhibition activity layout, whose root is a
 * CoordinatorLayout. The inflate methods build the layout without attaching it and hand the root
 * to bind. bind looks up each required child by id and wraps the included placeholder in its own
 * NothingBinding. If any id is missing, bind throws with the resource name of the first id not
 * found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityExhibitionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NothingBinding rlNothing;

  @NonNull
  public final XRecyclerView rvExhibitionList;

  @NonNull
  public final RecyclerView rvExhibitonType;

  @NonNull
  public final SwipeRefreshLayout swRefreshlayout;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  private ActivityExhibitionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivExit,
      @NonNull LinearLayout llDestination, @NonNull RelativeLayout llTitle,
      @NonNull NothingBinding rlNothing, @NonNull XRecyclerView rvExhibitionList,
      @NonNull RecyclerView rvExhibitonType, @NonNull SwipeRefreshLayout swRefreshlayout,
      @NonNull TextView tvDestination, @NonNull TextView tvSx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.llDestination = llDestination;
    this.llTitle = llTitle;
    this.rlNothing = rlNothing;
    this.rvExhibitionList = rvExhibitionList;
    this.rvExhibitonType = rvExhibitonType;
    this.swRefreshlayout = swRefreshlayout;
    this.tvDestination = tvDestination;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out of the labeled block leaves id
    // pointing at the view that was not found, and the error message can name it.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      // rl_nothing is an included layout, so its own binding is built from the found view instead
      // of keeping the raw view.
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      id = R.id.rv_exhibition_list;
      XRecyclerView rvExhibitionList = rootView.findViewById(id);
      if (rvExhibitionList == null) {
        break missingId;
      }

      id = R.id.rv_exhibiton_type;
      RecyclerView rvExhibitonType = rootView.findViewById(id);
      if (rvExhibitonType == null) {
        break missingId;
      }

      id = R.id.sw_refreshlayout;
      SwipeRefreshLayout swRefreshlayout = rootView.findViewById(id);
      if (swRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExhibitionBinding((CoordinatorLayout) rootView, ivExit, llDestination,
          llTitle, binding_rlNothing, rvExhibitionList, rvExhibitonType, swRefreshlayout,
          tvDestination, tvSx, tvTitle);
    }
    // getResourceName returns the full package, type and entry name, which makes the exception
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
