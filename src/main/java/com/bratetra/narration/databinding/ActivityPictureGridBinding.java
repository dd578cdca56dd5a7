/*
 * Wraps the activity_picture_grid layout in typed final fields and follows the same
 * inflate-then-bind path. inflate builds the tree from the layout resource, and bind looks up each
 * required ID, casts it, and either constructs the binding or throws a NullPointerException naming
 * the first missing ID. Two names are easy to confuse: the private rootView_ field is the
 * CoordinatorLayout root returned by getRoot, while the public rootView field is a LinearLayout
 * found under root_view inside that tree. The ll_nothing view is exposed as a nested
 * NothingBinding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.databinding.NothingBinding;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPictureGridBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; it is a different object from the public
   * rootView field below.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final GridView gvVideo;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final NothingBinding llNothing;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * A descendant LinearLayout looked up by root_view, not the layout root; use getRoot for the
   * root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvBaoList;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Typed as a plain View because bind stores it as found without a cast, so any view type under
   * underline_pic is accepted.
   */
  @NonNull
  public final View underlinePic;

  @NonNull
  public final View underlineVideo;

  private ActivityPictureGridBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Toolbar commonToolbar, @NonNull GridView gvVideo, @NonNull ImageView ivExit,
      @NonNull NothingBinding llNothing, @NonNull FrameLayout llTitle,
      @NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvBaoList,
      @NonNull TextView tvTabPic, @NonNull TextView tvTabVideo, @NonNull View underlinePic,
      @NonNull View underlineVideo) {
    this.rootView_ = rootView_;
    this.commonToolbar = commonToolbar;
    this.gvVideo = gvVideo;
    this.ivExit = ivExit;
    this.llNothing = llNothing;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.rvBaoList = rvBaoList;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.underlinePic = underlinePic;
    this.underlineVideo = underlineVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_grid, parent, false);
    // Parent must be non-null when attachToParent is true, since addView is called on it; the
    // inflate call above passes parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.gv_video;
      GridView gvVideo = (GridView) rootView.findViewById(id);
      if (gvVideo == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      View llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }
      // The found view becomes the root of a separate NothingBinding, so its children are reached
      // through that binding.
      NothingBinding binding_llNothing = NothingBinding.bind(llNothing);

      id = R.id.ll_title;
      FrameLayout llTitle = (FrameLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the LinearLayout under root_view and goes into the public rootView field.
      // The rootView_ constructor parameter instead receives the cast root on the return below.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      SwipeRecyclerView rvBaoList = (SwipeRecyclerView) rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_tab_pic;
      TextView tvTabPic = (TextView) rootView.findViewById(id);
      if (tvTabPic == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = (TextView) rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.underline_pic;
      View underlinePic = rootView.findViewById(id);
      if (underlinePic == null) {
        break missingId;
      }

      id = R.id.underline_video;
      View underlineVideo = rootView.findViewById(id);
      if (underlineVideo == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException unless the layout root is a
      // CoordinatorLayout. The cast runs only after every lookup has passed.
      return new ActivityPictureGridBinding((CoordinatorLayout) rootView, commonToolbar, gvVideo,
          ivExit, binding_llNothing, llTitle, rootView_, rvBaoList, tvTabPic, tvTabVideo,
          underlinePic, underlineVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
