/*
 * Declares final typed references to the views of a comment details layout. These are three
 * constraint layouts, five linear layouts, three image views, eleven text views, two recycler
 * views, a progress bar, a nested scroll view, a view pager and an included title bar binding.
 * Each field is assigned once in the constructor from values a generated subclass resolves. The
 * title bar is kept as its own binding and registered with this one.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratetra.fmmodule.databinding.ItemFmTitleGreenBinding;

public abstract class CommentDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltPage;

  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * This is a binding, not a view, so the title bar's views are reached through its own fields.
   */
  @NonNull
  public final ItemFmTitleGreenBinding icdTitle;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgYzpl;

  @NonNull
  public final LinearLayout lltDz;

  @NonNull
  public final LinearLayout lltLoadMore;

  @NonNull
  public final LinearLayout lltPl;

  @NonNull
  public final LinearLayout lltbottom;

  @NonNull
  public final LinearLayout lltqpl;

  @NonNull
  public final TextView loadingStateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlcount;

  @NonNull
  public final TextView tvQpl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Twenty-eight arguments are matched purely by position, and eleven of them are TextViews. An
   * order change here that the subclass does not repeat still compiles but binds the wrong views.
   */
  protected CommentDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clt, ConstraintLayout cltPage, ConstraintLayout ctlParent,
      ItemFmTitleGreenBinding icdTitle, ImageView imgDz, ImageView imgHead, ImageView imgYzpl,
      LinearLayout lltDz, LinearLayout lltLoadMore, LinearLayout lltPl, LinearLayout lltbottom,
      LinearLayout lltqpl, TextView loadingStateText, ProgressBar progressBar, RecyclerView rclType,
      RecyclerView recyclerview, NestedScrollView scrollView, TextView tvContext, TextView tvDzcount,
      TextView tvFrom, TextView tvName, TextView tvPage, TextView tvPlcount, TextView tvQpl,
      TextView tvTime, TextView tvhf, TextView tvsend, ViewPager viewPager) {
    // _localFieldCount sizes the observable tracking in ViewDataBinding; the subclass supplies its
    // value.
    super(_bindingComponent, _root, _localFieldCount);
    this.clt = clt;
    this.cltPage = cltPage;
    this.ctlParent = ctlParent;
    this.icdTitle = icdTitle;
    // Must come after the assignment above because it registers the stored reference. It makes
    // this binding the title bar's container, so the title bar's rebinds run through this binding.
    setContainedBinding(this.icdTitle);
    this.imgDz = imgDz;
    this.imgHead = imgHead;
    this.imgYzpl = imgYzpl;
    this.lltDz = lltDz;
    this.lltLoadMore = lltLoadMore;
    this.lltPl = lltPl;
    this.lltbottom = lltbottom;
    this.lltqpl = lltqpl;
    this.loadingStateText = loadingStateText;
    this.progressBar = progressBar;
    this.rclType = rclType;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvContext = tvContext;
    this.tvDzcount = tvDzcount;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPlcount = tvPlcount;
    this.tvQpl = tvQpl;
    this.tvTime = tvTime;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.viewPager = viewPager;
  }
}
