/*
 * Wraps the dest_must_travel_frag layout, exposing its header row, list and three text views as
 * final fields resolved once. inflate creates the tree from the layout resource and delegates to
 * bind. bind checks the five children in a fixed order and constructs the binding only when all of
 * them are present. getRoot returns the LinearLayout root so callers can place it wherever the
 * hierarchy is needed.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestMustTravelFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llthead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  private DestMustTravelFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llthead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContext, @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llthead = llthead;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false. When attachToParent is set, addView attaches the
    // root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_must_travel_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelFragBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the ID that failed. If tvContext is missing, for instance, the
    // thrown message names tvContext and not the earlier views that were found.
    missingId: {
      id = R.id.llthead;
      LinearLayout llthead = (LinearLayout) rootView.findViewById(id);
      if (llthead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DestMustTravelFragBinding((LinearLayout) rootView, llthead, recyclerView,
          tvContext, tvShowAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
