/*
 * Gives typed, ready-made references to the views of the activity_play_navigate layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required id under that root in a fixed order and throws on the first one
 * that is absent; otherwise it passes all the views to the private constructor. The result never
 * changes after construction: each field is final and set once, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.common.view.widget.IconTextTitleLayout;
import com.bratetra.narration.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; the private
 * constructor means every instance comes out of bind.
 */
public final class ActivityPlayNavigateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cltTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The seven title fields are IconTextTitleLayout widgets, each found by its own id; bind
     * requires all of them, so removing one from the layout makes every bind call throw unless the
     * field goes too.
     */
    @NonNull
    public final IconTextTitleLayout titleAddress;

    @NonNull
    public final IconTextTitleLayout titleFee;

    @NonNull
    public final IconTextTitleLayout titlePhone;

    @NonNull
    public final IconTextTitleLayout titleTime;

    @NonNull
    public final IconTextTitleLayout titleTips;

    @NonNull
    public final IconTextTitleLayout titleTraffic;

    @NonNull
    public final IconTextTitleLayout titleWebsite;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The text fields are matched to the layout by id alone, so each view's class in the layout
     * must fit the declared type, or the typed findViewById assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRecommendTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTraffic;

    @NonNull
    public final TextView tvWebsite;

    /**
     * Private, so every instance has passed bind's null checks; the arguments arrive in the same
     * order in which bind collects them.
     */
    private ActivityPlayNavigateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack,
            @NonNull RecyclerView rvMenu, @NonNull NestedScrollView scrollView,
            @NonNull IconTextTitleLayout titleAddress, @NonNull IconTextTitleLayout titleFee,
            @NonNull IconTextTitleLayout titlePhone, @NonNull IconTextTitleLayout titleTime,
            @NonNull IconTextTitleLayout titleTips, @NonNull IconTextTitleLayout titleTraffic,
            @NonNull IconTextTitleLayout titleWebsite, @NonNull Toolbar toolbar,
            @NonNull TextView tvAddress, @NonNull TextView tvFee, @NonNull TextView tvHead,
            @NonNull TextView tvPhone, @NonNull TextView tvRecommendTime, @NonNull TextView tvTips,
            @NonNull TextView tvTraffic, @NonNull TextView tvWebsite) {
        this.rootView = rootView;
        this.cltTitle = cltTitle;
        this.imgBack = imgBack;
        this.rvMenu = rvMenu;
        this.scrollView = scrollView;
        this.titleAddress = titleAddress;
        this.titleFee = titleFee;
        this.titlePhone = titlePhone;
        this.titleTime = titleTime;
        this.titleTips = titleTips;
        this.titleTraffic = titleTraffic;
        this.titleWebsite = titleWebsite;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvFee = tvFee;
        this.tvHead = tvHead;
        this.tvPhone = tvPhone;
        this.tvRecommendTime = tvRecommendTime;
        this.tvTips = tvTips;
        this.tvTraffic = tvTraffic;
        this.tvWebsite = tvWebsite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to take LayoutParams from, and the new
        // tree is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: LayoutInflater would otherwise return the parent
        // rather than the layout's root, and bind needs the layout's root; parent, when given,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_play_navigate, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayNavigateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores the id before looking it up, so a break leaves id naming the view that
        // was not found; e.g. with clt_title present and img_back absent, the block exits holding
        // R.id.img_back and no later id is checked.
        missingId: {
            id = R.id.clt_title;
            // View.findViewById also matches rootView itself and searches all its descendants, so
            // a view at any depth passes this check.
            ConstraintLayout cltTitle = rootView.findViewById(id);
            if (cltTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = rootView.findViewById(id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_address;
            IconTextTitleLayout titleAddress = rootView.findViewById(id);
            if (titleAddress == null) {
                break missingId;
            }

            id = R.id.title_fee;
            IconTextTitleLayout titleFee = rootView.findViewById(id);
            if (titleFee == null) {
                break missingId;
            }

            id = R.id.title_phone;
            IconTextTitleLayout titlePhone = rootView.findViewById(id);
            if (titlePhone == null) {
                break missingId;
            }

            id = R.id.title_time;
            IconTextTitleLayout titleTime = rootView.findViewById(id);
            if (titleTime == null) {
                break missingId;
            }

            id = R.id.title_tips;
            IconTextTitleLayout titleTips = rootView.findViewById(id);
            if (titleTips == null) {
                break missingId;
            }

            id = R.id.title_traffic;
            IconTextTitleLayout titleTraffic = rootView.findViewById(id);
            if (titleTraffic == null) {
                break missingId;
            }

            id = R.id.title_website;
            IconTextTitleLayout titleWebsite = rootView.findViewById(id);
            if (titleWebsite == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_recommend_time;
            TextView tvRecommendTime = rootView.findViewById(id);
            if (tvRecommendTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_traffic;
            TextView tvTraffic = rootView.findViewById(id);
            if (tvTraffic == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = rootView.findViewById(id);
            if (tvWebsite == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast requires rootView to be a
            // ConstraintLayout, so binding a root of another class throws ClassCastException here.
            return new ActivityPlayNavigateBinding((ConstraintLayout) rootView, cltTitle, imgBack,
                    rvMenu, scrollView, titleAddress, titleFee, titlePhone, titleTime, titleTips,
                    titleTraffic, titleWebsite, toolbar, tvAddress, tvFee, tvHead, tvPhone,
                    tvRecommendTime, tvTips, tvTraffic, tvWebsite);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, so the
        // message reads like "Missing required view with ID: <package>:id/img_back".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise for every call that
        // returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
