/*
 * Wraps the item_course_comment layout in one object that exposes each view as a final field. The
 * layout is a LinearLayout root with an avatar image, a star row, and text views for name, time,
 * source, comment, reply and delete. inflate creates the view tree and hands it to bind, and bind
 * may also be called directly on a root inflated elsewhere. In both cases bind checks all eight
 * children by ID, and the object is built only when every one is found.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class ItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadview;

  /**
   * A LinearLayout container rather than a text view; the binding only gives access to it, and
   * what is placed inside is left to callers.
   */
  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  private ItemCourseCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadview,
      @NonNull LinearLayout llStars, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvReplyContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadview = ivHeadview;
    this.llStars = llStars;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated root, not the parent, comes back and
    // goes to bind; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_course_comment, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the failed view, so one throw serves all eight checks.
    missingId: {
      id = R.id.iv_headview;
      ImageView ivHeadview = rootView.findViewById(id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; if it is not, ClassCastException is thrown
      // even after all children were found.
      return new ItemCourseCommentBinding((LinearLayout) rootView, ivHeadview, llStars, tvComment,
          tvDelete, tvFrom, tvName, tvReplyContent, tvTime);
    }
    // Looks up the resource name for id so the message gives the view's name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
