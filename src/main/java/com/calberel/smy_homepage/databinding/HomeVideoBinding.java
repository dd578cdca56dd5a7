/*
 * Binds the home_video layout. inflate expands it and passes the root to bind, which resolves
 * twelve required children in a fixed order and then calls the private constructor. These are an
 * image, a MyJzvdStd view, four lists, three title bars, refresh and scroll containers, and an
 * included item wrapped in ItemVideoBigBinding. Any missing view makes bind throw a
 * NullPointerException naming its id, so a returned instance has every field set.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ModuleTitleLayout topViewOfficial;

  @NonNull
  public final ModuleTitleLayout topViewTravel;

  @NonNull
  public final ModuleTitleLayout topViewWonderful;

  /**
   * Holds the nested binding of the included item, built last in bind from the view with id
   * video_item_big.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  private HomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFl,
      @NonNull MyJzvdStd jzvdStd, @NonNull RecyclerView recMenu, @NonNull RecyclerView recOfficial,
      @NonNull RecyclerView recTravel, @NonNull RecyclerView recVideoList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull ModuleTitleLayout topViewOfficial, @NonNull ModuleTitleLayout topViewTravel,
      @NonNull ModuleTitleLayout topViewWonderful, @NonNull ItemVideoBigBinding videoItemBig) {
    this.rootView = rootView;
    this.imgFl = imgFl;
    this.jzvdStd = jzvdStd;
    this.recMenu = recMenu;
    this.recOfficial = recOfficial;
    this.recTravel = recTravel;
    this.recVideoList = recVideoList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topViewOfficial = topViewOfficial;
    this.topViewTravel = topViewTravel;
    this.topViewWonderful = topViewWonderful;
    this.videoItemBig = videoItemBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes get no container to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, not the parent, while a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_video, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a ConstraintLayout. The first id not found stops the
   * search, and only that id is reported.
   */
  @NonNull
  public static HomeVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in id.
    int id;
    // id is updated before each lookup. Example: if rec_travel is missing, img_fl through
    // rec_official are found, id holds R.id.rec_travel, and the break jumps to the throw.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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
      // Fetched as a plain View because the included item's typed children are resolved by
      // ItemVideoBigBinding.bind.
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      // Runs after every other lookup has passed, so any exception from the nested bind comes only
      // once the outer views are known to exist.
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      // Reached only when all twelve lookups succeed. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new HomeVideoBinding((ConstraintLayout) rootView, imgFl, jzvdStd, recMenu, recOfficial,
          recTravel, recVideoList, refreshLayout, scrollView, topViewOfficial, topViewTravel,
          topViewWonderful, binding_videoItemBig);
    }
    // Converts the id into its resource name so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
