/*
 * Binds the item_activate layout, a LinearLayout holding an image and a name label. inflate builds
 * the tree and passes its root to bind, which finds the two children by id and keeps them, along
 * with the root under a second name, in an immutable holder.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvScenicName;

  private ItemActivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScenic,
      @NonNull LinearLayout lltparent, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivScenic = ivScenic;
    this.lltparent = lltparent;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activate, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than in inflate so that bind receives the inflated root;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      // lltparent is the root cast to LinearLayout, so it is the same object getRoot returns;
      // because the cast sits between lookups, a root of another type fails after iv_scenic is
      // found.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      return new ItemActivateBinding((LinearLayout) rootView, ivScenic, lltparent, tvScenicName);
    }
    // If tv_scenic_name is absent, id still holds it and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
