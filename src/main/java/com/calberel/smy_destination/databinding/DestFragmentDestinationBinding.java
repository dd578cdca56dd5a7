/*
 * Binds the dest_fragment_destination layout, whose only required child is a FrameLayout, to one
 * object. inflate builds the tree, and bind looks up that single ID before construction.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFragmentDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the framenlayout ID with the destination-list layout; each binding searches only within
   * its own root, so the two do not collide.
   */
  @NonNull
  public final FrameLayout framenlayout;

  private DestFragmentDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framenlayout) {
    this.rootView = rootView;
    this.framenlayout = framenlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_fragment_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any missing-view error from this class always names framenlayout.
      id = R.id.framenlayout;
      FrameLayout framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      // Besides the framenlayout check, the root must be a ConstraintLayout, or this cast throws.
      return new DestFragmentDestinationBinding((ConstraintLayout) rootView, framenlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
