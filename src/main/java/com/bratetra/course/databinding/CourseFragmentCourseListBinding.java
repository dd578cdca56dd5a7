/*
 * Binds the course_fragment_course_list layout, whose single required child is a RecyclerView with
 * ID rec under a ConstraintLayout root. inflate creates the root and optionally attaches it, then
 * calls bind. bind finds rec and wraps both views, or throws naming rec if it is absent.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseFragmentCourseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rec;

    private CourseFragmentCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rec) {
        this.rootView = rootView;
        this.rec = rec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind casts;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.course_fragment_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFragmentCourseListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, any failure in bind reports the rec ID.
            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout, or it throws
            // ClassCastException instead of the missing-view error.
            return new CourseFragmentCourseListBinding((ConstraintLayout) rootView, rec);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
