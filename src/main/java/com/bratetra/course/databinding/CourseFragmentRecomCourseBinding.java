/*
 * Binds the course_fragment_recom_course layout: a ConstraintLayout root with one required
 * RecyclerView whose ID is recyclerview. The inflate overloads build the root, add it to a parent
 * only when asked, and pass it to bind. bind either returns both views in an immutable instance or
 * throws with the missing ID's resource name.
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

public final class CourseFragmentRecomCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private CourseFragmentRecomCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFragmentRecomCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFragmentRecomCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps root as the inflated layout root instead of the parent, so bind
        // searches and casts the right view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.course_fragment_recom_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFragmentRecomCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failed lookup leaves id set to R.id.recyclerview, so the exception below names
            // that ID.
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout.
            return new CourseFragmentRecomCourseBinding((ConstraintLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
