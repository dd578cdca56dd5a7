/*
 * Wraps the head_show_intro layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each required child by id, fails fast when one is absent, and returns an immutable
 * holder whose getRoot is the inflated LinearLayout. The single-argument inflate delegates with no
 * parent, so the root gets no layout params derived from a container.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadShowIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so cltParent and getRoot always
     * refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout cltParent;

    @NonNull
    public final FrameLayout layoutIntro;

    @NonNull
    public final TextView tvCheckAll;

    @NonNull
    public final View viewGredientWhite;

    @NonNull
    public final WebView webView;

    private HeadShowIntroBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cltParent,
            @NonNull FrameLayout layoutIntro,
            @NonNull TextView tvCheckAll,
            @NonNull View viewGredientWhite,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.cltParent = cltParent;
        this.layoutIntro = layoutIntro;
        this.tvCheckAll = tvCheckAll;
        this.viewGredientWhite = viewGredientWhite;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadShowIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadShowIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent, when given, only supplies layout params.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.head_show_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadShowIntroBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout, before any child
        // lookup runs.
        LinearLayout cltParent = (LinearLayout) rootView;

        // Lookups run in field order and stop at the first absent id; the exception text carries
        // the full resource name from getResourceName, in the form package:id/layout_intro.
        int id = R.id.layout_intro;
        FrameLayout layoutIntro = rootView.findViewById(id);
        if (layoutIntro == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_check_all;
        TextView tvCheckAll = rootView.findViewById(id);
        if (tvCheckAll == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.view_gredient_white;
        View viewGredientWhite = rootView.findViewById(id);
        if (viewGredientWhite == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webView;
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        return new HeadShowIntroBinding((LinearLayout) rootView, cltParent, layoutIntro,
                tvCheckAll, viewGredientWhite, webView);
    }
}
