/*
 * Holds typed references to the views of the download item layout, whose root is a LinearLayout: a
 * checkbox, two inner linear layouts, a progress bar, three text views and a plain view. Either
 * inflate overload creates the layout and delegates to bind. bind looks up all eight children by
 * ID in a fixed order and builds the object only when every one is present. Callers then read the
 * public final fields directly, and nothing here changes after construction.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMyDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llToolsWrapper;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final ProgressBar pbDonwload;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so the only way in is bind, which passes only non-null lookups.
   */
  private ActivityMyDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llToolsWrapper, @NonNull LinearLayout llWrap,
      @NonNull ProgressBar pbDonwload, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvScenicName, @NonNull TextView tvTips, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llToolsWrapper = llToolsWrapper;
    this.llWrap = llWrap;
    this.pbDonwload = pbDonwload;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvScenicName = tvScenicName;
    this.tvTips = tvTips;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params; the caller must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root instead of the parent, which bind needs. The
    // parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_my_download_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id naming the first missing
    // view and skips every later lookup.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_tools_wrapper;
      LinearLayout llToolsWrapper = rootView.findViewById(id);
      if (llToolsWrapper == null) {
        break missingId;
      }

      id = R.id.ll_wrap;
      LinearLayout llWrap = rootView.findViewById(id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.pb_donwload;
      ProgressBar pbDonwload = rootView.findViewById(id);
      if (pbDonwload == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all eight children were found.
      return new ActivityMyDownloadItemBinding((LinearLayout) rootView, cbSelect, llToolsWrapper,
          llWrap, pbDonwload, tvDownloadStatus, tvScenicName, tvTips, vBottomLine);
    }
    // getResourceName turns the failing integer ID into its qualified resource name, so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
