/*
 * Holds final references to eleven views of a layout, among them two RecyclerViews, a loading
 * view, several LinearLayout groups and two TextViews. A subclass resolves the views and passes
 * them in, and the constructor only stores them, so the fields never change after construction.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImpressionDestinationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View commentloadingView;
  @NonNull
  public final ConstraintLayout layoutMain;
  @NonNull
  public final LinearLayout llComment;
  @NonNull
  public final LinearLayout llMore;
  @NonNull
  public final LinearLayout llNone;
  @NonNull
  public final LinearLayout lltWhjn;
  @NonNull
  public final RecyclerView rvComment;
  @NonNull
  public final RecyclerView rvCommentPic;
  @NonNull
  public final TextView tvDianping;
  @NonNull
  public final TextView tvModularname;
  @NonNull
  public final View view1;

  /**
   * Parameters arrive in the same order as the fields and are stored once each. Passing null would
   * break the non-null promise made on the matching field.
   */
  protected ImpressionDestinationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commentloadingView, ConstraintLayout layoutMain,
      LinearLayout llComment, LinearLayout llMore, LinearLayout llNone, LinearLayout lltWhjn,
      RecyclerView rvComment, RecyclerView rvCommentPic, TextView tvDianping, TextView tvModularname,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentloadingView = commentloadingView;
    this.layoutMain = layoutMain;
    this.llComment = llComment;
    this.llMore = llMore;
    this.llNone = llNone;
    this.lltWhjn = lltWhjn;
    this.rvComment = rvComment;
    this.rvCommentPic = rvCommentPic;
    this.tvDianping = tvDianping;
    this.tvModularname = tvModularname;
    this.view1 = view1;
  }
}
