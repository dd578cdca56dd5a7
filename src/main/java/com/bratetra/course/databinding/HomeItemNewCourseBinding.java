/*
 * Binds the views of the home_item_new_course layout into one object with a field per view. The
 * layout is a CardView root holding cover and rank images, text views for name, brief, price, pay
 * count and rank, and tag and price rows. Both inflate methods funnel into bind, which resolves
 * ten children by ID in a fixed order and throws on the first one that is missing. layoutMain is
 * not looked up: it is the root card itself, so rootView and layoutMain refer to the same view.
 */
package com.bratetra.course.databinding;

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

import com.bratetra.course.R;

public final class HomeItemNewCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShortBrief;

  private HomeItemNewCourseBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull CardView layoutMain, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout llTag, @NonNull TextView tvName, @NonNull TextView tvPayNum,
      @NonNull TextView tvPrice, @NonNull TextView tvQi, @NonNull TextView tvRank,
      @NonNull TextView tvShortBrief) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.layoutMain = layoutMain;
    this.layoutPrice = layoutPrice;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvRank = tvRank;
    this.tvShortBrief = tvShortBrief;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. When
    // asked, the root is added to parent separately; a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.home_item_new_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break carries the ID of
    // the view that was not found. For example, if tv_price is absent, id equals R.id.tv_price and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a CardView throws ClassCastException before any
      // later lookup runs.
      CardView layoutMain = (CardView) rootView;

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_short_brief;
      TextView tvShortBrief = rootView.findViewById(id);
      if (tvShortBrief == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the binding root and once as
      // layoutMain.
      return new HomeItemNewCourseBinding((CardView) rootView, ivCover, ivRank, layoutMain,
          layoutPrice, llTag, tvName, tvPayNum, tvPrice, tvQi, tvRank, tvShortBrief);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
