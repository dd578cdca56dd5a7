/*
 * Binds the narration_list_popup layout: a ConstraintLayout root with an image view, a linear
 * layout and a MaxHeightRecyclerView. inflate builds the tree, optionally adds it to a parent, and
 * hands the root to bind, which looks up the three children in a fixed order and stores them with
 * the root. Fields are final and set once by the private constructor, so instances come only from
 * bind.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

public final class NarrationListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final MaxHeightRecyclerView rvNarrations;

  private NarrationListPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFold,
      @NonNull LinearLayout layoutGuiderRecruit, @NonNull MaxHeightRecyclerView rvNarrations) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.layoutGuiderRecruit = layoutGuiderRecruit;
    this.rvNarrations = rvNarrations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NarrationListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NarrationListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // a parent.
    View root = inflater.inflate(R.layout.narration_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NarrationListPopupBinding bind(@NonNull View rootView) {
    // Checks run in order iv_fold, layout_guider_recruit, rv_narrations; if only the list is
    // missing, id ends as R.id.rv_narrations and the exception text names that resource.
    int id;
    missingId: {
      id = R.id.iv_fold;
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit;
      LinearLayout layoutGuiderRecruit = rootView.findViewById(id);
      if (layoutGuiderRecruit == null) {
        break missingId;
      }

      id = R.id.rv_narrations;
      MaxHeightRecyclerView rvNarrations = rootView.findViewById(id);
      if (rvNarrations == null) {
        break missingId;
      }

      return new NarrationListPopupBinding((ConstraintLayout) rootView, ivFold, layoutGuiderRecruit,
          rvNarrations);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
