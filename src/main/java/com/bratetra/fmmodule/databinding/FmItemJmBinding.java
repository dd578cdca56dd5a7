/*
 * Wraps the card layout fm_item_jm so callers reach its eight child views through final typed
 * fields instead of repeated lookups. Both inflate paths end in bind. It resolves each child by ID
 * once, in a fixed order, and either builds the object or throws, naming the first ID it could not
 * find.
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

/**
 * An immutable class that describes the structure of a binding class.
 * <ul>
 *   <li>The <code>getRoot</code> method returns the root view of the inflated
 *   layout hierarchy.</li>
 *   <li>The static <code>inflate</code> methods inflate the layout hierarchy, returning
 *   an instance of this class.</li>
 *   <li>The static <code>bind</code> method binds an
 *   already-inflated layout hierarchy, returning an instance of this class.</li>
 * </ul>
 */
public final class FmItemJmBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to CardView, so a layout rooted in any other view
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSszj;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private FmItemJmBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull TextView tvClicks, @NonNull TextView tvNickName,
      @NonNull TextView tvSszj, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvSszj = tvSszj;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmItemJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmItemJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // passing parent still lets it build suitable layout params, and the attach, if wanted, is
    // done by addView below.
    View root = inflater.inflate(R.layout.fm_item_jm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmItemJmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds exactly the ID that came back null.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; only a pass where
    // every view is found reaches the return inside.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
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

      id = R.id.tv_sszj;
      TextView tvSszj = (TextView) rootView.findViewById(id);
      if (tvSszj == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FmItemJmBinding((CardView) rootView, img, imgHead, tvClicks, tvNickName, tvSszj,
          tvTag1, tvTag2, tvTitle);
    }
    // Example: with img and img_head present but tv_clicks absent, the break happens at tv_clicks,
    // so the message carries that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
