/*
 * Wraps the dest_rec_city layout, which exposes a single city text view under a ConstraintLayout
 * root. inflate builds the tree and forwards it to bind, the one place that resolves the child and
 * builds the binding.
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

public final class DestRecCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  private DestRecCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestRecCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestRecCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching through addView is a separate
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dest_rec_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestRecCityBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when tvCity was found. The root must be a ConstraintLayout or the cast
      // throws.
      return new DestRecCityBinding((ConstraintLayout) rootView, tvCity);
    }
    // For a root without tvCity, id is R.id.tvCity, so the message ends with id/tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
