/*
 * Builds a typed holder for the home_school layout. inflate expands the layout and passes its root
 * to bind. bind looks up every required child by id, checks each for null and hands them all to
 * the private constructor. Callers get cast-free access to a banner, several lists with their
 * title bars, a refresh wrapper, a scroll container, an image, three text labels and the nested
 * binding of an included banner layout. If any required view is absent, bind throws instead of
 * returning a partial object, so every public field of a returned instance is non-null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private. All fields are final, so a binding keeps the same views for its whole lifetime.
 */
public final class HomeSchoolBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout advertiseBanner;

  /**
   * Holds the binding of the included layout rather than a view. It is built by
   * HomeItemBannerBinding.bind from the view found under icd_banner, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final HomeItemBannerBinding icdBanner;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final RecyclerView recHotCourse;

  @NonNull
  public final RecyclerView recNewCourse;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final RecyclerView recTodayFree;

  @NonNull
  public final RecyclerView recTopCourse;

  @NonNull
  public final RecyclerView recType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ModuleTitleLayout topViewGrouponPromotion;

  @NonNull
  public final ModuleTitleLayout topViewGuider;

  @NonNull
  public final ModuleTitleLayout topViewHotCourse;

  @NonNull
  public final ModuleTitleLayout topViewNewCourse;

  @NonNull
  public final ModuleTitleLayout topViewRank;

  @NonNull
  public final ModuleTitleLayout topViewTodayCourse;

  @NonNull
  public final TextView tvCheckAllFree;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleFree;

  /**
   * Stores the views found by bind without checking them again. Because only bind can call it, the
   * non-null guarantee rests entirely on bind's lookups.
   */
  private HomeSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout advertiseBanner, @NonNull HomeItemBannerBinding icdBanner,
      @NonNull ImageView ivPlayBtn, @NonNull RecyclerView recBottom,
      @NonNull RecyclerView recHotCourse, @NonNull RecyclerView recNewCourse,
      @NonNull RecyclerView recRank, @NonNull RecyclerView recSuperGuider,
      @NonNull RecyclerView recTodayFree, @NonNull RecyclerView recTopCourse,
      @NonNull RecyclerView recType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull ModuleTitleLayout topViewGrouponPromotion,
      @NonNull ModuleTitleLayout topViewGuider, @NonNull ModuleTitleLayout topViewHotCourse,
      @NonNull ModuleTitleLayout topViewNewCourse, @NonNull ModuleTitleLayout topViewRank,
      @NonNull ModuleTitleLayout topViewTodayCourse, @NonNull TextView tvCheckAllFree,
      @NonNull TextView tvRight, @NonNull TextView tvTitleFree) {
    this.rootView = rootView;
    this.advertiseBanner = advertiseBanner;
    this.icdBanner = icdBanner;
    this.ivPlayBtn = ivPlayBtn;
    this.recBottom = recBottom;
    this.recHotCourse = recHotCourse;
    this.recNewCourse = recNewCourse;
    this.recRank = recRank;
    this.recSuperGuider = recSuperGuider;
    this.recTodayFree = recTodayFree;
    this.recTopCourse = recTopCourse;
    this.recType = recType;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topViewGrouponPromotion = topViewGrouponPromotion;
    this.topViewGuider = topViewGuider;
    this.topViewHotCourse = topViewHotCourse;
    this.topViewNewCourse = topViewNewCourse;
    this.topViewRank = topViewRank;
    this.topViewTodayCourse = topViewTodayCourse;
    this.tvCheckAllFree = tvCheckAllFree;
    this.tvRight = tvRight;
    this.tvTitleFree = tvTitleFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout attributes of the root have no container to turn
   * them into LayoutParams.
   */
  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because inflate with true would return the parent
    // instead of the inflated root. The parent still supplies LayoutParams, and the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.home_school, parent, false);
    // Attaching needs a non-null parent. The one-argument overload passes false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Lookups run in a fixed order and the first missing id ends the
   * search, so only that one id is reported even when several are absent.
   */
  @NonNull
  public static HomeSchoolBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // Each lookup writes its id into id before searching, so after a break the variable names the
    // view that failed. Example: if rec_rank is absent, the six lookups before it succeed, id
    // holds R.id.rec_rank, and control skips the return and reaches the throw.
    missingId: {
      id = R.id.advertise_banner;
      BannerLayout advertiseBanner = rootView.findViewById(id);
      if (advertiseBanner == null) {
        break missingId;
      }

      id = R.id.icd_banner;
      // Fetched as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested bind on the next step.
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind leaves this
      // method before any later id is checked.
      HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.rec_bottom;
      RecyclerView recBottom = rootView.findViewById(id);
      if (recBottom == null) {
        break missingId;
      }

      id = R.id.rec_hot_course;
      RecyclerView recHotCourse = rootView.findViewById(id);
      if (recHotCourse == null) {
        break missingId;
      }

      id = R.id.rec_new_course;
      RecyclerView recNewCourse = rootView.findViewById(id);
      if (recNewCourse == null) {
        break missingId;
      }

      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.rec_today_free;
      RecyclerView recTodayFree = rootView.findViewById(id);
      if (recTodayFree == null) {
        break missingId;
      }

      id = R.id.rec_top_course;
      RecyclerView recTopCourse = rootView.findViewById(id);
      if (recTopCourse == null) {
        break missingId;
      }

      id = R.id.rec_type;
      RecyclerView recType = rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_view_groupon_promotion;
      ModuleTitleLayout topViewGrouponPromotion = rootView.findViewById(id);
      if (topViewGrouponPromotion == null) {
        break missingId;
      }

      id = R.id.top_view_guider;
      ModuleTitleLayout topViewGuider = rootView.findViewById(id);
      if (topViewGuider == null) {
        break missingId;
      }

      id = R.id.top_view_hot_course;
      ModuleTitleLayout topViewHotCourse = rootView.findViewById(id);
      if (topViewHotCourse == null) {
        break missingId;
      }

      id = R.id.top_view_new_course;
      ModuleTitleLayout topViewNewCourse = rootView.findViewById(id);
      if (topViewNewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_rank;
      ModuleTitleLayout topViewRank = rootView.findViewById(id);
      if (topViewRank == null) {
        break missingId;
      }

      id = R.id.top_view_today_course;
      ModuleTitleLayout topViewTodayCourse = rootView.findViewById(id);
      if (topViewTodayCourse == null) {
        break missingId;
      }

      id = R.id.tv_check_all_free;
      TextView tvCheckAllFree = rootView.findViewById(id);
      if (tvCheckAllFree == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_free;
      TextView tvTitleFree = rootView.findViewById(id);
      if (tvTitleFree == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new HomeSchoolBinding((ConstraintLayout) rootView, advertiseBanner,
          binding_icdBanner, ivPlayBtn, recBottom, recHotCourse, recNewCourse, recRank,
          recSuperGuider, recTodayFree, recTopCourse, recType, refreshLayout, scrollView,
          topViewGrouponPromotion, topViewGuider, topViewHotCourse, topViewNewCourse, topViewRank,
          topViewTodayCourse, tvCheckAllFree, tvRight, tvTitleFree);
    }
    // Turns the numeric id into its resource name, giving a readable message such as "Missing
    // required view with ID: <package>:id/rec_rank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
