/*
 * Binds the item_vr_grid layout, whose ConstraintLayout root also serves as mainLayout, together
 * with a cover image and four text views. inflate builds the layout and passes the root to bind.
 * bind finds iv_cover, tv_name, tv_name_en, tv_place and tv_tag in that order, then returns one
 * immutable binding. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemVrGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Not found by id: bind assigns the root itself, so mainLayout and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTag;

  private ItemVrGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvPlace, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPlace = tvPlace;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vr_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it identifies exactly the view whose
    // lookup came back null.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taking the root as mainLayout between lookups leaves id at R.id.iv_cover. That does no
      // harm, since no break occurs before id is reassigned, and the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemVrGridBinding((ConstraintLayout) rootView, ivCover, mainLayout, tvName,
          tvNameEn, tvPlace, tvTag);
    }
    // Only reachable through a break; for example, a layout lacking tv_place fails here with the
    // resource name of R.id.tv_place in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
