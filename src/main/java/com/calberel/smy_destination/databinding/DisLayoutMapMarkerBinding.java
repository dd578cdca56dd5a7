/*
 * Binds the dis_layout_map_marker layout: a LinearLayout root holding an ImageView imgMarker and a
 * TextView tvTitle, both found by ID. inflate builds the tree and passes its root to bind. bind
 * looks up imgMarker and then tvTitle, throwing NullPointerException with the resource name of the
 * first one missing; otherwise it returns a binding with all fields non-null.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DisLayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView tvTitle;

  private DisLayoutMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisLayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so its layout_
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisLayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dis_layout_map_marker, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisLayoutMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgMarker is checked first, so if both views are absent the message names imgMarker.
      id = R.id.imgMarker;
      ImageView imgMarker = rootView.findViewById(id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DisLayoutMapMarkerBinding((LinearLayout) rootView, imgMarker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
