/*
 * Binds the item_errorcorrection_pic layout: a LinearLayout root holding a FrameLayout, two
 * ImageViews and an inner LinearLayout. inflate builds the tree and calls bind. bind looks up all
 * four children by id in a fixed order and throws a NullPointerException naming the first absent
 * one. The root is reached only through getRoot, not through a public field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemErrorcorrectionPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAddpic;

  /**
   * Private and called only from bind, so no instance holds a null reference.
   */
  private ItemErrorcorrectionPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivDelete, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAddpic) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.llAddpic = llAddpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind expects. The
    // parent only contributes layout params, and addView attaches the root afterward, needing a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_errorcorrection_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If fl_pic is found but iv_delete is missing, the break
    // leaves id at iv_delete and the later lookups are skipped.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_addpic;
      LinearLayout llAddpic = rootView.findViewById(id);
      if (llAddpic == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemErrorcorrectionPicBinding((LinearLayout) rootView, flPic, ivDelete, ivPic,
          llAddpic);
    }
    // getResourceName expands the id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
