/*
 * Binds activity_painting_subtype, rooted in a CoordinatorLayout, to its single NoScrollGridView,
 * gv_type. inflate creates the root and passes it to bind, which either returns a binding that
 * holds the root and the grid or throws if gv_type is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityPaintingSubtypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoScrollGridView gvType;

  private ActivityPaintingSubtypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoScrollGridView gvType) {
    this.rootView = rootView;
    this.gvType = gvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does that, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_painting_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, id can only hold R.id.gv_type when the block is left by break.
    missingId: {
      id = R.id.gv_type;
      NoScrollGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPaintingSubtypeBinding((CoordinatorLayout) rootView, gvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
