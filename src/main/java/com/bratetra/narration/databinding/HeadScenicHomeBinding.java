/*
 * Binds the views of the head_scenic_home layout to typed fields, so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind finds each required id under the root in a fixed order; it stops and
 * throws at the first id that is absent, and otherwise passes every view to the private
 * constructor. The root must be a LinearLayout and is kept twice, as rootView and as layoutMain.
 * After construction the object holds only final references, so each field points at the same view
 * for as long as the binding is kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;

/**
 * Every field is final and marked non-null. That holds because the only constructor is private,
 * and bind reaches it only after each lookup has succeeded.
 */
public final class HeadScenicHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as layoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * findViewById's generic result is cast to this type where bind assigns it. A view of another
   * class under the jzvdStd id therefore fails there with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutGuider;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final LinearLayout layoutGuiderRecruit2;

  @NonNull
  public final LinearLayout layoutIntro;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOtherNarrationTitle;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTag;

  /**
   * The RecyclerViews are bound bare. Nothing in this class sets an adapter or a layout manager on
   * them, so callers must do that before any items can appear.
   */
  @NonNull
  public final RecyclerView rvBao;

  @NonNull
  public final RecyclerView rvBowen;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvNearbyScenic;

  @NonNull
  public final RecyclerView rvOfficialNarrations;

  @NonNull
  public final RecyclerView rvOtherNarrations;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final ModuleTitleLayout topViewBao;

  @NonNull
  public final ModuleTitleLayout topViewBowen;

  @NonNull
  public final ModuleTitleLayout topViewCourse;

  @NonNull
  public final ModuleTitleLayout topViewNearbyScenic;

  @NonNull
  public final ModuleTitleLayout topViewShow;

  @NonNull
  public final ModuleTitleLayout topViewStory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCountOther;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOtherNarrationTitle;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Declared as plain View, so a view of any class under the view_transparent id satisfies bind.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Called only from bind, which passes the views in the same order as the fields. Many parameters
   * share a type, so two swapped arguments would still compile but would bind the wrong views.
   */
  private HeadScenicHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imgVr, @NonNull ImageView ivHeaderPic2, @NonNull ImageView ivQuestion,
      @NonNull MyJzvdStd jzvdStd, @NonNull ConstraintLayout layoutAddress,
      @NonNull LinearLayout layoutGuider, @NonNull LinearLayout layoutGuiderRecruit,
      @NonNull LinearLayout layoutGuiderRecruit2, @NonNull LinearLayout layoutIntro,
      @NonNull LinearLayout layoutMain, @NonNull ConstraintLayout layoutOtherNarrationTitle,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llPic, @NonNull LinearLayout llTag,
      @NonNull RecyclerView rvBao, @NonNull RecyclerView rvBowen, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvNearbyScenic, @NonNull RecyclerView rvOfficialNarrations,
      @NonNull RecyclerView rvOtherNarrations, @NonNull RecyclerView rvShow,
      @NonNull RecyclerView rvStory, @NonNull ModuleTitleLayout topViewBao,
      @NonNull ModuleTitleLayout topViewBowen, @NonNull ModuleTitleLayout topViewCourse,
      @NonNull ModuleTitleLayout topViewNearbyScenic, @NonNull ModuleTitleLayout topViewShow,
      @NonNull ModuleTitleLayout topViewStory, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCountOther, @NonNull TextView tvDistance,
      @NonNull TextView tvGuide, @NonNull TextView tvHotComment, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvOtherNarrationTitle,
      @NonNull TextView tvPicCount, @NonNull TextView tvShortIntro, @NonNull TextView tvVideoCount,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgVr = imgVr;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivQuestion = ivQuestion;
    this.jzvdStd = jzvdStd;
    this.layoutAddress = layoutAddress;
    this.layoutGuider = layoutGuider;
    this.layoutGuiderRecruit = layoutGuiderRecruit;
    this.layoutGuiderRecruit2 = layoutGuiderRecruit2;
    this.layoutIntro = layoutIntro;
    this.layoutMain = layoutMain;
    this.layoutOtherNarrationTitle = layoutOtherNarrationTitle;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.llGuide = llGuide;
    this.llPic = llPic;
    this.llTag = llTag;
    this.rvBao = rvBao;
    this.rvBowen = rvBowen;
    this.rvCourse = rvCourse;
    this.rvNearbyScenic = rvNearbyScenic;
    this.rvOfficialNarrations = rvOfficialNarrations;
    this.rvOtherNarrations = rvOtherNarrations;
    this.rvShow = rvShow;
    this.rvStory = rvStory;
    this.topViewBao = topViewBao;
    this.topViewBowen = topViewBowen;
    this.topViewCourse = topViewCourse;
    this.topViewNearbyScenic = topViewNearbyScenic;
    this.topViewShow = topViewShow;
    this.topViewStory = topViewStory;
    this.tvAddress = tvAddress;
    this.tvCommentNum = tvCommentNum;
    this.tvCountOther = tvCountOther;
    this.tvDistance = tvDistance;
    this.tvGuide = tvGuide;
    this.tvHotComment = tvHotComment;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherNarrationTitle = tvOtherNarrationTitle;
    this.tvPicCount = tvPicCount;
    this.tvShortIntro = tvShortIntro;
    this.tvVideoCount = tvVideoCount;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Satisfies ViewBinding by returning the root already narrowed to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a parent itself.
   */
  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as the source of layout params, and the root is attached by hand when
   * asked. When attachToParent is true the parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. bind
    // needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.head_scenic_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of head_scenic_home, or any tree that carries the
   * same ids. Each id is searched for under it, and the method returns a binding that holds every
   * view found.
   */
  @NonNull
  public static HeadScenicHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // For example, if both tv_address and tv_name are absent, the check for tv_address runs first.
    // The block is left with that id, and the message names tv_address.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById also checks rootView itself. When an id occurs more than once below it,
      // whichever match the search returns first is the one bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_guider;
      LinearLayout layoutGuider = rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit;
      LinearLayout layoutGuiderRecruit = rootView.findViewById(id);
      if (layoutGuiderRecruit == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit2;
      LinearLayout layoutGuiderRecruit2 = rootView.findViewById(id);
      if (layoutGuiderRecruit2 == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      LinearLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      // This cast has no null check and throws ClassCastException if the root is some other
      // ViewGroup. It runs after ten lookups, so a missing id among those is reported before a
      // wrong root type would be.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_other_narration_title;
      ConstraintLayout layoutOtherNarrationTitle = rootView.findViewById(id);
      if (layoutOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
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

      id = R.id.rv_bao;
      RecyclerView rvBao = rootView.findViewById(id);
      if (rvBao == null) {
        break missingId;
      }

      id = R.id.rv_bowen;
      RecyclerView rvBowen = rootView.findViewById(id);
      if (rvBowen == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_nearby_scenic;
      RecyclerView rvNearbyScenic = rootView.findViewById(id);
      if (rvNearbyScenic == null) {
        break missingId;
      }

      id = R.id.rv_official_narrations;
      RecyclerView rvOfficialNarrations = rootView.findViewById(id);
      if (rvOfficialNarrations == null) {
        break missingId;
      }

      id = R.id.rv_other_narrations;
      RecyclerView rvOtherNarrations = rootView.findViewById(id);
      if (rvOtherNarrations == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.top_view_bao;
      ModuleTitleLayout topViewBao = rootView.findViewById(id);
      if (topViewBao == null) {
        break missingId;
      }

      id = R.id.top_view_bowen;
      ModuleTitleLayout topViewBowen = rootView.findViewById(id);
      if (topViewBowen == null) {
        break missingId;
      }

      id = R.id.top_view_course;
      ModuleTitleLayout topViewCourse = rootView.findViewById(id);
      if (topViewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_nearby_scenic;
      ModuleTitleLayout topViewNearbyScenic = rootView.findViewById(id);
      if (topViewNearbyScenic == null) {
        break missingId;
      }

      id = R.id.top_view_show;
      ModuleTitleLayout topViewShow = rootView.findViewById(id);
      if (topViewShow == null) {
        break missingId;
      }

      id = R.id.top_view_story;
      ModuleTitleLayout topViewStory = rootView.findViewById(id);
      if (topViewStory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_count_other;
      TextView tvCountOther = rootView.findViewById(id);
      if (tvCountOther == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_other_narration_title;
      TextView tvOtherNarrationTitle = rootView.findViewById(id);
      if (tvOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      TextView tvShortIntro = rootView.findViewById(id);
      if (tvShortIntro == null) {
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

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView parameter and is the same object as layoutMain.
      return new HeadScenicHomeBinding((LinearLayout) rootView, appBarLayout, imgVr, ivHeaderPic2,
          ivQuestion, jzvdStd, layoutAddress, layoutGuider, layoutGuiderRecruit,
          layoutGuiderRecruit2, layoutIntro, layoutMain, layoutOtherNarrationTitle, layoutTop,
          layoutVideo, llGuide, llPic, llTag, rvBao, rvBowen, rvCourse, rvNearbyScenic,
          rvOfficialNarrations, rvOtherNarrations, rvShow, rvStory, topViewBao, topViewBowen,
          topViewCourse, topViewNearbyScenic, topViewShow, topViewStory, tvAddress, tvCommentNum,
          tvCountOther, tvDistance, tvGuide, tvHotComment, tvName, tvOpenTime, tvOtherNarrationTitle,
          tvPicCount, tvShortIntro, tvVideoCount, viewTransparent);
    }
    // getResourceName turns the numeric id left by the block into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resolved name, for example one ending in id/tv_address, so the
    // failure points at the layout entry rather than at a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
