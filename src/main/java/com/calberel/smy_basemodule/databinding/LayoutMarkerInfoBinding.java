/*
 * Wraps the layout_marker_info layout, whose root is a FrameLayout, and exposes its four child
 * views as final fields. Both inflate overloads end in bind, and bind can also be called on a view
 * already inflated from that layout. bind looks up every child before the constructor runs, so a
 * constructed binding never holds a null field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView introduceButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playVideoButton;

  @NonNull
  public final ImageView spotImage;

  private LayoutMarkerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView introduceButton, @NonNull TextView nameText,
      @NonNull TextView playVideoButton, @NonNull ImageView spotImage) {
    this.rootView = rootView;
    this.introduceButton = introduceButton;
    this.nameText = nameText;
    this.playVideoButton = playVideoButton;
    this.spotImage = spotImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while the false
    // flag keeps the view detached. Attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.layout_marker_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.introduceButton;
      TextView introduceButton = rootView.findViewById(id);
      if (introduceButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      TextView playVideoButton = rootView.findViewById(id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.spotImage;
      ImageView spotImage = rootView.findViewById(id);
      if (spotImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new LayoutMarkerInfoBinding((FrameLayout) rootView, introduceButton, nameText,
          playVideoButton, spotImage);
    }
    // Example: if introduceButton is found but nameText is not, id still holds R.id.nameText.
    // getResourceName turns it into the full name used in the message, and the view found earlier
    // is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
