/*
 * Binds the listview_footer layout, a LinearLayout root holding a text view and a progress bar.
 * inflate builds the tree and passes it to bind. bind resolves both children in order and throws a
 * NullPointerException naming the first missing id before any instance exists.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  private ListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listviewFootMore, @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the footer root itself is returned; asking to attach with a null
    // parent throws NullPointerException in the next step.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // listview_foot_more is searched first, so if both views are missing the error names
    // listview_foot_more.
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = rootView.findViewById(id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      ProgressBar listviewFootProgress = rootView.findViewById(id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
