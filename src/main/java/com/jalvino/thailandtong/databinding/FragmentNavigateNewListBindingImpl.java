/*
 * Finds the ten views of the list layout and hands them to FragmentNavigateNewListBinding. The
 * root in slot 0 is the SwipeRefreshLayout, and slots 1 to 9 come from the id table. Nothing is
 * bound from data, so the dirty flag only records whether a rebind is pending.
 */
package com.jalvino.thailandtong.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrizo.ralrizo.R;

public class FragmentNavigateNewListBindingImpl extends FragmentNavigateNewListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9, one per id. Three ids are read from other R classes and must match the ids
        // on the inflated views, or their slots stay null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.rclView, 2);
        sViewsWithIds.put(R.id.lltLoadMore, 3);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.progressBar, 4);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.loadingStateText, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_header, 7);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.imgXpl, 9);
    }

    public FragmentNavigateNewListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNavigateNewListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameters, not the slot
        // numbers. Slot 9 comes first as imgXpl, and slot 0 is passed as swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root was found without an id entry, so only its tag is cleared before
        // setRootTag attaches the binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0; with no bound expressions, no view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
