/*
 * Holds typed references to the views of the video_cate_activity layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * every required view by id in a fixed order and only then calls the private constructor. The
 * first id that finds no view aborts binding with a NullPointerException naming that resource, so
 * a returned instance never has a null field.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.video.R;

/**
 * Besides many RecyclerViews and TextViews, it exposes a SmartRefreshLayout with its
 * ClassicsHeader and a NavigationView, all resolved from the same root.
 */
public final class VideoCateActivityBinding implements ViewBinding {
  /**
   * Same object as the public drawer field; both come from the view given to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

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
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvGnmdd;

  @NonNull
  public final RecyclerView rvGwmdd;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  /**
   * Stores references only; bind has already verified that none of them is null.
   */
  private VideoCateActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout drawer, @NonNull ImageView imgBack, @NonNull LinearLayout lltBot,
      @NonNull NavigationView navView, @NonNull RecyclerView rcDesGn,
      @NonNull RecyclerView rcDesGw, @NonNull RecyclerView rcQbfl, @NonNull RecyclerView rcTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBq, @NonNull RecyclerView rvGnmdd, @NonNull RecyclerView rvGwmdd,
      @NonNull RecyclerView rvPx, @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx,
      @NonNull TextView tableLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCz,
      @NonNull TextView tvDesGn, @NonNull TextView tvDesGw, @NonNull TextView tvPx,
      @NonNull TextView tvQbfl, @NonNull TextView tvQr, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.lltBot = lltBot;
    this.navView = navView;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBq = rvBq;
    this.rvGnmdd = rvGnmdd;
    this.rvGwmdd = rvGwmdd;
    this.rvPx = rvPx;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
  }

  /**
   * Returns the DrawerLayout root, which the ViewBinding interface exposes as the layout's top
   * view.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not applied against any
   * container.
   */
  @NonNull
  public static VideoCateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The explicit addView below lets the method bind the layout's
    // own root, whereas inflate with attach true would return the parent.
    View root = inflater.inflate(R.layout.video_cate_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCateActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report exactly which view was missing.
    int id;
    // The block ends in a return, so leaving it any other way means a break, which happens only
    // when a lookup found no view.
    missingId: {
      id = R.id.classics;
      // The header is found by id anywhere below the root, not only among its direct children.
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // The drawer is the root itself, cast rather than looked up, so a root of another type
      // throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.navView;
      // The NavigationView is required; a layout without this id cannot be bound.
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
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

      id = R.id.refreshLayout;
      // The SmartRefreshLayout and its ClassicsHeader are both required, and each is checked
      // separately by its own id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = rootView.findViewById(id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.rv_gnmdd;
      RecyclerView rvGnmdd = rootView.findViewById(id);
      if (rvGnmdd == null) {
        break missingId;
      }

      id = R.id.rv_gwmdd;
      RecyclerView rvGwmdd = rootView.findViewById(id);
      if (rvGwmdd == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.rv_syfl;
      RecyclerView rvSyfl = rootView.findViewById(id);
      if (rvSyfl == null) {
        break missingId;
      }

      id = R.id.rv_tjpx;
      RecyclerView rvTjpx = rootView.findViewById(id);
      if (rvTjpx == null) {
        break missingId;
      }

      id = R.id.table_layout;
      // Assigned as a TextView; if the view with this id is another type, the assignment's
      // implicit cast fails with ClassCastException.
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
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

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving rootView and drawer the same object.
      return new VideoCateActivityBinding((DrawerLayout) rootView, classics, cltTitle, drawer,
          imgBack, lltBot, navView, rcDesGn, rcDesGw, rcQbfl, rcTitle, recyclerView, refreshLayout,
          rvBq, rvGnmdd, rvGwmdd, rvPx, rvSyfl, rvTjpx, tableLayout, toolbar, tvCz, tvDesGn,
          tvDesGw, tvPx, tvQbfl, tvQr, tvSx);
    }
    // Reached only after a break while id still holds the failed lookup; getResourceName turns it
    // into package:type/entry text, such as one ending in id/tv_sx.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from getting a partly filled binding; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
