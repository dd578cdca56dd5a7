/*
 * Holds the inflated item_fm_album_download hierarchy and exposes two image views, a nested
 * RelativeLayout and three text views as final fields. Each inflate overload builds the views and
 * hands the root to bind. bind looks up the six children in a fixed order and constructs the
 * immutable binding only if all of them exist. Otherwise it throws a NullPointerException naming
 * the missing id. getRoot returns the same RelativeLayout that bind received.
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

public final class ItemFmAlbumDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelte;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is a child container found by its own id. It is a separate view from rootView even though
   * both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final TextView tvDownloadedNum;

  @NonNull
  public final TextView tvDownloadedSize;

  @NonNull
  public final TextView tvTitle;

  private ItemFmAlbumDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelte,
      @NonNull ImageView ivImage, @NonNull RelativeLayout llOther,
      @NonNull TextView tvDownloadedNum, @NonNull TextView tvDownloadedSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelte = ivDelte;
    this.ivImage = ivImage;
    this.llOther = llOther;
    this.tvDownloadedNum = tvDownloadedNum;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create parent-specific layout
    // params, and the explicit addView is the only place attachment happens. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fm_album_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAlbumDownloadBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_delte;
      ImageView ivDelte = rootView.findViewById(id);
      if (ivDelte == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // findViewById searches only within rootView's own subtree, so ll_other resolves to this
      // layout's view even if other layouts use the same id name.
      id = R.id.ll_other;
      RelativeLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_num;
      TextView tvDownloadedNum = rootView.findViewById(id);
      if (tvDownloadedNum == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_size;
      TextView tvDownloadedSize = rootView.findViewById(id);
      if (tvDownloadedSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the cast throws ClassCastException for any other
      // type.
      return new ItemFmAlbumDownloadBinding((RelativeLayout) rootView, ivDelte, ivImage, llOther,
          tvDownloadedNum, tvDownloadedSize, tvTitle);
    }
    // id names the first child that was not found, because each break happens before id is
    // reassigned to the next lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
