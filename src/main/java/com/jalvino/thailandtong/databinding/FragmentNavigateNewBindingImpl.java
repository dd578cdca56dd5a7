/*
 * Builds FragmentNavigateNewBinding for a layout that has nothing to apply at bind time. A static
 * table maps each view id to a slot, mapBindings walks the root and fills a 49-slot array, and the
 * private constructor casts each slot into the matching parent field. After construction the
 * binding tags the root, marks itself dirty and requests a rebind; executeBindings then only
 * clears the dirty flag. mDirtyFlags is the only mutable state, and every read or write of it
 * happens under synchronized(this).
 */
package com.jalvino.thailandtong.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNavigateNewBindingImpl extends FragmentNavigateNewBinding  {

    /**
     * No included layouts are tracked, so mapBindings receives null and treats every slot as a
     * plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the array slot that mapBindings fills with the view carrying that id;
     * slots 1 through 48 are used here, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from R classes in several packages and only their integer values matter, so
        // each must equal an id actually set on a view in the inflated layout; an id that matches
        // no view leaves its slot null, and a null then reaches a field marked @NonNull.
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.layout_main, 1);
        sViewsWithIds.put(eu.cyrerix.cyrerix.R.id.scrollView, 2);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.layout_top, 3);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.videoplayer, 4);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.ivheaderpic2, 5);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.topViewLoading, 6);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.layoutVideo, 7);
        // Example: tv_video_count goes to slot 8, and the private constructor passes bindings[8]
        // as the tvVideoCount argument, so changing a slot number here also means changing the
        // matching index below.
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_video_count, 8);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.layoutPic, 9);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_pic_count, 10);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.view_transparent, 11);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.clcityname, 12);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.img_icon, 13);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_city_name, 14);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvQh, 15);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_weather, 16);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.ll_guide, 17);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.clmddjj, 18);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.llt_jj, 19);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_audio_desc, 20);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.layout_audio, 21);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.iv_audio, 22);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_time, 23);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.llt_jj_view, 24);
        sViewsWithIds.put(com.bratetra.fmmodule.R.id.layout_intro, 25);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.intro_text, 26);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.view_gredient_white, 27);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.ll_intro_more, 28);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tv_check_all, 29);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.mddview, 30);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.flt_listen, 31);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.flt_see, 32);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.flt_exhibiton, 33);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.view1, 34);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.flt_impression, 35);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.lltPl, 36);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.llt_whjn, 37);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvName, 38);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.ll_more, 39);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.tvAllComment, 40);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.rclView, 41);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.lltLoadMore, 42);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.progressBar, 43);
        sViewsWithIds.put(com.bratetra.aimodule.R.id.loadingStateText, 44);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.toolbar, 45);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.rl_header, 46);
        sViewsWithIds.put(com.bratetra.basecomponet.R.id.tv_title, 47);
        sViewsWithIds.put(com.ralrizo.ralrizo.R.id.imgXpl, 48);
    }

    public FragmentNavigateNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 49: the root at index 0 plus the 48 mapped ids at 1 to 48. A new entry
        // with slot 49 needs this size to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentNavigateNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is bound. Each cast reads
        // the slot given to that view's id above, and the arguments follow the parent's
        // name-sorted parameter order, not slot order. A view whose type differs from its cast
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[30]
            , (android.widget.ProgressBar) bindings[43]
            , (android.support.v7.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[45]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.jalvino.thailandtong.config.glide.JzvdStdVolumeAfterFullscreen) bindings[4]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            );
        // swipeRefreshLayout came from bindings[0], the root; clearing its tag removes the layout
        // tag that mapBindings used to identify the layout, and setRootTag then stores this
        // binding on the root view.
        swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the single flag this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, because only the flag write needs the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id and returns true without checking variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with a local field count of 0 no observable fields are
        // registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor returns, and
     * the constructor body then overwrites this value with 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
