/*
 * Builds the concrete binding for TopicItemActivityBinding from a 12-slot view array. Slots 1 to
 * 11 come from the id table, which mixes ids from three modules' R classes, and slot 0 is the root
 * LinearLayout found by its tag. The constructor casts each slot to the type its parameter
 * expects, clears the root's tag, tags the root with this binding and schedules one rebind.
 * executeBindings only resets the dirty flag, because the layout declares no variables or observed
 * fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.view.widget.discreterecyclerview.DiscreteRecyclerView;
import com.bratetra.fmmodule.R;

public class TopicItemActivityBindingImpl extends TopicItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_title comes from the imported R, tv_title from a second module and the rest from a
        // third. Each id must be read from the R class that declares it.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.ivback, 2);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.tv_title, 3);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvWdht, 4);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.rvList, 5);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.cltBottom, 6);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.lltQbht, 7);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_ttj, 8);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_museum_more, 9);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.rvRmht, 10);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvFqht, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TopicItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers root slot 0 plus table indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TopicItemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is cast to DiscreteRecyclerView and bindings[10] to RecyclerView. The five
        // TextViews come from slots 11, 9, 3, 8 and 4 in parameter order, so a changed slot number
        // must be updated at its parameter position.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[7], (DiscreteRecyclerView) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1. hasPendingBindings stays true from here until executeBindings clears
        // it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
