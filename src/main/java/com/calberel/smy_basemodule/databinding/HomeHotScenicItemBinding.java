/*
 * Binds the views of the home_hot_scenic_item layout, whose root is a CardView. The root is also
 * exposed as layoutMain, and another CardView, top_view, is found inside it. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the image, the tag LinearLayout and
 * nine text views by ID in a fixed order. It returns a binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class HomeHotScenicItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same CardView as rootView, since bind assigns the root to it directly.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Unlike layoutMain, this is a separate CardView found by the top_view ID.
   */
  @NonNull
  public final CardView topView;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvBuyerCount;

  @NonNull
  public final TextView tvCountLanguage;

  @NonNull
  public final TextView tvCountNarration;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVR;

  private HomeHotScenicItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView layoutMain, @NonNull LinearLayout llTag, @NonNull CardView topView,
      @NonNull TextView tvAI, @NonNull TextView tvBuyerCount, @NonNull TextView tvCountLanguage,
      @NonNull TextView tvCountNarration, @NonNull TextView tvListnerCount,
      @NonNull TextView tvName, @NonNull TextView tvNameEn, @NonNull TextView tvNotice,
      @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.llTag = llTag;
    this.topView = topView;
    this.tvAI = tvAI;
    this.tvBuyerCount = tvBuyerCount;
    this.tvCountLanguage = tvCountLanguage;
    this.tvCountNarration = tvCountNarration;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvNotice = tvNotice;
    this.tvVR = tvVR;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the card itself and not parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_hot_scenic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotScenicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup or null check for layoutMain. A root that is not a CardView throws
      // ClassCastException at this cast, after img has already been found.
      CardView layoutMain = (CardView) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      // findViewById also matches the root itself, so this lookup can return the root view if it
      // carries the top_view ID.
      CardView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The IDs tvAI and tvVR are camel case, while the others use underscores; each constant must
      // match the layout's declared name exactly.
      id = R.id.tvAI;
      TextView tvAI = rootView.findViewById(id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count;
      TextView tvBuyerCount = rootView.findViewById(id);
      if (tvBuyerCount == null) {
        break missingId;
      }

      id = R.id.tv_count_language;
      TextView tvCountLanguage = rootView.findViewById(id);
      if (tvCountLanguage == null) {
        break missingId;
      }

      id = R.id.tv_count_narration;
      TextView tvCountNarration = rootView.findViewById(id);
      if (tvCountNarration == null) {
        break missingId;
      }

      // The constant is tv_listner_count as spelled; it must match the ID declared in the layout.
      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvVR;
      TextView tvVR = rootView.findViewById(id);
      if (tvVR == null) {
        break missingId;
      }

      // Created only after every check above has passed, so none of the fourteen fields is ever
      // null.
      return new HomeHotScenicItemBinding((CardView) rootView, img, layoutMain, llTag, topView,
          tvAI, tvBuyerCount, tvCountLanguage, tvCountNarration, tvListnerCount, tvName, tvNameEn,
          tvNotice, tvVR);
    }
    // id still holds the constant whose lookup failed, which gives a message ending in, for
    // example, id/tv_notice when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
