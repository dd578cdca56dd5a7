/*
 * Binds the ai_result_fail_layout view tree: a FrameLayout root plus two ImageViews and four
 * TextViews, exposed as public final fields. inflate creates the tree and delegates to bind. bind
 * resolves the children in the order desc, iv_back, iv_nochance, name, tv_retry, tv_upload_picture
 * and throws on the first one it cannot find, so a caller never receives a partly filled binding.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class AiResultFailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUploadPicture;

  private AiResultFailLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivBack, @NonNull ImageView ivNochance, @NonNull TextView name,
      @NonNull TextView tvRetry, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivNochance = ivNochance;
    this.name = name;
    this.tvRetry = tvRetry;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_result_fail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultFailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nochance;
      ImageView ivNochance = rootView.findViewById(id);
      if (ivNochance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a FrameLayout, or this cast
      // throws.
      return new AiResultFailLayoutBinding((FrameLayout) rootView, desc, ivBack, ivNochance, name,
          tvRetry, tvUploadPicture);
    }
    // getResourceName turns the saved id into its package:type/entry form for the message; when
    // two views are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
