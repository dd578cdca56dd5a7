/*
 * Holds typed references to the camera layout's RelativeLayout root and its six required child
 * views, so callers need no repeated lookups. Both inflate overloads load activity_camera and pass
 * the tree to bind. bind looks up each id in a fixed order and either builds the object or throws
 * on the first view it cannot find, so a returned instance has no null field. The fields are final
 * and set once in the constructor; getRoot and the public fields just hand back the views bind
 * found.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.aimodule.widget.SquareCameraContainer;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its RelativeLayout type depends on the cast in bind, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlBottomAi;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlBottomAi) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // which is what bind needs. Adding the view afterwards still places it in the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it naming the
    // first view that was not found.
    missingId: {
      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, cameraContainer, ivFlash,
          ivSeletePhoto, ivTakephoto, llUseGuide, rlBottomAi);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
