/*
 * Binds the home_head_chanel layout, a ConstraintLayout root holding the rec_type RecyclerView.
 * bind reuses the root as cltParent and looks up the RecyclerView by id. It returns a binding if
 * the view exists and otherwise throws a NullPointerException with its resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadChanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a public name; getRoot returns the same view.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recType;

  private HomeHeadChanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recType) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recType = recType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below performs it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadChanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before rec_type is checked.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.rec_type;
      RecyclerView recType = rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      return new HomeHeadChanelBinding((ConstraintLayout) rootView, cltParent, recType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
