/*
 * Holds a direct reference to each required view of the video_topic_activity layout. Instances
 * come only from inflate or bind, since the constructor is private. inflate builds the layout and
 * passes its root to bind, which finds each of eight views by id in a fixed order. bind then
 * either builds the binding or throws naming the first id not found. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.video.R;

public final class VideoTopicActivityBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. It is cast to ConstraintLayout only when the binding is built,
     * after every lookup has passed.
     */
    private final ConstraintLayout rootView;

    public final ClassicsHeader classics;

    public final ConstraintLayout cltTitle;

    public final ImageView imgBack;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvType;

    public final Toolbar toolbar;

    public final TextView tvHead;

    private VideoTopicActivityBinding(ConstraintLayout rootView, ClassicsHeader classics,
            ConstraintLayout cltTitle, ImageView imgBack, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, RecyclerView rvType,
            Toolbar toolbar, TextView tvHead) {
        this.rootView = rootView;
        this.classics = classics;
        this.cltTitle = cltTitle;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rvType = rvType;
        this.toolbar = toolbar;
        this.tvHead = tvHead;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideoTopicActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoTopicActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching is done by hand below, so bind always gets the
        // layout's own root. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.video_topic_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoTopicActivityBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the failing view. For
        // example, if refreshLayout is absent, classics through recyclerView pass, id becomes
        // R.id.refreshLayout, and rvType, toolbar and tvHead are never looked up.
        missingId: {
            id = R.id.classics;
            ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(id);
            if (classics == null) {
                break missingId;
            }

            id = R.id.clt_title;
            ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
            if (cltTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = (TextView) rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            // The root is cast only at this point. A missing id is therefore reported before a
            // wrong root type, which would throw ClassCastException here.
            return new VideoTopicActivityBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
                    recyclerView, refreshLayout, rvType, toolbar, tvHead);
        }
        // Turns the failing numeric id into its resource name for the message, and the throw means
        // no binding with a null field is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
