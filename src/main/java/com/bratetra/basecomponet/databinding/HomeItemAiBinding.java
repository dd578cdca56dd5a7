/*
 * Binds the home_item_ai layout, whose root is a CardView holding a cover ImageView and four
 * TextViews. inflate creates the layout and hands it to bind. bind takes cardview directly from
 * the root, then finds the other five views by id in order, throwing with the first absent id's
 * name if any lookup returns null.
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

public final class HomeItemAiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same view as rootView and getRoot(); bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTagCode;

  @NonNull
  public final TextView tvTagPic;

  private HomeItemAiBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvScan,
      @NonNull TextView tvTagCode, @NonNull TextView tvTagPic) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvTagCode = tvTagCode;
    this.tvTagPic = tvTagPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done by addView afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException before any lookup. Every break below follows an assignment, so id is
      // always set when the error path reads it.
      CardView cardview = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // For example, with iv_cover found and tv_name missing, the break leaves id = R.id.tv_name
      // and the exception names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_tag_code;
      TextView tvTagCode = rootView.findViewById(id);
      if (tvTagCode == null) {
        break missingId;
      }

      id = R.id.tv_tag_pic;
      TextView tvTagPic = rootView.findViewById(id);
      if (tvTagPic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardview, both the same reference.
      return new HomeItemAiBinding((CardView) rootView, cardview, ivCover, tvName, tvScan,
          tvTagCode, tvTagPic);
    }
    // Reached only through a break; no binding is built once any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
