/*
 * Binds the dest_follow_me_learn layout, a ConstraintLayout root with one RecyclerView and three
 * text views, to a single object. inflate builds the tree and delegates to bind. bind takes the
 * root itself as cltParent, resolves the other four children by ID and throws naming the first
 * missing one.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFollowMeLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private DestFollowMeLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddTop, @NonNull TextView tvAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.tvAddTop = tvAddTop;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFollowMeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFollowMeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_follow_me_learn, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; root is added as the last child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFollowMeLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: with recyclerView present but tvAddTop absent, id is R.id.tvAddTop when the break
      // happens. tvAll and tvTitle are then not checked, and the error names tvAddTop.
      id = R.id.tvAddTop;
      TextView tvAddTop = rootView.findViewById(id);
      if (tvAddTop == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which is what lets
      // every field be declared @NonNull.
      return new DestFollowMeLearnBinding((ConstraintLayout) rootView, cltParent, recyclerView,
          tvAddTop, tvAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
