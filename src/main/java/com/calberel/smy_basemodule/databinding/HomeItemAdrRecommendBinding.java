/*
 * Binds the views of the home_item_adr_recommend layout, whose root is a CardView that is also
 * exposed as cdParent. The inflate overloads inflate that layout and give the root to bind. bind
 * first casts the root, then finds img, tv_tag1, tv_tag2 and tv_title in that order. It returns a
 * binding when all four exist, and otherwise throws a NullPointerException naming the first ID
 * that was not found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemAdrRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final CardView cdParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  private HomeItemAdrRecommendBinding(@NonNull CardView rootView, @NonNull CardView cdParent,
      @NonNull ImageView img, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.img = img;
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
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the return value is the card root; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.home_item_adr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAdrRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any ID is checked. No break can happen before id is first
      // assigned below.
      CardView cdParent = (CardView) rootView;

      // Checked first, so a root missing every child reports img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The last required child; once it is found, the constructor call below cannot be skipped.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and cdParent are given the same CardView here.
      return new HomeItemAdrRecommendBinding((CardView) rootView, cdParent, img, tvTag1, tvTag2,
          tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
