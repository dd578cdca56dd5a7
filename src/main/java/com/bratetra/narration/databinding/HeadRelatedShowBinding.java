/*
 * Binds the head_related_show layout to a ViewBinding that exposes its LinearLayout root, a
 * RecyclerView and three TextViews. Either inflate overload creates the view tree and hands it to
 * bind, which takes the root as cltParent and then looks up the four children in a fixed order.
 * bind returns a binding only when all four are present; otherwise it throws, naming the first ID
 * that failed.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Use the static factory methods to create new binding instances.
 */
public final class HeadRelatedShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvTitle;

  private HeadRelatedShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCommentNum,
      @NonNull TextView tvHotComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerview = recyclerview;
    this.tvCommentNum = tvCommentNum;
    this.tvHotComment = tvHotComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent.
    // Attaching is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.head_related_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRelatedShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // id is updated before every lookup so that a break out of the block leaves it naming the
      // view that was not found.
      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order here must match the
      // constructor's parameter list.
      return new HeadRelatedShowBinding((LinearLayout) rootView, cltParent, recyclerview,
          tvCommentNum, tvHotComment, tvTitle);
    }
    // Only the first missing ID in check order appears in the message. If tv_comment_num and
    // tv_title are both absent, tv_comment_num is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
