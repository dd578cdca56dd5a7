/*
 * Binds the item_scenic_small layout, rooted in a LinearLayout, to typed references for seven
 * child views. inflate builds the tree and hands its root to bind, which looks up each child by ID
 * in a fixed order and builds the binding through the private constructor, which only bind calls.
 * The first missing child ends binding with a NullPointerException naming its resource, so every
 * field of a returned binding is non-null and fixed for the binding's life.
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

public final class ItemScenicSmallBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewAddCart2;

  @NonNull
  public final ImageView ivNewScenic2;

  /**
   * Found by ID like the other children; findViewById also matches the root itself, so this is the
   * root when the root carries main_layout and a descendant otherwise.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvNewEnName2;

  @NonNull
  public final TextView tvNewScenicAddress2;

  @NonNull
  public final TextView tvNewScenicName2;

  @NonNull
  public final TextView tvNewStatus2;

  private ItemScenicSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewAddCart2, @NonNull ImageView ivNewScenic2,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvNewEnName2,
      @NonNull TextView tvNewScenicAddress2, @NonNull TextView tvNewScenicName2,
      @NonNull TextView tvNewStatus2) {
    this.rootView = rootView;
    this.ivNewAddCart2 = ivNewAddCart2;
    this.ivNewScenic2 = ivNewScenic2;
    this.mainLayout = mainLayout;
    this.tvNewEnName2 = tvNewEnName2;
    this.tvNewScenicAddress2 = tvNewScenicAddress2;
    this.tvNewScenicName2 = tvNewScenicName2;
    this.tvNewStatus2 = tvNewStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_scenic_small, parent, false);
    // Attaching by hand keeps the layout parameters that parent produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose LinearLayout root holds all seven IDs at any depth.
   */
  @NonNull
  public static ItemScenicSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so the failed one can be reported; e.g. if only
      // tv_new_status2 is missing, six lookups pass and id equals R.id.tv_new_status2 at the
      // throw.
      id = R.id.iv_new_add_cart2;
      ImageView ivNewAddCart2 = rootView.findViewById(id);
      if (ivNewAddCart2 == null) {
        break missingId;
      }

      id = R.id.iv_new_scenic2;
      ImageView ivNewScenic2 = rootView.findViewById(id);
      if (ivNewScenic2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_en_name2;
      TextView tvNewEnName2 = rootView.findViewById(id);
      if (tvNewEnName2 == null) {
        break missingId;
      }

      id = R.id.tv_new_scenic_address2;
      TextView tvNewScenicAddress2 = rootView.findViewById(id);
      if (tvNewScenicAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_new_scenic_name2;
      TextView tvNewScenicName2 = rootView.findViewById(id);
      if (tvNewScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_new_status2;
      TextView tvNewStatus2 = rootView.findViewById(id);
      if (tvNewStatus2 == null) {
        break missingId;
      }

      return new ItemScenicSmallBinding((LinearLayout) rootView, ivNewAddCart2, ivNewScenic2,
          mainLayout, tvNewEnName2, tvNewScenicAddress2, tvNewScenicName2, tvNewStatus2);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
