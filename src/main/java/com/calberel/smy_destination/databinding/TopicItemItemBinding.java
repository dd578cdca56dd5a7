/*
 * Gives typed access to the topic_item_item layout: a CardView root holding two images, a
 * LinearLayout, five text views and a nested RecyclerView. inflate builds the hierarchy and
 * forwards the root to bind. bind casts the root, finds the nine children in a fixed order and
 * passes them to the private constructor. The first missing child ends binding with a
 * NullPointerException whose message carries that child's resource name, so every field of a
 * returned instance is non-null.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class TopicItemItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both; changes through either
     * reference affect one view.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView imgBgHead;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final LinearLayout lltNothing;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvHfrs;

    @NonNull
    public final TextView tvStrs;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWld;

    /**
     * Despite the tv prefix this is a RecyclerView. The view with id tvtTpicList must be a
     * RecyclerView or a subclass, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final RecyclerView tvtTpicList;

    /**
     * Only stores references; bind has already checked that none of them is null.
     */
    private TopicItemItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull ImageView imgBgHead, @NonNull ImageView imgHead,
            @NonNull LinearLayout lltNothing, @NonNull TextView tvContext, @NonNull TextView tvHfrs,
            @NonNull TextView tvStrs, @NonNull TextView tvTime, @NonNull TextView tvWld,
            @NonNull RecyclerView tvtTpicList) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imgBgHead = imgBgHead;
        this.imgHead = imgHead;
        this.lltNothing = lltNothing;
        this.tvContext = tvContext;
        this.tvHfrs = tvHfrs;
        this.tvStrs = tvStrs;
        this.tvTime = tvTime;
        this.tvWld = tvWld;
        this.tvtTpicList = tvtTpicList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView. A non-null
     * parent with false only lends layout params.
     */
    @NonNull
    public static TopicItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemItemBinding bind(@NonNull View rootView) {
        // Casting up front means a root of another type throws ClassCastException before any id is
        // checked.
        CardView cardview = (CardView) rootView;

        int id;
        // The break leaves id on the failing lookup. For example, if tvTime and tvWld are both
        // absent, tvTime is checked first and is the one reported.
        missingId: {
            id = R.id.imgBgHead;
            ImageView imgBgHead = rootView.findViewById(id);
            if (imgBgHead == null) {
                break missingId;
            }

            id = R.id.imgHead;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.lltNothing;
            LinearLayout lltNothing = rootView.findViewById(id);
            if (lltNothing == null) {
                break missingId;
            }

            id = R.id.tvContext;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tvHfrs;
            TextView tvHfrs = rootView.findViewById(id);
            if (tvHfrs == null) {
                break missingId;
            }

            id = R.id.tvStrs;
            TextView tvStrs = rootView.findViewById(id);
            if (tvStrs == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWld;
            TextView tvWld = rootView.findViewById(id);
            if (tvWld == null) {
                break missingId;
            }

            id = R.id.tvtTpicList;
            RecyclerView tvtTpicList = rootView.findViewById(id);
            if (tvtTpicList == null) {
                break missingId;
            }

            return new TopicItemItemBinding((CardView) rootView, cardview, imgBgHead, imgHead,
                    lltNothing, tvContext, tvHfrs, tvStrs, tvTime, tvWld, tvtTpicList);
        }
        // getResourceName yields package:type/entry, so the message reads like "Missing required
        // view with ID: <package>:id/tvTime".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
