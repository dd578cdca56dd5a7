/*
 * Binds the views of the activity_search_country layout so code can reach each one through a typed
 * final field instead of calling findViewById itself. The usual path is inflate, then bind, then
 * the private constructor: inflate creates the view tree, bind finds 47 child views by resource ID
 * and casts each to its declared type, and the constructor stores them with the root. No partial
 * binding is ever returned, because every lookup must succeed before the constructor runs. If a
 * view is missing, bind stops at the first failed lookup and throws a NullPointerException that
 * names that view's resource. After it is built, the binding is only a set of final references and
 * keeps no other state.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

public final class ActivitySearchCountryBinding implements ViewBinding {
  /**
   * The tree's root, which is the exact view passed to bind and cast to CoordinatorLayout; it is
   * kept private and exposed through getRoot, separate from clLayout, which is found by the
   * cl_layout ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final LinearLayout layoutFm;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutMuseum;

  @NonNull
  public final LinearLayout layoutScenic;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llClearall;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTellUs;

  /**
   * The nine NoScrollListview fields come from another module's widget class, so each matching
   * element in the layout must be of that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final NoScrollListview lvCity;

  @NonNull
  public final NoScrollListview lvCountry;

  @NonNull
  public final NoScrollListview lvCourse;

  @NonNull
  public final NoScrollListview lvFm;

  @NonNull
  public final NoScrollListview lvHotsearch;

  @NonNull
  public final NoScrollListview lvMuseum;

  @NonNull
  public final NoScrollListview lvSalePkg;

  @NonNull
  public final NoScrollListview lvScenic;

  @NonNull
  public final NoScrollListview lvVideo;

  /**
   * Typed as LinearLayout because bind casts the rl_nothing view to LinearLayout; the field type
   * and the layout element's type have to change together.
   */
  @NonNull
  public final LinearLayout rlNothing;

  /**
   * The only RecyclerView in the binding; every other list here is a NoScrollListview.
   */
  @NonNull
  public final RecyclerView rvHistorylist;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnfoldCity;

  @NonNull
  public final TextView tvUnfoldCountry;

  @NonNull
  public final TextView tvUnfoldCourse;

  @NonNull
  public final TextView tvUnfoldFm;

  @NonNull
  public final TextView tvUnfoldMuseum;

  @NonNull
  public final TextView tvUnfoldScenic;

  @NonNull
  public final TextView tvUnfoldVideo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every view
   * has been found. Many parameters share a type (about twenty are LinearLayout), so passing two
   * of them in the wrong order in bind would still compile and would silently put views in the
   * wrong fields; the argument order in bind must match this list exactly.
   */
  private ActivitySearchCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBarLayout,
      @NonNull AutoCompleteTextView autotext, @NonNull CoordinatorLayout clLayout,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivDeleteSearch,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutCourse, @NonNull LinearLayout layoutDestination,
      @NonNull LinearLayout layoutFm, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout layoutHotTags, @NonNull LinearLayout layoutMuseum,
      @NonNull LinearLayout layoutScenic, @NonNull LinearLayout layoutSearchResult,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llClearall, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTellUs, @NonNull NoScrollListview lvCity,
      @NonNull NoScrollListview lvCountry, @NonNull NoScrollListview lvCourse,
      @NonNull NoScrollListview lvFm, @NonNull NoScrollListview lvHotsearch,
      @NonNull NoScrollListview lvMuseum, @NonNull NoScrollListview lvSalePkg,
      @NonNull NoScrollListview lvScenic, @NonNull NoScrollListview lvVideo,
      @NonNull LinearLayout rlNothing, @NonNull RecyclerView rvHistorylist,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvSearch,
      @NonNull TextView tvUnfoldCity, @NonNull TextView tvUnfoldCountry,
      @NonNull TextView tvUnfoldCourse, @NonNull TextView tvUnfoldFm,
      @NonNull TextView tvUnfoldMuseum, @NonNull TextView tvUnfoldScenic,
      @NonNull TextView tvUnfoldVideo, @NonNull ViewPager viewPager) {
    // The constructor only copies references and does no lookups, casts or checks; all validation
    // happens in bind before this runs.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBarLayout = appBarLayout;
    this.autotext = autotext;
    this.clLayout = clLayout;
    this.commonTabLayout = commonTabLayout;
    this.ivBack = ivBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutCourse = layoutCourse;
    this.layoutDestination = layoutDestination;
    this.layoutFm = layoutFm;
    this.layoutHistory = layoutHistory;
    this.layoutHotTags = layoutHotTags;
    this.layoutMuseum = layoutMuseum;
    this.layoutScenic = layoutScenic;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutVideo = layoutVideo;
    this.llAll = llAll;
    this.llClearall = llClearall;
    this.llDefault = llDefault;
    this.llDestination = llDestination;
    this.llHistory = llHistory;
    this.llTellUs = llTellUs;
    this.lvCity = lvCity;
    this.lvCountry = lvCountry;
    this.lvCourse = lvCourse;
    this.lvFm = lvFm;
    this.lvHotsearch = lvHotsearch;
    this.lvMuseum = lvMuseum;
    this.lvSalePkg = lvSalePkg;
    this.lvScenic = lvScenic;
    this.lvVideo = lvVideo;
    this.rlNothing = rlNothing;
    this.rvHistorylist = rvHistorylist;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvUnfoldCity = tvUnfoldCity;
    this.tvUnfoldCountry = tvUnfoldCountry;
    this.tvUnfoldCourse = tvUnfoldCourse;
    this.tvUnfoldFm = tvUnfoldFm;
    this.tvUnfoldMuseum = tvUnfoldMuseum;
    this.tvUnfoldScenic = tvUnfoldScenic;
    this.tvUnfoldVideo = tvUnfoldVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that was passed to bind, so a caller can hand it to the host,
    // for example as the activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container and the new tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate with attach set
    // returns the parent instead of the layout's root, and bind needs the layout's root. The
    // attach is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_search_country, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; with a null parent this call throws
      // before any binding is made.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a view missing from the layout raises the
    // exception even though the tree may already be attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // This labeled block is the only success path. Each failed lookup breaks out of it with id
    // still holding the ID that was just tried. For example, if activityRoot and appBarLayout are
    // found but nothing has the autotext ID, id equals R.id.autotext when control reaches the
    // message below, and the views after it are never looked up.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // of another class, the cast throws ClassCastException here, which is not the missing-view
      // error below.
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = (AutoCompleteTextView) rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      // Field names are the camel-case form of the layout IDs, so cl_layout becomes clLayout;
      // renaming an ID in the layout renames the field and breaks callers that use the old name.
      id = R.id.cl_layout;
      CoordinatorLayout clLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This ID is already camel case, unlike its snake-case neighbours, and the field name comes
      // out the same form either way.
      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = (ImageView) rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = (ImageView) rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = (LinearLayout) rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = (LinearLayout) rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_course;
      LinearLayout layoutCourse = (LinearLayout) rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = (LinearLayout) rootView.findViewById(id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.layout_fm;
      LinearLayout layoutFm = (LinearLayout) rootView.findViewById(id);
      if (layoutFm == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = (LinearLayout) rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot_tags;
      RelativeLayout layoutHotTags = (RelativeLayout) rootView.findViewById(id);
      if (layoutHotTags == null) {
        break missingId;
      }

      id = R.id.layout_museum;
      LinearLayout layoutMuseum = (LinearLayout) rootView.findViewById(id);
      if (layoutMuseum == null) {
        break missingId;
      }

      id = R.id.layout_scenic;
      LinearLayout layoutScenic = (LinearLayout) rootView.findViewById(id);
      if (layoutScenic == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = (LinearLayout) rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = (LinearLayout) rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first one in this order is reported; fix it and run again to find the next.
      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_clearall;
      LinearLayout llClearall = (LinearLayout) rootView.findViewById(id);
      if (llClearall == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = (LinearLayout) rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_tell_us;
      LinearLayout llTellUs = (LinearLayout) rootView.findViewById(id);
      if (llTellUs == null) {
        break missingId;
      }

      id = R.id.lv_city;
      NoScrollListview lvCity = (NoScrollListview) rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_country;
      NoScrollListview lvCountry = (NoScrollListview) rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.lv_course;
      NoScrollListview lvCourse = (NoScrollListview) rootView.findViewById(id);
      if (lvCourse == null) {
        break missingId;
      }

      id = R.id.lv_fm;
      NoScrollListview lvFm = (NoScrollListview) rootView.findViewById(id);
      if (lvFm == null) {
        break missingId;
      }

      id = R.id.lv_hotsearch;
      NoScrollListview lvHotsearch = (NoScrollListview) rootView.findViewById(id);
      if (lvHotsearch == null) {
        break missingId;
      }

      id = R.id.lv_museum;
      NoScrollListview lvMuseum = (NoScrollListview) rootView.findViewById(id);
      if (lvMuseum == null) {
        break missingId;
      }

      id = R.id.lv_sale_pkg;
      NoScrollListview lvSalePkg = (NoScrollListview) rootView.findViewById(id);
      if (lvSalePkg == null) {
        break missingId;
      }

      id = R.id.lv_scenic;
      NoScrollListview lvScenic = (NoScrollListview) rootView.findViewById(id);
      if (lvScenic == null) {
        break missingId;
      }

      id = R.id.lv_video;
      NoScrollListview lvVideo = (NoScrollListview) rootView.findViewById(id);
      if (lvVideo == null) {
        break missingId;
      }

      // Cast to LinearLayout whatever the ID's prefix suggests; only the layout element's real
      // class matters to this cast.
      id = R.id.rl_nothing;
      LinearLayout rlNothing = (LinearLayout) rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      id = R.id.rv_historylist;
      RecyclerView rvHistorylist = (RecyclerView) rootView.findViewById(id);
      if (rvHistorylist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unfold_city;
      TextView tvUnfoldCity = (TextView) rootView.findViewById(id);
      if (tvUnfoldCity == null) {
        break missingId;
      }

      id = R.id.tv_unfold_country;
      TextView tvUnfoldCountry = (TextView) rootView.findViewById(id);
      if (tvUnfoldCountry == null) {
        break missingId;
      }

      id = R.id.tv_unfold_course;
      TextView tvUnfoldCourse = (TextView) rootView.findViewById(id);
      if (tvUnfoldCourse == null) {
        break missingId;
      }

      id = R.id.tv_unfold_fm;
      TextView tvUnfoldFm = (TextView) rootView.findViewById(id);
      if (tvUnfoldFm == null) {
        break missingId;
      }

      id = R.id.tv_unfold_museum;
      TextView tvUnfoldMuseum = (TextView) rootView.findViewById(id);
      if (tvUnfoldMuseum == null) {
        break missingId;
      }

      id = R.id.tv_unfold_scenic;
      TextView tvUnfoldScenic = (TextView) rootView.findViewById(id);
      if (tvUnfoldScenic == null) {
        break missingId;
      }

      id = R.id.tv_unfold_video;
      TextView tvUnfoldVideo = (TextView) rootView.findViewById(id);
      if (tvUnfoldVideo == null) {
        break missingId;
      }

      // This is the last of the 47 lookups, so reaching the return below means every required view
      // was found.
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, not checked first: if the layout's top element is not a
      // CoordinatorLayout, this throws ClassCastException even though every child lookup passed.
      return new ActivitySearchCountryBinding((CoordinatorLayout) rootView, activityRoot,
          appBarLayout, autotext, clLayout, commonTabLayout, ivBack, ivDeleteHistory, ivDeleteSearch,
          layoutCity, layoutCountry, layoutCourse, layoutDestination, layoutFm, layoutHistory,
          layoutHotTags, layoutMuseum, layoutScenic, layoutSearchResult, layoutVideo, llAll,
          llClearall, llDefault, llDestination, llHistory, llTellUs, lvCity, lvCountry, lvCourse,
          lvFm, lvHotsearch, lvMuseum, lvSalePkg, lvScenic, lvVideo, rlNothing, rvHistorylist,
          scrollView, toolbar, tvSearch, tvUnfoldCity, tvUnfoldCountry, tvUnfoldCourse,
          tvUnfoldFm, tvUnfoldMuseum, tvUnfoldScenic, tvUnfoldVideo, viewPager);
    }
    // Reached only by a break from the block above, so id is always an ID from R and
    // getResourceName can resolve it; the result is the full package:type/entry name, which makes
    // the message show the layout ID and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no try block. A layout that lacks any of
    // these IDs fails the first time it is bound, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
