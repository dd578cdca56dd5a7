/*
 * Binds layout_marker_room_map, a LinearLayout root whose required children are a TextView kept as
 * imageView, a TextView indexText and an ImageView markerImage. Every creation path runs through
 * bind, which resolves the ids in that order. It reports only the first missing one and constructs
 * the binding when all three exist.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerRoomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held and looked up as a TextView, so callers get TextView members through this field.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private LayoutMarkerRoomMapBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
      @NonNull TextView indexText, @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexText = indexText;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. Attachment is done afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marker_room_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic lookup is implicitly cast to TextView. A view with this id of another class
      // throws ClassCastException at this line.
      TextView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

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

      // The layout root must be a LinearLayout for this cast.
      return new LayoutMarkerRoomMapBinding((LinearLayout) rootView, imageView, indexText,
          markerImage);
    }
    // Example: if all lookups fail, the first break leaves id as R.id.imageView, so the message
    // names imageView even though the others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
