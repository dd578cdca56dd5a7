/*
 * Holds public, final references to a layout's views: four LinearLayout containers, a
 * RecyclerView, two text labels, and a ProgressBar with its loading-state text. The protected
 * constructor is the only place they are set, from arguments a subclass passes by position.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PlViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout lltLoadMore;
    @NonNull
    public final LinearLayout lltPl;
    @NonNull
    public final LinearLayout lltWhjn;
    @NonNull
    public final TextView loadingStateText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rclView;
    @NonNull
    public final TextView tvAllComment;
    @NonNull
    public final TextView tvName;
    /**
     * The four LinearLayouts lead the list, and their order (llMore, lltLoadMore, lltPl, lltWhjn)
     * is the only thing telling them apart. A caller must keep to it, since a swap still compiles.
     * The three TextViews after them are matched the same way.
     */
    protected PlViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMore, LinearLayout lltLoadMore, LinearLayout lltPl, LinearLayout lltWhjn,
        TextView loadingStateText, ProgressBar progressBar, RecyclerView rclView, TextView tvAllComment,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMore = llMore;
        this.lltLoadMore = lltLoadMore;
        this.lltPl = lltPl;
        this.lltWhjn = lltWhjn;
        this.loadingStateText = loadingStateText;
        this.progressBar = progressBar;
        this.rclView = rclView;
        this.tvAllComment = tvAllComment;
        this.tvName = tvName;
    }
}
