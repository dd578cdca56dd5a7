/*
 * Holds the nine child views of the dialog_downloadprogress layout plus its LinearLayout root,
 * including two custom view types, GifView and FlikerProgressBar, imported from other packages. A
 * caller gets an instance through inflate, which builds the tree from
 * R.layout.dialog_downloadprogress and passes it to bind, or by calling bind on a tree it already
 * has. bind checks the ids one at a time and builds the binding only if all nine are found, so
 * every field stays non-null for the binding's lifetime.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.dialog.FlikerProgressBar;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class DialogDownloadprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlChangestatus;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDlok;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final FlikerProgressBar roundFlikerbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadTips1;

  @NonNull
  public final TextView tvDownloadTips2;

  private DialogDownloadprogressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlChangestatus, @NonNull GifView gifDling, @NonNull ImageView ivClose,
      @NonNull ImageView ivDlok, @NonNull RelativeLayout rlClose,
      @NonNull FlikerProgressBar roundFlikerbar, @NonNull TextView tvCancel,
      @NonNull TextView tvDownloadTips1, @NonNull TextView tvDownloadTips2) {
    this.rootView = rootView;
    this.dlChangestatus = dlChangestatus;
    this.gifDling = gifDling;
    this.ivClose = ivClose;
    this.ivDlok = ivDlok;
    this.rlClose = rlClose;
    this.roundFlikerbar = roundFlikerbar;
    this.tvCancel = tvCancel;
    this.tvDownloadTips1 = tvDownloadTips1;
    this.tvDownloadTips2 = tvDownloadTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_downloadprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadprogressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order, and the first null leaves the block with id naming that view. For
    // example, a layout that lacks rl_close passes the first four checks and reports rl_close.
    missingId: {
      id = R.id.dl_changestatus;
      LinearLayout dlChangestatus = rootView.findViewById(id);
      if (dlChangestatus == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      // The result of findViewById is assigned directly to GifView; if the view with this id has
      // another class, the assignment throws ClassCastException before the null check is reached.
      // The same holds for FlikerProgressBar below.
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dlok;
      ImageView ivDlok = rootView.findViewById(id);
      if (ivDlok == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.round_flikerbar;
      FlikerProgressBar roundFlikerbar = rootView.findViewById(id);
      if (roundFlikerbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_tips1;
      TextView tvDownloadTips1 = rootView.findViewById(id);
      if (tvDownloadTips1 == null) {
        break missingId;
      }

      id = R.id.tv_download_tips2;
      TextView tvDownloadTips2 = rootView.findViewById(id);
      if (tvDownloadTips2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new DialogDownloadprogressBinding((LinearLayout) rootView, dlChangestatus, gifDling,
          ivClose, ivDlok, rlClose, roundFlikerbar, tvCancel, tvDownloadTips1, tvDownloadTips2);
    }
    // The numeric id is converted to its full resource name so the exception message shows which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
