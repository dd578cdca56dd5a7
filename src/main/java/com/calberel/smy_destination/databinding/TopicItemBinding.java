/*
 * Binds the topic_item layout, whose ConstraintLayout root carries an image and four text views.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an existing
 * root to bind. bind casts the root, searches for each child in turn and stores them through the
 * private constructor. A missing child aborts with a NullPointerException naming its resource, so
 * callers never see a null field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class TopicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not a nested layout: bind assigns the cast root to both this
     * field and rootView.
     */
    @NonNull
    public final ConstraintLayout ctlParent;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPls;

    @NonNull
    public final TextView tvTcount;

    private TopicItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgHead,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPls,
            @NonNull TextView tvTcount) {
        this.rootView = rootView;
        this.ctlParent = ctlParent;
        this.imgHead = imgHead;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPls = tvPls;
        this.tvTcount = tvTcount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given it supplies layout params even if attachToParent is false. When
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any of
        // the id checks.
        ConstraintLayout ctlParent = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // Only the first absent view in search order is reported. For example, a layout
            // lacking both tvNumber and tvTcount reports tvNumber, because it is searched earlier.
            id = R.id.imgHead;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvPls;
            TextView tvPls = rootView.findViewById(id);
            if (tvPls == null) {
                break missingId;
            }

            id = R.id.tvTcount;
            TextView tvTcount = rootView.findViewById(id);
            if (tvTcount == null) {
                break missingId;
            }

            return new TopicItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, tvName,
                    tvNumber, tvPls, tvTcount);
        }
        // Converts the numeric id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
