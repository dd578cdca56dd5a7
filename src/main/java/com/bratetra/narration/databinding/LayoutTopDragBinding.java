/*
 * Binds the layout_top_drag tree by resolving twenty required descendants of a ConstraintLayout
 * root into final fields. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and delegates to bind; bind can also be called on a tree inflated elsewhere. Lookups run
 * one after another in the order the fields are declared. Each one aborts the whole bind with a
 * NullPointerException naming the missing id, and the root is cast only when the instance is
 * constructed.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.utils.map.WheelView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.narration.R;

/**
 * Holds references only and adds no listeners or state of its own, so every behaviour of these
 * views is configured by whoever owns the binding.
 */
public final class LayoutTopDragBinding implements ViewBinding {
    /**
     * The very view passed to bind, returned by getRoot. It is distinct from
     * layoutAutoGuideSwitch, which is a nested ConstraintLayout found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * BezierPath, BezierPath2 and WheelView come from the shared base module. The three
     * downloadAnimation fields are typed differently, so each id must map to a view of its own
     * class.
     */
    @NonNull
    public final BezierPath downloadAnimationIV1;

    @NonNull
    public final BezierPath2 downloadAnimationIV2;

    @NonNull
    public final ImageView downloadAnimationIV3;

    /**
     * ivDownload and downloadAnimationIV3 are both plain ImageViews, so swapping their ids in the
     * layout would still bind without error.
     */
    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ConstraintLayout layoutAutoGuideSwitch;

    @NonNull
    public final FrameLayout layoutCorrectErrors;

    @NonNull
    public final FrameLayout layoutDownload;

    @NonNull
    public final FrameLayout layoutGuideMode;

    @NonNull
    public final FrameLayout layoutLocate;

    @NonNull
    public final LinearLayout layoutPayBar;

    @NonNull
    public final FrameLayout layoutPlant;

    @NonNull
    public final LinearLayout layoutPois;

    @NonNull
    public final LinearLayout llwrapRoundProcess;

    @NonNull
    public final RelativeLayout mainContentWrapper;

    /**
     * Uses the fully qualified RecyclerView type instead of an import; the binding only stores it
     * and sets no adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPoi;

    @NonNull
    public final SwitchButton sbAuto;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final WheelView wheelView;

    @NonNull
    public final RelativeLayout wvWrapper;

    /**
     * Twenty-one parameters: root first, then the children in declaration order. bind passes them
     * by position, so adding a view means keeping the field list, this signature and the bind call
     * in step.
     */
    private LayoutTopDragBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BezierPath downloadAnimationIV1,
            @NonNull BezierPath2 downloadAnimationIV2,
            @NonNull ImageView downloadAnimationIV3,
            @NonNull ImageView ivDownload,
            @NonNull ConstraintLayout layoutAutoGuideSwitch,
            @NonNull FrameLayout layoutCorrectErrors,
            @NonNull FrameLayout layoutDownload,
            @NonNull FrameLayout layoutGuideMode,
            @NonNull FrameLayout layoutLocate,
            @NonNull LinearLayout layoutPayBar,
            @NonNull FrameLayout layoutPlant,
            @NonNull LinearLayout layoutPois,
            @NonNull LinearLayout llwrapRoundProcess,
            @NonNull RelativeLayout mainContentWrapper,
            @NonNull androidx.recyclerview.widget.RecyclerView rcPoi,
            @NonNull SwitchButton sbAuto,
            @NonNull LinearLayout topLayout,
            @NonNull TextView tvUnlock,
            @NonNull WheelView wheelView,
            @NonNull RelativeLayout wvWrapper) {
        this.rootView = rootView;
        this.downloadAnimationIV1 = downloadAnimationIV1;
        this.downloadAnimationIV2 = downloadAnimationIV2;
        this.downloadAnimationIV3 = downloadAnimationIV3;
        this.ivDownload = ivDownload;
        this.layoutAutoGuideSwitch = layoutAutoGuideSwitch;
        this.layoutCorrectErrors = layoutCorrectErrors;
        this.layoutDownload = layoutDownload;
        this.layoutGuideMode = layoutGuideMode;
        this.layoutLocate = layoutLocate;
        this.layoutPayBar = layoutPayBar;
        this.layoutPlant = layoutPlant;
        this.layoutPois = layoutPois;
        this.llwrapRoundProcess = llwrapRoundProcess;
        this.mainContentWrapper = mainContentWrapper;
        this.rcPoi = rcPoi;
        this.sbAuto = sbAuto;
        this.topLayout = topLayout;
        this.tvUnlock = tvUnlock;
        this.wheelView = wheelView;
        this.wvWrapper = wvWrapper;
    }

    /**
     * Returns the stored root, which is the same reference that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, giving a detached root whose
        // layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root's attributes even
        // though attachment is deferred. If attachToParent is true and parent is null, addView
        // below throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_top_drag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopDragBinding bind(@NonNull View rootView) {
        // Each block repeats one pattern: look up by id, reuse the single id variable so the error
        // path can name it, and throw if the result is null.
        int id = R.id.downloadAnimationIV1;
        BezierPath downloadAnimationIV1 = rootView.findViewById(id);
        if (downloadAnimationIV1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The assignment casts the found view to BezierPath2; a view with this id of another class
        // raises ClassCastException instead of reaching the null check.
        id = R.id.downloadAnimationIV2;
        BezierPath2 downloadAnimationIV2 = rootView.findViewById(id);
        if (downloadAnimationIV2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.downloadAnimationIV3;
        ImageView downloadAnimationIV3 = rootView.findViewById(id);
        if (downloadAnimationIV3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_download;
        ImageView ivDownload = rootView.findViewById(id);
        if (ivDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_auto_guide_switch;
        ConstraintLayout layoutAutoGuideSwitch = rootView.findViewById(id);
        if (layoutAutoGuideSwitch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_correct_errors;
        FrameLayout layoutCorrectErrors = rootView.findViewById(id);
        if (layoutCorrectErrors == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_download;
        FrameLayout layoutDownload = rootView.findViewById(id);
        if (layoutDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_guide_mode;
        FrameLayout layoutGuideMode = rootView.findViewById(id);
        if (layoutGuideMode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_locate;
        FrameLayout layoutLocate = rootView.findViewById(id);
        if (layoutLocate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_pay_bar;
        LinearLayout layoutPayBar = rootView.findViewById(id);
        if (layoutPayBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_plant;
        FrameLayout layoutPlant = rootView.findViewById(id);
        if (layoutPlant == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_pois;
        LinearLayout layoutPois = rootView.findViewById(id);
        if (layoutPois == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // An example of the fail-fast order: if layout_pois and every earlier id resolve but
        // llwrap_round_process does not, bind throws here. The twelve views already found are then
        // discarded along with the unbuilt binding.
        id = R.id.llwrap_round_process;
        LinearLayout llwrapRoundProcess = rootView.findViewById(id);
        if (llwrapRoundProcess == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.mainContentWrapper;
        RelativeLayout mainContentWrapper = rootView.findViewById(id);
        if (mainContentWrapper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Any RecyclerView subclass passes this assignment, since the cast checks only that the
        // view can be assigned to the declared type.
        id = R.id.rc_poi;
        androidx.recyclerview.widget.RecyclerView rcPoi = rootView.findViewById(id);
        if (rcPoi == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // sb_auto is looked up across the whole tree, not just inside layoutAutoGuideSwitch, so
        // its position in the hierarchy does not matter to bind.
        id = R.id.sb_auto;
        SwitchButton sbAuto = rootView.findViewById(id);
        if (sbAuto == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_layout;
        LinearLayout topLayout = rootView.findViewById(id);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // tv_unlock must resolve to a TextView or a subclass of it such as a Button, since the
        // assignment casts to TextView.
        id = R.id.tv_unlock;
        TextView tvUnlock = rootView.findViewById(id);
        if (tvUnlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // WheelView here is the base module's class under utils.map, not a platform widget; the
        // assignment casts to that exact type.
        id = R.id.wheelView;
        WheelView wheelView = rootView.findViewById(id);
        if (wheelView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This is the last lookup, and no object is built until it passes, so a partially bound
        // instance never exists.
        id = R.id.wv_wrapper;
        RelativeLayout wvWrapper = rootView.findViewById(id);
        if (wvWrapper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast runs last, so when a child is missing the NullPointerException is thrown
        // before any ClassCastException from a wrong root type.
        return new LayoutTopDragBinding((ConstraintLayout) rootView, downloadAnimationIV1,
                downloadAnimationIV2, downloadAnimationIV3, ivDownload, layoutAutoGuideSwitch,
                layoutCorrectErrors, layoutDownload, layoutGuideMode, layoutLocate,
                layoutPayBar, layoutPlant, layoutPois, llwrapRoundProcess,
                mainContentWrapper, rcPoi, sbAuto, topLayout, tvUnlock, wheelView, wvWrapper);
    }
}
