/*
 * Wraps the my_topic_list_activity layout. inflate builds the hierarchy and hands its root to
 * bind, which finds the three required views and passes them to the private constructor. A failed
 * lookup ends binding with a NullPointerException naming the view, so a returned instance has
 * every field set.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MyTopicListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lltNothing;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final TextView tvNothing;

    private MyTopicListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lltNothing, @NonNull SwipeRecyclerView rvList,
            @NonNull TextView tvNothing) {
        this.rootView = rootView;
        this.lltNothing = lltNothing;
        this.rvList = rvList;
        this.tvNothing = tvNothing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
     * hierarchy.
     */
    @NonNull
    public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and handled below, so root stays the inflated view rather
        // than parent. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.my_topic_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTopicListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null ends the block with id still set to that
        // view's id. For example, a layout without rvList reports rvList even if tvNothing is also
        // absent.
        missingId: {
            id = R.id.lltNothing;
            LinearLayout lltNothing = rootView.findViewById(id);
            if (lltNothing == null) {
                break missingId;
            }

            id = R.id.rvList;
            SwipeRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvNothing;
            TextView tvNothing = rootView.findViewById(id);
            if (tvNothing == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all children are found, so a wrong root
            // type surfaces as ClassCastException here rather than before the lookups.
            return new MyTopicListActivityBinding((LinearLayout) rootView, lltNothing, rvList,
                    tvNothing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
