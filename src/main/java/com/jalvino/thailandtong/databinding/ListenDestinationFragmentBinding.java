/*
 * Holds public, final references to the views of one screen layout so callers reach them without
 * lookups: several RecyclerViews, loading placeholder views, a BarrageView, map and bar images,
 * containers and text labels. The fields are set in one place, the protected constructor. A
 * subclass resolves every view and passes it in by position, together with the binding component,
 * the root and the local field count, which go to ViewDataBinding.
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

import com.jalvino.thailandtong.view.widget.BarrageView;

/**
 * Abstract because it implements none of ViewDataBinding's rebind methods; a concrete subclass
 * supplies them and builds the view array it passes to the constructor.
 */
public abstract class ListenDestinationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BarrageView barrageViewnew;
    @NonNull
    public final LinearLayout cltbjlt;
    @NonNull
    public final ConstraintLayout cltgwx;
    @NonNull
    public final ConstraintLayout cltpgwx;
    @NonNull
    public final FrameLayout flt;
    @NonNull
    public final View gwxLoadingView;
    @NonNull
    public final ImageView imgBarBg;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final FrameLayout layoutList;
    @NonNull
    public final LinearLayout layoutScenic;
    @NonNull
    public final LinearLayout llCheckall;
    @NonNull
    public final LinearLayout lltLearn;
    @NonNull
    public final LinearLayout lltListen;
    @NonNull
    public final LinearLayout lltWhjn;
    @NonNull
    public final LinearLayout lltWhjn2;
    @NonNull
    public final View mapLoadingView;
    @NonNull
    public final View rlNothing;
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
    public final TextView tvFqht;
    @NonNull
    public final TextView tvGwx;
    @NonNull
    public final TextView tvModularname;
    @NonNull
    public final TextView tvMuseumMore;
    @NonNull
    public final TextView tvTitleCulture;
    @NonNull
    public final TextView tvTtj;
    @NonNull
    public final TextView tvXMore;
    /**
     * Filled from the constructor parameter named view1, not from one named view; see the last
     * assignments in the constructor.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Arguments are matched only by position, so this order must match the order a subclass passes
     * its resolved views. Swapping two arguments of the same type, such as two RecyclerViews or
     * two TextViews, would still compile but would bind the wrong view.
     */
    protected ListenDestinationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarrageView barrageViewnew, LinearLayout cltbjlt, ConstraintLayout cltgwx, ConstraintLayout cltpgwx,
        FrameLayout flt, View gwxLoadingView, ImageView imgBarBg, ImageView ivMap, FrameLayout layoutList,
        LinearLayout layoutScenic, LinearLayout llCheckall, LinearLayout lltLearn, LinearLayout lltListen,
        LinearLayout lltWhjn, LinearLayout lltWhjn2, View mapLoadingView, View rlNothing, RecyclerView rvList,
        RecyclerView rvListen, RecyclerView rvTitle, RecyclerView rvType, RecyclerView rvType2, RecyclerView rvWhjn,
        View scenicloadingView, TextView tvFqht, TextView tvGwx, TextView tvModularname, TextView tvMuseumMore,
        TextView tvTitleCulture, TextView tvTtj, TextView tvXMore, View view1, View view2, View view3) {
        // _localFieldCount is handed on to ViewDataBinding unchanged. This class keeps only the
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageViewnew = barrageViewnew;
        this.cltbjlt = cltbjlt;
        this.cltgwx = cltgwx;
        this.cltpgwx = cltpgwx;
        this.flt = flt;
        this.gwxLoadingView = gwxLoadingView;
        this.imgBarBg = imgBarBg;
        this.ivMap = ivMap;
        this.layoutList = layoutList;
        this.layoutScenic = layoutScenic;
        this.llCheckall = llCheckall;
        this.lltLearn = lltLearn;
        this.lltListen = lltListen;
        this.lltWhjn = lltWhjn;
        this.lltWhjn2 = lltWhjn2;
        this.mapLoadingView = mapLoadingView;
        this.rlNothing = rlNothing;
        this.rvList = rvList;
        this.rvListen = rvListen;
        this.rvTitle = rvTitle;
        this.rvType = rvType;
        this.rvType2 = rvType2;
        this.rvWhjn = rvWhjn;
        this.scenicloadingView = scenicloadingView;
        this.tvFqht = tvFqht;
        this.tvGwx = tvGwx;
        this.tvModularname = tvModularname;
        this.tvMuseumMore = tvMuseumMore;
        this.tvTitleCulture = tvTitleCulture;
        this.tvTtj = tvTtj;
        this.tvXMore = tvXMore;
        // Names shift by one here: parameter view1 goes to field view, view2 to view1 and view3 to
        // view2. A caller that passes the views with ids view, view1 and view2 in that order
        // therefore finds them under the fields of the same names.
        this.view = view1;
        this.view1 = view2;
        this.view2 = view3;
    }
}
