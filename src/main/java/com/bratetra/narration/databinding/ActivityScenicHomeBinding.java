/*
 * Wraps the inflated scenic home layout in an object that exposes each required child view as a
 * final field, so callers reach views without repeated lookups. An instance comes from inflate,
 * which builds the view tree from the layout resource and passes it to bind, or from bind directly
 * when the tree already exists. bind looks up every id in a fixed order and casts each result to
 * its declared type. It builds the binding only when all of them are found; otherwise it throws,
 * naming the first id that was missing. getRoot returns the same top-level view that bind
 * received.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;

/**
 * Holds references only. Every field is assigned once in the private constructor, and within this
 * class only bind calls that constructor, so each instance reflects the view tree as it stood when
 * bind ran.
 */
public final class ActivityScenicHomeBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, exposed through getRoot; layoutMain below refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as MyJzvdStd, so bind casts the view with this id to that class, and a layout declaring
   * another class under the id fails with ClassCastException.
   */
  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutGuider;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final LinearLayout layoutGuiderRecruit2;

  @NonNull
  public final LinearLayout layoutIntro;

  /**
   * Same object as rootView: bind takes it from the root by casting instead of looking it up by
   * id, so it can never trigger the missing-view path.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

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

  @NonNull
  public final NestedScrollView playScrollview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvHotComment;

  @NonNull
  public final RecyclerView rvNearbyScenic;

  @NonNull
  public final RecyclerView rvOfficialNarrations;

  @NonNull
  public final RecyclerView rvOtherNarrations;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three ModuleTitleLayout fields are found by id and cast exactly like the platform widgets;
   * nothing beyond the cast is assumed about them here.
   */
  @NonNull
  public final ModuleTitleLayout topViewCourse;

  @NonNull
  public final ModuleTitleLayout topViewNearbyScenic;

  @NonNull
  public final ModuleTitleLayout topViewStory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllcom;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any widget class carrying this id.
   */
  @NonNull
  public final View viewTransparent;

  private ActivityScenicHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgBack, @NonNull ImageView imgSc,
      @NonNull ImageView imgVr, @NonNull ImageView ivComment, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderPic2, @NonNull ImageView ivQuestion, @NonNull ImageView ivShare,
      @NonNull MyJzvdStd jzvdStd, @NonNull LinearLayout layoutGuider,
      @NonNull LinearLayout layoutGuiderRecruit, @NonNull LinearLayout layoutGuiderRecruit2,
      @NonNull LinearLayout layoutIntro, @NonNull CoordinatorLayout layoutMain,
      @NonNull ConstraintLayout layoutOtherNarrationTitle, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llGuide, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llTag, @NonNull NestedScrollView playScrollview,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvHotComment, @NonNull RecyclerView rvNearbyScenic,
      @NonNull RecyclerView rvOfficialNarrations, @NonNull RecyclerView rvOtherNarrations,
      @NonNull RecyclerView rvStory, @NonNull Toolbar toolbar,
      @NonNull ModuleTitleLayout topViewCourse, @NonNull ModuleTitleLayout topViewNearbyScenic,
      @NonNull ModuleTitleLayout topViewStory, @NonNull TextView tvAddress,
      @NonNull TextView tvAllcom, @NonNull TextView tvCommentNum, @NonNull TextView tvCountOther,
      @NonNull TextView tvDistance, @NonNull TextView tvGuide, @NonNull TextView tvHotComment,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOtherNarrationTitle, @NonNull TextView tvPicCount,
      @NonNull TextView tvShortIntro, @NonNull TextView tvTitle, @NonNull TextView tvVideoCount,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.imgVr = imgVr;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.jzvdStd = jzvdStd;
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
    this.playScrollview = playScrollview;
    this.rlHeader = rlHeader;
    this.rvCourse = rvCourse;
    this.rvHotComment = rvHotComment;
    this.rvNearbyScenic = rvNearbyScenic;
    this.rvOfficialNarrations = rvOfficialNarrations;
    this.rvOtherNarrations = rvOtherNarrations;
    this.rvStory = rvStory;
    this.toolbar = toolbar;
    this.topViewCourse = topViewCourse;
    this.topViewNearbyScenic = topViewNearbyScenic;
    this.topViewStory = topViewStory;
    this.tvAddress = tvAddress;
    this.tvAllcom = tvAllcom;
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
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout that bind received, the same instance
   * as layoutMain.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, parent still supplies the layout params for the root.
   * Passing true with a null parent fails at addView with a NullPointerException, so true requires
   * a non-null parent.
   */
  @NonNull
  public static ActivityScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach, because with attachment the inflater returns the parent
    // rather than the inflated root; attaching separately below keeps bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_scenic_home, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, but it is cast partway through, after layoutIntro is
   * found. So a tree missing an earlier view reports that id, while a tree whose root has another
   * type fails at that cast with ClassCastException.
   */
  @NonNull
  public static ActivityScenicHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the earliest in this sequence is reported; for example, with both tv_name and tv_title
    // gone, the message names tv_name.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and its descendants and returns the first match it finds,
      // so a duplicated id binds only one of those views. The cast relies on the layout: a view of
      // another class with this id throws ClassCastException instead of taking the missing-view
      // path.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = (ImageView) rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = (ImageView) rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = (MyJzvdStd) rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_guider;
      LinearLayout layoutGuider = (LinearLayout) rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit;
      LinearLayout layoutGuiderRecruit = (LinearLayout) rootView.findViewById(id);
      if (layoutGuiderRecruit == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit2;
      LinearLayout layoutGuiderRecruit2 = (LinearLayout) rootView.findViewById(id);
      if (layoutGuiderRecruit2 == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      LinearLayout layoutIntro = (LinearLayout) rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the view, and the cast here is where a
      // root of the wrong type fails.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.layout_other_narration_title;
      ConstraintLayout layoutOtherNarrationTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = (FrameLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = (LinearLayout) rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = (LinearLayout) rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = (LinearLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.play_scrollview;
      NestedScrollView playScrollview = (NestedScrollView) rootView.findViewById(id);
      if (playScrollview == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = (RecyclerView) rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_hot_comment;
      RecyclerView rvHotComment = (RecyclerView) rootView.findViewById(id);
      if (rvHotComment == null) {
        break missingId;
      }

      id = R.id.rv_nearby_scenic;
      RecyclerView rvNearbyScenic = (RecyclerView) rootView.findViewById(id);
      if (rvNearbyScenic == null) {
        break missingId;
      }

      id = R.id.rv_official_narrations;
      RecyclerView rvOfficialNarrations = (RecyclerView) rootView.findViewById(id);
      if (rvOfficialNarrations == null) {
        break missingId;
      }

      id = R.id.rv_other_narrations;
      RecyclerView rvOtherNarrations = (RecyclerView) rootView.findViewById(id);
      if (rvOtherNarrations == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = (RecyclerView) rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view_course;
      ModuleTitleLayout topViewCourse = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_nearby_scenic;
      ModuleTitleLayout topViewNearbyScenic = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewNearbyScenic == null) {
        break missingId;
      }

      id = R.id.top_view_story;
      ModuleTitleLayout topViewStory = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewStory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllcom;
      TextView tvAllcom = (TextView) rootView.findViewById(id);
      if (tvAllcom == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_count_other;
      TextView tvCountOther = (TextView) rootView.findViewById(id);
      if (tvCountOther == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = (TextView) rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = (TextView) rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_other_narration_title;
      TextView tvOtherNarrationTitle = (TextView) rootView.findViewById(id);
      if (tvOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = (TextView) rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      TextView tvShortIntro = (TextView) rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = (TextView) rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      // No cast, matching the plain View field.
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly; many neighbours share a type, so two of them swapped would still
      // compile but bind each field to the other's view.
      return new ActivityScenicHomeBinding((CoordinatorLayout) rootView, appBarLayout, imgBack,
          imgSc, imgVr, ivComment, ivHeader, ivHeaderPic2, ivQuestion, ivShare, jzvdStd,
          layoutGuider, layoutGuiderRecruit, layoutGuiderRecruit2, layoutIntro, layoutMain,
          layoutOtherNarrationTitle, layoutTop, layoutVideo, llGuide, llPic, llTag, playScrollview,
          rlHeader, rvCourse, rvHotComment, rvNearbyScenic, rvOfficialNarrations,
          rvOtherNarrations, rvStory, toolbar, topViewCourse, topViewNearbyScenic, topViewStory,
          tvAddress, tvAllcom, tvCommentNum, tvCountOther, tvDistance, tvGuide, tvHotComment, tvName,
          tvOpenTime, tvOtherNarrationTitle, tvPicCount, tvShortIntro, tvTitle, tvVideoCount,
          viewTransparent);
    }
    // Runs only after a break, when id still holds the resource id of the first missing view.
    // getResourceName turns it into a full name in package:type/entry form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, so the
    // message identifies the missing view, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
