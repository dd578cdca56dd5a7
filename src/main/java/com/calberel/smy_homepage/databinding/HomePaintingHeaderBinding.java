/*
 * Binds the home_painting_header layout: a LinearLayout root that also serves as cltParent, a
 * ModuleTitleLayout, a subtitle TextView, and an included painting item bound through its own
 * HomeItemPaintingBinding. inflate creates the tree and calls bind, which checks each child in
 * order and fails on the first absent one. The nested binding lets callers reach the painting
 * item's views through paintingItem without a second lookup.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.HomeItemPaintingBinding;

public final class HomePaintingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * Nested binding over the subtree found under painting_item, built with
   * HomeItemPaintingBinding.bind.
   */
  @NonNull
  public final HomeItemPaintingBinding paintingItem;

  @NonNull
  public final ModuleTitleLayout topViewPainting;

  @NonNull
  public final TextView tvSubTitle;

  private HomePaintingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull HomeItemPaintingBinding paintingItem,
      @NonNull ModuleTitleLayout topViewPainting, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.paintingItem = paintingItem;
    this.topViewPainting = topViewPainting;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params while inflating; when attachToParent is true it must
    // be non-null.
    View root = inflater.inflate(R.layout.home_painting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePaintingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never trigger the missing-view error; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.painting_item;
      View paintingItem = rootView.findViewById(id);
      if (paintingItem == null) {
        break missingId;
      }
      // The found subtree is wrapped in its own binding before the remaining lookups run.
      HomeItemPaintingBinding binding_paintingItem = HomeItemPaintingBinding.bind(paintingItem);

      id = R.id.top_view_painting;
      ModuleTitleLayout topViewPainting = rootView.findViewById(id);
      if (topViewPainting == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new HomePaintingHeaderBinding((LinearLayout) rootView, cltParent, binding_paintingItem,
          topViewPainting, tvSubTitle);
    }
    // Reached only after a break, with id holding the first absent view; for example, a missing
    // tv_sub_title after both earlier lookups succeed gives a message naming tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
