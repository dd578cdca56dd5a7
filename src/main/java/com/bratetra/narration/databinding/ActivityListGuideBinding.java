/*
 * Binds the views of the activity_list_guide layout to typed fields, so callers reach each one
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds every required view by id, wraps the included bottom bar in its own
 * ScenicPlayBarBinding, and passes everything to the private constructor. bind also accepts a tree
 * the caller inflated. All fields are final and set once, so a binding describes the tree it was
 * built from and is not refreshed if views are later removed.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

public final class ActivityListGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The covariant return type there gives callers
   * the CoordinatorLayout without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButton;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Holds a nested binding rather than a view. bind finds the included layout_bottom container and
   * binds its children through ScenicPlayBarBinding, so those views are reached as fields of
   * layoutBottom.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final ConstraintLayout layoutGuider;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final LinearLayout llTrialSpots;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvTrial;

  @NonNull
  public final SwitchButton sbSerialPlay;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftAudios;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSerialPlay;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  private ActivityListGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioPlayButton audioPlayButton, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCorrectError, @NonNull ImageView ivDown, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull ScenicPlayBarBinding layoutBottom, @NonNull ConstraintLayout layoutGuider,
      @NonNull ConstraintLayout layoutThumb, @NonNull LinearLayout layoutUnlock,
      @NonNull LinearLayout llTrialSpots, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvTrial,
      @NonNull SwitchButton sbSerialPlay, @NonNull Toolbar toolBar, @NonNull TextView tvAuthorName,
      @NonNull TextView tvDesc, @NonNull TextView tvLeftAudios, @NonNull TextView tvName,
      @NonNull TextView tvPlayCount, @NonNull TextView tvPlayTime, @NonNull TextView tvSerialPlay,
      @NonNull TextView tvSlogan, @NonNull TextView tvSpotCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.audioPlayButton = audioPlayButton;
    this.bottomPlayBar = bottomPlayBar;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivAvatar = ivAvatar;
    this.ivCorrectError = ivCorrectError;
    this.ivDown = ivDown;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutBottom = layoutBottom;
    this.layoutGuider = layoutGuider;
    this.layoutThumb = layoutThumb;
    this.layoutUnlock = layoutUnlock;
    this.llTrialSpots = llTrialSpots;
    this.rvAll = rvAll;
    this.rvTrial = rvTrial;
    this.sbSerialPlay = sbSerialPlay;
    this.toolBar = toolBar;
    this.tvAuthorName = tvAuthorName;
    this.tvDesc = tvDesc;
    this.tvLeftAudios = tvLeftAudios;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayTime = tvPlayTime;
    this.tvSerialPlay = tvSerialPlay;
    this.tvSlogan = tvSlogan;
    this.tvSpotCount = tvSpotCount;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree. No parent is given, so no parent layout params are applied, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent. A
    // non-null parent still supplies layout params for that root. Attaching is done by hand below,
    // so bind receives the view it casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_list_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that view's resource id. Lookups run in field order and stop at the first absent view. For
    // example, if tv_desc is missing, the block exits with id equal to R.id.tv_desc, and the views
    // after it are never searched.
    missingId: {
      id = R.id.audioPlayButton;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // variable type. A view with this id but a different class therefore fails with
      // ClassCastException instead of reaching the null check.
      AudioPlayButton audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.bottom_play_bar;
      ConstraintLayout bottomPlayBar = rootView.findViewById(id);
      if (bottomPlayBar == null) {
        break missingId;
      }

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

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs only after the null check above, so ScenicPlayBarBinding.bind always receives the
      // included container.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_guider;
      ConstraintLayout layoutGuider = rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      LinearLayout layoutUnlock = rootView.findViewById(id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.ll_trial_spots;
      LinearLayout llTrialSpots = rootView.findViewById(id);
      if (llTrialSpots == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rv_trial;
      RecyclerView rvTrial = rootView.findViewById(id);
      if (rvTrial == null) {
        break missingId;
      }

      id = R.id.sb_serial_play;
      SwitchButton sbSerialPlay = rootView.findViewById(id);
      if (sbSerialPlay == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_audios;
      TextView tvLeftAudios = rootView.findViewById(id);
      if (tvLeftAudios == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_serial_play;
      TextView tvSerialPlay = rootView.findViewById(id);
      if (tvSerialPlay == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, even though every lookup succeeded.
      return new ActivityListGuideBinding((CoordinatorLayout) rootView, audioPlayButton,
          bottomPlayBar, cltHead, cltTitle, imgBack, imgShare, ivAvatar, ivCorrectError, ivDown,
          ivDownload, ivIcon, ivOpen, binding_layoutBottom, layoutGuider, layoutThumb, layoutUnlock,
          llTrialSpots, rvAll, rvTrial, sbSerialPlay, toolBar, tvAuthorName, tvDesc, tvLeftAudios,
          tvName, tvPlayCount, tvPlayTime, tvSerialPlay, tvSlogan, tvSpotCount, tvTitle, tvUnlock);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception names the absent view. This local shares the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
