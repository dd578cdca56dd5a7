/*
 * Binds the views of the course_activity_teacher_homepage layout to typed, final fields so callers
 * reach each widget without their own lookups. A caller either uses one of the inflate overloads,
 * which inflate the layout and hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up all twenty-one child views by resource ID in a fixed order. It
 * stops at the first one that is absent and throws; otherwise it builds one immutable instance
 * through the private constructor. The root must itself be a ConstraintLayout, since bind casts
 * it.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

/**
 * Every reference is final and set once in the private constructor, so bind is the only way to get
 * an instance and every field is non-null by the time a caller sees it.
 */
public final class CourseActivityTeacherHomepageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with the narrower
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cltTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIconFollow;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final CardView layoutMain;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAuthentic;

    @NonNull
    public final TextView tvCourseNum;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFanNum;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvListenerNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    /**
     * Only stores references, with no checks, because bind has already rejected any null view
     * before calling it.
     */
    private CourseActivityTeacherHomepageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivIconFollow, @NonNull ImageView ivShare,
            @NonNull CardView layoutMain, @NonNull LinearLayout llFollow, @NonNull RecyclerView rec,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAuthentic, @NonNull TextView tvCourseNum,
            @NonNull TextView tvDesc, @NonNull TextView tvFanNum, @NonNull TextView tvFollow,
            @NonNull TextView tvListenerNum, @NonNull TextView tvName, @NonNull TextView tvSlogan,
            @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
        this.rootView = rootView;
        this.cltTitle = cltTitle;
        this.imgBack = imgBack;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivIconFollow = ivIconFollow;
        this.ivShare = ivShare;
        this.layoutMain = layoutMain;
        this.llFollow = llFollow;
        this.rec = rec;
        this.scrollView = scrollView;
        this.tvAuthentic = tvAuthentic;
        this.tvCourseNum = tvCourseNum;
        this.tvDesc = tvDesc;
        this.tvFanNum = tvFanNum;
        this.tvFollow = tvFollow;
        this.tvListenerNum = tvListenerNum;
        this.tvName = tvName;
        this.tvSlogan = tvSlogan;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    /**
     * Overrides ViewBinding.getRoot with the covariant ConstraintLayout type, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a parent until someone adds it.
     */
    @NonNull
    public static CourseActivityTeacherHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityTeacherHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params for the
        // root. With attachToRoot set to true, inflate would return the parent instead of the
        // layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.course_activity_teacher_homepage, parent, false);
        // A caller passing attachToParent as true must also pass a non-null parent, because
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing child still throws after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any root, including one inflated elsewhere; findViewById searches the root and all
     * its descendants, so the child views may sit at any depth.
     */
    @NonNull
    public static CourseActivityTeacherHomepageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the first view that was
        // not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the exception code below with
        // a single break, skipping the constructor call.
        missingId: {
            id = R.id.clt_title;
            // Lookups run in field order, and the first null ends the search, so later IDs are
            // never tried.
            ConstraintLayout cltTitle = rootView.findViewById(id);
            if (cltTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon_follow;
            ImageView ivIconFollow = rootView.findViewById(id);
            if (ivIconFollow == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_main;
            CardView layoutMain = rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = rootView.findViewById(id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_authentic;
            TextView tvAuthentic = rootView.findViewById(id);
            if (tvAuthentic == null) {
                break missingId;
            }

            id = R.id.tv_course_num;
            TextView tvCourseNum = rootView.findViewById(id);
            if (tvCourseNum == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fan_num;
            TextView tvFanNum = rootView.findViewById(id);
            if (tvFanNum == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_listener_num;
            TextView tvListenerNum = rootView.findViewById(id);
            if (tvListenerNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = rootView.findViewById(id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tvText1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tvText2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tvText3;
            TextView tvText3 = rootView.findViewById(id);
            if (tvText3 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The cast needs the root itself
            // to be a ConstraintLayout; any other root type fails here with a ClassCastException
            // rather than the missing-view error.
            return new CourseActivityTeacherHomepageBinding((ConstraintLayout) rootView, cltTitle, imgBack,
                    ivAvatar, ivBg, ivIconFollow, ivShare, layoutMain, llFollow, rec, scrollView, tvAuthentic,
                    tvCourseNum, tvDesc, tvFanNum, tvFollow, tvListenerNum, tvName, tvSlogan, tvText1, tvText2,
                    tvText3);
        }
        // Turns the numeric ID into its full resource name for the message. For example, if
        // tv_desc is absent, id is still R.id.tv_desc and the message ends in a name of the form
        // package:id/tv_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
