/*
 * Binds the activity_bowen layout: inflate builds it from R.layout.activity_bowen, and bind
 * collects seven required views under a ConstraintLayout root into final fields, among them a
 * SmartRefreshLayout, a ClassicsHeader and a RecyclerView. Lookup and error handling follow the
 * same labelled-block pattern as the binding above, so the first absent id stops binding with a
 * NullPointerException that names it.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.narration.R;

public final class ActivityBowenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after all seven lookups succeed; it stores the references
   * without checking them.
   */
  private ActivityBowenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tableLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: classics, clt_title, img_back, recyclerView, refreshLayout,
   * table_layout, toolbar. If both img_back and toolbar are absent, only img_back is reported.
   */
  @NonNull
  public static ActivityBowenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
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

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      // The view with the id table_layout is bound as a TextView, so it must be a TextView or a
      // subclass, or the typed assignment throws ClassCastException.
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityBowenBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
          recyclerView, refreshLayout, tableLayout, toolbar);
    }
    // For example, if toolbar is the only view missing, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
