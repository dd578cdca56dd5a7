/*
 * Binds the layout_marker layout: a LinearLayout root with an index TextView and a marker
 * ImageView. inflate builds the layout and passes its root to bind. bind looks up both children by
 * id, in the order indexText then markerImage. It either returns an immutable binding or throws a
 * NullPointerException naming the first id missing.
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

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by bind under R.id.indexText; the binding cannot be built without it.
   */
  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only borrows its layout parameters; addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null the break carries that id to the
    // error code after the block.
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

      return new LayoutMarkerBinding((LinearLayout) rootView, indexText, markerImage);
    }
    // Reached only by a break; the id's resource name makes the exception say which of the two
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
