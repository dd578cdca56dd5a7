/*
 * Wraps the activity_painting_gallery layout in one final field per required view. Both inflate
 * methods build the tree and hand it to bind, which runs a fixed chain of findViewById checks
 * inside a labelled block. The first null breaks out to a NullPointerException naming that ID,
 * while a complete chain passes every view to the private constructor in one call. The field
 * references cannot change after construction, and cltParent is the same CoordinatorLayout that
 * getRoot() returns, so code may use either name for the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.BezierPath6;
import com.calberel.uiframework.widget.BezierPath7;
import com.shizhefei.view.largeimage.LargeImageView_LU;

/**
 * Instances come only from bind, since the constructor is private; each binding holds references
 * into the one tree it was built from.
 */
public final class ActivityPaintingGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any widget class placed under bg_gray satisfies the lookup.
   */
  @NonNull
  public final View bgGray;

  @NonNull
  public final ConstraintLayout cltDzpl;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final CoordinatorLayout cltParent;

  @NonNull
  public final BezierPath6 downloadAnimationIV1;

  @NonNull
  public final BezierPath7 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  /**
   * R.id.gi_photo is also looked up by ActivityHorizontalBaoBinding, as are iv_go_landscape,
   * iv_load_gq and tvScale, so each of the two layouts must keep its own view under those IDs for
   * its own bind to succeed.
   */
  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView imgPl;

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
  public final ImageView ivGoLandscape;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroBao;

  @NonNull
  public final ImageView ivLoadGq;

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

  /**
   * layoutAudio and layoutAudio2 are separate required views; bind fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutAudio2;

  @NonNull
  public final RelativeLayout layoutHidePaintingList;

  @NonNull
  public final LinearLayout layoutPaintingList;

  /**
   * A FrameLayout, unlike the LinearLayout and RelativeLayout types of the other layout fields;
   * each field type must match the widget class the layout declares under that ID.
   */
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
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvPainting;

  @NonNull
  public final TextView tvAuthor;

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
  public final TextView tvHashtag;

  @NonNull
  public final TextView tvHfs;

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

  @NonNull
  public final TextView tvTitleBaoEn;

  /**
   * Last view in bind's lookup order, so it is only checked once every earlier view has been
   * found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes every view already resolved by bind, which passes them positionally; since many
   * parameters share the type ImageView or TextView, a swapped argument would still compile yet
   * attach the wrong view to a field.
   */
  private ActivityPaintingGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgGray,
      @NonNull ConstraintLayout cltDzpl, @NonNull CoordinatorLayout cltParent,
      @NonNull BezierPath6 downloadAnimationIV1,
      @NonNull BezierPath7 downloadAnimationIV2, @NonNull ImageView downloadAnimationIV3,
      @NonNull LargeImageView_LU giPhoto, @NonNull ImageView imgPl, @NonNull ImageView imgSc,
      @NonNull ImageView ivAudio, @NonNull ImageView ivAudio2, @NonNull ImageView ivBgIntro,
      @NonNull ImageView ivCenterPh, @NonNull ImageView ivClose, @NonNull ImageView ivExit,
      @NonNull ImageView ivGoLandscape, @NonNull ImageView ivHeader, @NonNull ImageView ivIntro,
      @NonNull ImageView ivIntroBao, @NonNull ImageView ivLoadGq, @NonNull ImageView ivNextBao,
      @NonNull ImageView ivPrevBao, @NonNull ImageView ivShareBao, @NonNull ImageView ivThumb,
      @NonNull ImageView ivUnfold, @NonNull LinearLayout layoutAudio,
      @NonNull LinearLayout layoutAudio2, @NonNull RelativeLayout layoutHidePaintingList,
      @NonNull LinearLayout layoutPaintingList, @NonNull FrameLayout layoutThumb,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSmall, @NonNull FrameLayout llIntro, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvPainting,
      @NonNull TextView tvAuthor, @NonNull TextView tvBackToday, @NonNull TextView tvDate,
      @NonNull TextView tvDateSmall, @NonNull TextView tvDay, @NonNull TextView tvDaySmall,
      @NonNull TextView tvDayThumb, @NonNull TextView tvHashtag, @NonNull TextView tvHfs,
      @NonNull TextView tvLunar, @NonNull TextView tvLunarSmall, @NonNull TextView tvMuseum,
      @NonNull TextView tvScale, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBao, @NonNull TextView tvTitleBaoEn,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgGray = bgGray;
    this.cltDzpl = cltDzpl;
    this.cltParent = cltParent;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.giPhoto = giPhoto;
    this.imgPl = imgPl;
    this.imgSc = imgSc;
    this.ivAudio = ivAudio;
    this.ivAudio2 = ivAudio2;
    this.ivBgIntro = ivBgIntro;
    this.ivCenterPh = ivCenterPh;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivGoLandscape = ivGoLandscape;
    this.ivHeader = ivHeader;
    this.ivIntro = ivIntro;
    this.ivIntroBao = ivIntroBao;
    this.ivLoadGq = ivLoadGq;
    this.ivNextBao = ivNextBao;
    this.ivPrevBao = ivPrevBao;
    this.ivShareBao = ivShareBao;
    this.ivThumb = ivThumb;
    this.ivUnfold = ivUnfold;
    this.layoutAudio = layoutAudio;
    this.layoutAudio2 = layoutAudio2;
    this.layoutHidePaintingList = layoutHidePaintingList;
    this.layoutPaintingList = layoutPaintingList;
    this.layoutThumb = layoutThumb;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llDateSmall = llDateSmall;
    this.llIntro = llIntro;
    this.llTag = llTag;
    this.rlHeader = rlHeader;
    this.rvPainting = rvPainting;
    this.tvAuthor = tvAuthor;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.tvDateSmall = tvDateSmall;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDayThumb = tvDayThumb;
    this.tvHashtag = tvHashtag;
    this.tvHfs = tvHfs;
    this.tvLunar = tvLunar;
    this.tvLunarSmall = tvLunarSmall;
    this.tvMuseum = tvMuseum;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTitleBao = tvTitleBao;
    this.tvTitleBaoEn = tvTitleBaoEn;
    this.webView = webView;
  }

  /**
   * Returns the inflated root, the same object held in cltParent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout attributes the root would resolve against
    // a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the new root instead of parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_painting_gallery, parent, false);
    // addView is called on parent directly, so passing attachToParent true needs a non-null parent
    // or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated activity_painting_gallery root, including one inflated elsewhere;
   * it performs no inflation and never attaches the view.
   */
  @NonNull
  public static ActivityPaintingGalleryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; declared outside the block so the error path after
    // it can read the ID that failed.
    int id;
    // A break jumps past the return to the error path. If tv_hashtag is absent, every lookup
    // before it succeeds, id equals R.id.tv_hashtag at the break, and the message names that
    // resource; views later in the chain are never checked, so only the first absent one is
    // reported.
    missingId: {
      id = R.id.bg_gray;
      View bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      // cltDzpl is checked before the root cast below, which decides which exception a broken
      // layout produces.
      id = R.id.cltDzpl;
      ConstraintLayout cltDzpl = rootView.findViewById(id);
      if (cltDzpl == null) {
        break missingId;
      }

      // The cast sits after the bg_gray and cltDzpl checks: a root that is not a CoordinatorLayout
      // reports a missing ID first if either of those is absent, and otherwise throws
      // ClassCastException here.
      CoordinatorLayout cltParent = (CoordinatorLayout) rootView;

      id = R.id.downloadAnimationIV1;
      // findViewById infers its type from the variable, so a view under this ID that is not a
      // BezierPath6 throws ClassCastException here instead of the missing-ID exception; the same
      // holds for every typed lookup below.
      BezierPath6 downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath7 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, not the layout's order; findViewById
      // searches the root and all its descendants and returns the first match if an ID occurs more
      // than once.
      id = R.id.imgPl;
      ImageView imgPl = rootView.findViewById(id);
      if (imgPl == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio2;
      ImageView ivAudio2 = rootView.findViewById(id);
      if (ivAudio2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_intro;
      ImageView ivBgIntro = rootView.findViewById(id);
      if (ivBgIntro == null) {
        break missingId;
      }

      id = R.id.iv_center_ph;
      ImageView ivCenterPh = rootView.findViewById(id);
      if (ivCenterPh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_go_landscape;
      ImageView ivGoLandscape = rootView.findViewById(id);
      if (ivGoLandscape == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro_bao;
      ImageView ivIntroBao = rootView.findViewById(id);
      if (ivIntroBao == null) {
        break missingId;
      }

      id = R.id.iv_load_gq;
      ImageView ivLoadGq = rootView.findViewById(id);
      if (ivLoadGq == null) {
        break missingId;
      }

      id = R.id.iv_next_bao;
      ImageView ivNextBao = rootView.findViewById(id);
      if (ivNextBao == null) {
        break missingId;
      }

      id = R.id.iv_prev_bao;
      ImageView ivPrevBao = rootView.findViewById(id);
      if (ivPrevBao == null) {
        break missingId;
      }

      id = R.id.iv_share_bao;
      ImageView ivShareBao = rootView.findViewById(id);
      if (ivShareBao == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio2;
      LinearLayout layoutAudio2 = rootView.findViewById(id);
      if (layoutAudio2 == null) {
        break missingId;
      }

      // RelativeLayout here but LinearLayout for layout_painting_list just below; changing a
      // widget class in the layout requires changing the variable, field and constructor parameter
      // together.
      id = R.id.layout_hide_painting_list;
      RelativeLayout layoutHidePaintingList = rootView.findViewById(id);
      if (layoutHidePaintingList == null) {
        break missingId;
      }

      id = R.id.layout_painting_list;
      LinearLayout layoutPaintingList = rootView.findViewById(id);
      if (layoutPaintingList == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      FrameLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_small;
      LinearLayout llDateSmall = rootView.findViewById(id);
      if (llDateSmall == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      FrameLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // Only located here; bind sets no adapter or layout manager on it.
      id = R.id.rv_painting;
      RecyclerView rvPainting = rootView.findViewById(id);
      if (rvPainting == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_small;
      TextView tvDateSmall = rootView.findViewById(id);
      if (tvDateSmall == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      TextView tvDaySmall = rootView.findViewById(id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tv_day_thumb;
      TextView tvDayThumb = rootView.findViewById(id);
      if (tvDayThumb == null) {
        break missingId;
      }

      id = R.id.tv_hashtag;
      TextView tvHashtag = rootView.findViewById(id);
      if (tvHashtag == null) {
        break missingId;
      }

      // tvHfs is a camelCase resource name, unlike most IDs in this chain; the R.id name must
      // match the layout's android:id exactly, so renaming either side breaks the lookup.
      id = R.id.tvHfs;
      TextView tvHfs = rootView.findViewById(id);
      if (tvHfs == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_small;
      TextView tvLunarSmall = rootView.findViewById(id);
      if (tvLunarSmall == null) {
        break missingId;
      }

      id = R.id.tv_museum;
      TextView tvMuseum = rootView.findViewById(id);
      if (tvMuseum == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bao;
      TextView tvTitleBao = rootView.findViewById(id);
      if (tvTitleBao == null) {
        break missingId;
      }

      id = R.id.tv_title_bao_en;
      TextView tvTitleBaoEn = rootView.findViewById(id);
      if (tvTitleBaoEn == null) {
        break missingId;
      }

      // Reached only when every earlier lookup succeeded, so a missing webView is the last failure
      // bind can report.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list exactly; rootView is cast
      // again here, so cltParent and the root field refer to the same object.
      return new ActivityPaintingGalleryBinding((CoordinatorLayout) rootView, bgGray, cltDzpl,
          cltParent, downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, giPhoto,
          imgPl, imgSc, ivAudio, ivAudio2, ivBgIntro, ivCenterPh, ivClose, ivExit, ivGoLandscape,
          ivHeader, ivIntro, ivIntroBao, ivLoadGq, ivNextBao, ivPrevBao, ivShareBao, ivThumb,
          ivUnfold, layoutAudio, layoutAudio2, layoutHidePaintingList, layoutPaintingList,
          layoutThumb, llBottom, llDate, llDateSmall, llIntro, llTag, rlHeader, rvPainting,
          tvAuthor, tvBackToday, tvDate, tvDateSmall, tvDay, tvDaySmall, tvDayThumb, tvHashtag,
          tvHfs, tvLunar, tvLunarSmall, tvMuseum, tvScale, tvTime, tvTime2, tvTitle, tvTitleBao,
          tvTitleBaoEn, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
