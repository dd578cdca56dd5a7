/*
 * Binds the dialog_photo_select layout, a LinearLayout root holding three text views: cancel,
 * select new and shoot new. Both inflate overloads end in bind. bind fails with an exception
 * naming the first view it cannot find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNew;

  @NonNull
  public final TextView tvShootNew;

  private DialogPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectNew, @NonNull TextView tvShootNew) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectNew = tvSelectNew;
    this.tvShootNew = tvShootNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach the root; the root is added to the parent only when
   * attachToParent is true, and it is bound afterwards.
   */
  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for cancel, select new and shoot new in that order, recording each id before the
   * search. A missing tv_select_new, for example, leaves id at R.id.tv_select_new when the block
   * is left. The root cast to LinearLayout happens only once all three views are found.
   */
  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_new;
      TextView tvSelectNew = (TextView) rootView.findViewById(id);
      if (tvSelectNew == null) {
        break missingId;
      }

      id = R.id.tv_shoot_new;
      TextView tvShootNew = (TextView) rootView.findViewById(id);
      if (tvShootNew == null) {
        break missingId;
      }

      return new DialogPhotoSelectBinding((LinearLayout) rootView, tvCancel, tvSelectNew,
          tvShootNew);
    }
    // Only a break reaches this point, so the message names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
