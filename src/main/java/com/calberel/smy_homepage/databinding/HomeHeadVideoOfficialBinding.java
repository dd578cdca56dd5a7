/*
 * Holds typed references to the views of the home_head_video_official layout, so callers reach
 * them without repeated lookups. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the holder only when
 * every one is found. The root LinearLayout is returned by getRoot and is also exposed as
 * cltParent. The view with ID video_item_big is wrapped in its own ItemVideoBigBinding rather than
 * stored as a plain view. The fields are final and set once in the private constructor, so
 * instances come only from bind.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HomeHeadVideoOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root object itself, not a separate child: bind assigns it from the cast root
   * instead of a lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final RecyclerView recOfficial;

  @NonNull
  public final RecyclerView recTravel;

  @NonNull
  public final RecyclerView recVideoList;

  @NonNull
  public final ModuleTitleLayout topViewOfficial;

  @NonNull
  public final ModuleTitleLayout topViewTravel;

  @NonNull
  public final ModuleTitleLayout topViewWonderful;

  /**
   * Nested holder for the included item layout, built from the view found under video_item_big.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  private HomeHeadVideoOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgFl, @NonNull MyJzvdStd jzvdStd,
      @NonNull RecyclerView recMenu, @NonNull RecyclerView recOfficial,
      @NonNull RecyclerView recTravel, @NonNull RecyclerView recVideoList,
      @NonNull ModuleTitleLayout topViewOfficial, @NonNull ModuleTitleLayout topViewTravel,
      @NonNull ModuleTitleLayout topViewWonderful, @NonNull ItemVideoBigBinding videoItemBig) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgFl = imgFl;
    this.jzvdStd = jzvdStd;
    this.recMenu = recMenu;
    this.recOfficial = recOfficial;
    this.recTravel = recTravel;
    this.recVideoList = recVideoList;
    this.topViewOfficial = topViewOfficial;
    this.topViewTravel = topViewTravel;
    this.topViewWonderful = topViewWonderful;
    this.videoItemBig = videoItemBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is done separately below, and when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_head_video_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. Lookups run in the order written, so only the first missing view is reported.
    missingId: {
      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException before any lookup runs.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.img_fl;
      ImageView imgFl = rootView.findViewById(id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.rec_menu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.rec_official;
      RecyclerView recOfficial = rootView.findViewById(id);
      if (recOfficial == null) {
        break missingId;
      }

      id = R.id.rec_travel;
      RecyclerView recTravel = rootView.findViewById(id);
      if (recTravel == null) {
        break missingId;
      }

      id = R.id.rec_video_list;
      RecyclerView recVideoList = rootView.findViewById(id);
      if (recVideoList == null) {
        break missingId;
      }

      id = R.id.top_view_official;
      ModuleTitleLayout topViewOfficial = rootView.findViewById(id);
      if (topViewOfficial == null) {
        break missingId;
      }

      id = R.id.top_view_travel;
      ModuleTitleLayout topViewTravel = rootView.findViewById(id);
      if (topViewTravel == null) {
        break missingId;
      }

      id = R.id.top_view_wonderful;
      ModuleTitleLayout topViewWonderful = rootView.findViewById(id);
      if (topViewWonderful == null) {
        break missingId;
      }

      id = R.id.video_item_big;
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      // The included layout's inner views are checked by ItemVideoBigBinding.bind, not by this
      // method.
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      return new HomeHeadVideoOfficialBinding((LinearLayout) rootView, cltParent, imgFl, jzvdStd,
          recMenu, recOfficial, recTravel, recVideoList, topViewOfficial, topViewTravel,
          topViewWonderful, binding_videoItemBig);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its resource name, so
    // a missing rec_travel is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
