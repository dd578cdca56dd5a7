/*
 * Binds the header_white layout, a RelativeLayout root with three image views and two text views.
 * inflate creates it and calls bind, which finds five views by id and takes llTitle straight from
 * the root, then builds a holder of final fields. Any missing id aborts with an exception naming
 * it.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class HeaderWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not a child: bind sets it to the root, so llTitle, rootView and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private HeaderWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivExit, @NonNull ImageView ivShare, @NonNull RelativeLayout llTitle,
      @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.llTitle = llTitle;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not the parent, comes back for bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWhiteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // If iv_download is present but iv_exit is absent, the break leaves id = R.id.iv_exit and
      // the message names that entry.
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

      // No id is set for this step, so id still holds R.id.iv_share. That is harmless because a
      // cast cannot break out, and the next step overwrites id before any further lookup.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five lookups found; the root passes twice, as rootView and as
      // llTitle.
      return new HeaderWhiteBinding((RelativeLayout) rootView, ivDownload, ivExit, ivShare, llTitle,
          tvDownload, tvTitle);
    }
    // getResourceName gives the full resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
