/*
 * Gives typed access to the views of the item_topic_small layout, whose ConstraintLayout root is
 * exposed both through getRoot and as layoutMain. inflate builds the tree and passes it to bind.
 * bind fetches the seven children by id in a fixed order, takes layoutMain from the root without
 * any lookup, and throws naming the first id it cannot find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemTopicSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as the root returned by getRoot, since bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private; bind is the sole caller, so every field is non-null once an instance exists.
   */
  private ItemTopicSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llTag,
      @NonNull TextView tvClicks, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.layoutMain = layoutMain;
    this.llTag = llTag;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added to parent below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_topic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSmallBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // No id lookup and no id update: the root itself is used, so this step cannot break out, and
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = (TextView) rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new ItemTopicSmallBinding((ConstraintLayout) rootView, imgHead, ivCover, layoutMain,
          llTag, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_clicks when
    // iv_cover and ll_tag were found but tv_clicks was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the missing view's resource, such as
    // com.bratetra.basecomponet:id/ll_tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
