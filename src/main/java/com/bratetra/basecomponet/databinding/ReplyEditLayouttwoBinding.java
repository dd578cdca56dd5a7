/*
 * Binds the reply_edit_layouttwo layout, a LinearLayout root containing a RatingBarView, a comment
 * EditText, an image view, a comment container and two text views. Whether inflated here or passed
 * in, the tree reaches bind, which fetches six children by id, treats the root as llComment, and
 * builds a holder whose fields never change; the first missing id ends binding with a
 * NullPointerException.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ReplyEditLayouttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSendNew;

  private ReplyEditLayouttwoBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView customRatingbar, @NonNull EditText etComment,
      @NonNull ImageView ivDown, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout llComment, @NonNull TextView tvRateDesc,
      @NonNull TextView tvSendNew) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.etComment = etComment;
    this.ivDown = ivDown;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.tvRateDesc = tvRateDesc;
    this.tvSendNew = tvSendNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand keeps inflating and attaching as two steps; the parent
    // still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.reply_edit_layouttwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whenever the block breaks it identifies the view
    // that was null; for example a missing iv_down yields a message naming iv_down after the
    // rating bar and comment field were found.
    missingId: {
      id = R.id.custom_ratingbar;
      RatingBarView customRatingbar = rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // Taken from the root by cast, not found by id, so it can never cause the missing-view
      // exception.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_rate_desc;
      TextView tvRateDesc = rootView.findViewById(id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_new;
      TextView tvSendNew = rootView.findViewById(id);
      if (tvSendNew == null) {
        break missingId;
      }

      return new ReplyEditLayouttwoBinding((LinearLayout) rootView, customRatingbar, etComment,
          ivDown, layoutComment, llComment, tvRateDesc, tvSendNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
