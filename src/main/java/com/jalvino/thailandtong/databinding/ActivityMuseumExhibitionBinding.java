/*
 * Holds the typed views of the museum exhibition layout: a back image, a tab strip, a destination
 * row with its text, a toolbar container and a pager. Each field is final and filled once in the
 * constructor by the generated subclass, which decides which inflated view feeds which argument.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMuseumExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final ViewPager vp;

  /**
   * Arguments are matched by position, so any reordering here must be repeated in the subclass's
   * call.
   */
  protected ActivityMuseumExhibitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llDestination, TabLayout tableLayout,
      ConstraintLayout toolbar, TextView tvDestination, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDestination = llDestination;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvDestination = tvDestination;
    this.vp = vp;
  }
}
