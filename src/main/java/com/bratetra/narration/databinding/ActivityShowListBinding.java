/*
 * Wraps the activity_show_list layout as a ViewBinding that holds typed references to its root
 * ConstraintLayout and four required child views. Both inflate overloads build the view tree and
 * pass it to bind, and callers may also call bind on a tree they inflated themselves. bind either
 * returns a binding with every field set or throws.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Use the static factory methods to create new binding instances.
 */
public final class ActivityShowListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack,
      @NonNull TextView tableLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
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
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching happens by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a failed lookup can break straight out
    // of the labeled block with id naming the view that was not found.
    missingId: {
      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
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

      return new ActivityShowListBinding((ConstraintLayout) rootView, cltTitle, imgBack, tableLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
