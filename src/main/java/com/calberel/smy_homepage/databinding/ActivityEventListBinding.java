/*
 * Binds the activity_event_list layout, whose root is a ConstraintLayout: inflate builds the tree
 * and passes it to bind, which looks up each required view, casts it to its declared type and
 * returns a binding only when all were found. No public field aliases the root; each one comes
 * from an id lookup.
 */
package com.calberel.smy_homepage.databinding;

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

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityEventListBinding implements ViewBinding {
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

  private ActivityEventListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's ConstraintLayout, which bind
    // casts at the end.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true; the root is
      // added before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.classics;
      // Lookups run in this fixed order, so when several ids are missing only the first one in
      // this sequence is reported.
      ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The found view must be the library's SmartRefreshLayout or a subclass, otherwise this cast
      // throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      // The cast, not the id name, fixes the required class: whatever the layout puts under
      // table_layout must be a TextView.
      TextView tableLayout = (TextView) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException only when every view was found.
      return new ActivityEventListBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
          recyclerView, refreshLayout, tableLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
