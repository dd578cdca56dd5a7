/*
 * Wraps the topic_reply_item layout in typed view fields so callers reach its children without
 * looking them up by id again. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child in a fixed order. If a child is not found, bind throws and
 * names the first id it could not find. The root view is cast to ConstraintLayout and serves both
 * as getRoot() and as ctlParent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class TopicReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root in for both arguments.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvDzs;

  @NonNull
  public final TextView tvTime;

  private TopicReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgHead, @NonNull ImageView ivAudio,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout layoutAudio, @NonNull RelativeLayout rlt,
      @NonNull TextView tvDzs, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.imgHead = imgHead;
    this.ivAudio = ivAudio;
    this.ivDianzan = ivDianzan;
    this.layoutAudio = layoutAudio;
    this.rlt = rlt;
    this.tvDzs = tvDzs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent whose layout params could apply the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's own root and not the parent;
    // attaching is done by hand below. The caller must pass a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id holding the id
    // that failed. Because the order is fixed, only the earliest missing view is reported.
    missingId: {
      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = rootView.findViewById(id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tvDzs;
      TextView tvDzs = rootView.findViewById(id);
      if (tvDzs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new TopicReplyItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, ivAudio,
          ivDianzan, layoutAudio, rlt, tvDzs, tvTime);
    }
    // getResourceName gives the package:type/name form, so a missing iv_audio view produces a
    // message ending in something like ":id/iv_audio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
