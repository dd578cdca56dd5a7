/*
 * Wraps the item_fm_title_green layout and exposes four image views, the root RelativeLayout under
 * the name llTitle, and three text views. Both inflate overloads end in bind, which can also be
 * called with a root inflated elsewhere. bind checks seven children by id in a fixed order, takes
 * llTitle from the root itself, and builds the holder only if every lookup succeeds. A missing
 * child stops the search and is named in a NullPointerException.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmTitleGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  /**
   * This holds the same RelativeLayout object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ItemFmTitleGreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDownload, @NonNull ImageView ivExit, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvDownload, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.llTitle = llTitle;
    this.tvDownload = tvDownload;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmTitleGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmTitleGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-specific layout params and leaves attachment
    // to the addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fm_title_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmTitleGreenBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root doubles as llTitle, so this step cannot fail, and id keeps the iv_share value
      // until the next lookup reassigns it.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // This id is tvRight in camel case, unlike the snake_case ids around it. The layout must
      // declare exactly that name, and a missing view is reported under it.
      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for both this cast and the earlier llTitle cast, or
      // ClassCastException is thrown.
      return new ItemFmTitleGreenBinding((RelativeLayout) rootView, ivCollect, ivDownload, ivExit,
          ivShare, llTitle, tvDownload, tvRight, tvTitle);
    }
    // getResourceName converts the id of the first failed lookup into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
