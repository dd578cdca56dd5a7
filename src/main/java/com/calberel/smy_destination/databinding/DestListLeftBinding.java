/*
 * Builds a typed holder for the dest_list_left layout: a ConstraintLayout root exposed as
 * cltparent, a name TextView, and a plain View found by the view ID. bind looks up tvName and then
 * view, and constructs the binding only if both exist. Otherwise it throws with the first missing
 * ID's name.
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

public final class DestListLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so no cast is applied and any widget type with this ID is accepted.
   */
  @NonNull
  public final View view;

  private DestListLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestListLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself, with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cltparent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DestListLeftBinding((ConstraintLayout) rootView, cltparent, tvName, view);
    }
    // If tvName is missing, the lookup of view is never reached, and the message names tvName even
    // when view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
