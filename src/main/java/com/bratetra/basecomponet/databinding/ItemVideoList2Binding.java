/*
 * Binds the eight child views of the item_video_list2 layout, including the coverLayout container,
 * under a CardView root. inflate builds the view tree and hands it to bind. bind fetches each
 * child by id in a fixed order and stops at the first one not found, so a finished instance never
 * holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoList2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by id under the root, so it is a child view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private and called only from bind once all eight lookups succeeded.
   */
  private ItemVideoList2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageView imgHead,
      @NonNull ImageView ivCover, @NonNull LinearLayout llTag, @NonNull TextView tvDuration,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvDuration = tvDuration;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView handed to bind, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below when asked, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoList2Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // Checked first, so when cover_layout is absent the thrown message names it even if later
      // views are absent too.
      id = R.id.cover_layout;
      ConstraintLayout coverLayout = (ConstraintLayout) rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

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

      // If tv_duration is absent after the first four lookups succeed, id is R.id.tv_duration at
      // the break and that is the name reported.
      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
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

      // A root that is not a CardView fails here with ClassCastException, after all lookups.
      return new ItemVideoList2Binding((CardView) rootView, coverLayout, imgHead, ivCover, llTag,
          tvDuration, tvNickName, tvTitle, tvUpvote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name has the form com.bratetra.basecomponet:id/cover_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
