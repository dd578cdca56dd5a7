/*
 * Binds the item_bowen_grid layout: a ConstraintLayout root holding a cover image and a name
 * label. inflate builds the tree and passes it to bind. bind looks up the two children by id and
 * throws a NullPointerException naming the first missing one. mainLayout is not looked up, because
 * it is the root itself.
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

public final class ItemBowenGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  private ItemBowenGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBowenGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowenGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of this
    // layout's root, breaking the lookups and cast in bind. The explicit addView then attaches the
    // root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bowen_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowenGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast throws a ClassCastException, not the
      // missing-view exception, when the root is another view type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBowenGridBinding((ConstraintLayout) rootView, ivCover, mainLayout, tvName);
    }
    // Reached only through a break, with id set to the id whose lookup returned null; for example,
    // tv_name when iv_cover is present but the label is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
