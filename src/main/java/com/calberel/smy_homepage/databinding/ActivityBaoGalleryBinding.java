/*
 * Wraps the inflated activity_bao_gallery layout in an object that holds a typed, non-null
 * reference to each view it declares. Callers either let inflate build the view tree or pass an
 * existing tree to bind; both routes end in bind. bind looks each id up under the root, casts the
 * result to the field's type and hands everything to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that id, so a binding exists only when
 * every view was found. The root itself serves as cltParent instead of being looked up.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.BezierPath6;
import com.calberel.uiframework.widget.BezierPath7;
import com.shizhefei.view.largeimage.LargeImageView_LU;

/**
 * The constructor is private and called only from bind, and every view field is final, so a
 * binding keeps the views of one tree for its whole life and must be rebuilt if the layout is
 * inflated again.
 */
public final class ActivityBaoGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is the same object as
   * cltParent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bgGray;

  /**
   * Not found by id: bind casts the root to CoordinatorLayout and stores it here as well, so this
   * field and getRoot return the same view.
   */
  @NonNull
  public final CoordinatorLayout cltParent;

  /**
   * bind casts the found view straight to this library type, so if the layout inflates a different
   * class under this id the cast throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BezierPath6 downloadAnimationIV1;

  @NonNull
  public final BezierPath7 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudio2;

  @NonNull
  public final ImageView ivBgIntro;

  @NonNull
  public final ImageView ivCenterPh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroBao;

  @NonNull
  public final ImageView ivNextBao;

  @NonNull
  public final ImageView ivPrevBao;

  @NonNull
  public final ImageView ivShareBao;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutAudio2;

  @NonNull
  public final FrameLayout layoutThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSmall;

  @NonNull
  public final FrameLayout llIntro;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSmall;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySmall;

  @NonNull
  public final TextView tvDayThumb;

  @NonNull
  public final TextView tvDynasty;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarSmall;

  @NonNull
  public final TextView tvMuseum;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBao;

  /**
   * Last id checked in bind, so it is reported missing only when every earlier view was found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only stores the references and checks nothing; bind has already ruled out null lookups before
   * calling it.
   */
  private ActivityBaoGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgGray,
      @NonNull CoordinatorLayout cltParent, @NonNull BezierPath6 downloadAnimationIV1,
      @NonNull BezierPath7 downloadAnimationIV2, @NonNull ImageView downloadAnimationIV3,
      @NonNull LargeImageView_LU giPhoto, @NonNull ImageView imgSc, @NonNull ImageView ivAudio,
      @NonNull ImageView ivAudio2, @NonNull ImageView ivBgIntro, @NonNull ImageView ivCenterPh,
      @NonNull ImageView ivClose, @NonNull ImageView ivExit, @NonNull ImageView ivHeader,
      @NonNull ImageView ivIntro, @NonNull ImageView ivIntroBao, @NonNull ImageView ivNextBao,
      @NonNull ImageView ivPrevBao, @NonNull ImageView ivShareBao, @NonNull ImageView ivThumb,
      @NonNull ImageView ivUnfold, @NonNull LinearLayout layoutAudio,
      @NonNull LinearLayout layoutAudio2, @NonNull FrameLayout layoutThumb,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSmall, @NonNull FrameLayout llIntro,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvBackToday, @NonNull TextView tvDate,
      @NonNull TextView tvDateSmall, @NonNull TextView tvDay, @NonNull TextView tvDaySmall,
      @NonNull TextView tvDayThumb, @NonNull TextView tvDynasty, @NonNull TextView tvLunar,
      @NonNull TextView tvLunarSmall, @NonNull TextView tvMuseum, @NonNull TextView tvScale,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBao, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgGray = bgGray;
    this.cltParent = cltParent;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.giPhoto = giPhoto;
    this.imgSc = imgSc;
    this.ivAudio = ivAudio;
    this.ivAudio2 = ivAudio2;
    this.ivBgIntro = ivBgIntro;
    this.ivCenterPh = ivCenterPh;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivHeader = ivHeader;
    this.ivIntro = ivIntro;
    this.ivIntroBao = ivIntroBao;
    this.ivNextBao = ivNextBao;
    this.ivPrevBao = ivPrevBao;
    this.ivShareBao = ivShareBao;
    this.ivThumb = ivThumb;
    this.ivUnfold = ivUnfold;
    this.layoutAudio = layoutAudio;
    this.layoutAudio2 = layoutAudio2;
    this.layoutThumb = layoutThumb;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llDateSmall = llDateSmall;
    this.llIntro = llIntro;
    this.rlHeader = rlHeader;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.tvDateSmall = tvDateSmall;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDayThumb = tvDayThumb;
    this.tvDynasty = tvDynasty;
    this.tvLunar = tvLunar;
    this.tvLunarSmall = tvLunarSmall;
    this.tvMuseum = tvMuseum;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTitleBao = tvTitleBao;
    this.webView = webView;
  }

  /**
   * Returns the CoordinatorLayout the binding was built from; the narrower return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is a separate addView step.
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; bind needs that root, and casting a parent to CoordinatorLayout could fail.
    View root = inflater.inflate(R.layout.activity_bao_gallery, parent, false);
    // Adding after inflation ends with the same tree as attaching during inflation, while root
    // keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as a NullPointerException, after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere; once bg_gray is found, rootView must itself be a
   * CoordinatorLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityBaoGalleryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which goes into the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order and the first null ends the search, so only the earliest
      // missing id is reported even when several are absent; findViewById also matches the root
      // itself and searches all its descendants.
      id = R.id.bg_gray;
      View bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      // Runs after the bg_gray check, so a tree lacking bg_gray reports that id before a root of
      // another type could fail this cast.
      CoordinatorLayout cltParent = (CoordinatorLayout) rootView;

      id = R.id.downloadAnimationIV1;
      // The cast comes before the null check; a null result casts without error, and only a view
      // of the wrong class throws here.
      BezierPath6 downloadAnimationIV1 = (BezierPath6) rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath7 downloadAnimationIV2 = (BezierPath7) rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = (ImageView) rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = (LargeImageView_LU) rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio2;
      ImageView ivAudio2 = (ImageView) rootView.findViewById(id);
      if (ivAudio2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_intro;
      ImageView ivBgIntro = (ImageView) rootView.findViewById(id);
      if (ivBgIntro == null) {
        break missingId;
      }

      id = R.id.iv_center_ph;
      ImageView ivCenterPh = (ImageView) rootView.findViewById(id);
      if (ivCenterPh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = (ImageView) rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro_bao;
      ImageView ivIntroBao = (ImageView) rootView.findViewById(id);
      if (ivIntroBao == null) {
        break missingId;
      }

      id = R.id.iv_next_bao;
      ImageView ivNextBao = (ImageView) rootView.findViewById(id);
      if (ivNextBao == null) {
        break missingId;
      }

      id = R.id.iv_prev_bao;
      ImageView ivPrevBao = (ImageView) rootView.findViewById(id);
      if (ivPrevBao == null) {
        break missingId;
      }

      id = R.id.iv_share_bao;
      ImageView ivShareBao = (ImageView) rootView.findViewById(id);
      if (ivShareBao == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = (ImageView) rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      // A found container does not imply that the views inside it exist; every id is checked
      // separately, whether or not it sits in a container found earlier.
      id = R.id.layout_audio;
      LinearLayout layoutAudio = (LinearLayout) rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio2;
      LinearLayout layoutAudio2 = (LinearLayout) rootView.findViewById(id);
      if (layoutAudio2 == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      FrameLayout layoutThumb = (FrameLayout) rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_small;
      LinearLayout llDateSmall = (LinearLayout) rootView.findViewById(id);
      if (llDateSmall == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      FrameLayout llIntro = (FrameLayout) rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = (TextView) rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_small;
      TextView tvDateSmall = (TextView) rootView.findViewById(id);
      if (tvDateSmall == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      TextView tvDaySmall = (TextView) rootView.findViewById(id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tv_day_thumb;
      TextView tvDayThumb = (TextView) rootView.findViewById(id);
      if (tvDayThumb == null) {
        break missingId;
      }

      id = R.id.tv_dynasty;
      TextView tvDynasty = (TextView) rootView.findViewById(id);
      if (tvDynasty == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = (TextView) rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_small;
      TextView tvLunarSmall = (TextView) rootView.findViewById(id);
      if (tvLunarSmall == null) {
        break missingId;
      }

      id = R.id.tv_museum;
      TextView tvMuseum = (TextView) rootView.findViewById(id);
      if (tvMuseum == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = (TextView) rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bao;
      TextView tvTitleBao = (TextView) rootView.findViewById(id);
      if (tvTitleBao == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here and cltParent refer to the
      // same object.
      return new ActivityBaoGalleryBinding((CoordinatorLayout) rootView, bgGray, cltParent,
          downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, giPhoto, imgSc, ivAudio,
          ivAudio2, ivBgIntro, ivCenterPh, ivClose, ivExit, ivHeader, ivIntro, ivIntroBao,
          ivNextBao, ivPrevBao, ivShareBao, ivThumb, ivUnfold, layoutAudio, layoutAudio2,
          layoutThumb, llBottom, llDate, llDateSmall, llIntro, rlHeader, tvBackToday, tvDate,
          tvDateSmall, tvDay, tvDaySmall, tvDayThumb, tvDynasty, tvLunar, tvLunarSmall, tvMuseum,
          tvScale, tvTime, tvTime2, tvTitle, tvTitleBao, webView);
    }
    // Each assignment to id precedes its lookup, so id names the absent view; getResourceName
    // gives its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned; callers see the error
    // when binding, not on first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
