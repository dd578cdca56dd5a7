/*
 * Wraps the home_list_waterfallflow_item layout, whose root LinearLayout is the only view it
 * exposes. inflate builds the tree and bind wraps the root without looking up any children.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeListWaterfallflowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout cltParent;

  private HomeListWaterfallflowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent) {
    this.rootView = rootView;
    this.cltParent = cltParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params, then added by hand when asked;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_list_waterfallflow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so without this check a null root would pass both casts and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout cltParent = (LinearLayout) rootView;

    return new HomeListWaterfallflowItemBinding((LinearLayout) rootView, cltParent);
  }
}
