/*
 * Holds public, final references to a titled list screen's views: an exit image, a title bar and
 * its text, a RecyclerView, and an empty-state container with its text. The protected constructor
 * is the only setter, and a subclass passes the resolved views in parameter order.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MyTopicListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final LinearLayout lltNothing;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvNothing;
    @NonNull
    public final TextView tvTitle;
    /**
     * The two TextViews are told apart only by position, tvNothing before tvTitle. Swapping them
     * in a caller compiles but binds the wrong text.
     */
    protected MyTopicListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExit, RelativeLayout llTitle, LinearLayout lltNothing, RecyclerView rvList, TextView tvNothing,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExit = ivExit;
        this.llTitle = llTitle;
        this.lltNothing = lltNothing;
        this.rvList = rvList;
        this.tvNothing = tvNothing;
        this.tvTitle = tvTitle;
    }
}
