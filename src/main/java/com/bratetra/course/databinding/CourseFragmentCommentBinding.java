/*
 * Binds the course_fragment_comment layout. bind looks up a ClassicsHeader, a RecyclerView and a
 * SmartRefreshLayout by ID under the root, in that order. It either wraps them with the
 * ConstraintLayout root in one immutable instance or throws, naming the first ID it could not
 * find. The inflate overloads inflate the layout, attach it only when asked and then delegate to
 * bind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.course.R;

public final class CourseFragmentCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClassicsHeader classics;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private CourseFragmentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ClassicsHeader classics,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.classics = classics;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root, so bind can cast it; parent, if
        // given, only supplies layout params until the explicit addView below, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.course_fragment_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFragmentCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is checked first, so when several views are absent the error names
            // classics.
            id = R.id.classics;
            ClassicsHeader classics = rootView.findViewById(id);
            if (classics == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root passed in must itself be a ConstraintLayout for this cast to succeed.
            return new CourseFragmentCommentBinding((ConstraintLayout) rootView, classics, recyclerView,
                    refreshLayout);
        }
        // id still holds the failed lookup's ID, which getResourceName turns into a readable name
        // such as package:id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
