/*
 * Binds the activity_painting_list layout, whose root is a CoordinatorLayout, to typed references
 * for its gv_type grid and rv_bao_list list. Callers either inflate the layout here, which then
 * passes the new root to bind, or hand an already inflated root straight to bind. bind builds an
 * instance only when both views are found, so a binding that exists never holds a null view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityPaintingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoScrollGridView gvType;

  @NonNull
  public final XRecyclerView rvBaoList;

  private ActivityPaintingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoScrollGridView gvType, @NonNull XRecyclerView rvBaoList) {
    this.rootView = rootView;
    this.gvType = gvType;
    this.rvBaoList = rvBaoList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent only supplies
    // layout params here, and the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_painting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if gv_type exists but rv_bao_list does not, the second check breaks and the
    // exception reports rv_bao_list.
    missingId: {
      id = R.id.gv_type;
      NoScrollGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CoordinatorLayout.
      return new ActivityPaintingListBinding((CoordinatorLayout) rootView, gvType, rvBaoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
