/*
 * Binds a comment list row, keeping seventeen child views (layouts, dividers, image views and text
 * views) as final fields. bind looks them up in a fixed order, from digg_layout to upvote_cnt, and
 * returns the binding only when every one is present. The first absent id ends the search and is
 * reported by resource name in a NullPointerException. Both inflate overloads go through bind, so
 * a layout missing any of these ids cannot produce a binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ListItemCommentBinding implements ViewBinding {
  /**
   * The row's top LinearLayout, returned by getRoot. It is the same view passed to bind, cast, and
   * not one of the seventeen looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diggLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewComicdetail;

  @NonNull
  public final ImageView ivDigg;

  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final LinearLayout layoutAllreply;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReply1;

  @NonNull
  public final TextView tvReply2;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView upvoteCnt;

  private ListItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diggLayout, @NonNull View dividerView,
      @NonNull View dividerViewComicdetail, @NonNull ImageView ivDigg,
      @NonNull ImageView ivHeadview, @NonNull LinearLayout layoutAllreply,
      @NonNull LinearLayout replyLayout, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvReply1, @NonNull TextView tvReply2, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime, @NonNull TextView upvoteCnt) {
    this.rootView = rootView;
    this.diggLayout = diggLayout;
    this.dividerView = dividerView;
    this.dividerViewComicdetail = dividerViewComicdetail;
    this.ivDigg = ivDigg;
    this.ivHeadview = ivHeadview;
    this.layoutAllreply = layoutAllreply;
    this.replyLayout = replyLayout;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReply1 = tvReply1;
    this.tvReply2 = tvReply2;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.upvoteCnt = upvoteCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent-derived layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a break
    // left that block.
    int id;
    // findViewById searches the root and all its descendants, so each id must exist somewhere in
    // the row's tree. For example, if tv_reply2 is absent, the thirteen earlier lookups succeed,
    // id is set to tv_reply2 and the break fires, so tv_reply_count, tv_time and upvote_cnt are
    // never searched.
    missingId: {
      id = R.id.digg_layout;
      LinearLayout diggLayout = rootView.findViewById(id);
      if (diggLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view_comicdetail;
      View dividerViewComicdetail = rootView.findViewById(id);
      if (dividerViewComicdetail == null) {
        break missingId;
      }

      id = R.id.iv_digg;
      ImageView ivDigg = rootView.findViewById(id);
      if (ivDigg == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      ImageView ivHeadview = rootView.findViewById(id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.layout_allreply;
      LinearLayout layoutAllreply = rootView.findViewById(id);
      if (layoutAllreply == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply1;
      TextView tvReply1 = rootView.findViewById(id);
      if (tvReply1 == null) {
        break missingId;
      }

      id = R.id.tv_reply2;
      TextView tvReply2 = rootView.findViewById(id);
      if (tvReply2 == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upvote_cnt;
      TextView upvoteCnt = rootView.findViewById(id);
      if (upvoteCnt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root is cast to LinearLayout
      // here, so a root of another type fails only at this point.
      return new ListItemCommentBinding((LinearLayout) rootView, diggLayout, dividerView,
          dividerViewComicdetail, ivDigg, ivHeadview, layoutAllreply, replyLayout, tvComment,
          tvDelete, tvFrom, tvName, tvReply, tvReply1, tvReply2, tvReplyCount, tvTime, upvoteCnt);
    }
    // The message carries the full resource name of the failing id, such as one ending in
    // id/tv_reply2 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
