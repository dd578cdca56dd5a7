/*
 * Binds the dialog_comment_photo_select layout, a LinearLayout root holding three required
 * TextViews, to a ViewBinding. The inflate overloads create the view tree and pass it to bind,
 * which finds each TextView in turn and either builds the binding or throws for the first one that
 * is absent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Use the static factory methods to create new binding instances.
 */
public final class DialogCommentPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNew;

  @NonNull
  public final TextView tvShootNew;

  /**
   * Private, so instances come only from bind. The three TextView arguments share a type, so their
   * order must match the call in bind.
   */
  private DialogCommentPhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectNew, @NonNull TextView tvShootNew) {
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
  public static DialogCommentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_comment_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name the exact view that was missing.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_new;
      TextView tvSelectNew = rootView.findViewById(id);
      if (tvSelectNew == null) {
        break missingId;
      }

      id = R.id.tv_shoot_new;
      TextView tvShootNew = rootView.findViewById(id);
      if (tvShootNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCommentPhotoSelectBinding((LinearLayout) rootView, tvCancel, tvSelectNew,
          tvShootNew);
    }
    // Reports only the first missing ID in check order: if tv_cancel and tv_shoot_new are both
    // absent, tv_cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
