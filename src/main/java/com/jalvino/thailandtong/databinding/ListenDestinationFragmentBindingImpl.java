/*
 * Builds the concrete binding for the screen whose views ListenDestinationFragmentBinding exposes.
 * A static table maps each view id to a slot in a 35-entry array. The public constructor has
 * mapBindings fill that array from the root view, and the private constructor casts each slot and
 * hands it to the superclass in parameter order. The layout has no variables or observed fields,
 * so the rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, which clears it, and hasPendingBindings reports whether it is still set.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.view.widget.BarrageView;
import com.ralrizo.ralrizo.R;

public class ListenDestinationFragmentBindingImpl extends ListenDestinationFragmentBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 34 come from this table. Slots 0 and 1 are absent, so mapBindings fills them
        // from the binding tags on the root and on layoutList. That is why the constructor later
        // clears exactly those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nothing, 2);
        sViewsWithIds.put(R.id.llt_whjn, 3);
        sViewsWithIds.put(R.id.tvTitleCulture, 4);
        sViewsWithIds.put(R.id.rv_whjn, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.cltbjlt, 7);
        sViewsWithIds.put(R.id.layoutScenic, 8);
        sViewsWithIds.put(R.id.rv_title, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.rv_type, 11);
        sViewsWithIds.put(R.id.rv_type2, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.ll_checkall, 14);
        sViewsWithIds.put(R.id.scenicloadingView, 15);
        sViewsWithIds.put(R.id.llt_whjn2, 16);
        sViewsWithIds.put(R.id.tv_modularname, 17);
        sViewsWithIds.put(R.id.flt, 18);
        sViewsWithIds.put(R.id.iv_map, 19);
        sViewsWithIds.put(R.id.mapLoadingView, 20);
        sViewsWithIds.put(R.id.cltpgwx, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.llt_learn, 23);
        sViewsWithIds.put(R.id.tv_gwx, 24);
        sViewsWithIds.put(R.id.tvXMore, 25);
        sViewsWithIds.put(R.id.cltgwx, 26);
        sViewsWithIds.put(R.id.imgBarBg, 27);
        sViewsWithIds.put(R.id.barrageViewnew, 28);
        sViewsWithIds.put(R.id.gwxLoadingView, 29);
        sViewsWithIds.put(R.id.tv_fqht, 30);
        sViewsWithIds.put(R.id.llt_listen, 31);
        sViewsWithIds.put(R.id.tv_ttj, 32);
        sViewsWithIds.put(R.id.tv_museum_more, 33);
        sViewsWithIds.put(R.id.rv_listen, 34);
    }
    /**
     * Starts at -1L so every bit reads as dirty until the first executeBindings, which makes
     * hasPendingBindings true straight after construction. invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListenDestinationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: table indices 2 to 34 plus the two tagged slots 0 and 1. Any
        // table index of 35 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ListenDestinationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here. For example, bindings[10], the view with id view, goes in as the parameter
        // named view1 and ends up in field view.
        super(bindingComponent, root, 0
            , (BarrageView) bindings[28]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[21]
            , (FrameLayout) bindings[18]
            , (View) bindings[29]
            , (ImageView) bindings[27]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (View) bindings[20]
            , (View) bindings[2]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[5]
            , (View) bindings[15]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[4]
            , (TextView) bindings[32]
            , (TextView) bindings[25]
            , (View) bindings[10]
            , (View) bindings[6]
            , (View) bindings[22]
            );
        // The tags that located layoutList and the root are cleared once mapBindings has used
        // them. setRootTag then stores this binding on the root.
        this.layoutList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so executeBindings runs once even though no expression is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
