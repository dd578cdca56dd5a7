/*
 * Binds the home_item_painting layout, a ConstraintLayout root holding a cover ImageView, a
 * CardView and two TextViews. inflate builds the layout and calls bind. bind finds all four views
 * by id in a fixed order and builds the holder only if none is missing; otherwise it throws naming
 * the first missing id.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class HomeItemPaintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A CardView found by id inside the root, unlike the home_item_ai binding, where the CardView is
   * the root itself.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhere;

  private HomeItemPaintingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull CardView layoutCard, @NonNull TextView tvName, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCard = layoutCard;
    this.tvName = tvName;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPaintingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each id is stored just before its lookup; if iv_cover exists but layoutCard does not, id
      // ends as R.id.layoutCard and the message names it.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HomeItemPaintingBinding((ConstraintLayout) rootView, ivCover, layoutCard, tvName,
          tvWhere);
    }
    // The resource name comes from the id that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
