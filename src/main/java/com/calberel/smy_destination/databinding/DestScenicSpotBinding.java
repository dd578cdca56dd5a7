/*
 * Holds typed, non-null references to the views of the dest_scenic_spot layout, whose root is a
 * DrawerLayout, so callers reach each view through a field instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind also works on a root
 * that is already inflated: it finds twenty-five child views by ID, takes the root itself as
 * fmDrawer, and passes everything to the private constructor. If any lookup fails, bind throws
 * before an instance exists, so a returned binding never holds a null field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestScenicSpotBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DrawerLayout fmDrawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final ImageView imgBgHead;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final LinearLayout llthead;

  @NonNull
  public final NavigationView navView;

  /**
   * Typed as the library's SwipeRecyclerView, so the view carrying this ID must be that class or a
   * subclass; otherwise the implicit cast of the findViewById result throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rcyList;

  @NonNull
  public final RecyclerView rcyRecommendCity;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final RecyclerView rcyTypeTwo;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheCKMap;

  @NonNull
  public final TextView tvCheckCity;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DestScenicSpotBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull EditText etSearch, @NonNull DrawerLayout fmDrawer, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull ImageView imgBgHead, @NonNull LinearLayout lltBot,
      @NonNull LinearLayout llthead, @NonNull NavigationView navView,
      @NonNull SwipeRecyclerView rcyList, @NonNull RecyclerView rcyRecommendCity,
      @NonNull RecyclerView rcyType, @NonNull RecyclerView rcyTypeTwo, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvGuide, @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvScenic,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheCKMap, @NonNull TextView tvCheckCity, @NonNull TextView tvCz,
      @NonNull TextView tvQr, @NonNull TextView tvSx, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.fmDrawer = fmDrawer;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgBgHead = imgBgHead;
    this.lltBot = lltBot;
    this.llthead = llthead;
    this.navView = navView;
    this.rcyList = rcyList;
    this.rcyRecommendCity = rcyRecommendCity;
    this.rcyType = rcyType;
    this.rcyTypeTwo = rcyTypeTwo;
    this.rvClass = rvClass;
    this.rvGuide = rvGuide;
    this.rvLevel = rvLevel;
    this.rvScenic = rvScenic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCheCKMap = tvCheCKMap;
    this.tvCheckCity = tvCheckCity;
    this.tvCz = tvCz;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search the wrong view. Passing parent still
    // lets layout params be built from it.
    View root = inflater.inflate(R.layout.dest_scenic_spot, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the inflated view while still adding it to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicSpotBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below; reaching the return
    // means all views were found. The label and the String declared after the block share a name
    // but live in separate Java namespaces.
    missingId: {
      // Lookups run in a fixed order and the first failure ends them, so only that ID is reported;
      // for example, if both etSearch and toolbar are absent, the message names etSearch.
      // findViewById searches the root and its descendants, and if two views share an ID, the
      // first one found is bound.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The cast comes after the appBarLayout and etSearch checks, so a root that is not a
      // DrawerLayout throws ClassCastException here only when those two views exist; otherwise the
      // missing-view error comes first.
      DrawerLayout fmDrawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageView imgBack2 = rootView.findViewById(id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.imgBgHead;
      ImageView imgBgHead = rootView.findViewById(id);
      if (imgBgHead == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.llthead;
      LinearLayout llthead = rootView.findViewById(id);
      if (llthead == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rcyList;
      SwipeRecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.rcyRecommendCity;
      RecyclerView rcyRecommendCity = rootView.findViewById(id);
      if (rcyRecommendCity == null) {
        break missingId;
      }

      id = R.id.rcyType;
      RecyclerView rcyType = rootView.findViewById(id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.rcyTypeTwo;
      RecyclerView rcyTypeTwo = rootView.findViewById(id);
      if (rcyTypeTwo == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      RecyclerView rvGuide = rootView.findViewById(id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvScenic;
      RecyclerView rvScenic = rootView.findViewById(id);
      if (rvScenic == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCheCKMap;
      TextView tvCheCKMap = rootView.findViewById(id);
      if (tvCheCKMap == null) {
        break missingId;
      }

      id = R.id.tvCheckCity;
      TextView tvCheckCity = rootView.findViewById(id);
      if (tvCheckCity == null) {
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

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held as fmDrawer.
      return new DestScenicSpotBinding((DrawerLayout) rootView, appBarLayout, etSearch, fmDrawer,
          imgBack, imgBack2, imgBgHead, lltBot, llthead, navView, rcyList, rcyRecommendCity,
          rcyType, rcyTypeTwo, rvClass, rvGuide, rvLevel, rvScenic, swipeRefreshLayout, toolbar,
          tvCheCKMap, tvCheckCity, tvCz, tvQr, tvSx, tvTitle, viewTop);
    }
    // Turns the failed int ID into its full resource name, package:type/entry, so a missing
    // toolbar yields a name ending in id/toolbar; an ID unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException at bind time instead of a null field being
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
