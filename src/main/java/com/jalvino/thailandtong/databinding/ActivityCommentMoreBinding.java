/*
 * Declares typed references to the views of the comment list layout, so callers use fields instead
 * of lookups. Each field is final and set once in the constructor from the views a generated
 * subclass resolves. That subclass is the type actually created when the layout is inflated.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public abstract class ActivityCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSharePhoto;

  @NonNull
  public final LinearLayout llSharemypic;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlNothing;

  /**
   * Uses the XRecyclerView widget from the shared base component library, not the platform
   * RecyclerView used by rvCommentPic.
   */
  @NonNull
  public final XRecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final SwipeRefreshLayout swRefreshlayout;

  @NonNull
  public final TextView tvDianping;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position and several share a type, so the subclass must pass each
   * view in exactly this order. A swap would still compile and silently bind the wrong view.
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected ActivityCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRoot, ImageView ivDownload, ImageView ivExit, ImageView ivShare,
      LinearLayout llSharePhoto, LinearLayout llSharemypic, RelativeLayout llTitle, View rlNothing,
      XRecyclerView rvCommentList, RecyclerView rvCommentPic, SwipeRefreshLayout swRefreshlayout,
      TextView tvDianping, TextView tvDownload, TextView tvSummit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.ivDownload = ivDownload;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.llSharePhoto = llSharePhoto;
    this.llSharemypic = llSharemypic;
    this.llTitle = llTitle;
    this.rlNothing = rlNothing;
    this.rvCommentList = rvCommentList;
    this.rvCommentPic = rvCommentPic;
    this.swRefreshlayout = swRefreshlayout;
    this.tvDianping = tvDianping;
    this.tvDownload = tvDownload;
    this.tvSummit = tvSummit;
    this.tvTitle = tvTitle;
  }
}
