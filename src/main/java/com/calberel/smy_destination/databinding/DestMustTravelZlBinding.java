/*
 * Wraps the dest_must_travel_zl layout, whose root ConstraintLayout is the only view exposed.
 * inflate creates the tree and hands it to bind. bind makes no child lookups at all, so it cannot
 * fail on a missing view.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestMustTravelZlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  private DestMustTravelZlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent) {
    this.rootView = rootView;
    this.cltParent = cltParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelZlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_must_travel_zl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelZlBinding bind(@NonNull View rootView) {
    // This bind rejects a null root explicitly, throwing NullPointerException with the message
    // "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cltParent is the root itself, so cltParent and getRoot return the same object. A root that
    // is not a ConstraintLayout fails this cast.
    ConstraintLayout cltParent = (ConstraintLayout) rootView;

    return new DestMustTravelZlBinding((ConstraintLayout) rootView, cltParent);
  }
}
