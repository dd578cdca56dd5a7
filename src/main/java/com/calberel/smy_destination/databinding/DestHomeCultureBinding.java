/*
 * Builds a typed holder for the dest_home_culture layout. Here cltParent is found by the
 * clt_parent ID rather than taken from the root, so it may be a nested ConstraintLayout distinct
 * from the value getRoot returns. bind then looks up lltLeft and rec_scenic and throws with the
 * name of the first missing ID.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID, so it equals rootView only if the root element itself carries clt_parent, since
   * findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final LinearLayout lltLeft;

  @NonNull
  public final RecyclerView recScenic;

  private DestHomeCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull LinearLayout lltLeft,
      @NonNull RecyclerView recScenic) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.lltLeft = lltLeft;
    this.recScenic = recScenic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching happens through addView only when
    // requested.
    View root = inflater.inflate(R.layout.dest_home_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeCultureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing clt_parent is reported ahead of the other two IDs.
      id = R.id.clt_parent;
      ConstraintLayout cltParent = (ConstraintLayout) rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.lltLeft;
      LinearLayout lltLeft = (LinearLayout) rootView.findViewById(id);
      if (lltLeft == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = (RecyclerView) rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new DestHomeCultureBinding((ConstraintLayout) rootView, cltParent, lltLeft, recScenic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
