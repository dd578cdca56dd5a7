/*
 * Wraps the activity_plant_recognize layout in typed final fields for a camera container and the
 * image controls around it. inflate builds the tree and passes the root to bind. bind looks up
 * each required ID, casts it, and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find. The root must be a RelativeLayout,
 * which getRoot then returns.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.narration.R;

public final class ActivityPlantRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view under cameraContainer to SquareCameraContainer, so that view must be this
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView ivBack;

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

  private ActivityPlantRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlash, @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlBottomAi) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.ivBack = ivBack;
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
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached below only when attachToParent
    // is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_plant_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = (SquareCameraContainer) rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = (ImageView) rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = (ImageView) rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = (ImageView) rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = (LinearLayout) rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type, which raises ClassCastException.
      return new ActivityPlantRecognizeBinding((RelativeLayout) rootView, cameraContainer, ivBack,
          ivFlash, ivSeletePhoto, ivTakephoto, llUseGuide, rlBottomAi);
    }
    // For a missing ll_use_guide, the message ends with the package-qualified name that
    // getResourceName produces, of the form package:id/ll_use_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
