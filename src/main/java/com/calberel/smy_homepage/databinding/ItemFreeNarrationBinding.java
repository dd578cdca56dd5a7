/*
 * Wraps an inflated narration card layout by looking up its cover image and nine text views by
 * resource id once and keeping them as final fields, so callers need no repeated findViewById
 * calls. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * existing view straight to bind. bind checks each required child in turn and either builds the
 * object or throws naming the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemFreeNarrationBinding implements ViewBinding {
  /**
   * Root of the layout. bind stores the same CardView here and in cardview, so both fields point
   * at one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvScenicName1;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeNarrationBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvArea, @NonNull TextView tvArea2,
      @NonNull TextView tvDesc, @NonNull TextView tvGo1, @NonNull TextView tvGo2,
      @NonNull TextView tvScenicName1, @NonNull TextView tvScenicName2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvArea = tvArea;
    this.tvArea2 = tvArea2;
    this.tvDesc = tvDesc;
    this.tvGo1 = tvGo1;
    this.tvGo2 = tvGo2;
    this.tvScenicName1 = tvScenicName1;
    this.tvScenicName2 = tvScenicName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Adding happens below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_free_narration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeNarrationBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-view error below.
    CardView cardview = (CardView) rootView;

    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that findViewById could not find among the root
    // and its descendants, and later ids are never checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area2;
      TextView tvArea2 = rootView.findViewById(id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = rootView.findViewById(id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_go2;
      TextView tvGo2 = rootView.findViewById(id);
      if (tvGo2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name1;
      TextView tvScenicName1 = rootView.findViewById(id);
      if (tvScenicName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFreeNarrationBinding((CardView) rootView, cardview, ivCover, tvArea, tvArea2,
          tvDesc, tvGo1, tvGo2, tvScenicName1, tvScenicName2, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name string, for example one
    // ending in id/tv_area if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
