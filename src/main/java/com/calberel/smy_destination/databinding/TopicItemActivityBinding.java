/*
 * Maps the topic_item_activity layout onto seven typed fields plus its LinearLayout root. inflate
 * creates the hierarchy and passes its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only when all are present. If any lookup fails, the id
 * of the first missing view is resolved to its resource name and thrown in a NullPointerException,
 * so bind never returns a partly filled binding.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;

public final class TopicItemActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cltBottom;

    @NonNull
    public final LinearLayout lltQbht;

    /**
     * Typed as DiscreteRecyclerView, so the view with id rvList must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DiscreteRecyclerView rvList;

    @NonNull
    public final RecyclerView rvRmht;

    @NonNull
    public final TextView tvFqht;

    /**
     * Bound from id tv_museum_more, whose spelling differs from the field name; search the layout
     * for the underscore form.
     */
    @NonNull
    public final TextView tvMuseumMore;

    /**
     * Likewise bound from id tv_ttj rather than a camelCase id.
     */
    @NonNull
    public final TextView tvTtj;

    private TopicItemActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cltBottom, @NonNull LinearLayout lltQbht,
            @NonNull DiscreteRecyclerView rvList, @NonNull RecyclerView rvRmht,
            @NonNull TextView tvFqht, @NonNull TextView tvMuseumMore, @NonNull TextView tvTtj) {
        this.rootView = rootView;
        this.cltBottom = cltBottom;
        this.lltQbht = lltQbht;
        this.rvList = rvList;
        this.rvRmht = rvRmht;
        this.tvFqht = tvFqht;
        this.tvMuseumMore = tvMuseumMore;
        this.tvTtj = tvTtj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps root rather than parent, so bind always starts from the layout's own top view.
        // Attachment is added afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_item_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search so that, on break, it holds the failing view's id.
        // For example, with cltBottom present but lltQbht absent, the message names lltQbht.
        missingId: {
            id = R.id.cltBottom;
            ConstraintLayout cltBottom = rootView.findViewById(id);
            if (cltBottom == null) {
                break missingId;
            }

            id = R.id.lltQbht;
            LinearLayout lltQbht = rootView.findViewById(id);
            if (lltQbht == null) {
                break missingId;
            }

            id = R.id.rvList;
            DiscreteRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvRmht;
            RecyclerView rvRmht = rootView.findViewById(id);
            if (rvRmht == null) {
                break missingId;
            }

            id = R.id.tvFqht;
            TextView tvFqht = rootView.findViewById(id);
            if (tvFqht == null) {
                break missingId;
            }

            id = R.id.tv_museum_more;
            TextView tvMuseumMore = rootView.findViewById(id);
            if (tvMuseumMore == null) {
                break missingId;
            }

            id = R.id.tv_ttj;
            TextView tvTtj = rootView.findViewById(id);
            if (tvTtj == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, so a differently typed root throws
            // ClassCastException only after all seven lookups succeed.
            return new TopicItemActivityBinding((LinearLayout) rootView, cltBottom, lltQbht, rvList,
                    rvRmht, tvFqht, tvMuseumMore, tvTtj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
