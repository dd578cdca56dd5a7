/*
 * Wraps the activity_museum_detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. The inflate overloads build the view tree from the layout resource
 * and hand its root to bind. bind resolves every required ID against that root, casts each match
 * to its expected widget type, and only then calls the private constructor with all of them. A
 * binding is therefore either complete, with every field non-null, or never created, because the
 * first absent ID ends bind with a NullPointerException naming that ID. The root must be a
 * DrawerLayout, and the included play bar is exposed as its own ScenicPlayBarBinding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

/**
 * Holds one reference per required view. Instances come only from bind because the constructor is
 * private, and every field is final, so the set of views never changes after binding.
 */
public final class ActivityMuseumDetailBinding implements ViewBinding {
  /**
   * The DrawerLayout passed to bind, kept private and handed out through getRoot; the public
   * drawer field refers to this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPlayBarMuseum;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final LinearLayout layoutAudioList;

  /**
   * Not a raw view: bind wraps the view found under layout_bottom_museum in a
   * ScenicPlayBarBinding, so the bar's inner views are reached through this nested binding.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottomMuseum;

  @NonNull
  public final ConstraintLayout layoutFloor;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout picContentWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final RecyclerView rvSxHall;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpotCountDetail;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields; all lookups and casts happen in bind beforehand, so each argument
   * arriving here has already been found.
   */
  private ActivityMuseumDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout bottomPlayBarMuseum, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout drawer, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView ivAi, @NonNull ImageView ivCorrectError, @NonNull ImageView ivDownload,
      @NonNull ImageView ivSearch, @NonNull ImageView ivVr, @NonNull LinearLayout layoutAudioList,
      @NonNull ScenicPlayBarBinding layoutBottomMuseum, @NonNull ConstraintLayout layoutFloor,
      @NonNull LinearLayout lltBot, @NonNull CoordinatorLayout mainLl, @NonNull NavigationView navView,
      @NonNull RelativeLayout picContentWrapper, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHall, @NonNull RecyclerView rvSxHall, @NonNull CardView tabAllSpot,
      @NonNull CardView tabMustListen, @NonNull Toolbar toolbar, @NonNull TextView tvAllSpot,
      @NonNull TextView tvConfirm, @NonNull TextView tvCz, @NonNull TextView tvMustListen,
      @NonNull TextView tvPrice, @NonNull TextView tvSpotCountDetail, @NonNull TextView tvSx,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomPlayBarMuseum = bottomPlayBarMuseum;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivAi = ivAi;
    this.ivCorrectError = ivCorrectError;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.ivVr = ivVr;
    this.layoutAudioList = layoutAudioList;
    this.layoutBottomMuseum = layoutBottomMuseum;
    this.layoutFloor = layoutFloor;
    this.lltBot = lltBot;
    this.mainLl = mainLl;
    this.navView = navView;
    this.picContentWrapper = picContentWrapper;
    this.recyclerView = recyclerView;
    this.rvHall = rvHall;
    this.rvSxHall = rvSxHall;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.toolbar = toolbar;
    this.tvAllSpot = tvAllSpot;
    this.tvConfirm = tvConfirm;
    this.tvCz = tvCz;
    this.tvMustListen = tvMustListen;
    this.tvPrice = tvPrice;
    this.tvSpotCountDetail = tvSpotCountDetail;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same object as the drawer field, typed as DrawerLayout so callers can use drawer
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not applied; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view unattached, so attaching happens only on the next lines.
    // Parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_museum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMuseumDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Any failed lookup jumps past the return to the throw below. At that point id still holds the
    // ID being looked up, so one error path serves all lookups.
    missingId: {
      // Lookup order decides which ID is reported when several are missing; only the first absent
      // one in this sequence appears in the message.
      id = R.id.bottom_play_bar_museum;
      ConstraintLayout bottomPlayBarMuseum = (ConstraintLayout) rootView.findViewById(id);
      if (bottomPlayBarMuseum == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the drawer. The cast throws
      // ClassCastException if the layout root is not a DrawerLayout, and it runs only after the
      // two lookups above succeed.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = (ImageView) rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = (ImageView) rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = (ImageView) rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = (LinearLayout) rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_bottom_museum;
      // Kept as a plain View because its children are bound separately on the next line rather
      // than being cast to one widget type.
      View layoutBottomMuseum = rootView.findViewById(id);
      if (layoutBottomMuseum == null) {
        break missingId;
      }
      ScenicPlayBarBinding binding_layoutBottomMuseum = ScenicPlayBarBinding.bind(layoutBottomMuseum);

      id = R.id.layout_floor;
      ConstraintLayout layoutFloor = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFloor == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = (LinearLayout) rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.main_ll;
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.picContentWrapper;
      RelativeLayout picContentWrapper = (RelativeLayout) rootView.findViewById(id);
      if (picContentWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = (RecyclerView) rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.rv_sx_hall;
      RecyclerView rvSxHall = (RecyclerView) rootView.findViewById(id);
      if (rvSxHall == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      CardView tabAllSpot = (CardView) rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      CardView tabMustListen = (CardView) rootView.findViewById(id);
      if (tabMustListen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = (TextView) rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = (TextView) rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = (TextView) rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spot_count_detail;
      TextView tvSpotCountDetail = (TextView) rootView.findViewById(id);
      if (tvSpotCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = (TextView) rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the private
      // rootView field, so rootView and drawer end up as the same object.
      return new ActivityMuseumDetailBinding((DrawerLayout) rootView, bottomPlayBarMuseum,
          cltTitle, drawer, imgBack, imgShare, ivAi, ivCorrectError, ivDownload, ivSearch,
          ivVr, layoutAudioList, binding_layoutBottomMuseum, layoutFloor, lltBot, mainLl,
          navView, picContentWrapper, recyclerView, rvHall, rvSxHall, tabAllSpot, tabMustListen,
          toolbar, tvAllSpot, tvConfirm, tvCz, tvMustListen, tvPrice, tvSpotCountDetail,
          tvSx, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title yields "Missing
    // required view with ID: " followed by its package-qualified id/tv_title name. The local
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the rule that every public field is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
