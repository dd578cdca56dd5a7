/*
 * Builds a typed holder for the views of the dest_fragment_destination_list layout, created either
 * by inflating the layout or by binding an existing root view. bind looks up five children by ID
 * in a fixed order and constructs the binding only if every one exists. The root is stored
 * separately and returned by getRoot.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFragmentDestinationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final TextView tvTitle;

  private DestFragmentDestinationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull RecyclerView recLeft,
      @NonNull RecyclerView recRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dest_fragment_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order common_toolbar, img_back, rec_left, rec_right, tvTitle, and the
    // first missing one ends the block. If both rec_left and tvTitle are absent, only rec_left is
    // reported.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec_left;
      RecyclerView recLeft = (RecyclerView) rootView.findViewById(id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = (RecyclerView) rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-ID error.
      return new DestFragmentDestinationListBinding((ConstraintLayout) rootView, commonToolbar,
          imgBack, recLeft, recRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
