/*
 * Holds typed references to every view in the allmyreply_list_item layout, whose root is a
 * LinearLayout, so callers can reach them without calling findViewById again. Either inflate
 * overload builds the tree from R.layout.allmyreply_list_item and passes its root to bind, or a
 * caller can call bind on a tree it already has. bind looks up each required id in a fixed order
 * and gives all the results to the private constructor. An instance exists only once every lookup
 * has succeeded, so none of its public fields is null, and each field points at the actual view
 * inside the tree.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class AllmyreplyListItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; lltparent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final ConstraintLayout cltwdpl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgIsgood;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llAppreciate;

  @NonNull
  public final LinearLayout lltList;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvLy;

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

  @NonNull
  public final TextView tvZk;

  /**
   * Private, so instances come only from bind, which passes views that have already been checked
   * as non-null; the constructor only stores them.
   */
  private AllmyreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clthead, @NonNull ConstraintLayout cltwdpl,
      @NonNull ImageView imgHead, @NonNull ImageView imgIsgood, @NonNull ImageView imgUrl,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout llAppreciate,
      @NonNull LinearLayout lltList, @NonNull LinearLayout lltparent,
      @NonNull ConstraintLayout lltqbpl, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContext, @NonNull TextView tvLy,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvWdName, @NonNull TextView tvWdNameEn,
      @NonNull TextView tvWdtype, @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.cltwdpl = cltwdpl;
    this.imgHead = imgHead;
    this.imgIsgood = imgIsgood;
    this.imgUrl = imgUrl;
    this.ivDianzan = ivDianzan;
    this.llAppreciate = llAppreciate;
    this.lltList = lltList;
    this.lltparent = lltparent;
    this.lltqbpl = lltqbpl;
    this.rvImgs = rvImgs;
    this.rvReply = rvReply;
    this.tvContext = tvContext;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvWdName = tvWdName;
    this.tvWdNameEn = tvWdNameEn;
    this.tvWdtype = tvWdtype;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static AllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return parent, and bind would search
    // the wrong tree. The parent only supplies matching LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.allmyreply_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllmyreplyListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the failed
    // lookup and the error below can name it.
    int id;
    // Each step assigns id first and leaves this block on null, so the first missing view ends the
    // search and later ids are never checked. For example, if imgIsgood is absent, clthead,
    // cltwdpl and imgHead are found, id stays R.id.imgIsgood, and the message names that resource.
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

      id = R.id.imgIsgood;
      ImageView imgIsgood = rootView.findViewById(id);
      if (imgIsgood == null) {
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

      // The root is cast rather than searched, so this step cannot break the chain; a root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.lltqbpl;
      ConstraintLayout lltqbpl = rootView.findViewById(id);
      if (lltqbpl == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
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

      id = R.id.tvLy;
      TextView tvLy = rootView.findViewById(id);
      if (tvLy == null) {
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

      id = R.id.tvZk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new AllmyreplyListItemBinding((LinearLayout) rootView, clthead, cltwdpl, imgHead,
          imgIsgood, imgUrl, ivDianzan, llAppreciate, lltList, lltparent, lltqbpl, rvImgs, rvReply,
          tvContext, tvLy, tvName, tvNumber, tvReply, tvTime, tvWdName, tvWdNameEn, tvWdtype, tvZk);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable; this String can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
