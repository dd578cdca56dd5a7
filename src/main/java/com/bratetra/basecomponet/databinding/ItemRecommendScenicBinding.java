/*
 * Binds the item_recommend_scenic layout, rooted in a LinearLayout, to typed references for five
 * child views. inflate builds the tree and forwards its root to bind, which resolves each child by
 * ID in a fixed order and passes them to the private constructor as final fields. A child missing
 * from the layout stops binding at that lookup with a NullPointerException carrying its resource
 * name, so a returned binding holds no null reference.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemRecommendScenicBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout; any other root type fails at
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewScenic;

  @NonNull
  public final ImageView playerNewItem;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvScenicAddress;

  @NonNull
  public final TextView tvScenicName;

  private ItemRecommendScenicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewScenic, @NonNull ImageView playerNewItem, @NonNull TextView tvEnName,
      @NonNull TextView tvScenicAddress, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivNewScenic = ivNewScenic;
    this.playerNewItem = playerNewItem;
    this.tvEnName = tvEnName;
    this.tvScenicAddress = tvScenicAddress;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_scenic, parent, false);
    // Adding the view here keeps the layout parameters that inflation derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose LinearLayout root contains all five IDs.
   */
  @NonNull
  public static ItemRecommendScenicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_new_scenic;
      ImageView ivNewScenic = rootView.findViewById(id);
      if (ivNewScenic == null) {
        break missingId;
      }

      // Reached only if iv_new_scenic was found; with both that view and player_new_item missing,
      // the message names iv_new_scenic.
      id = R.id.player_new_item;
      ImageView playerNewItem = rootView.findViewById(id);
      if (playerNewItem == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_address;
      TextView tvScenicAddress = rootView.findViewById(id);
      if (tvScenicAddress == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      return new ItemRecommendScenicBinding((LinearLayout) rootView, ivNewScenic, playerNewItem,
          tvEnName, tvScenicAddress, tvScenicName);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
