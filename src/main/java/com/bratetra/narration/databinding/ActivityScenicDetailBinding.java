/*
 * Holds direct references to the views of the activity_scenic_detail layout so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root to bind. bind
 * looks up each required view by id in a fixed order, wraps two included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. The first missing id aborts
 * construction with a NullPointerException naming that id. Every field is final and set once in
 * the constructor, so a binding keeps the view objects found at bind time.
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

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepView;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

/**
 * Instances come only from bind, since the constructor is private; the root must be a
 * CoordinatorLayout or bind fails with a ClassCastException.
 */
public final class ActivityScenicDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind stores the same object in mainLl.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButtonThumb;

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
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutAudioList;

  @NonNull
  public final FrameLayout layoutBack;

  /**
   * Binding object for the included play bar rather than a plain view; its own fields give access
   * to the views inside that sub-layout.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutRoute;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final VerticalStepView mSetpview0;

  /**
   * Same object as the root, taken by casting the view passed to bind rather than by an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAudioRoute;

  @NonNull
  public final RecyclerView recyclerViewRoute;

  /**
   * Binding object for the included layout found under the rl_content_wrapper id; the views inside
   * it are reached through its fields.
   */
  @NonNull
  public final LayoutTopDragBinding rlContentWrapper;

  @NonNull
  public final SwitchButton sbSerialPlayDetail;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpotCountDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the arguments as given and
   * checks nothing itself.
   */
  private ActivityScenicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioPlayButton audioPlayButtonThumb, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ImageView ivCorrectError,
      @NonNull ImageView ivDown, @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutAudioList,
      @NonNull FrameLayout layoutBack, @NonNull ScenicPlayBarBinding layoutBottom,
      @NonNull LinearLayout layoutRoute, @NonNull ConstraintLayout layoutThumb,
      @NonNull VerticalStepView mSetpview0, @NonNull CoordinatorLayout mainLl,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAudioRoute,
      @NonNull RecyclerView recyclerViewRoute, @NonNull LayoutTopDragBinding rlContentWrapper,
      @NonNull SwitchButton sbSerialPlayDetail, @NonNull Toolbar toolBar,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSpotCountDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.bottomPlayBar = bottomPlayBar;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivCorrectError = ivCorrectError;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutAppbar = layoutAppbar;
    this.layoutAudioList = layoutAudioList;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutRoute = layoutRoute;
    this.layoutThumb = layoutThumb;
    this.mSetpview0 = mSetpview0;
    this.mainLl = mainLl;
    this.recyclerView = recyclerView;
    this.recyclerViewAudioRoute = recyclerViewAudioRoute;
    this.recyclerViewRoute = recyclerViewRoute;
    this.rlContentWrapper = rlContentWrapper;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.toolBar = toolBar;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpotCountDetail = tvSpotCountDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by exposing the root with its concrete CoordinatorLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built for that container, but attaching
    // is done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_scenic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityScenicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break at any check leaves exactly
      // the id that failed. Example: if audioPlayButton_thumb and bottom_play_bar exist but
      // cltHead does not, the block exits with id equal to R.id.cltHead and the later lookups
      // never run.
      id = R.id.audioPlayButton_thumb;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id yields whichever view is found first.
      AudioPlayButton audioPlayButtonThumb = rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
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

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_back;
      FrameLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View because it is the root of an included layout; only the binding
      // built from it is kept.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check and resolves the views inside the included
      // play bar.
      ScenicPlayBarBinding layoutBottomBinding = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_route;
      LinearLayout layoutRoute = rootView.findViewById(id);
      if (layoutRoute == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.mSetpview0;
      VerticalStepView mSetpview0 = rootView.findViewById(id);
      if (mSetpview0 == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if bind is handed a
      // view of another type.
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_audio_route;
      RecyclerView recyclerViewAudioRoute = rootView.findViewById(id);
      if (recyclerViewAudioRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView_route;
      RecyclerView recyclerViewRoute = rootView.findViewById(id);
      if (recyclerViewRoute == null) {
        break missingId;
      }

      id = R.id.rl_content_wrapper;
      View rlContentWrapper = rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }
      // As with the play bar, only the nested binding is passed on, not the wrapper view.
      LayoutTopDragBinding rlContentWrapperBinding = LayoutTopDragBinding.bind(rlContentWrapper);

      id = R.id.sb_serial_play_detail;
      SwitchButton sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_spot_count_detail;
      TextView tvSpotCountDetail = rootView.findViewById(id);
      if (tvSpotCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, so rootView and mainLl hold the same object.
      return new ActivityScenicDetailBinding((CoordinatorLayout) rootView, audioPlayButtonThumb,
          bottomPlayBar, cltHead, cltTitle, imgBack, imgShare, ivCorrectError, ivDown, ivIcon,
          ivOpen, layoutAppbar, layoutAudioList, layoutBack, layoutBottomBinding, layoutRoute,
          layoutThumb, mSetpview0, mainLl, recyclerView, recyclerViewAudioRoute, recyclerViewRoute,
          rlContentWrapperBinding, sbSerialPlayDetail, toolBar, tvSerialPlayDetail,
          tvSpotCountDetail, tvTitle);
    }
    // getResourceName gives the full name of the id in package:type/entry form, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
