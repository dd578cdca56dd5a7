/*
 * Binds the dest_scenic_spot_dest layout: a ConstraintLayout root with a ConstraintLayout
 * cltparent and a TextView tvOne, both found by ID. inflate builds the tree and hands its root to
 * bind, which checks cltparent first, then tvOne, and throws NullPointerException naming the first
 * ID it cannot find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestScenicSpotDestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID, not by casting the root; findViewById also matches the view it is called on, so
   * this may be the root itself if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final TextView tvOne;

  private DestScenicSpotDestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicSpotDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicSpotDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_scenic_spot_dest, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicSpotDestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cltparent;
      ConstraintLayout cltparent = rootView.findViewById(id);
      if (cltparent == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new DestScenicSpotDestBinding((ConstraintLayout) rootView, cltparent, tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
