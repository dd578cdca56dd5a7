/*
 * Concrete binding for the comment list layout. The static block maps view resource ids to slots,
 * and the public constructor has mapBindings fill a 16-slot array from the inflated root. The
 * private constructor then casts each slot to the field it feeds. The class has no variables, so
 * its dirty flags track a single full-rebind bit and executeBindings has nothing to set on the
 * views.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public class ActivityCommentMoreBindingImpl extends ActivityCommentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot index in the bindings array. Slots 0 and 1 are absent because
        // those two views are found through their layout tags, not their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nothing, 2);
        sViewsWithIds.put(com.bratetra.fmmodule.R.id.ll_title, 3);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.iv_exit, 4);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.tv_title, 5);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.tv_download, 6);
        sViewsWithIds.put(R.id.tv_summit, 7);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.iv_download, 8);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.iv_share, 9);
        sViewsWithIds.put(R.id.ll_share_photo, 10);
        sViewsWithIds.put(R.id.rv_comment_pic, 11);
        sViewsWithIds.put(R.id.ll_sharemypic, 12);
        sViewsWithIds.put(R.id.sw_refreshlayout, 13);
        sViewsWithIds.put(R.id.rv_comment_list, 14);
        sViewsWithIds.put(R.id.tv_dianping, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityCommentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must stay one greater than the highest slot index used, which is 15 here, or
        // mapBindings has no room for tv_dianping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (View) bindings[2]
            , (XRecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Resets the tag that was used to locate activityRoot, as the next lines do for the root.
        this.activityRoot.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Setting it and calling requestRebind
                // schedules executeBindings.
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
            // Only clears the flag; no view property is bound, so a rebind changes nothing on
            // screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
