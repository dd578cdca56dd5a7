/*
 * Binds the course_fragment_course_intro layout, whose root is a ScrollView holding an ImageView,
 * a ConstraintLayout, two TextViews and a WebView. inflate produces the root, optionally adds it
 * to a parent, and hands it to bind. bind finds the five children by ID in order and throws on the
 * first one missing. Otherwise it returns an instance whose final fields all hold found views.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseFragmentCourseIntroBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a ScrollView, so getRoot returns ScrollView and
     * bind casts to it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutAuthor;

    @NonNull
    public final TextView tvAuthorDesc;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final WebView webView;

    private CourseFragmentCourseIntroBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAvatar,
            @NonNull ConstraintLayout layoutAuthor, @NonNull TextView tvAuthorDesc, @NonNull TextView tvAuthorName,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutAuthor = layoutAuthor;
        this.tvAuthorDesc = tvAuthorDesc;
        this.tvAuthorName = tvAuthorName;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that root is the ScrollView itself, which bind requires;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.course_fragment_course_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFragmentCourseIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Five lookups follow, each ending the block on null; the ID left in id is the one
            // reported.
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layoutAuthor;
            ConstraintLayout layoutAuthor = rootView.findViewById(id);
            if (layoutAuthor == null) {
                break missingId;
            }

            id = R.id.tv_author_desc;
            TextView tvAuthorDesc = rootView.findViewById(id);
            if (tvAuthorDesc == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            // If only the WebView is missing, the first four lookups succeed, id is left at
            // R.id.web_view, and the message names that ID.
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a ScrollView fails this cast with a ClassCastException, even when
            // all five children were found.
            return new CourseFragmentCourseIntroBinding((ScrollView) rootView, ivAvatar, layoutAuthor,
                    tvAuthorDesc, tvAuthorName, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
