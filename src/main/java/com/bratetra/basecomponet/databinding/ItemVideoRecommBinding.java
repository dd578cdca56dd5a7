/*
 * Binds the cover image, clicks text and title text of the item_video_recomm layout under a
 * CardView root. inflate creates the view tree and passes it to bind. bind resolves the three ids
 * in order and either returns an instance or throws naming the first one not found.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoRecommBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind builds instances only after all three views are found.
   */
  private ItemVideoRecommBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvClicks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvClicks = tvClicks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the next step, so parent has to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_video_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // Checked first: with both iv_cover and tv_title absent, only iv_cover is reported.
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemVideoRecommBinding((CardView) rootView, ivCover, tvClicks, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource, such as com.bratetra.basecomponet:id/tv_clicks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
