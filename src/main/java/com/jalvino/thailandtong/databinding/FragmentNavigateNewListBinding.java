/*
 * Declares typed references to the views of a layout holding a toolbar, a SwipeRefreshLayout, a
 * RecyclerView, a load-more row with a ProgressBar and state text, and a header. A concrete
 * subclass locates the views and passes them to the constructor, which stores each one in a final
 * public field, so callers reach the views without searching the tree.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FragmentNavigateNewListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgXpl;
  @NonNull
  public final ConstraintLayout layoutMain;
  @NonNull
  public final LinearLayout lltLoadMore;
  @NonNull
  public final TextView loadingStateText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView rclView;
  @NonNull
  public final RelativeLayout rlHeader;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is assigned exactly once. The fields are final and marked non-null, so the
   * subclass must pass a view for every parameter and cannot swap one later. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentNavigateNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgXpl, ConstraintLayout layoutMain, LinearLayout lltLoadMore, TextView loadingStateText,
      ProgressBar progressBar, RecyclerView rclView, RelativeLayout rlHeader,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgXpl = imgXpl;
    this.layoutMain = layoutMain;
    this.lltLoadMore = lltLoadMore;
    this.loadingStateText = loadingStateText;
    this.progressBar = progressBar;
    this.rclView = rclView;
    this.rlHeader = rlHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
