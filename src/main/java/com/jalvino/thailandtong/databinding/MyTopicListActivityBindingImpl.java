/*
 * Builds the concrete binding for MyTopicListActivityBinding from a 7-slot view array. The id
 * table draws on the R classes of three modules and fills slots 1 to 6, while slot 0 is the root
 * LinearLayout found by its tag. The constructor casts and forwards the views, clears the root's
 * tag, tags the root with this binding and schedules one rebind. With no variables, that rebind
 * only clears the dirty flag.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.fmmodule.R;

public class MyTopicListActivityBindingImpl extends MyTopicListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id must be read from the R class that declares it. An id moved to another module
        // has to be imported from there, or no view matches it and its slot stays null.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.iv_exit, 2);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.tv_title, 3);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.lltNothing, 4);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvNothing, 5);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.rvList, 6);
    }

    /**
     * -1L marks every bit dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MyTopicListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyTopicListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] is ivExit and bindings[1] is
        // llTitle. A new view has to be placed by parameter position, not by slot number.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the one rebind this layout needs.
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
