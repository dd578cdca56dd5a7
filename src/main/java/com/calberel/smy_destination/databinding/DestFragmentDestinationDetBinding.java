/*
 * Builds a typed holder for the views of the dest_fragment_destination_det layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each required child by ID in
 * a fixed order. It constructs the binding only when all are found, and otherwise throws with the
 * name of the first missing ID. The root ConstraintLayout doubles as cltparent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestFragmentDestinationDetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltparent;

  /**
   * Held as a plain View rather than a specific widget type, so callers must cast it to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView imgXpl;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DestFragmentDestinationDetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull View icdTitle, @NonNull ImageView imgXpl,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.icdTitle = icdTitle;
    this.imgXpl = imgXpl;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. attachToRoot is false because attaching here
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dest_fragment_destination_det, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was not found.
    missingId: {
      // This is the root itself, not a child; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout cltparent = (ConstraintLayout) rootView;

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      ImageView imgXpl = (ImageView) rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DestFragmentDestinationDetBinding((ConstraintLayout) rootView, cltparent, icdTitle,
          imgXpl, recyclerView, swipeRefreshLayout);
    }
    // For example, if imgXpl is absent, id still equals R.id.imgXpl at the break, so the message
    // ends with that ID's full resource name, of the form package:id/imgXpl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
