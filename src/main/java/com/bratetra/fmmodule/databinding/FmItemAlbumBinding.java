/*
 * Binds the fm_item_album layout, a CardView root with one ImageView and three TextViews, to
 * public fields so callers can fill an item without repeated lookups. inflate creates the layout
 * and hands the root to bind, which checks each child id in order and throws on the first one it
 * cannot find.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmItemAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups succeed, so every field is non-null.
   */
  private FmItemAlbumBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView tvClicks, @NonNull TextView tvDur, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvClicks = tvClicks;
    this.tvDur = tvDur;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-based layout params are applied and nothing is attached.
   */
  @NonNull
  public static FmItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape layout params while still returning
    // the CardView root that bind needs.
    View root = inflater.inflate(R.layout.fm_item_album, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmItemAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id on the view that was not found, so if both tv_dur and tv_title were
    // absent the message would name tv_dur.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = rootView.findViewById(id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs after all lookups, so a root of another type throws
      // ClassCastException here.
      return new FmItemAlbumBinding((CardView) rootView, img, tvClicks, tvDur, tvTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
