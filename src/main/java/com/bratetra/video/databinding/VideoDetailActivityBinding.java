/*
 * Holds a direct reference to each required view of the video_detail_activity layout, so callers
 * can reach them without doing their own lookups. The constructor is private, so instances come
 * only from inflate or bind. inflate builds the hierarchy from the layout and hands its root to
 * bind. bind finds each required view by id in a fixed order, then either builds the binding from
 * all of them or throws naming the first id it could not find. The root is a LinearLayout, and
 * getRoot returns it.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.video.R;

public final class VideoDetailActivityBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind casts the view it is given to LinearLayout, so a root of
     * any other type fails with a ClassCastException and no binding is built.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Not found by id: bind stores the root view itself here, so clt and getRoot() return the same
     * object.
     */
    public final LinearLayout clt;

    public final ConstraintLayout cltBottom;

    public final ConstraintLayout cltHead;

    public final ConstraintLayout cltTitle;

    public final ConstraintLayout cltZk;

    public final ImageView imgBack;

    public final ImageView imgDz;

    public final ImageView imgSc;

    public final ImageView ivAvatar;

    public final ImageView ivShareWhite;

    public final MyJzvdStd jzvdStd;

    public final LinearLayout llTag;

    public final RecyclerView recRecomm;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView tvAddress;

    public final TextView tvAllcom;

    public final TextView tvAuthor;

    public final TextView tvDzcount;

    public final TextView tvInput;

    public final TextView tvNrjs;

    public final TextView tvPl;

    public final TextView tvPl2;

    public final TextView tvPlcout;

    public final TextView tvSccount;

    public final TextView tvTitle;

    public final TextView tvXgtj;

    public final TextView tvZk;

    /**
     * vNrjs and vPl are kept as plain View, so bind does no cast for them and accepts a view of
     * any type carrying those ids.
     */
    public final View vNrjs;

    public final View vPl;

    public final WebView webView;

    /**
     * Only bind calls this constructor. It stores each reference without checking it, because bind
     * has already rejected every null lookup result.
     */
    private VideoDetailActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout,
            LinearLayout clt, ConstraintLayout cltBottom, ConstraintLayout cltHead,
            ConstraintLayout cltTitle, ConstraintLayout cltZk, ImageView imgBack,
            ImageView imgDz, ImageView imgSc, ImageView ivAvatar,
            ImageView ivShareWhite, MyJzvdStd jzvdStd, LinearLayout llTag,
            RecyclerView recRecomm, RecyclerView recyclerView, NestedScrollView scrollView,
            Toolbar toolbar, TextView tvAddress, TextView tvAllcom,
            TextView tvAuthor, TextView tvDzcount, TextView tvInput,
            TextView tvNrjs, TextView tvPl, TextView tvPl2, TextView tvPlcout,
            TextView tvSccount, TextView tvTitle, TextView tvXgtj,
            TextView tvZk, View vNrjs, View vPl, WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clt = clt;
        this.cltBottom = cltBottom;
        this.cltHead = cltHead;
        this.cltTitle = cltTitle;
        this.cltZk = cltZk;
        this.imgBack = imgBack;
        this.imgDz = imgDz;
        this.imgSc = imgSc;
        this.ivAvatar = ivAvatar;
        this.ivShareWhite = ivShareWhite;
        this.jzvdStd = jzvdStd;
        this.llTag = llTag;
        this.recRecomm = recRecomm;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAllcom = tvAllcom;
        this.tvAuthor = tvAuthor;
        this.tvDzcount = tvDzcount;
        this.tvInput = tvInput;
        this.tvNrjs = tvNrjs;
        this.tvPl = tvPl;
        this.tvPl2 = tvPl2;
        this.tvPlcout = tvPlcout;
        this.tvSccount = tvSccount;
        this.tvTitle = tvTitle;
        this.tvXgtj = tvXgtj;
        this.tvZk = tvZk;
        this.vNrjs = vNrjs;
        this.vPl = vPl;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Passing null and false means no parent layout params are
     * applied and the returned root stays detached.
     */
    public static VideoDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and any attaching is done by hand below. That
        // way the view passed to bind is the layout's own root and not the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.video_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the same root view whether or not it was just added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so each required id must sit in that
     * subtree. Each result is cast to its declared type, so a view of the wrong type with a
     * matching id throws ClassCastException instead of the missing-view error.
     */
    public static VideoDetailActivityBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step assigns id before its lookup, so after a break id still holds the one that
        // failed. For example, if cltHead is absent, appBarLayout and cltBottom pass, id becomes
        // R.id.cltHead, and the break skips every later lookup.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a LinearLayout
            // fails here even if every id would have been found.
            LinearLayout clt = (LinearLayout) rootView;

            id = R.id.cltBottom;
            ConstraintLayout cltBottom = (ConstraintLayout) rootView.findViewById(id);
            if (cltBottom == null) {
                break missingId;
            }

            id = R.id.cltHead;
            ConstraintLayout cltHead = (ConstraintLayout) rootView.findViewById(id);
            if (cltHead == null) {
                break missingId;
            }

            id = R.id.clt_title;
            ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
            if (cltTitle == null) {
                break missingId;
            }

            id = R.id.cltZk;
            ConstraintLayout cltZk = (ConstraintLayout) rootView.findViewById(id);
            if (cltZk == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgDz;
            ImageView imgDz = (ImageView) rootView.findViewById(id);
            if (imgDz == null) {
                break missingId;
            }

            id = R.id.imgSc;
            ImageView imgSc = (ImageView) rootView.findViewById(id);
            if (imgSc == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_share_white;
            ImageView ivShareWhite = (ImageView) rootView.findViewById(id);
            if (ivShareWhite == null) {
                break missingId;
            }

            id = R.id.jzvdStd;
            MyJzvdStd jzvdStd = (MyJzvdStd) rootView.findViewById(id);
            if (jzvdStd == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rec_recomm;
            RecyclerView recRecomm = (RecyclerView) rootView.findViewById(id);
            if (recRecomm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAllcom;
            TextView tvAllcom = (TextView) rootView.findViewById(id);
            if (tvAllcom == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = (TextView) rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvDzcount;
            TextView tvDzcount = (TextView) rootView.findViewById(id);
            if (tvDzcount == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView tvInput = (TextView) rootView.findViewById(id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvNrjs;
            TextView tvNrjs = (TextView) rootView.findViewById(id);
            if (tvNrjs == null) {
                break missingId;
            }

            id = R.id.tvPl;
            TextView tvPl = (TextView) rootView.findViewById(id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tvPl2;
            TextView tvPl2 = (TextView) rootView.findViewById(id);
            if (tvPl2 == null) {
                break missingId;
            }

            id = R.id.tvPlcout;
            TextView tvPlcout = (TextView) rootView.findViewById(id);
            if (tvPlcout == null) {
                break missingId;
            }

            id = R.id.tvSccount;
            TextView tvSccount = (TextView) rootView.findViewById(id);
            if (tvSccount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvXgtj;
            TextView tvXgtj = (TextView) rootView.findViewById(id);
            if (tvXgtj == null) {
                break missingId;
            }

            id = R.id.tvZk;
            TextView tvZk = (TextView) rootView.findViewById(id);
            if (tvZk == null) {
                break missingId;
            }

            id = R.id.vNrjs;
            View vNrjs = rootView.findViewById(id);
            if (vNrjs == null) {
                break missingId;
            }

            id = R.id.vPl;
            View vPl = rootView.findViewById(id);
            if (vPl == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all 32 id lookups returned non-null, so the binding never holds a
            // null view.
            return new VideoDetailActivityBinding((LinearLayout) rootView, appBarLayout, clt, cltBottom, cltHead,
                    cltTitle, cltZk, imgBack, imgDz, imgSc, ivAvatar, ivShareWhite, jzvdStd, llTag,
                    recRecomm, recyclerView, scrollView, toolbar, tvAddress, tvAllcom, tvAuthor,
                    tvDzcount, tvInput, tvNrjs, tvPl, tvPl2, tvPlcout, tvSccount, tvTitle,
                    tvXgtj, tvZk, vNrjs, vPl, webView);
        }
        // Turns the numeric id that caused the break into its resource name, so the message names
        // the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a partly bound object is never returned; the caller gets an exception
        // instead of a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
