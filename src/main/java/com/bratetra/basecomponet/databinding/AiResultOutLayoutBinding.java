/*
 * Binds the ai_result_out_layout tree: a FrameLayout root with three ImageViews and four
 * TextViews, exposed as public final fields. Instances come only from bind, which is reached
 * directly or from inflate after it builds the tree from the layout resource. bind finds the seven
 * children by id in declaration order and throws on the first missing one, so no instance is ever
 * built with a null field.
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

public final class AiResultOutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvUploadPicture;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AiResultOutLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView desc, @NonNull ImageView ivBack, @NonNull ImageView ivNochance,
      @NonNull TextView name, @NonNull TextView tvBuy, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivNochance = ivNochance;
    this.name = name;
    this.tvBuy = tvBuy;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added below, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_result_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultOutLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // btn_close is checked first, so it is the one reported if it is missing, whatever else is
      // missing too.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new AiResultOutLayoutBinding((FrameLayout) rootView, btnClose, desc, ivBack, ivNochance,
          name, tvBuy, tvUploadPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
