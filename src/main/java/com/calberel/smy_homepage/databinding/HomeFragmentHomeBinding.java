/*
 * Binds the home_fragment_home layout, a FrameLayout root whose descendants include a toolbar,
 * three image views, a search area, a SmartRefreshLayout with a ClassicsHeader and a
 * TwoLevelHeader, a second-floor image and content frame, a TabLayout and a MyViewPager. inflate
 * forwards to bind, which resolves thirteen children by id one after another. A binding is
 * returned only when all thirteen are found; the first missing one ends the search and is reported
 * by resource name in a NullPointerException. The root is reachable only through getRoot, with no
 * public field for it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; no public field repeats it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ImageView imgDowload;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout lltMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HomeFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull Toolbar commonToolbar,
      @NonNull TwoLevelHeader header, @NonNull ImageView imgDowload,
      @NonNull ImageView imgHistory, @NonNull ImageView imgNews, @NonNull LinearLayout lltMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull ImageView secondFloor, @NonNull FrameLayout secondFloorContent,
      @NonNull TabLayout tableLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.classics = classics;
    this.commonToolbar = commonToolbar;
    this.header = header;
    this.imgDowload = imgDowload;
    this.imgHistory = imgHistory;
    this.imgNews = imgNews;
    this.lltMain = lltMain;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.tableLayout = tableLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params for this FrameLayout root
    // without attaching it. attachToParent then adds it explicitly, so true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, classics through viewPager, and id is reassigned before
    // each one. If both img_history and second_floor were absent, the break after img_history
    // would leave id at img_history, and only that name would be reported.
    missingId: {
      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_dowload;
      ImageView imgDowload = rootView.findViewById(id);
      if (imgDowload == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      // lltMain is looked up as a descendant rather than taken from the root, since the root here
      // is a FrameLayout.
      id = R.id.llt_main;
      LinearLayout lltMain = rootView.findViewById(id);
      if (lltMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.second_floor;
      ImageView secondFloor = rootView.findViewById(id);
      if (secondFloor == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = rootView.findViewById(id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all thirteen lookups succeed, so a root of
      // another type is detected last, as a ClassCastException.
      return new HomeFragmentHomeBinding((FrameLayout) rootView, classics, commonToolbar, header,
          imgDowload, imgHistory, imgNews, lltMain, refreshLayout, searchLayout, secondFloor,
          secondFloorContent, tableLayout, viewPager);
    }
    // getResourceName maps the saved int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
