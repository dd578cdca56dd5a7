/*
 * Collects eighteen views of the topic_list_activity layout under a ConstraintLayout root, among
 * them an app bar with a toolbar, header images and texts, and a list. inflate inflates the layout
 * and forwards the root to bind. bind looks each view up by id and stops at the first one not
 * found. Only when all eighteen are present does bind call the private constructor, so every
 * public field of a returned instance is non-null and was found under getRoot().
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_destination.R;

public final class TopicListActivityBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose ConstraintLayout return type spares callers a
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivHeaderPic2;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout lltNothing;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed as the androidx.appcompat Toolbar, so the view with id toolbar must be that class or a
     * subclass, not android.widget.Toolbar, or bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvFqht;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeather;

    /**
     * Declared as a plain View, so the view with id view_transparent may be of any type and no
     * cast can fail for it; only its absence stops bind.
     */
    @NonNull
    public final View viewTransparent;

    /**
     * Private, so instances come only from bind, which has checked all eighteen arguments for null
     * before calling it.
     */
    private TopicListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivExit, @NonNull ImageView ivFav,
            @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderPic2,
            @NonNull ImageView ivShare, @NonNull FrameLayout layoutTop,
            @NonNull LinearLayout llGuide, @NonNull LinearLayout lltNothing,
            @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvList,
            @NonNull Toolbar toolbar, @NonNull TextView tvCityName, @NonNull TextView tvFqht,
            @NonNull TextView tvPicCount, @NonNull TextView tvTitle, @NonNull TextView tvWeather,
            @NonNull View viewTransparent) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivExit = ivExit;
        this.ivFav = ivFav;
        this.ivHeader = ivHeader;
        this.ivHeaderPic2 = ivHeaderPic2;
        this.ivShare = ivShare;
        this.layoutTop = layoutTop;
        this.llGuide = llGuide;
        this.lltNothing = lltNothing;
        this.rlHeader = rlHeader;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvCityName = tvCityName;
        this.tvFqht = tvFqht;
        this.tvPicCount = tvPicCount;
        this.tvTitle = tvTitle;
        this.tvWeather = tvWeather;
        this.viewTransparent = viewTransparent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
     */
    @NonNull
    public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps root as the layout's own top view for bind. The
        // attachment below requires a non-null parent.
        View root = inflater.inflate(R.layout.topic_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicListActivityBinding bind(@NonNull View rootView) {
        // Several ids use underscores (iv_exit, layout_top, tv_city_name, rl_header), while others
        // are camelCase (appBarLayout, ivHeaderPic2, tvFqht). Each lookup must use the id exactly
        // as the layout declares it.
        int id;
        // The eighteen lookups run in field order, and each sets id first, so a break leaves id on
        // the first view not found. For example, if ll_guide and toolbar are both absent, ll_guide
        // is reported because it is searched earlier.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = rootView.findViewById(id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivHeaderPic2;
            ImageView ivHeaderPic2 = rootView.findViewById(id);
            if (ivHeaderPic2 == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_top;
            FrameLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            LinearLayout llGuide = rootView.findViewById(id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.lltNothing;
            LinearLayout lltNothing = rootView.findViewById(id);
            if (lltNothing == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvFqht;
            TextView tvFqht = rootView.findViewById(id);
            if (tvFqht == null) {
                break missingId;
            }

            id = R.id.tv_pic_count;
            TextView tvPicCount = rootView.findViewById(id);
            if (tvPicCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.view_transparent;
            View viewTransparent = rootView.findViewById(id);
            if (viewTransparent == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root runs only after every lookup succeeds, so a
            // wrongly typed root surfaces as ClassCastException rather than as the missing-view
            // error.
            return new TopicListActivityBinding((ConstraintLayout) rootView, appBarLayout, ivExit,
                    ivFav, ivHeader, ivHeaderPic2, ivShare, layoutTop, llGuide, lltNothing,
                    rlHeader, rvList, toolbar, tvCityName, tvFqht, tvPicCount, tvTitle, tvWeather,
                    viewTransparent);
        }
        // Resolves the stored id to package:type/entry form; a missing rl_header gives "Missing
        // required view with ID: <package>:id/rl_header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
