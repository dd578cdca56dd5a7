/*
 * Binds the course_guider_list layout, giving typed access to two ImageViews, a nested
 * ConstraintLayout and four TextViews under a ConstraintLayout root. inflate produces the root and
 * optionally adds it to a parent before delegating to bind. bind checks all seven children in a
 * fixed order. It returns them in an immutable instance only when every one exists, and otherwise
 * throws naming the first absent ID.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

/**
 * The private constructor and final fields mean an instance can only come from bind, and its
 * references do not change afterwards.
 */
public final class CourseGuiderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    /**
     * findViewById searches the whole subtree, so this layout and the other views may sit at any
     * depth under the root.
     */
    @NonNull
    public final ConstraintLayout layoutLeft;

    @NonNull
    public final TextView tvFan;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSlogan;

    private CourseGuiderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivRank, @NonNull ConstraintLayout layoutLeft, @NonNull TextView tvFan,
            @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvSlogan) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.layoutLeft = layoutLeft;
        this.tvFan = tvFan;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseGuiderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseGuiderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes root the inflated layout's own root, with parent
        // only shaping its layout params.
        View root = inflater.inflate(R.layout.course_guider_list, parent, false);
        // Adding the view here, rather than through the inflater, keeps root pointing at the
        // layout root; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseGuiderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go avatar, rank image, left layout, then the four TextViews. For instance,
            // if tv_rank and tv_slogan are both absent, the search stops at tv_rank and tv_slogan
            // is never checked.
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = rootView.findViewById(id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.layout_left;
            ConstraintLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.tv_fan;
            TextView tvFan = rootView.findViewById(id);
            if (tvFan == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = rootView.findViewById(id);
            if (tvSlogan == null) {
                break missingId;
            }

            // Every lookup above returned non-null, so all seven arguments are real views; the
            // root must itself be a ConstraintLayout for the cast.
            return new CourseGuiderListBinding((ConstraintLayout) rootView, ivAvatar, ivRank, layoutLeft, tvFan,
                    tvName, tvRank, tvSlogan);
        }
        // Resolves the failed ID to its resource name so the message is readable, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
