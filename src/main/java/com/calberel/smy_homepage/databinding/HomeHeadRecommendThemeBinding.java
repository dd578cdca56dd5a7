/*
 * Holds typed references to eighteen views of the home_head_recommend_theme layout: three
 * ConstraintLayouts, three ImageViews, a CardView, a LinearLayout and ten TextViews. The root must
 * be a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each view
 * by ID in a fixed order, then either returns a binding holding all of them or throws at the first
 * one it cannot find. Every field is final and set once in the private constructor, so a binding
 * always points at the same views.
 */
package com.calberel.smy_homepage.databinding;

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

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltThree;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout cltTwo;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag12;

  @NonNull
  public final TextView tvTag13;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag22;

  @NonNull
  public final TextView tvTag23;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private HomeHeadRecommendThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltThree, @NonNull ConstraintLayout cltTitle,
      @NonNull ConstraintLayout cltTwo, @NonNull ImageView imgThree, @NonNull ImageView imgTop,
      @NonNull ImageView imgTwo, @NonNull CardView layoutMain, @NonNull LinearLayout lltParent,
      @NonNull TextView tvAllZj, @NonNull TextView tvTag1, @NonNull TextView tvTag12,
      @NonNull TextView tvTag13, @NonNull TextView tvTag2, @NonNull TextView tvTag22,
      @NonNull TextView tvTag23, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.cltThree = cltThree;
    this.cltTitle = cltTitle;
    this.cltTwo = cltTwo;
    this.imgThree = imgThree;
    this.imgTop = imgTop;
    this.imgTwo = imgTwo;
    this.layoutMain = layoutMain;
    this.lltParent = lltParent;
    this.tvAllZj = tvAllZj;
    this.tvTag1 = tvTag1;
    this.tvTag12 = tvTag12;
    this.tvTag13 = tvTag13;
    this.tvTag2 = tvTag2;
    this.tvTag22 = tvTag22;
    this.tvTag23 = tvTag23;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // is done by addView afterwards, so attachToParent set to true with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.home_head_recommend_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both cltTwo and
      // tvTitle were absent, the exception would name only cltTwo's ID.
      id = R.id.cltThree;
      ConstraintLayout cltThree = (ConstraintLayout) rootView.findViewById(id);
      if (cltThree == null) {
        break missingId;
      }

      id = R.id.cltTitle;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.cltTwo;
      ConstraintLayout cltTwo = (ConstraintLayout) rootView.findViewById(id);
      if (cltTwo == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThree = (ImageView) rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = (ImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = (ImageView) rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CardView layoutMain = (CardView) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // Here lltParent is found by ID lookup rather than taken from the root. View.findViewById
      // also matches the view it is called on, so this or any other ID here can resolve to
      // rootView itself if the root carries it.
      id = R.id.lltParent;
      LinearLayout lltParent = (LinearLayout) rootView.findViewById(id);
      if (lltParent == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag12;
      TextView tvTag12 = (TextView) rootView.findViewById(id);
      if (tvTag12 == null) {
        break missingId;
      }

      id = R.id.tv_tag13;
      TextView tvTag13 = (TextView) rootView.findViewById(id);
      if (tvTag13 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag22;
      TextView tvTag22 = (TextView) rootView.findViewById(id);
      if (tvTag22 == null) {
        break missingId;
      }

      id = R.id.tv_tag23;
      TextView tvTag23 = (TextView) rootView.findViewById(id);
      if (tvTag23 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException for any other root type. It
      // runs only after all eighteen lookups have succeeded.
      return new HomeHeadRecommendThemeBinding((LinearLayout) rootView, cltThree, cltTitle, cltTwo,
          imgThree, imgTop, imgTwo, layoutMain, lltParent, tvAllZj, tvTag1, tvTag12, tvTag13, tvTag2,
          tvTag22, tvTag23, tvTitle, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
