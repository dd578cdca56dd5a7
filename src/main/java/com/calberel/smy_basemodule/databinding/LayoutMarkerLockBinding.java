/*
 * Binds the layout_marker_lock layout, a RelativeLayout root with a TextView indexText and an
 * ImageView markerImage. inflate builds the view tree and hands it to bind. bind looks up both
 * children in order and builds the binding only if both are found; otherwise it throws with the
 * name of the missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private LayoutMarkerLockBinding(@NonNull RelativeLayout rootView, @NonNull TextView indexText,
      @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done manually below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marker_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indexText;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutMarkerLockBinding((RelativeLayout) rootView, indexText, markerImage);
    }
    // Example: if indexText is present but markerImage is absent, id equals R.id.markerImage, and
    // getResourceName turns it into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
