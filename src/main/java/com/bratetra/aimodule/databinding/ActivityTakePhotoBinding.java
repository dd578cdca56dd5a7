/*
 * Binds the take-photo layout's RelativeLayout root to a CropImageView, two text hints, two image
 * views, a bottom LinearLayout, two text views and an included header. inflate loads
 * activity_take_photo and hands the tree to bind. bind checks the ids in order and throws on the
 * first missing one. The header is the one child stored as a nested ItemHeaderGreenBinding rather
 * than a view, so its inner views are reached through topBar.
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
import androidx.viewbinding.ViewBinding;

import com.open.cropb.CropImageView;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.databinding.ItemHeaderGreenBinding;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTextPlant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final LinearLayout rlBottomAi;

  /**
   * Holds a nested binding, not a View. The header's root and children are read through it rather
   * than through fields here.
   */
  @NonNull
  public final ItemHeaderGreenBinding topBar;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvReselect;

  private ActivityTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImg, @NonNull TextView hintText, @NonNull TextView hintTextPlant,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlower, @NonNull LinearLayout rlBottomAi,
      @NonNull ItemHeaderGreenBinding topBar, @NonNull TextView tvRecognize,
      @NonNull TextView tvReselect) {
    this.rootView = rootView;
    this.cropImg = cropImg;
    this.hintText = hintText;
    this.hintTextPlant = hintTextPlant;
    this.ivBack = ivBack;
    this.ivFlower = ivFlower;
    this.rlBottomAi = rlBottomAi;
    this.topBar = topBar;
    this.tvRecognize = tvRecognize;
    this.tvReselect = tvReselect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropImg;
      CropImageView cropImg = rootView.findViewById(id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hint_text_plant;
      TextView hintTextPlant = rootView.findViewById(id);
      if (hintTextPlant == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      LinearLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_recognize and tv_reselect are checked, so the header is bound even when one
      // of those later lookups fails and the exception below is thrown.
      ItemHeaderGreenBinding topBarBinding = ItemHeaderGreenBinding.bind(topBar);

      id = R.id.tv_recognize;
      TextView tvRecognize = rootView.findViewById(id);
      if (tvRecognize == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView tvReselect = rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's top element to be that type; otherwise
      // ClassCastException is thrown after every lookup succeeded.
      return new ActivityTakePhotoBinding((RelativeLayout) rootView, cropImg, hintText,
          hintTextPlant, ivBack, ivFlower, rlBottomAi, topBarBinding, tvRecognize, tvReselect);
    }
    // For a layout lacking only tv_reselect, id still holds that id here, so the message names
    // tv_reselect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
