/*
 * Wraps the layout_marker_info_room_google layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate creates the view and bind wraps it without any
 * lookups.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerInfoRoomGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMarkerInfoRoomGoogleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. Requesting attachment with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_marker_info_room_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast and be stored. This check
    // makes it fail at once, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutMarkerInfoRoomGoogleBinding((LinearLayout) rootView);
  }
}
