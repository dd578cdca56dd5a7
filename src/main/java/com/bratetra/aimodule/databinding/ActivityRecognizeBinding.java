/*
 * Binds the recognition layout's RelativeLayout root and thirteen required child views to final
 * fields: a GifView, three image views, four LinearLayout containers, a RecyclerView and four text
 * views. inflate loads activity_recognize and passes the tree to bind. bind resolves every id in
 * field order and throws on the first one absent, so a returned instance never holds a null field.
 * The object keeps no other state; it only hands back the views it found.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class ActivityRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final LinearLayout llRecognizeSuccessWrap;

  /**
   * rlRecognizeError, rlRecognizeSuccess and rlRecognizeing are LinearLayouts despite their
   * prefix. The assignment in bind casts to this type, so the matching layout elements must be
   * LinearLayouts or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRecognizeError;

  @NonNull
  public final LinearLayout rlRecognizeSuccess;

  @NonNull
  public final LinearLayout rlRecognizeing;

  @NonNull
  public final RecyclerView rvRecognizeResult;

  @NonNull
  public final TextView tvReportError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUploadPicture;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityRecognizeBinding(@NonNull RelativeLayout rootView, @NonNull GifView gifView,
      @NonNull ImageView ivFlash, @NonNull ImageView ivImage, @NonNull ImageView ivImageBg,
      @NonNull LinearLayout llRecognizeSuccessWrap, @NonNull LinearLayout rlRecognizeError,
      @NonNull LinearLayout rlRecognizeSuccess, @NonNull LinearLayout rlRecognizeing,
      @NonNull RecyclerView rvRecognizeResult, @NonNull TextView tvReportError,
      @NonNull TextView tvRetry, @NonNull TextView tvShare, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.llRecognizeSuccessWrap = llRecognizeSuccessWrap;
    this.rlRecognizeError = rlRecognizeError;
    this.rlRecognizeSuccess = rlRecognizeSuccess;
    this.rlRecognizeing = rlRecognizeing;
    this.rvRecognizeResult = rvRecognizeResult;
    this.tvReportError = tvReportError;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the inflated root rather than the parent.
    // Attaching is done by hand afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the id that
    // failed.
    missingId: {
      // Lookups run in field order. Reordering them changes which id is reported when several are
      // missing: a layout lacking both gif_view and tv_retry reports gif_view.
      id = R.id.gif_view;
      GifView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      ImageView ivImageBg = rootView.findViewById(id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.ll_recognize_success_wrap;
      LinearLayout llRecognizeSuccessWrap = rootView.findViewById(id);
      if (llRecognizeSuccessWrap == null) {
        break missingId;
      }

      id = R.id.rl_recognize_error;
      LinearLayout rlRecognizeError = rootView.findViewById(id);
      if (rlRecognizeError == null) {
        break missingId;
      }

      id = R.id.rl_recognize_success;
      LinearLayout rlRecognizeSuccess = rootView.findViewById(id);
      if (rlRecognizeSuccess == null) {
        break missingId;
      }

      id = R.id.rl_recognizeing;
      LinearLayout rlRecognizeing = rootView.findViewById(id);
      if (rlRecognizeing == null) {
        break missingId;
      }

      id = R.id.rv_recognize_result;
      // bind only locates the RecyclerView; it sets no adapter on it.
      RecyclerView rvRecognizeResult = rootView.findViewById(id);
      if (rvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.tv_report_error;
      TextView tvReportError = rootView.findViewById(id);
      if (tvReportError == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // Casting rootView here is what makes getRoot's RelativeLayout return type hold. A root of
      // any other type throws ClassCastException even though all child lookups succeeded.
      return new ActivityRecognizeBinding((RelativeLayout) rootView, gifView, ivFlash, ivImage,
          ivImageBg, llRecognizeSuccessWrap, rlRecognizeError, rlRecognizeSuccess, rlRecognizeing,
          rvRecognizeResult, tvReportError, tvRetry, tvShare, tvUploadPicture);
    }
    // The message names only the first missing view; others after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
