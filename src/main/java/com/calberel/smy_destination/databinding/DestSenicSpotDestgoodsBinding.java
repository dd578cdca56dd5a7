/*
 * Binds the dest_senic_spot_destgoods layout: a ConstraintLayout root with one RecyclerView found
 * by ID. inflate builds the tree and passes its root to bind, which looks up recyclerView and
 * throws NullPointerException naming its resource ID if the view is absent. Otherwise it returns a
 * binding whose two fields are non-null.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestSenicSpotDestgoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DestSenicSpotDestgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestSenicSpotDestgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestSenicSpotDestgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root; the parent is used only for
    // layout params, and the view is added to it below when requested.
    View root = inflater.inflate(R.layout.dest_senic_spot_destgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestSenicSpotDestgoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so a failure always reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type throws
      // ClassCastException at this point.
      return new DestSenicSpotDestgoodsBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
