/*
 * Builds a typed holder for the dest_home_product layout: a ConstraintLayout root that is also
 * exposed as cltParent, and one required RecyclerView found by the recyclerView ID. Inflation goes
 * through bind, which throws naming recyclerView when it is absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  private DestHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root; addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.dest_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The cast accepts RecyclerView or any subclass; a different widget type under this ID
      // throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DestHomeProductBinding((ConstraintLayout) rootView, cltParent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
