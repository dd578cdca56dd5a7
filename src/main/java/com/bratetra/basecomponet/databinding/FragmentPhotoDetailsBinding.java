/*
 * Binds the fragment_photo_details layout, whose root is a RelativeLayout holding a
 * GestureImageView, an ImageView and a LinearLayout. inflate builds the layout and calls bind,
 * which finds those three by id. The fourth field, relparent, is not looked up but is the root
 * itself. Any missing id makes bind throw rather than return a partial binding.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.showBigPhoto.gustureimageview.GestureImageView;

public final class FragmentPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView giPhoto;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llLoadingDefault;

  /**
   * The same object as rootView and getRoot(), exposed as its own public field.
   */
  @NonNull
  public final RelativeLayout relparent;

  private FragmentPhotoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView giPhoto, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llLoadingDefault, @NonNull RelativeLayout relparent) {
    this.rootView = rootView;
    this.giPhoto = giPhoto;
    this.imgPlay = imgPlay;
    this.llLoadingDefault = llLoadingDefault;
    this.relparent = relparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.gi_photo;
      GestureImageView giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      // Each id is set before its lookup, so if gi_photo exists but imgPlay does not, the break
      // leaves id = R.id.imgPlay for the message.
      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ll_loading_default;
      LinearLayout llLoadingDefault = rootView.findViewById(id);
      if (llLoadingDefault == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so this step can never break out and leaves
      // id unchanged; a root of another type throws ClassCastException.
      RelativeLayout relparent = (RelativeLayout) rootView;

      // rootView and relparent are one view, so both constructor slots receive the same reference.
      return new FragmentPhotoDetailsBinding((RelativeLayout) rootView, giPhoto, imgPlay,
          llLoadingDefault, relparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
