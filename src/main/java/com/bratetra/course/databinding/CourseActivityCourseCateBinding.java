/*
 * Keeps typed references to every required view of the course_activity_course_cate layout, whose
 * top view is a DrawerLayout. inflate builds that layout and passes the result to bind, and bind
 * can also be used directly on an existing tree. bind searches the tree for twenty IDs in a fixed
 * order and calls the private constructor only once all are found, so none of the public fields is
 * null. The first absent view becomes a NullPointerException naming its ID. The root itself fills
 * both rootView and drawer.
 */
package com.bratetra.course.databinding;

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
import com.bratetra.course.R;

public final class CourseActivityCourseCateBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * Filled by casting the root in bind rather than by an ID search.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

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
  public final RecyclerView rvPx;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  /**
   * Holds the view found under R.id.table_layout, typed as TextView. If the layout gives that ID
   * to another view type, the assignment in bind fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private CourseActivityCourseCateBinding(@NonNull DrawerLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout drawer, @NonNull ImageView imgBack, @NonNull LinearLayout lltBot,
      @NonNull NavigationView navView, @NonNull RecyclerView rcQbfl,
      @NonNull RecyclerView rcTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBq,
      @NonNull RecyclerView rvPx, @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx,
      @NonNull TextView tableLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCz,
      @NonNull TextView tvPx, @NonNull TextView tvQbfl, @NonNull TextView tvQr,
      @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.lltBot = lltBot;
    this.navView = navView;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBq = rvBq;
    this.rvPx = rvPx;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseCateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind.
    // Attaching is done separately by addView. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_activity_course_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseCateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so breaking out leaves it naming the first absent view, and
    // lookups after that point are skipped. For example, if classics is found but clt_title is
    // not, id equals R.id.clt_title at the throw and img_back is never searched.
    missingId: {
      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a DrawerLayout
      // throws ClassCastException only after classics and clt_title have been found.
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
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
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
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = rootView.findViewById(id);
      if (rvBq == null) {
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
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The last five lookups all expect TextView. A view with one of these IDs but a different
      // type fails with ClassCastException at its assignment.
      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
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

      return new CourseActivityCourseCateBinding((DrawerLayout) rootView, classics, cltTitle,
          drawer, imgBack, lltBot, navView, rcQbfl, rcTitle, recyclerView, refreshLayout, rvBq,
          rvPx, rvSyfl, rvTjpx, tableLayout, toolbar, tvCz, tvPx, tvQbfl, tvQr, tvSx);
    }
    // Reached only through a break. The numeric ID is converted to its resource name
    // (package:type/entry) so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
