/*
 * Collects the sixteen child views of the dest_dis_map_activity layout into one object, among them
 * a map view, a search field, three recycler lists, a tab bar and a bottom-sheet container.
 * inflate builds the tree and passes its root to bind. bind resolves each child by ID in a fixed
 * order and calls the private constructor only when all are present, so every public field is
 * non-null for the life of the instance. The binding holds references only; it does not configure
 * the map, lists or tabs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestDisMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final CoordinatorLayout cdlayout;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rycList;

  /**
   * rycMore is typed to the SwipeRecyclerView class, so bind fails with a ClassCastException if
   * the layout declares an incompatible view under ryc_more.
   */
  @NonNull
  public final SwipeRecyclerView rycMore;

  @NonNull
  public final RecyclerView rycSearch;

  /**
   * Another layout uses the same table_layout ID for a TextView; here the field is a TabLayout.
   * Each binding casts to its own type because IDs are looked up only within the given root.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments follow the same order as the lookups in bind and the constructor call at its end;
   * keep all three in step when adding a view.
   */
  private DestDisMapActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull CoordinatorLayout cdlayout, @NonNull ConstraintLayout cltTitle,
      @NonNull Toolbar commonToolbar, @NonNull LinearLayout designBottomSheet,
      @NonNull EditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llyBack, @NonNull MapView mMapView, @NonNull RecyclerView rycList,
      @NonNull SwipeRecyclerView rycMore, @NonNull RecyclerView rycSearch,
      @NonNull TabLayout tableLayout, @NonNull TextView tvSearch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cdlayout = cdlayout;
    this.cltTitle = cltTitle;
    this.commonToolbar = commonToolbar;
    this.designBottomSheet = designBottomSheet;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.llyBack = llyBack;
    this.mMapView = mMapView;
    this.rycList = rycList;
    this.rycMore = rycMore;
    this.rycSearch = rycSearch;
    this.tableLayout = tableLayout;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_dis_map_activity, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      // The false passed to inflate above makes root the layout itself, so addView attaches
      // exactly that tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestDisMapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgView is declared as a plain View, so any widget type under that ID satisfies it; only
      // its absence can fail.
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cdlayout;
      CoordinatorLayout cdlayout = rootView.findViewById(id);
      if (cdlayout == null) {
        break missingId;
      }

      // This layout uses the cltTitle spelling, not clt_title as in the destination-list layout;
      // the two are distinct resource IDs.
      id = R.id.cltTitle;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views need not be direct
      // children of the root.
      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = rootView.findViewById(id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.ryc_list;
      RecyclerView rycList = rootView.findViewById(id);
      if (rycList == null) {
        break missingId;
      }

      id = R.id.ryc_more;
      SwipeRecyclerView rycMore = rootView.findViewById(id);
      if (rycMore == null) {
        break missingId;
      }

      id = R.id.rycSearch;
      RecyclerView rycSearch = rootView.findViewById(id);
      if (rycSearch == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed, and the root itself must be a
      // ConstraintLayout for this cast to pass.
      return new DestDisMapActivityBinding((ConstraintLayout) rootView, bgView, cdlayout, cltTitle,
          commonToolbar, designBottomSheet, etSearch, imgBack, ivLocation, llyBack, mMapView,
          rycList, rycMore, rycSearch, tableLayout, tvSearch, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
