/*
 * Gives typed access to the views of the dest_activity_destination_list layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and returns one instance holding them all, or throws if any child is absent. getRoot then
 * hands the root to whoever attaches it.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestActivityDestinationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final FrameLayout framenlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  private DestActivityDestinationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTitle, @NonNull FrameLayout framenlayout,
      @NonNull ImageView imgBack, @NonNull TextView tableLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.framenlayout = framenlayout;
    this.imgBack = imgBack;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the call returns the layout root rather than the parent, which is
    // what bind expects. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dest_activity_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestActivityDestinationListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after a break it still names the view that was
    // not found. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.framenlayout;
      FrameLayout framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is raised here instead of the missing-view error.
      return new DestActivityDestinationListBinding((ConstraintLayout) rootView, cltTitle,
          framenlayout, imgBack, tableLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
