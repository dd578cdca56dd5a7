/*
 * Concrete binding for the new-message layout, which includes item_fm_title_green and view_tzts.
 * The static block tells mapBindings which included layouts sit inside slot 1 and which ids fill
 * slots 2, 5 and 6. The private constructor casts the filled slots into fields. The two included
 * bindings are observed as local fields 0 and 1, and their changes set dirty bits. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all passed on to both children.
 */
package com.jalvino.thailandtong.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrizo.ralrizo.R;
import com.bratetra.fmmodule.databinding.ItemFmTitleGreenBinding;

public class ActivityMessageNewBindingImpl extends ActivityMessageNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, 0 through 6, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The 1 names the LinearLayout slot that holds the includes. The three arrays line up by
        // position, so item_fm_title_green goes to slot 3 and view_tzts to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_fm_title_green", "view_tzts"},
            new int[] {3, 4},
            new int[] {R.layout.item_fm_title_green,
                R.layout.view_tzts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.cltLxkf, 5);
        sViewsWithIds.put(R.id.imgkf, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMessageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the ids 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (ItemFmTitleGreenBinding) bindings[3]
            , (ViewTztsBinding) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own full-rebind bit. The children are invalidated
                // separately below so their views refresh too.
                mDirtyFlags = 0x4L;
        }
        icdTitle.invalidateAll();
        icdTtts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change inside either child counts as pending even when this binding's own flags are
        // clear.
        if (icdTitle.hasPendingBindings()) {
            return true;
        }
        if (icdTtts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icdTitle.setLifecycleOwner(lifecycleOwner);
        icdTtts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is icdTtts and 1 is icdTitle; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcdTtts((ViewTztsBinding) object, fieldId);
            case 1 :
                return onChangeIcdTitle((ItemFmTitleGreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcdTtts(ViewTztsBinding IcdTtts, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's whole-object change, and returning true
            // asks for a rebind. For example, a change in icdTtts makes mDirtyFlags 0x1, so
            // hasPendingBindings returns true; executeBindings then clears it back to 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcdTitle(ItemFmTitleGreenBinding IcdTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change that arrives during their
            // execution sets its bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icdTitle);
        executeBindingsOn(icdTtts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icdTtts
        flag 1 (0x2L): icdTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
