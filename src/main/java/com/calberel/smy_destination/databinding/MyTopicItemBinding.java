/*
 * Holds typed references to the views of the my_topic_item layout, so callers need not look them
 * up again. Callers get an instance in one of two ways: inflate builds the layout and then
 * delegates to bind, or they call bind directly on a view they already inflated. bind finds each
 * required child, and the private constructor only stores them. Every field is final and set once,
 * so an instance reflects exactly the hierarchy it was bound to.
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

public final class MyTopicItemBinding implements ViewBinding {
    /**
     * The same object as ctlParent, because bind casts the root view and passes it for both
     * arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MyTopicItemBinding(@NonNull ConstraintLayout rootView,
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

    /**
     * Inflates without a parent, so the root gets no parent-based layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach fixed to false still lets parent supply layout params for the
        // root. Attaching is done separately below, so bind receives the layout's own root rather
        // than parent.
        View root = inflater.inflate(R.layout.my_topic_item, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTopicItemBinding bind(@NonNull View rootView) {
        // Casts first, so a root that is not a ConstraintLayout fails with ClassCastException
        // before any child lookup.
        ConstraintLayout ctlParent = (ConstraintLayout) rootView;

        int id;
        // Each step stores the id before searching, so a break leaves id naming the first missing
        // view in this order. For example, if tvName is absent, id holds R.id.tvName when the
        // block is left.
        missingId: {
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

            return new MyTopicItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, tvName,
                    tvNumber, tvPls, tvTcount);
        }
        // getResourceName turns the numeric id into package:type/entry form, giving a message such
        // as "Missing required view with ID: <package>:id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
