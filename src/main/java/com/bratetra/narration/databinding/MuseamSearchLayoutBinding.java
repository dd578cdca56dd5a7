/*
 * Binds the museam_search_layout tree, a LinearLayout root holding an EditText and an ImageView,
 * into a holder with final fields. Both inflate overloads funnel into bind, which looks the two
 * children up by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class MuseamSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etExhibitSearch;

    @NonNull
    public final ImageView ivConfirm;

    private MuseamSearchLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etExhibitSearch,
            @NonNull ImageView ivConfirm) {
        this.rootView = rootView;
        this.etExhibitSearch = etExhibitSearch;
        this.ivConfirm = ivConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuseamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuseamSearchLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so the root can be returned. Attaching happens only
        // through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.museam_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuseamSearchLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.et_exhibit_search;
        EditText etExhibitSearch = rootView.findViewById(id);
        if (etExhibitSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only when et_exhibit_search was found, so an error here always means iv_confirm
        // alone is absent from the tree.
        id = R.id.iv_confirm;
        ImageView ivConfirm = rootView.findViewById(id);
        if (ivConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException here if the layout root is not a LinearLayout; the check comes
        // after both child lookups.
        return new MuseamSearchLayoutBinding((LinearLayout) rootView, etExhibitSearch, ivConfirm);
    }
}
