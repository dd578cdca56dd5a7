/*
 * Holds final references to the views of a larger fragment layout, including a BarrageView, six
 * RecyclerViews and the same video player type that FragmentNavigateNewBinding uses. A concrete
 * subclass locates each view, casts it and passes it to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores every reference once. Many fields match FragmentNavigateNewBinding in both name and
 * type, but the two classes share no parent other than ViewDataBinding, so code written against
 * one cannot accept the other.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.config.glide.JzvdStdVolumeAfterFullscreen;
import com.jalvino.thailandtong.view.widget.BarrageView;

/**
 * Abstract, so an instance exists only once a subclass has located every view listed below and
 * supplied it to the constructor.
 */
public abstract class FragmentNavigateNewHeadBinding extends ViewDataBinding {

    /**
     * The only field of the project's BarrageView type, which makes this class depend on the
     * view.widget package as well as config.glide.
     */
    @NonNull
    public final BarrageView barrageViewnew;

    @NonNull
    public final ConstraintLayout clcityname;

    @NonNull
    public final LinearLayout clmddjj;

    @NonNull
    public final LinearLayout cltbjlt;

    @NonNull
    public final ConstraintLayout cltgwx;

    @NonNull
    public final ConstraintLayout cltpgwx;

    @NonNull
    public final FrameLayout flt;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast; mapLoadingView, mddview, rlNothing, scenicloadingView, topViewLoading, lltJjView,
     * viewGredientWhite, viewTransparent and the view, view1 and view2 fields are typed the same
     * way.
     */
    @NonNull
    public final View gwxLoadingView;

    @NonNull
    public final ImageView imgBarBg;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView introText;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivheaderpic2;

    @NonNull
    public final LinearLayout layoutAudio;

    @NonNull
    public final FrameLayout layoutIntro;

    @NonNull
    public final FrameLayout layoutList;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final LinearLayout layoutPic;

    @NonNull
    public final LinearLayout layoutScenic;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final LinearLayout layoutVideo;

    @NonNull
    public final LinearLayout llCheckall;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout llIntroMore;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout lltJj;

    @NonNull
    public final View lltJjView;

    @NonNull
    public final LinearLayout lltLearn;

    @NonNull
    public final LinearLayout lltListen;

    @NonNull
    public final LinearLayout lltPl;

    @NonNull
    public final LinearLayout lltWhjn;

    @NonNull
    public final LinearLayout lltWhjn2;

    @NonNull
    public final View mapLoadingView;

    @NonNull
    public final View mddview;

    @NonNull
    public final View rlNothing;

    /**
     * One of six RecyclerView fields; this class sets no adapter or layout manager on any of them,
     * so the code that uses the binding must supply both before a list shows items.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvListen;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final RecyclerView rvType2;

    @NonNull
    public final RecyclerView rvWhjn;

    @NonNull
    public final View scenicloadingView;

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
    public final TextView tvFqht;

    @NonNull
    public final TextView tvGwx;

    @NonNull
    public final TextView tvModularname;

    @NonNull
    public final TextView tvMuseumMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvQh;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleCulture;

    @NonNull
    public final TextView tvTtj;

    @NonNull
    public final TextView tvVideoCount;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvXMore;

    /**
     * Same player type as in FragmentNavigateNewBinding, so code that drives the player can take
     * this field from either binding.
     */
    @NonNull
    public final JzvdStdVolumeAfterFullscreen videoplayer;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewGredientWhite;

    @NonNull
    public final View viewTransparent;

    /**
     * Parameters are sorted by field name with uppercase letters before lowercase, as ivMap coming
     * before ivheaderpic2 shows, so a new view belongs at its sorted position. With 18 TextView
     * and 6 RecyclerView parameters, two swapped arguments of the same type still compile and
     * silently bind the wrong views.
     */
    protected FragmentNavigateNewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarrageView barrageViewnew, ConstraintLayout clcityname, LinearLayout clmddjj,
        LinearLayout cltbjlt, ConstraintLayout cltgwx, ConstraintLayout cltpgwx, FrameLayout flt,
        View gwxLoadingView, ImageView imgBarBg, ImageView imgIcon, TextView introText,
        ImageView ivAudio, ImageView ivMap, ImageView ivheaderpic2, LinearLayout layoutAudio,
        FrameLayout layoutIntro, FrameLayout layoutList, ConstraintLayout layoutMain,
        LinearLayout layoutPic, LinearLayout layoutScenic, FrameLayout layoutTop,
        LinearLayout layoutVideo, LinearLayout llCheckall, LinearLayout llGuide,
        LinearLayout llIntroMore, LinearLayout llMore, LinearLayout lltJj, View lltJjView,
        LinearLayout lltLearn, LinearLayout lltListen, LinearLayout lltPl, LinearLayout lltWhjn,
        LinearLayout lltWhjn2, View mapLoadingView, View mddview, View rlNothing,
        RecyclerView rvList, RecyclerView rvListen, RecyclerView rvTitle, RecyclerView rvType,
        RecyclerView rvType2, RecyclerView rvWhjn, View scenicloadingView, View topViewLoading,
        TextView tvAllComment, TextView tvAudioDesc, TextView tvCheckAll, TextView tvCityName,
        TextView tvFqht, TextView tvGwx, TextView tvModularname, TextView tvMuseumMore,
        TextView tvName, TextView tvPicCount, TextView tvQh, TextView tvTime,
        TextView tvTitleCulture, TextView tvTtj, TextView tvVideoCount, TextView tvWeather,
        TextView tvXMore, JzvdStdVolumeAfterFullscreen videoplayer, View view,
        View view1, View view2, View viewGredientWhite, View viewTransparent) {
        // The call to super must come first; _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here, so adding a view means adding a
        // field, a parameter in sorted position and an assignment together.
        this.barrageViewnew = barrageViewnew;
        this.clcityname = clcityname;
        this.clmddjj = clmddjj;
        this.cltbjlt = cltbjlt;
        this.cltgwx = cltgwx;
        this.cltpgwx = cltpgwx;
        this.flt = flt;
        this.gwxLoadingView = gwxLoadingView;
        this.imgBarBg = imgBarBg;
        this.imgIcon = imgIcon;
        this.introText = introText;
        this.ivAudio = ivAudio;
        this.ivMap = ivMap;
        this.ivheaderpic2 = ivheaderpic2;
        this.layoutAudio = layoutAudio;
        this.layoutIntro = layoutIntro;
        this.layoutList = layoutList;
        this.layoutMain = layoutMain;
        this.layoutPic = layoutPic;
        this.layoutScenic = layoutScenic;
        this.layoutTop = layoutTop;
        this.layoutVideo = layoutVideo;
        this.llCheckall = llCheckall;
        this.llGuide = llGuide;
        this.llIntroMore = llIntroMore;
        this.llMore = llMore;
        this.lltJj = lltJj;
        this.lltJjView = lltJjView;
        this.lltLearn = lltLearn;
        this.lltListen = lltListen;
        this.lltPl = lltPl;
        this.lltWhjn = lltWhjn;
        this.lltWhjn2 = lltWhjn2;
        this.mapLoadingView = mapLoadingView;
        this.mddview = mddview;
        this.rlNothing = rlNothing;
        this.rvList = rvList;
        this.rvListen = rvListen;
        this.rvTitle = rvTitle;
        this.rvType = rvType;
        this.rvType2 = rvType2;
        this.rvWhjn = rvWhjn;
        this.scenicloadingView = scenicloadingView;
        this.topViewLoading = topViewLoading;
        this.tvAllComment = tvAllComment;
        this.tvAudioDesc = tvAudioDesc;
        this.tvCheckAll = tvCheckAll;
        this.tvCityName = tvCityName;
        this.tvFqht = tvFqht;
        this.tvGwx = tvGwx;
        this.tvModularname = tvModularname;
        this.tvMuseumMore = tvMuseumMore;
        this.tvName = tvName;
        this.tvPicCount = tvPicCount;
        this.tvQh = tvQh;
        this.tvTime = tvTime;
        this.tvTitleCulture = tvTitleCulture;
        this.tvTtj = tvTtj;
        this.tvVideoCount = tvVideoCount;
        this.tvWeather = tvWeather;
        this.tvXMore = tvXMore;
        this.videoplayer = videoplayer;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.viewGredientWhite = viewGredientWhite;
        this.viewTransparent = viewTransparent;
    }
}
