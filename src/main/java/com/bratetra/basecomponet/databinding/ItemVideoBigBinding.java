/*
 * Binds the views of the item_video_big layout, whose root is a CardView that is also exposed as
 * the cardview field. inflate creates the tree and calls bind. bind takes the root as cardview,
 * then looks up the seven children in order and either builds the instance or throws with the name
 * of the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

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
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemVideoBigBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView imgHead, @NonNull ImageView ivCover, @NonNull LinearLayout llTag,
      @NonNull TextView tvClicks, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent;
    // attaching, if asked, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBigBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a CardView throws
      // ClassCastException at once and this step can never take the break path.
      CardView cardview = (CardView) rootView;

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

      // Last lookup; reaching the return below needs all seven ids found.
      id = R.id.tv_upvote;
      TextView tvUpvote = (TextView) rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new ItemVideoBigBinding((CardView) rootView, cardview, imgHead, ivCover, llTag,
          tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // Reached only via break, so id is the failing view's id; with only tv_upvote absent, for
    // example, id equals R.id.tv_upvote.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name, such as com.bratetra.basecomponet:id/tv_clicks, rather than
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
