/*
 * Binds the view tree of one layout to the typed view fields of its parent binding class. A static
 * table gives each view id a slot number. The public constructor has mapBindings fill a 67-slot
 * array from the root, and the private constructor casts each slot to the type the parent
 * constructor expects. No variables or observable fields are bound, so the dirty-flag methods only
 * record and clear a pending-rebind state: invalidateAll marks it, hasPendingBindings reports it,
 * and executeBindings clears it without changing any view.
 */
package com.jalvino.thailandtong.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrizo.ralrizo.R;

public class FragmentNavigateNewHeadBindingImpl extends FragmentNavigateNewHeadBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves every slot from
     * this layout alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this table, so
     * mapBindings fills those two views without an id entry, and the constructor later clears
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 2 to 66 with no gaps or repeats. A repeated slot would leave one
        // view unset, and because SparseIntArray.put replaces an existing key, a repeated id would
        // keep only the last slot given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_nothing, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.videoplayer, 4);
        sViewsWithIds.put(R.id.ivheaderpic2, 5);
        sViewsWithIds.put(R.id.topViewLoading, 6);
        sViewsWithIds.put(R.id.layoutVideo, 7);
        sViewsWithIds.put(R.id.tv_video_count, 8);
        sViewsWithIds.put(R.id.layoutPic, 9);
        sViewsWithIds.put(R.id.tv_pic_count, 10);
        sViewsWithIds.put(R.id.view_transparent, 11);
        sViewsWithIds.put(R.id.clcityname, 12);
        sViewsWithIds.put(R.id.img_icon, 13);
        sViewsWithIds.put(R.id.tv_city_name, 14);
        sViewsWithIds.put(R.id.tvQh, 15);
        sViewsWithIds.put(R.id.tv_weather, 16);
        sViewsWithIds.put(R.id.ll_guide, 17);
        sViewsWithIds.put(R.id.clmddjj, 18);
        sViewsWithIds.put(R.id.llt_jj, 19);
        sViewsWithIds.put(R.id.tv_audio_desc, 20);
        sViewsWithIds.put(R.id.layout_audio, 21);
        sViewsWithIds.put(R.id.iv_audio, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.llt_jj_view, 24);
        // The id for slot 25 is read from a different R class than the rest; it must equal the id
        // on the view in this layout, or slot 25 stays null and null is passed on to the parent
        // constructor.
        sViewsWithIds.put(com.bratetra.fmmodule.R.id.layout_intro, 25);
        sViewsWithIds.put(R.id.intro_text, 26);
        sViewsWithIds.put(R.id.view_gredient_white, 27);
        sViewsWithIds.put(R.id.ll_intro_more, 28);
        sViewsWithIds.put(R.id.tv_check_all, 29);
        sViewsWithIds.put(R.id.mddview, 30);
        sViewsWithIds.put(R.id.llt_whjn, 31);
        sViewsWithIds.put(R.id.tvTitleCulture, 32);
        sViewsWithIds.put(R.id.rv_whjn, 33);
        sViewsWithIds.put(R.id.view1, 34);
        sViewsWithIds.put(R.id.cltbjlt, 35);
        sViewsWithIds.put(R.id.layoutScenic, 36);
        sViewsWithIds.put(R.id.rv_title, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.rv_type, 39);
        sViewsWithIds.put(R.id.rv_type2, 40);
        sViewsWithIds.put(R.id.rv_list, 41);
        sViewsWithIds.put(R.id.ll_checkall, 42);
        sViewsWithIds.put(R.id.scenicloadingView, 43);
        sViewsWithIds.put(R.id.llt_whjn2, 44);
        sViewsWithIds.put(R.id.tv_modularname, 45);
        sViewsWithIds.put(R.id.flt, 46);
        sViewsWithIds.put(R.id.iv_map, 47);
        sViewsWithIds.put(R.id.mapLoadingView, 48);
        sViewsWithIds.put(R.id.cltpgwx, 49);
        sViewsWithIds.put(R.id.view2, 50);
        sViewsWithIds.put(R.id.llt_learn, 51);
        sViewsWithIds.put(R.id.tv_gwx, 52);
        sViewsWithIds.put(R.id.tvXMore, 53);
        sViewsWithIds.put(R.id.cltgwx, 54);
        sViewsWithIds.put(R.id.imgBarBg, 55);
        sViewsWithIds.put(R.id.barrageViewnew, 56);
        sViewsWithIds.put(R.id.gwxLoadingView, 57);
        sViewsWithIds.put(R.id.tv_fqht, 58);
        sViewsWithIds.put(R.id.llt_listen, 59);
        sViewsWithIds.put(R.id.tv_ttj, 60);
        sViewsWithIds.put(R.id.tv_museum_more, 61);
        sViewsWithIds.put(R.id.rv_listen, 62);
        sViewsWithIds.put(R.id.lltPl, 63);
        sViewsWithIds.put(R.id.tvName, 64);
        sViewsWithIds.put(R.id.ll_more, 65);
        sViewsWithIds.put(R.id.tvAllComment, 66);
    }

    /**
     * 67 is the array size and must stay one above the highest slot, 66, or storing slot 66 would
     * fall outside the array.
     */
    public FragmentNavigateNewHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent constructor's parameter types in parameter order, not slot
     * order. For example, slot 56 becomes the BarrageView argument and slot 4 the
     * JzvdStdVolumeAfterFullscreen argument, and a view of another type in the layout would throw
     * ClassCastException. A local field count of 0 means no observable fields are tracked, which
     * is why onFieldChange has no cases.
     */
    private FragmentNavigateNewHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvino.thailandtong.view.widget.BarrageView) bindings[56]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[54]
            , (android.support.constraint.ConstraintLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[46]
            , (android.view.View) bindings[57]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[41]
            , (android.support.v7.widget.RecyclerView) bindings[62]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (com.jalvino.thailandtong.config.glide.JzvdStdVolumeAfterFullscreen) bindings[4]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[11]
            );
        // Slots 1 and 0 were found through tags rather than the id table, so their tags are
        // cleared once the references are held.
        this.layoutList.setTag(null);
        this.layoutMain.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be fetched
        // from that view.
        setRootTag(root);
        // Marks the binding dirty at once, so executeBindings runs once on the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write from another thread is always seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, including ids that match no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field has a local id, so every change report falls through and returns false, and no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. There are no expressions to evaluate, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
