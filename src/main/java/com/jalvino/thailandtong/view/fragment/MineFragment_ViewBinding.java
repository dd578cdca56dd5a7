/*
 * Connects six views of a MineFragment layout to the fragment's butterknifeOnItemClick handler.
 * The constructor looks up each required view and sets a debouncing click listener that passes the
 * clicked view on. References to the views are kept in fields so that unbind can detach those
 * listeners later. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.jalvino.thailandtong.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralrizo.ralrizo.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View view2131297285;

  private View view2131297287;

  private View view2131296865;

  private View view2131298432;

  private View view2131297446;

  private View view2131297445;

  /**
   * findRequiredView throws if a view is missing from the layout, so each of these ids must exist
   * in it.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'butterknifeOnItemClick'");
    view2131297285 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one is handled,
    // so the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.bratetra.aimodule.R.id.ll_share, "method 'butterknifeOnItemClick'");
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "method 'butterknifeOnItemClick'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_uesrname, "method 'butterknifeOnItemClick'");
    view2131298432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_bindphone_tip, "method 'butterknifeOnItemClick'");
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_bindphone_close, "method 'butterknifeOnItemClick'");
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.butterknifeOnItemClick(p0);
      }
    });
  }

  /**
   * Removes each listener and drops each view reference, so the fragment and its views can be
   * garbage-collected after the view is destroyed.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131298432.setOnClickListener(null);
    view2131298432 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;

    this.target = null;
  }
}
