/*
 * Wraps the activity_horizontal_bao layout in typed view fields. Either inflate method builds the
 * view tree and passes it to bind. bind finds each required child by ID and either constructs the
 * binding or throws, naming the first ID it could not find. The root FrameLayout is exposed twice,
 * through getRoot() and as cltParent, because the root itself fills that role.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.shizhefei.view.largeimage.LargeImageView_LU;

public final class ActivityHorizontalBaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout cltParent;

  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView ivGoLandscape;

  @NonNull
  public final ImageView ivLoadGq;

  @NonNull
  public final TextView tvScale;

  private ActivityHorizontalBaoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cltParent, @NonNull LargeImageView_LU giPhoto,
      @NonNull ImageView ivGoLandscape, @NonNull ImageView ivLoadGq, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.giPhoto = giPhoto;
    this.ivGoLandscape = ivGoLandscape;
    this.ivLoadGq = ivLoadGq;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the new root rather than parent;
    // attaching happens just below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horizontal_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalBaoBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException before any
    // child is checked.
    FrameLayout cltParent = (FrameLayout) rootView;

    int id;
    // Each step stores the ID before its lookup, so after a break id still names the view that was
    // absent, and the error path turns it into the message.
    missingId: {
      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.iv_go_landscape;
      ImageView ivGoLandscape = rootView.findViewById(id);
      if (ivGoLandscape == null) {
        break missingId;
      }

      id = R.id.iv_load_gq;
      ImageView ivLoadGq = rootView.findViewById(id);
      if (ivLoadGq == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      return new ActivityHorizontalBaoBinding((FrameLayout) rootView, cltParent, giPhoto,
          ivGoLandscape, ivLoadGq, tvScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
