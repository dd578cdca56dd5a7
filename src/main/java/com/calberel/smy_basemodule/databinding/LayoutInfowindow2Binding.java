/*
 * Binds the layout_infowindow2 layout: a RelativeLayout root containing a RelativeLayout and a
 * TextView. inflate builds the layout and passes its root to bind. bind finds rl_wrapper and then
 * tv_poi_name by id. It returns an immutable binding, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutInfowindow2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under R.id.rl_wrapper, not taken from the root, so it must exist as its own view
   * in the layout.
   */
  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvPoiName;

  private LayoutInfowindow2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWrapper, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.rlWrapper = rlWrapper;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfowindow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfowindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_infowindow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfowindow2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break always leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.rl_wrapper;
      RelativeLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new LayoutInfowindow2Binding((RelativeLayout) rootView, rlWrapper, tvPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
