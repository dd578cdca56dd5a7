/*
 * Holds the typed views of the new-message layout, including two included layouts that are exposed
 * as their own bindings rather than as views. The constructor stores each reference once and
 * registers both included bindings with this one.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.bratetra.fmmodule.databinding.ItemFmTitleGreenBinding;

public abstract class ActivityMessageNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltLxkf;

  @NonNull
  public final ItemFmTitleGreenBinding icdTitle;

  @NonNull
  public final ViewTztsBinding icdTtts;

  @NonNull
  public final ImageView imgkf;

  @NonNull
  public final View include;

  protected ActivityMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltLxkf, ItemFmTitleGreenBinding icdTitle, ViewTztsBinding icdTtts,
      ImageView imgkf, View include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltLxkf = cltLxkf;
    this.icdTitle = icdTitle;
    // Registering the included binding makes this binding its container, so the included binding's
    // rebind requests go through this binding's cycle.
    setContainedBinding(this.icdTitle);
    this.icdTtts = icdTtts;
    setContainedBinding(this.icdTtts);
    this.imgkf = imgkf;
    this.include = include;
  }
}
