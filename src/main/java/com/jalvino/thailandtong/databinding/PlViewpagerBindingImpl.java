/*
 * Builds the concrete binding for PlViewpagerBinding from a 9-slot view array. Slots 1 to 8 come
 * from the id table. Slot 0 is the root, found by its tag and exposed directly as lltPl rather
 * than through a separate root field. After casting and forwarding the views, the constructor
 * clears that tag, tags the root with this binding and schedules one rebind, which only clears the
 * dirty flag because the layout has no variables.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;

public class PlViewpagerBindingImpl extends PlViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar and loadingStateText ids come from com.bratetra.aimodule.R; all other ids come
        // from this app's R.
        sViewsWithIds.put(R.id.llt_whjn, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ll_more, 3);
        sViewsWithIds.put(R.id.tvAllComment, 4);
        sViewsWithIds.put(R.id.rclView, 5);
        sViewsWithIds.put(R.id.lltLoadMore, 6);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.progressBar, 7);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.loadingStateText, 8);
    }

    /**
     * -1L marks all bits dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public PlViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus table indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes to lltPl, so the root must be a LinearLayout or the cast fails.
        // progressBar and loadingStateText are slots 7 and 8 but are passed as 8 then 7, to match
        // the parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[8], (ProgressBar) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding there.
        this.lltPl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
