/*
 * Binds the item_list_library layout, rooted in a LinearLayout, to typed references for five child
 * views. inflate creates the tree and forwards its root to bind, which finds each child by ID in a
 * fixed order, and the private constructor stores them in final fields. If any child is absent,
 * bind stops there and throws a NullPointerException carrying its resource name, so a returned
 * binding has no null field.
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

public final class ItemListLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvScenicAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemListLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoThumb,
      @NonNull LinearLayout llTag, @NonNull TextView tvScenicAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.llTag = llTag;
    this.tvScenicAddress = tvScenicAddress;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent against which to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, not parent.
    View root = inflater.inflate(R.layout.item_list_library, parent, false);
    // Adding the view after inflation keeps the layout parameters that parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout holding all five IDs.
   */
  @NonNull
  public static ItemListLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      // Order decides what is reported: a layout missing both ll_tag and tv_title reports ll_tag,
      // because the lookup stops at the first miss.
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_scenic_address;
      TextView tvScenicAddress = rootView.findViewById(id);
      if (tvScenicAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = rootView.findViewById(id);
      if (tvTitleEn == null) {
        break missingId;
      }

      return new ItemListLibraryBinding((LinearLayout) rootView, ivVideoThumb, llTag,
          tvScenicAddress, tvTitle, tvTitleEn);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
