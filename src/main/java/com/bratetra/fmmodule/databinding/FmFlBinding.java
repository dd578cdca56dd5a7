/*
 * Holds direct references to the views of the fm_fl layout, whose root is a DrawerLayout, behind
 * the ViewBinding getRoot contract. The inflate overloads build the layout and then hand the root
 * to bind, the only path that creates an instance. bind checks each required id in turn and throws
 * on the first one it cannot find, naming that id in the message. The root is kept twice, as the
 * private rootView and as the public fmDrawer.
 */
package com.bratetra.fmmodule.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.fmmodule.R;

public final class FmFlBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * Same object as the root: bind casts the root view instead of searching for an id.
   */
  @NonNull
  public final DrawerLayout fmDrawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvGnmdd;

  @NonNull
  public final RecyclerView rvGwmdd;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  @NonNull
  public final RecyclerView rvYplx;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after all fifteen lookups succeed, so no public field is ever null.
   */
  private FmFlBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout fmDrawer, @NonNull ImageView imgBack, @NonNull LinearLayout lltBot,
      @NonNull NavigationView navView, @NonNull RecyclerView rvBq, @NonNull RecyclerView rvGnmdd,
      @NonNull RecyclerView rvGwmdd, @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx,
      @NonNull RecyclerView rvYplx, @NonNull TabLayout tableLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCz, @NonNull TextView tvQr, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.fmDrawer = fmDrawer;
    this.imgBack = imgBack;
    this.lltBot = lltBot;
    this.navView = navView;
    this.rvBq = rvBq;
    this.rvGnmdd = rvGnmdd;
    this.rvGwmdd = rvGwmdd;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.rvYplx = rvYplx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvQr = tvQr;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-based layout params; the caller decides where it
   * goes.
   */
  @NonNull
  public static FmFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the DrawerLayout itself, which bind needs,
    // while the parent still supplies layout params. Attaching, when asked for, is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fm_fl, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if the root is a DrawerLayout and every id below is found somewhere under it.
   */
  @NonNull
  public static FmFlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so breaking out leaves it on the first view that
    // failed. For example, if rv_bq and tv_qr were both missing, the error names rv_bq.
    missingId: {
      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // Cast without lookup, after clt_title was found. A root of the wrong type throws
      // ClassCastException here, not the missing-view exception.
      DrawerLayout fmDrawer = (DrawerLayout) rootView;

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
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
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

      id = R.id.rv_yplx;
      RecyclerView rvYplx = rootView.findViewById(id);
      if (rvYplx == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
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

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and already as fmDrawer.
      return new FmFlBinding((DrawerLayout) rootView, cltTitle, fmDrawer, imgBack, lltBot, navView,
          rvBq, rvGnmdd, rvGwmdd, rvSyfl, rvTjpx, rvYplx, tableLayout, toolbar, tvCz, tvQr,
          viewPager);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the message; it throws Resources.NotFoundException if the id has no entry in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
