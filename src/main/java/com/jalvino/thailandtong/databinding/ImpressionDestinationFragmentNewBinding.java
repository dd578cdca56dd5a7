/*
 * Stores seven view references in final public fields that the subclass constructor sets once: a
 * view named include, a root ConstraintLayout, three LinearLayout groups, a title TextView and a
 * plain View.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImpressionDestinationFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final View include;
  @NonNull
  public final ConstraintLayout layoutMain;
  @NonNull
  public final LinearLayout llMore;
  @NonNull
  public final LinearLayout llNone;
  @NonNull
  public final LinearLayout lltWhjn;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final View view1;

  /**
   * Each parameter is assigned to the field of the same name, so the subclass must pass views in
   * exactly this order.
   */
  protected ImpressionDestinationFragmentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include, ConstraintLayout layoutMain, LinearLayout llMore,
      LinearLayout llNone, LinearLayout lltWhjn, TextView tvName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutMain = layoutMain;
    this.llMore = llMore;
    this.llNone = llNone;
    this.lltWhjn = lltWhjn;
    this.tvName = tvName;
    this.view1 = view1;
  }
}
