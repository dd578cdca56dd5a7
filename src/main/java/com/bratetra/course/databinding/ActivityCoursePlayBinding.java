/*
 * Gives typed, non-null references to the views of the activity_course_play layout, whose root is
 * a RelativeLayout. Callers either inflate the layout through an inflate method or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up every required id and returns a
 * binding holding all of them, or throws naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding always holds the views found at bind
 * time.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.course.R;

public final class ActivityCoursePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutGroupPay;

  /**
   * The same object as rootView; bind takes it from the root itself instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutSinglePay;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSinglePay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTuanNum;

  @NonNull
  public final TextView tvTuanPay;

  @NonNull
  public final MyJzvdStd videoplayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityCoursePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull View divider,
      @NonNull ImageView ivBgRank, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutGroupPay, @NonNull RelativeLayout layoutMain,
      @NonNull ConstraintLayout layoutRank, @NonNull ConstraintLayout layoutSinglePay,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTagStatus, @NonNull TextView tvComment, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull TextView tvRankTitle,
      @NonNull TextView tvShare, @NonNull TextView tvSinglePay, @NonNull TextView tvStatus,
      @NonNull TextView tvText1, @NonNull TextView tvTuanNum, @NonNull TextView tvTuanPay,
      @NonNull MyJzvdStd videoplayer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.divider = divider;
    this.ivBgRank = ivBgRank;
    this.layoutBottom = layoutBottom;
    this.layoutGroupPay = layoutGroupPay;
    this.layoutMain = layoutMain;
    this.layoutRank = layoutRank;
    this.layoutSinglePay = layoutSinglePay;
    this.layoutTop = layoutTop;
    this.llTag = llTag;
    this.llTagStatus = llTagStatus;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRankTitle = tvRankTitle;
    this.tvShare = tvShare;
    this.tvSinglePay = tvSinglePay;
    this.tvStatus = tvStatus;
    this.tvText1 = tvText1;
    this.tvTuanNum = tvTuanNum;
    this.tvTuanPay = tvTuanPay;
    this.videoplayer = videoplayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes in the XML have no parent to
    // resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so a given parent still supplies
    // LayoutParams from the XML. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the missing
    // view.
    int id;
    // Labeled block: each lookup breaks out on null, skipping the return and falling through to
    // the throw below. Lookups run in this fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.commonTabLayout;
      // findViewById searches rootView and all its descendants, so views nested inside any
      // sub-layout are found.
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank;
      ImageView ivBgRank = rootView.findViewById(id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_group_pay;
      ConstraintLayout layoutGroupPay = rootView.findViewById(id);
      if (layoutGroupPay == null) {
        break missingId;
      }

      // Cast without a lookup, so bind needs a RelativeLayout root; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layout_rank;
      ConstraintLayout layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_single_pay;
      ConstraintLayout layoutSinglePay = rootView.findViewById(id);
      if (layoutSinglePay == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_status;
      LinearLayout llTagStatus = rootView.findViewById(id);
      if (llTagStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_single_pay;
      TextView tvSinglePay = rootView.findViewById(id);
      if (tvSinglePay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tuan_num;
      TextView tvTuanNum = rootView.findViewById(id);
      if (tvTuanNum == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pay;
      TextView tvTuanPay = rootView.findViewById(id);
      if (tvTuanPay == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found their view.
      return new ActivityCoursePlayBinding((RelativeLayout) rootView, commonTabLayout, divider,
          ivBgRank, layoutBottom, layoutGroupPay, layoutMain, layoutRank, layoutSinglePay,
          layoutTop, llTag, llTagStatus, tvComment, tvDesc, tvName, tvRankNum, tvRankTitle, tvShare,
          tvSinglePay, tvStatus, tvText1, tvTuanNum, tvTuanPay, videoplayer, viewPager);
    }
    // getResourceName returns the full package:type/entry name, e.g. a name ending in id/tv_share
    // for R.id.tv_share. The exception marks a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
