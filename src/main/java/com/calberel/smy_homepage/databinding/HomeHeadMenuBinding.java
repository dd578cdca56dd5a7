/*
 * Holds typed references to the views of the home_head_menu layout, whose root is a FrameLayout
 * holding a RecyclerView. Either inflate method builds the view tree and passes it to bind. bind
 * looks the RecyclerView up by ID and returns a binding, or throws if it is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cltParent;

  @NonNull
  public final RecyclerView recType;

  private HomeHeadMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cltParent,
      @NonNull RecyclerView recType) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recType = recType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and the parent only supplies
    // layout parameters. Attaching is done by addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadMenuBinding bind(@NonNull View rootView) {
    // cltParent and rootView are the same object: the layout root is exposed under both names. The
    // cast throws ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout cltParent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rec_type;
      RecyclerView recType = (RecyclerView) rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      return new HomeHeadMenuBinding((FrameLayout) rootView, cltParent, recType);
    }
    // This line is reached only after a lookup returned null. id still holds that lookup's ID, so
    // the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
