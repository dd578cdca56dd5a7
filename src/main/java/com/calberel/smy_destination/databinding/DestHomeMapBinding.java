/*
 * Builds a typed holder for the dest_home_map layout, which has a single required child, imgBg,
 * under a ConstraintLayout root. bind uses the root as cltParent, finds imgBg by ID, and either
 * constructs the binding or throws naming the missing ID.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  private DestHomeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      return new DestHomeMapBinding((ConstraintLayout) rootView, cltParent, imgBg);
    }
    // Reached only when imgBg is missing, so the message always names imgBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
