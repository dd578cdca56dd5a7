/*
 * Binds the course_item_chapter layout to eight typed fields: an ImageView, a ProgressBar and six
 * TextViews under a ConstraintLayout root. Callers get an instance either from inflate or from
 * bind called directly on an existing root. inflate inflates the layout, attaches it to the given
 * parent only when asked, then delegates to bind. bind resolves the children by ID in field order
 * and throws a NullPointerException naming the first ID with no view, so a successful result never
 * holds a null reference.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseItemChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLock;

    /**
     * Looked up by the snake_case ID progress_bar, while iconLock, tvIntro and tvText1 use
     * camelCase IDs; bind uses each ID exactly as written.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrialTag;

    private CourseItemChapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLock,
            @NonNull ProgressBar progressBar, @NonNull TextView tvComplete, @NonNull TextView tvDuration,
            @NonNull TextView tvIntro, @NonNull TextView tvText1, @NonNull TextView tvTitle,
            @NonNull TextView tvTrialTag) {
        this.rootView = rootView;
        this.iconLock = iconLock;
        this.progressBar = progressBar;
        this.tvComplete = tvComplete;
        this.tvDuration = tvDuration;
        this.tvIntro = tvIntro;
        this.tvText1 = tvText1;
        this.tvTitle = tvTitle;
        this.tvTrialTag = tvTrialTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root that bind needs; parent only provides
        // layout params here.
        View root = inflater.inflate(R.layout.course_item_chapter, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseItemChapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching, so a break leaves the ID of the
            // missing view behind for the message.
            id = R.id.iconLock;
            ImageView iconLock = rootView.findViewById(id);
            if (iconLock == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            TextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tvText1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last of the eight checks; getting past it means every view exists.
            id = R.id.tv_trial_tag;
            TextView tvTrialTag = rootView.findViewById(id);
            if (tvTrialTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view error.
            return new CourseItemChapterBinding((ConstraintLayout) rootView, iconLock, progressBar, tvComplete,
                    tvDuration, tvIntro, tvText1, tvTitle, tvTrialTag);
        }
        // For example, if tv_duration is absent, the lookups of iconLock, progress_bar and
        // tv_complete succeed, id is left at R.id.tv_duration, and the message ends with that ID's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
