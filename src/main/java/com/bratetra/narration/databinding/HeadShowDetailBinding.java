/*
 * Binds the views of the head_show_detail layout to typed fields. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required id in turn, throws naming the
 * first one that is missing, and otherwise passes every view to the private constructor. The root
 * must be a LinearLayout and also serves as layoutMain.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.narration.R;

/**
 * All fields are final and non-null, because only bind calls the private constructor and it does
 * so only after every lookup has succeeded.
 */
public final class HeadShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivNav;

  /**
   * Set to the root itself in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideos;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Declared as plain View, so a view of any class under view_transparent passes bind.
   */
  @NonNull
  public final View viewTransparent;

  private HeadShowDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivHeaderPic2, @NonNull ImageView ivNav, @NonNull LinearLayout layoutMain,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutVideos, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llTag, @NonNull TextView ticketPrice, @NonNull TextView tvAddress,
      @NonNull TextView tvHallName, @NonNull TextView tvMap, @NonNull TextView tvName,
      @NonNull TextView tvPicCount, @NonNull TextView tvTime, @NonNull TextView tvVideoCount,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivNav = ivNav;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.layoutVideos = layoutVideos;
    this.llPic = llPic;
    this.llTag = llTag;
    this.ticketPrice = ticketPrice;
    this.tvAddress = tvAddress;
    this.tvHallName = tvHallName;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvPicCount = tvPicCount;
    this.tvTime = tvTime;
    this.tvVideoCount = tvVideoCount;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it. The
   * layout is inflated with attach off because inflating with attach on would return the parent
   * instead of the LinearLayout root that bind casts.
   */
  @NonNull
  public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // For example, with both iv_nav and tv_map absent, iv_nav is tried first, so it is the id the
    // exception reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root of another type fails here with ClassCastException,
      // after the first three lookups have passed.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      LinearLayout layoutVideos = rootView.findViewById(id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = rootView.findViewById(id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. Two TextViews swapped here would still
      // compile but would bind the wrong views.
      return new HeadShowDetailBinding((LinearLayout) rootView, appBarLayout, ivHeaderPic2, ivNav,
          layoutMain, layoutTop, layoutVideos, llPic, llTag, ticketPrice, tvAddress, tvHallName,
          tvMap, tvName, tvPicCount, tvTime, tvVideoCount, viewTransparent);
    }
    // The id left by the block is turned into its package:type/entry name, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
