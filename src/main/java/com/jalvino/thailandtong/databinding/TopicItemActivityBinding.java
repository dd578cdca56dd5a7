/*
 * Holds public, final references to a titled screen's views: a back image and title bar, a
 * DiscreteRecyclerView and a second RecyclerView, five text labels, a LinearLayout and a bottom
 * ConstraintLayout. The protected constructor is the only place they are set, from arguments a
 * subclass passes by position.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.view.widget.discreterecyclerview.DiscreteRecyclerView;

public abstract class TopicItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cltBottom;
    @NonNull
    public final ImageView ivback;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final LinearLayout lltQbht;
    @NonNull
    public final DiscreteRecyclerView rvList;
    @NonNull
    public final RecyclerView rvRmht;
    @NonNull
    public final TextView tvFqht;
    @NonNull
    public final TextView tvMuseumMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTtj;
    @NonNull
    public final TextView tvWdht;
    /**
     * rvList is typed as DiscreteRecyclerView, not RecyclerView, so the view behind it must be
     * that widget or the subclass's cast fails. Five TextViews follow in a fixed order, and
     * swapping any two of them would still compile.
     */
    protected TopicItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cltBottom, ImageView ivback, RelativeLayout llTitle, LinearLayout lltQbht,
        DiscreteRecyclerView rvList, RecyclerView rvRmht, TextView tvFqht, TextView tvMuseumMore, TextView tvTitle,
        TextView tvTtj, TextView tvWdht) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cltBottom = cltBottom;
        this.ivback = ivback;
        this.llTitle = llTitle;
        this.lltQbht = lltQbht;
        this.rvList = rvList;
        this.rvRmht = rvRmht;
        this.tvFqht = tvFqht;
        this.tvMuseumMore = tvMuseumMore;
        this.tvTitle = tvTitle;
        this.tvTtj = tvTtj;
        this.tvWdht = tvWdht;
    }
}
