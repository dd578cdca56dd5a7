/*
 * Holds direct references to the views of the comment_list_item layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands the new tree to bind, or from bind on a view that already contains that layout. bind
 * resolves every required ID before the private constructor runs, so each public field is non-null
 * once an instance exists. A missing view causes an exception rather than a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final ConstraintLayout cltwdpl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llAppreciate;

  @NonNull
  public final LinearLayout lltList;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWdName;

  @NonNull
  public final TextView tvWdNameEn;

  @NonNull
  public final TextView tvWdtype;

  /**
   * Private so that instances only come from bind, after every view has been found.
   */
  private CommentListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clthead,
      @NonNull ConstraintLayout cltwdpl, @NonNull ImageView imgHead, @NonNull ImageView imgUrl,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout llAppreciate,
      @NonNull LinearLayout lltList, @NonNull LinearLayout lltparent,
      @NonNull ConstraintLayout lltqbpl, @NonNull RecyclerView rvReply, @NonNull TextView tvContext,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvWdName, @NonNull TextView tvWdNameEn,
      @NonNull TextView tvWdtype) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.cltwdpl = cltwdpl;
    this.imgHead = imgHead;
    this.imgUrl = imgUrl;
    this.ivDianzan = ivDianzan;
    this.llAppreciate = llAppreciate;
    this.lltList = lltList;
    this.lltparent = lltparent;
    this.lltqbpl = lltqbpl;
    this.rvReply = rvReply;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvWdName = tvWdName;
    this.tvWdNameEn = tvWdNameEn;
    this.tvWdtype = tvWdtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated standalone and never attached. With no parent,
    // LayoutInflater has nothing to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs, and not the parent. The parent only supplies layout parameters, and
    // addView below does the attaching. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a view is absent the break leaves id
    // holding the first missing ID in this fixed order, and later IDs are never searched. For
    // example, if clthead and cltwdpl are found but imgHead is not, id is R.id.imgHead when
    // control reaches the throw.
    missingId: {
      id = R.id.clthead;
      ConstraintLayout clthead = rootView.findViewById(id);
      if (clthead == null) {
        break missingId;
      }

      id = R.id.cltwdpl;
      ConstraintLayout cltwdpl = rootView.findViewById(id);
      if (cltwdpl == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgUrl;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_appreciate;
      LinearLayout llAppreciate = rootView.findViewById(id);
      if (llAppreciate == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = rootView.findViewById(id);
      if (lltList == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout therefore fails
      // here with ClassCastException, after the seven lookups above succeed, instead of with the
      // missing-view error.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.lltqbpl;
      ConstraintLayout lltqbpl = rootView.findViewById(id);
      if (lltqbpl == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWdName;
      TextView tvWdName = rootView.findViewById(id);
      if (tvWdName == null) {
        break missingId;
      }

      id = R.id.tvWdNameEn;
      TextView tvWdNameEn = rootView.findViewById(id);
      if (tvWdNameEn == null) {
        break missingId;
      }

      id = R.id.tvWdtype;
      TextView tvWdtype = rootView.findViewById(id);
      if (tvWdtype == null) {
        break missingId;
      }

      return new CommentListItemBinding((LinearLayout) rootView, clthead, cltwdpl, imgHead, imgUrl,
          ivDianzan, llAppreciate, lltList, lltparent, lltqbpl, rvReply, tvContext, tvName,
          tvNumber, tvReply, tvTime, tvWdName, tvWdNameEn, tvWdtype);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name (package:type/entry), so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
