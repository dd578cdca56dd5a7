/*
 * Binds the layout_map_marker layout: a LinearLayout root holding an index TextView and a marker
 * ImageView. inflate builds the layout and passes its root to bind. bind looks up indexText and
 * then markerImage by id. It returns an immutable binding, or throws naming the first one absent.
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

public final class LayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.indexText; findViewById's result is inferred as TextView, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private LayoutMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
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
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indexText first and markerImage second, so a layout missing both fails naming
    // indexText.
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

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutMapMarkerBinding((LinearLayout) rootView, indexText, markerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
