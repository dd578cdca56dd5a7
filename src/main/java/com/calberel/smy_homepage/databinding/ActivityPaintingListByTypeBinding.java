/*
 * Binds activity_painting_list_by_type, a CoordinatorLayout-rooted layout, to eight typed view
 * references, among them an AppBarLayout, a BGABanner, an XRecyclerView and several TextView and
 * container views. inflate turns the layout into a view tree and passes its root to bind. bind
 * looks up each id in a fixed order and stops at the first one that is absent, throwing an
 * exception. Otherwise it hands all eight views to the private constructor, so every public field
 * of a returned binding is non-null, and getRoot returns the CoordinatorLayout it was bound to.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.bgabanner.BGABanner;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityPaintingListByTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner bannerMain;

  @NonNull
  public final TextView introText;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final LinearLayout llIntroMore;

  @NonNull
  public final XRecyclerView rvBaoList;

  @NonNull
  public final TextView tvCheckAll;

  /**
   * Declared as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewGredientWhite;

  private ActivityPaintingListByTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner bannerMain,
      @NonNull TextView introText, @NonNull FrameLayout layoutIntro,
      @NonNull LinearLayout llIntroMore, @NonNull XRecyclerView rvBaoList,
      @NonNull TextView tvCheckAll, @NonNull View viewGredientWhite) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerMain = bannerMain;
    this.introText = introText;
    this.layoutIntro = layoutIntro;
    this.llIntroMore = llIntroMore;
    this.rvBaoList = rvBaoList;
    this.tvCheckAll = tvCheckAll;
    this.viewGredientWhite = viewGredientWhite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only lends layout params, and addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_painting_list_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first absent id skips the rest. If both intro_text and
    // tv_check_all are missing, only intro_text is reported, because the break happens on the
    // third lookup before tv_check_all is searched.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, for example inside the app bar.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_main;
      BGABanner bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      FrameLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_more;
      LinearLayout llIntroMore = rootView.findViewById(id);
      if (llIntroMore == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.view_gredient_white;
      View viewGredientWhite = rootView.findViewById(id);
      if (viewGredientWhite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after all eight
      // lookups have succeeded.
      return new ActivityPaintingListByTypeBinding((CoordinatorLayout) rootView, appBarLayout,
          bannerMain, introText, layoutIntro, llIntroMore, rvBaoList, tvCheckAll,
          viewGredientWhite);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
