/*
 * Binds the dialog_sound_red layout: a RelativeLayout root holding two Buttons, two ImageViews, a
 * ConstraintLayout and two TextViews, all found by ID. Either inflate overload builds the tree and
 * hands its root to bind. bind runs seven lookups in a fixed order and stops at the first failure,
 * throwing NullPointerException with that view's resource name. Only when all seven succeed does
 * it cast the root and call the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DialogSoundRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Found by ID inside the RelativeLayout root; being a ConstraintLayout, it can act as a
   * container within the tree.
   */
  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tval;

  /**
   * Private, so instances come only from bind after all seven lookups have returned non-null
   * views.
   */
  private DialogSoundRedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDel, @NonNull ImageView imgClose, @NonNull ImageView ivAudio,
      @NonNull ConstraintLayout layoutAudio, @NonNull TextView tvTime, @NonNull TextView tval) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.imgClose = imgClose;
    this.ivAudio = ivAudio;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
    this.tval = tval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not created during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the new root and not the parent;
    // the parent, if any, supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sound_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if both btn_del and tval are absent, the message names
      // btn_del, because the lookups stop at the first failure.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      ConstraintLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tval;
      TextView tval = rootView.findViewById(id);
      if (tval == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException here, not the missing-view error.
      return new DialogSoundRedBinding((RelativeLayout) rootView, btnConfirm, btnDel, imgClose,
          ivAudio, layoutAudio, tvTime, tval);
    }
    // Resolves the failed int ID to its package:type/entry name for the message; an ID unknown to
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
