/*
 * Holds final references to the views of one fragment layout, so callers reach each view as a
 * field instead of looking it up by id. A concrete subclass finds the views, casts each one to its
 * declared type and passes them to the protected constructor. That constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores every reference. The
 * fields never change after construction, so they stay tied to the root this binding was built
 * for, and a fresh inflation of the layout needs a new binding.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.config.glide.JzvdStdVolumeAfterFullscreen;

/**
 * Abstract, so an instance exists only once a subclass has located every view and supplied it to
 * the constructor.
 */
public abstract class FragmentNavigateNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clcityname;

    @NonNull
    public final LinearLayout clmddjj;

    @NonNull
    public final FrameLayout fltExhibiton;

    @NonNull
    public final FrameLayout fltImpression;

    @NonNull
    public final FrameLayout fltListen;

    @NonNull
    public final FrameLayout fltSee;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgXpl;

    @NonNull
    public final TextView introText;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivheaderpic2;

    @NonNull
    public final LinearLayout layoutAudio;

    @NonNull
    public final FrameLayout layoutIntro;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final LinearLayout layoutPic;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final LinearLayout layoutVideo;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout llIntroMore;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout lltJj;

    /**
     * Typed as plain View, unlike its LinearLayout neighbour lltJj, so only View methods such as
     * setVisibility are available without a cast; mddview, topViewLoading, view1,
     * viewGredientWhite and viewTransparent are typed the same way.
     */
    @NonNull
    public final View lltJjView;

    @NonNull
    public final LinearLayout lltLoadMore;

    @NonNull
    public final LinearLayout lltPl;

    @NonNull
    public final LinearLayout lltWhjn;

    @NonNull
    public final TextView loadingStateText;

    @NonNull
    public final View mddview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rclView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * FragmentNavigateNewBindingImpl fills this from slot 0 of its bindings array, which holds the
     * root view, so this field and the root are the same object.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View topViewLoading;

    @NonNull
    public final TextView tvAllComment;

    @NonNull
    public final TextView tvAudioDesc;

    @NonNull
    public final TextView tvCheckAll;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvQh;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoCount;

    @NonNull
    public final TextView tvWeather;

    /**
     * The one field of a project class rather than a framework or support widget, which makes this
     * binding depend on the config.glide package.
     */
    @NonNull
    public final JzvdStdVolumeAfterFullscreen videoplayer;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewGredientWhite;

    @NonNull
    public final View viewTransparent;

    /**
     * Parameters are sorted by field name, not by position in the layout, and a subclass must pass
     * them in exactly this sequence; with 13 TextView parameters, two swapped arguments of the
     * same type still compile and silently bind the wrong views.
     */
    protected FragmentNavigateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clcityname, LinearLayout clmddjj, FrameLayout fltExhibiton,
        FrameLayout fltImpression, FrameLayout fltListen, FrameLayout fltSee, ImageView imgIcon,
        ImageView imgXpl, TextView introText, ImageView ivAudio, ImageView ivheaderpic2,
        LinearLayout layoutAudio, FrameLayout layoutIntro, ConstraintLayout layoutMain,
        LinearLayout layoutPic, FrameLayout layoutTop, LinearLayout layoutVideo,
        LinearLayout llGuide, LinearLayout llIntroMore, LinearLayout llMore, LinearLayout lltJj,
        View lltJjView, LinearLayout lltLoadMore, LinearLayout lltPl, LinearLayout lltWhjn,
        TextView loadingStateText, View mddview, ProgressBar progressBar, RecyclerView rclView,
        RelativeLayout rlHeader, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout,
        Toolbar toolbar, View topViewLoading, TextView tvAllComment, TextView tvAudioDesc,
        TextView tvCheckAll, TextView tvCityName, TextView tvName, TextView tvPicCount,
        TextView tvQh, TextView tvTime, TextView tvTitle, TextView tvVideoCount,
        TextView tvWeather, JzvdStdVolumeAfterFullscreen videoplayer, View view1,
        View viewGredientWhite, View viewTransparent) {
        // The call to super must come first; _localFieldCount tells ViewDataBinding how many
        // observable fields to track, and FragmentNavigateNewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here or the class will not compile, so
        // adding a view means adding a field, a parameter and an assignment together.
        this.clcityname = clcityname;
        this.clmddjj = clmddjj;
        this.fltExhibiton = fltExhibiton;
        this.fltImpression = fltImpression;
        this.fltListen = fltListen;
        this.fltSee = fltSee;
        this.imgIcon = imgIcon;
        this.imgXpl = imgXpl;
        this.introText = introText;
        this.ivAudio = ivAudio;
        this.ivheaderpic2 = ivheaderpic2;
        this.layoutAudio = layoutAudio;
        this.layoutIntro = layoutIntro;
        this.layoutMain = layoutMain;
        this.layoutPic = layoutPic;
        this.layoutTop = layoutTop;
        this.layoutVideo = layoutVideo;
        this.llGuide = llGuide;
        this.llIntroMore = llIntroMore;
        this.llMore = llMore;
        this.lltJj = lltJj;
        this.lltJjView = lltJjView;
        this.lltLoadMore = lltLoadMore;
        this.lltPl = lltPl;
        this.lltWhjn = lltWhjn;
        this.loadingStateText = loadingStateText;
        this.mddview = mddview;
        this.progressBar = progressBar;
        this.rclView = rclView;
        this.rlHeader = rlHeader;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.topViewLoading = topViewLoading;
        this.tvAllComment = tvAllComment;
        this.tvAudioDesc = tvAudioDesc;
        this.tvCheckAll = tvCheckAll;
        this.tvCityName = tvCityName;
        this.tvName = tvName;
        this.tvPicCount = tvPicCount;
        this.tvQh = tvQh;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVideoCount = tvVideoCount;
        this.tvWeather = tvWeather;
        this.videoplayer = videoplayer;
        this.view1 = view1;
        this.viewGredientWhite = viewGredientWhite;
        this.viewTransparent = viewTransparent;
    }
}
