/*
 * Gives typed references to the views of the activity_recognize3 layout, with the same fields,
 * lookup order and nested AiResultLayoutBinding as ActivityRecognize2Binding. The inflate
 * overloads build the tree and call bind. bind resolves each required id under the root, stops and
 * throws at the first absent one, and wraps the rl_recognize_text_success view in its own binding.
 * It then hands everything to the private constructor. Fields never change after construction, and
 * getRoot returns the RelativeLayout bind was given.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.databinding.AiResultLayoutBinding;
import com.bratetra.narration.R;

/**
 * The constructor is private, so bind is the single way to obtain an instance, and each one has
 * every view present.
 */
public final class ActivityRecognize3Binding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type is narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * The gif_view id must name a GifView or subclass in this layout, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final GifView gifView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivNochance;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar pbVerticalSimpleShape;

    @NonNull
    public final LinearLayout rlRecognizeError;

    @NonNull
    public final LinearLayout rlRecognizeSuccess;

    /**
     * A binding, not a view: the children of that section are reached through this object's own
     * fields.
     */
    @NonNull
    public final AiResultLayoutBinding rlRecognizeTextSuccess;

    @NonNull
    public final FrameLayout rlRecognizeing;

    @NonNull
    public final CircleRecyclerView rvRecognizeResult;

    @NonNull
    public final ImageView scanLine;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvUploadPicture;

    @NonNull
    public final TextView uploadPercent;

    /**
     * Reachable only from bind, so each argument has already been checked non-null and the nested
     * binding is already built.
     */
    private ActivityRecognize3Binding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
            @NonNull GifView gifView, @NonNull ImageView ivBack, @NonNull ImageView ivFlash,
            @NonNull ImageView ivImage, @NonNull ImageView ivNochance, @NonNull TextView name,
            @NonNull ProgressBar pbVerticalSimpleShape, @NonNull LinearLayout rlRecognizeError,
            @NonNull LinearLayout rlRecognizeSuccess,
            @NonNull AiResultLayoutBinding rlRecognizeTextSuccess,
            @NonNull FrameLayout rlRecognizeing,
            @NonNull CircleRecyclerView rvRecognizeResult, @NonNull ImageView scanLine,
            @NonNull TextView tvRetry, @NonNull TextView tvShare,
            @NonNull TextView tvUploadPicture, @NonNull TextView uploadPercent) {
        this.rootView = rootView;
        this.desc = desc;
        this.gifView = gifView;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivImage = ivImage;
        this.ivNochance = ivNochance;
        this.name = name;
        this.pbVerticalSimpleShape = pbVerticalSimpleShape;
        this.rlRecognizeError = rlRecognizeError;
        this.rlRecognizeSuccess = rlRecognizeSuccess;
        this.rlRecognizeTextSuccess = rlRecognizeTextSuccess;
        this.rlRecognizeing = rlRecognizeing;
        this.rvRecognizeResult = rvRecognizeResult;
        this.scanLine = scanLine;
        this.tvRetry = tvRetry;
        this.tvShare = tvShare;
        this.tvUploadPicture = tvUploadPicture;
        this.uploadPercent = uploadPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecognize3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecognize3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root rather than
        // the parent, which bind relies on; the parent only lends its LayoutParams.
        View root = inflater.inflate(R.layout.activity_recognize3, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecognize3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Because id is set before every lookup, a break leaves it naming the view not found; e.g.
        // with desc, gif_view and iv_back present but iv_flash absent, it exits holding
        // R.id.iv_flash and checks nothing after it.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.gif_view;
            GifView gifView = rootView.findViewById(id);
            if (gifView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_flash;
            ImageView ivFlash = rootView.findViewById(id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_nochance;
            ImageView ivNochance = rootView.findViewById(id);
            if (ivNochance == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pb_vertical_simple_shape;
            ProgressBar pbVerticalSimpleShape = rootView.findViewById(id);
            if (pbVerticalSimpleShape == null) {
                break missingId;
            }

            id = R.id.rl_recognize_error;
            LinearLayout rlRecognizeError = rootView.findViewById(id);
            if (rlRecognizeError == null) {
                break missingId;
            }

            id = R.id.rl_recognize_success;
            LinearLayout rlRecognizeSuccess = rootView.findViewById(id);
            if (rlRecognizeSuccess == null) {
                break missingId;
            }

            id = R.id.rl_recognize_text_success;
            // Kept as a plain View since only the binding built from it is stored, not the view.
            View rlRecognizeTextSuccess = rootView.findViewById(id);
            if (rlRecognizeTextSuccess == null) {
                break missingId;
            }
            // Called only once the view is known to be non-null; any exception from this nested
            // bind leaves this method unchanged.
            AiResultLayoutBinding binding_rlRecognizeTextSuccess = AiResultLayoutBinding.bind(rlRecognizeTextSuccess);

            id = R.id.rl_recognizeing;
            FrameLayout rlRecognizeing = rootView.findViewById(id);
            if (rlRecognizeing == null) {
                break missingId;
            }

            id = R.id.rv_recognize_result;
            CircleRecyclerView rvRecognizeResult = rootView.findViewById(id);
            if (rvRecognizeResult == null) {
                break missingId;
            }

            id = R.id.scan_line;
            ImageView scanLine = rootView.findViewById(id);
            if (scanLine == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = rootView.findViewById(id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_upload_picture;
            TextView tvUploadPicture = rootView.findViewById(id);
            if (tvUploadPicture == null) {
                break missingId;
            }

            id = R.id.upload_percent;
            TextView uploadPercent = rootView.findViewById(id);
            if (uploadPercent == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; rootView must be a RelativeLayout,
            // or the cast throws ClassCastException.
            return new ActivityRecognize3Binding((RelativeLayout) rootView, desc, gifView, ivBack,
                    ivFlash, ivImage, ivNochance, name, pbVerticalSimpleShape, rlRecognizeError,
                    rlRecognizeSuccess, binding_rlRecognizeTextSuccess, rlRecognizeing,
                    rvRecognizeResult, scanLine, tvRetry, tvShare, tvUploadPicture, uploadPercent);
        }
        // getResourceName yields the package:type/entry form, so the message looks like "Missing
        // required view with ID: <package>:id/iv_flash".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means every normal return of bind is non-null, as
        // its annotation states.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
