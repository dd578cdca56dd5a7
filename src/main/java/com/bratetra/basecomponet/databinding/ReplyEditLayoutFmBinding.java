/*
 * Binds the reply_edit_layout_fm layout: a LinearLayout root holding a RatingBarView, a comment
 * EditText, a comment container and three text views. inflate builds the tree and hands it to
 * bind, which resolves each child by id, reuses the root itself as llComment, and returns a
 * binding or throws naming the first missing id. Callers read the public final fields, and none of
 * them changes after construction.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ReplyEditLayoutFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Same object as the root view, so changes made through it also show through getRoot.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSendNew;

  private ReplyEditLayoutFmBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView customRatingbar, @NonNull EditText etComment,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout llComment,
      @NonNull TextView tvLength, @NonNull TextView tvRateDesc, @NonNull TextView tvSendNew) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.etComment = etComment;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.tvLength = tvLength;
    this.tvRateDesc = tvRateDesc;
    this.tvSendNew = tvSendNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyEditLayoutFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyEditLayoutFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the add is done
    // separately and only when asked.
    View root = inflater.inflate(R.layout.reply_edit_layout_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyEditLayoutFmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both et_comment and tv_length are absent, only
    // et_comment is named because the block breaks at the first null.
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

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // llComment is the root cast to LinearLayout, so it needs no lookup or null check and leaves
      // id unchanged.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView and once as llComment.
      return new ReplyEditLayoutFmBinding((LinearLayout) rootView, customRatingbar, etComment,
          layoutComment, llComment, tvLength, tvRateDesc, tvSendNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
