/*
 * Exposes the fifteen child views of the fm_fl_fragment layout as public final fields on one
 * object rooted at a CoordinatorLayout. inflate builds the layout and passes its root to bind,
 * which looks each id up under that root in declaration order. The first id that cannot be found
 * aborts construction with a NullPointerException carrying its resource name, so no partly filled
 * instance can exist. The root is not looked up by id; it is cast when the object is built.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.fmmodule.R;

public final class FmFlFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final RecyclerView rcDesGn;

  @NonNull
  public final RecyclerView rcDesGw;

  @NonNull
  public final RecyclerView rcQbfl;

  @NonNull
  public final RecyclerView rcTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSx2;

  /**
   * Private and only called by bind, so every field has been checked non-null before it is stored.
   */
  private FmFlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClassicsHeader classics,
      @NonNull RecyclerView rcDesGn, @NonNull RecyclerView rcDesGw, @NonNull RecyclerView rcQbfl,
      @NonNull RecyclerView rcTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPx,
      @NonNull TextView tvDesGn, @NonNull TextView tvDesGw, @NonNull TextView tvPx,
      @NonNull TextView tvQbfl, @NonNull TextView tvSx, @NonNull TextView tvSx2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classics = classics;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvPx = rvPx;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvSx = tvSx;
    this.tvSx2 = tvSx2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FmFlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params without being attached, so inflate returns
    // the CoordinatorLayout root rather than the parent; bind relies on getting that root.
    View root = inflater.inflate(R.layout.fm_fl_fragment, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out with id still on the id just searched for, so the message
    // always names the first missing view in this order. A full pass returns inside the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.rc_des_gn;
      RecyclerView rcDesGn = rootView.findViewById(id);
      if (rcDesGn == null) {
        break missingId;
      }

      id = R.id.rc_des_gw;
      RecyclerView rcDesGw = rootView.findViewById(id);
      if (rcDesGw == null) {
        break missingId;
      }

      id = R.id.rc_qbfl;
      RecyclerView rcQbfl = rootView.findViewById(id);
      if (rcQbfl == null) {
        break missingId;
      }

      id = R.id.rc_title;
      RecyclerView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is searched for by id like any other view, so it may sit anywhere under the
      // root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.tv_des_gn;
      TextView tvDesGn = rootView.findViewById(id);
      if (tvDesGn == null) {
        break missingId;
      }

      id = R.id.tv_des_gw;
      TextView tvDesGw = rootView.findViewById(id);
      if (tvDesGw == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.tv_qbfl;
      TextView tvQbfl = rootView.findViewById(id);
      if (tvQbfl == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      TextView tvSx2 = rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

      // Unlike the album details layout, no field is an alias of the root; the cast happens only
      // here, after every lookup succeeded, so a root of the wrong type fails with
      // ClassCastException at this point.
      return new FmFlFragmentBinding((CoordinatorLayout) rootView, appBarLayout, classics, rcDesGn,
          rcDesGw, rcQbfl, rcTitle, recyclerView, refreshLayout, rvPx, tvDesGn, tvDesGw, tvPx,
          tvQbfl, tvSx, tvSx2);
    }
    // Turns the numeric id into its package:type/entry name for the message, for example ending in
    // id/tv_sx2 if that view alone were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
