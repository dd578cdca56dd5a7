/*
 * Wraps the views of the fm_album_details layout in one object whose public final fields point
 * straight at each child, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which is the only place instances are built. bind searches the root for each required id in a
 * fixed order and stops at the first one it cannot find, turning that id into a readable name for
 * the thrown exception. The root must be a CoordinatorLayout; it is stored twice, as the private
 * rootView returned by getRoot and as the public cdlayout.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bratetra.fmmodule.R;

public final class FmAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind casts the root view itself, so cdlayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout cdlayout;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvJmlb;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlxz;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; each field therefore holds a real view for the object's whole life.
   */
  private FmAlbumDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout cdlayout, @NonNull ConstraintLayout cltTitle,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull ImageView imgHead, @NonNull ImageView imgShare,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvBrief,
      @NonNull TextView tvCount, @NonNull TextView tvGj, @NonNull TextView tvJmlb,
      @NonNull TextView tvNickName, @NonNull TextView tvPlxz, @NonNull TextView tvSy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdlayout = cdlayout;
    this.cltTitle = cltTitle;
    this.collapsingLayout = collapsingLayout;
    this.img = img;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgShare = imgShare;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBrief = tvBrief;
    this.tvCount = tvCount;
    this.tvGj = tvGj;
    this.tvJmlb = tvJmlb;
    this.tvNickName = tvNickName;
    this.tvPlxz = tvPlxz;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself;
   * with no parent the inflater has nothing to build the root's layout params against.
   */
  @NonNull
  public static FmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false: the parent still shapes the root's layout
    // params, and inflate returns the layout's own root rather than the parent. That matters
    // because bind must receive the CoordinatorLayout, not the container.
    View root = inflater.inflate(R.layout.fm_album_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAlbumDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labelled block while id still holds the id just
    // searched for, so the code after the block always reports the first missing view. A full pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs only after appBar was found. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      CoordinatorLayout cdlayout = (CoordinatorLayout) rootView;

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_jmlb;
      TextView tvJmlb = rootView.findViewById(id);
      if (tvJmlb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_plxz;
      TextView tvPlxz = rootView.findViewById(id);
      if (tvPlxz == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the same object already
      // passed as cdlayout.
      return new FmAlbumDetailsBinding((CoordinatorLayout) rootView, appBar, cdlayout, cltTitle,
          collapsingLayout, img, imgBack, imgHead, imgShare, recyclerView, toolbar, tvBrief,
          tvCount, tvGj, tvJmlb, tvNickName, tvPlxz, tvSy, tvTitle);
    }
    // getResourceName expands the int id into its full package:type/entry form, so if only
    // tv_count were absent the message would end with id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
