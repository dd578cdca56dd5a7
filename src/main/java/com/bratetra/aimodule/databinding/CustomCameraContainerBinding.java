/*
 * Wraps the views of the camera container layout as typed fields that are never null, so callers
 * need no repeated lookups. inflate adds the layout's views straight into a required parent and
 * then binds that parent. The root held here is therefore the caller's container, not a view
 * created from the layout. bind finds eighteen views by id in one fixed order. It either builds
 * the binding with all of them or throws, naming the first id it could not find. Nothing is
 * cached, so each call to bind runs fresh lookups on the root it is given.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.aimodule.widget.CameraView;
import com.bratetra.aimodule.widget.FocusImageView;
import com.bratetra.basecomponet.common.view.widget.VerticalSeekBar;

public final class CustomCameraContainerBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view bind received; after inflate it is the parent
   * passed in, not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgTextHint;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusImageView focusImageView;

  @NonNull
  public final TextView hintCapture;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final SeekBar horizontalSeekbar;

  @NonNull
  public final ImageView ivAiBg;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivZoomBig;

  @NonNull
  public final ImageView ivZoomBig2;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final ImageView ivZoomSmall2;

  @NonNull
  public final LinearLayout layoutPlant;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final RelativeLayout rlCameraWrap;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  private CustomCameraContainerBinding(@NonNull View rootView, @NonNull ImageView bgTextHint,
      @NonNull CameraView cameraView, @NonNull FocusImageView focusImageView,
      @NonNull TextView hintCapture, @NonNull TextView hintCaptureOcr,
      @NonNull SeekBar horizontalSeekbar, @NonNull ImageView ivAiBg, @NonNull ImageView ivFlower,
      @NonNull ImageView ivScan, @NonNull ImageView ivZoomBig, @NonNull ImageView ivZoomBig2,
      @NonNull ImageView ivZoomSmall, @NonNull ImageView ivZoomSmall2,
      @NonNull LinearLayout layoutPlant, @NonNull LinearLayout progressbarLayout,
      @NonNull RelativeLayout rlCameraWrap, @NonNull TextView textHint,
      @NonNull VerticalSeekBar verticalSeekBar) {
    // No checks here: the constructor is private and is only called from bind after every lookup
    // has returned a view that is not null.
    this.rootView = rootView;
    this.bgTextHint = bgTextHint;
    this.cameraView = cameraView;
    this.focusImageView = focusImageView;
    this.hintCapture = hintCapture;
    this.hintCaptureOcr = hintCaptureOcr;
    this.horizontalSeekbar = horizontalSeekbar;
    this.ivAiBg = ivAiBg;
    this.ivFlower = ivFlower;
    this.ivScan = ivScan;
    this.ivZoomBig = ivZoomBig;
    this.ivZoomBig2 = ivZoomBig2;
    this.ivZoomSmall = ivZoomSmall;
    this.ivZoomSmall2 = ivZoomSmall2;
    this.layoutPlant = layoutPlant;
    this.progressbarLayout = progressbarLayout;
    this.rlCameraWrap = rlCameraWrap;
    this.textHint = textHint;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind searched, so after inflate this is the caller's parent, which may
    // also hold children it had before.
    return rootView;
  }

  @NonNull
  public static CustomCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, unlike the other bindings' inflate, because the layout's views
    // are added straight into it; a null parent is rejected at once with a message naming the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root that is not null, this two-argument inflate attaches the new views to parent;
    // the returned view is ignored, and bind then searches the whole parent subtree for the ids.
    inflater.inflate(R.layout.custom_camera_container, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomCameraContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and later lookups are skipped
      // after a break. For example, if the camera view is absent, id equals R.id.cameraView when
      // control reaches the throw, and the fifteen lookups after it never run.
      id = R.id.bg_text_hint;
      ImageView bgTextHint = rootView.findViewById(id);
      if (bgTextHint == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusImageView;
      FocusImageView focusImageView = rootView.findViewById(id);
      if (focusImageView == null) {
        break missingId;
      }

      id = R.id.hint_capture;
      TextView hintCapture = rootView.findViewById(id);
      if (hintCapture == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.horizontalSeekbar;
      SeekBar horizontalSeekbar = rootView.findViewById(id);
      if (horizontalSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_ai_bg;
      ImageView ivAiBg = rootView.findViewById(id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_zoom_big;
      ImageView ivZoomBig = rootView.findViewById(id);
      if (ivZoomBig == null) {
        break missingId;
      }

      id = R.id.iv_zoom_big2;
      ImageView ivZoomBig2 = rootView.findViewById(id);
      if (ivZoomBig2 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small;
      ImageView ivZoomSmall = rootView.findViewById(id);
      if (ivZoomSmall == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small2;
      ImageView ivZoomSmall2 = rootView.findViewById(id);
      if (ivZoomSmall2 == null) {
        break missingId;
      }

      id = R.id.layout_plant;
      LinearLayout layoutPlant = rootView.findViewById(id);
      if (layoutPlant == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = rootView.findViewById(id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_wrap;
      RelativeLayout rlCameraWrap = rootView.findViewById(id);
      if (rlCameraWrap == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      VerticalSeekBar verticalSeekBar = rootView.findViewById(id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is stored as given, without a
      // cast, so any View type is accepted.
      return new CustomCameraContainerBinding(rootView, bgTextHint, cameraView, focusImageView,
          hintCapture, hintCaptureOcr, horizontalSeekbar, ivAiBg, ivFlower, ivScan, ivZoomBig,
          ivZoomBig2, ivZoomSmall, ivZoomSmall2, layoutPlant, progressbarLayout, rlCameraWrap,
          textHint, verticalSeekBar);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same exception type inflate throws
    // for a null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
