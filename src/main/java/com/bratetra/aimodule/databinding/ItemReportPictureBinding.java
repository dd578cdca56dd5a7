/*
 * Binds the report picture item layout, a RelativeLayout root holding an image and a title.
 * Inflation creates the root detached and adds it to parent only on request. bind then looks up
 * the two child ids in order and exposes the root a second time as llRoot.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;

public final class ItemReportPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as getRoot, so changes made through llRoot affect the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemReportPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_picture, parent, false);
    if (attachToParent) {
      // addView is called only when asked; with attachToParent true and a null parent, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is done: llRoot is the root itself, so it cannot be missing and id is left
      // unchanged. If the root is not a RelativeLayout, this cast throws ClassCastException before
      // tv_title is checked.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReportPictureBinding((RelativeLayout) rootView, ivImage, llRoot, tvTitle);
    }
    // Only R.id.iv_image or R.id.tv_title can be in id here, since those are the only ids
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
