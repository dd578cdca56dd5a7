/*
 * Wraps an inflated item_fm_audio_downloading layout, giving fields for a nested RelativeLayout
 * and five text views, one of them used under the name tvDelete. The inflate overloads create the
 * hierarchy and then call bind, which is also the entry point for a root inflated elsewhere. bind
 * checks the six children one after another and constructs the binding only when every lookup
 * succeeds. The first missing child ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmAudioDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child container looked up by id, not the root, although both are RelativeLayout
   * instances.
   */
  @NonNull
  public final RelativeLayout rlDownloading;

  @NonNull
  public final TextView tvAudioSize;

  /**
   * This is a TextView rather than a button, so the layout element with id tv_delete must be a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTitle;

  private ItemFmAudioDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDownloading, @NonNull TextView tvAudioSize,
      @NonNull TextView tvDelete, @NonNull TextView tvDownloadStatus, @NonNull TextView tvProcess,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDownloading = rlDownloading;
    this.tvAudioSize = tvAudioSize;
    this.tvDelete = tvDelete;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvProcess = tvProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is free-standing until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root parent-appropriate layout params without
    // attaching it. The addView below does that only when requested, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fm_audio_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAudioDownloadingBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order determines which id is reported when several children are missing,
      // because only the first failure is reached.
      id = R.id.rl_downloading;
      RelativeLayout rlDownloading = rootView.findViewById(id);
      if (rlDownloading == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = rootView.findViewById(id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ItemFmAudioDownloadingBinding((RelativeLayout) rootView, rlDownloading,
          tvAudioSize, tvDelete, tvDownloadStatus, tvProcess, tvTitle);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
