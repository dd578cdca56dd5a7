/*
 * Binds the activity_spot_play layout, whose root is a CoordinatorLayout, to one object that
 * exposes 32 typed views, one of which, clt, is the root itself. Either inflate overload creates
 * the view tree and hands it to bind, and callers may also pass bind a tree they inflated
 * elsewhere. In every route, bind is the single place where views are looked up. It checks the
 * views one at a time in a fixed order and stops at the first one that is absent, so a binding it
 * returns has every field non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.narration.R;

/**
 * Use the static factory methods to create new binding instances.
 */
@SuppressWarnings("ALL")
public final class ActivitySpotPlayBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private, so callers reach it through getRoot, whose return
   * type is narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView audioImg;

  /**
   * Points to the same object as rootView. bind fills it by casting the root rather than by
   * searching for a child with an ID.
   */
  @NonNull
  public final CoordinatorLayout clt;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivNext15;

  @NonNull
  public final ImageView ivNextAudio;

  @NonNull
  public final ImageView ivPreAudio;

  @NonNull
  public final ImageView ivPrev15;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final FrameLayout layoutCorrectError;

  @NonNull
  public final FrameLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final View lineTitleAudio;

  @NonNull
  public final View lineTitleText;

  @NonNull
  public final LinearLayout lltTitCenter;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared as the library's CustomSeekBar. If the view with this ID is some other class, the
   * assignment in bind fails with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAudioText;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleAudio;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument was
   * found. Many arguments share a type, so a swapped order in the call from bind would still
   * compile; this parameter list and that call must stay in step.
   */
  private ActivitySpotPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView audioImg, @NonNull CoordinatorLayout clt,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ConstraintLayout cltTop, @NonNull ImageView imgBack, @NonNull ImageView imgPlay,
      @NonNull ImageView imgShare, @NonNull ImageView ivNext15, @NonNull ImageView ivNextAudio,
      @NonNull ImageView ivPreAudio, @NonNull ImageView ivPrev15, @NonNull ImageView ivVr,
      @NonNull ConstraintLayout layoutAudio, @NonNull FrameLayout layoutCorrectError,
      @NonNull FrameLayout layoutMiddle, @NonNull ConstraintLayout layoutText,
      @NonNull LinearLayout layoutUnlock, @NonNull View lineTitleAudio, @NonNull View lineTitleText,
      @NonNull LinearLayout lltTitCenter, @NonNull RecyclerView recyclerview,
      @NonNull CustomSeekBar seekbar, @NonNull Toolbar toolbar, @NonNull TextView tvAudioCount,
      @NonNull TextView tvAudioText, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitleAudio, @NonNull TextView tvTitleText,
      @NonNull TextView tvUnlock) {
    // Each final field is assigned exactly once here, so a binding never changes which views it
    // points to after construction.
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.clt = clt;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.cltTop = cltTop;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.ivNext15 = ivNext15;
    this.ivNextAudio = ivNextAudio;
    this.ivPreAudio = ivPreAudio;
    this.ivPrev15 = ivPrev15;
    this.ivVr = ivVr;
    this.layoutAudio = layoutAudio;
    this.layoutCorrectError = layoutCorrectError;
    this.layoutMiddle = layoutMiddle;
    this.layoutText = layoutText;
    this.layoutUnlock = layoutUnlock;
    this.lineTitleAudio = lineTitleAudio;
    this.lineTitleText = lineTitleText;
    this.lltTitCenter = lltTitCenter;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvAudioCount = tvAudioCount;
    this.tvAudioText = tvAudioText;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleAudio = tvTitleAudio;
    this.tvTitleText = tvTitleText;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CoordinatorLayout root, which bind needs,
    // rather than parent. parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_spot_play, parent, false);
    // Attaching is done here by hand. parent is dereferenced, so it must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit. A break skips the constructor
    // call and lands on the exception code with id still set to the lookup that failed.
    missingId: {
      // The ID is written to id before each lookup so the error path can name it. Reordering these
      // steps changes which view is reported when several are missing.
      id = R.id.audio_img;
      ImageView audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      // Involves no lookup and no null check. The root is taken as clt directly, and the cast
      // throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout clt = (CoordinatorLayout) rootView;

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.cltTop;
      ConstraintLayout cltTop = rootView.findViewById(id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_next_15;
      ImageView ivNext15 = rootView.findViewById(id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.ivNextAudio;
      ImageView ivNextAudio = rootView.findViewById(id);
      if (ivNextAudio == null) {
        break missingId;
      }

      id = R.id.ivPreAudio;
      ImageView ivPreAudio = rootView.findViewById(id);
      if (ivPreAudio == null) {
        break missingId;
      }

      id = R.id.iv_prev_15;
      ImageView ivPrev15 = rootView.findViewById(id);
      if (ivPrev15 == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      ConstraintLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_correct_error;
      FrameLayout layoutCorrectError = rootView.findViewById(id);
      if (layoutCorrectError == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      LinearLayout layoutUnlock = rootView.findViewById(id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.line_title_audio;
      View lineTitleAudio = rootView.findViewById(id);
      if (lineTitleAudio == null) {
        break missingId;
      }

      id = R.id.line_title_text;
      View lineTitleText = rootView.findViewById(id);
      if (lineTitleText == null) {
        break missingId;
      }

      id = R.id.lltTitCenter;
      LinearLayout lltTitCenter = rootView.findViewById(id);
      if (lltTitCenter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CustomSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAudioCount;
      TextView tvAudioCount = rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tvAudioText;
      TextView tvAudioText = rootView.findViewById(id);
      if (tvAudioText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_audio;
      TextView tvTitleAudio = rootView.findViewById(id);
      if (tvTitleAudio == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed. rootView is cast again for the root field, so
      // getRoot() and clt return the same reference.
      return new ActivitySpotPlayBinding((CoordinatorLayout) rootView, audioImg, clt, cltHead,
          cltTitle, cltTop, imgBack, imgPlay, imgShare, ivNext15, ivNextAudio, ivPreAudio,
          ivPrev15, ivVr, layoutAudio, layoutCorrectError, layoutMiddle, layoutText, layoutUnlock,
          lineTitleAudio, lineTitleText, lltTitCenter, recyclerview, seekbar, toolbar, tvAudioCount,
          tvAudioText, tvSpeed, tvTitle, tvTitle2, tvTitleAudio, tvTitleText, tvUnlock);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // for the message. Only the first missing view is reported: if both img_back and toolbar are
    // absent, the message names img_back because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
