/*
 * Binds the layout_round_process tree, exposing five child widgets as final fields, with a
 * RelativeLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both routes end in bind, which looks up each child by id, throws
 * on the first one missing, and casts the root last.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.narration.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class LayoutRoundProcessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView downloadAnimationNot;

    @NonNull
    public final GifView gifDling;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final TextView tvDownloadProgress;

    @NonNull
    public final WaveLoadingView waveLoadingView;

    /**
     * Private so that instances come only from bind, which guarantees every argument is a non-null
     * view found under the root.
     */
    private LayoutRoundProcessBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView downloadAnimationNot,
            @NonNull GifView gifDling,
            @NonNull RoundProgressBar progressBar,
            @NonNull TextView tvDownloadProgress,
            @NonNull WaveLoadingView waveLoadingView) {
        this.rootView = rootView;
        this.downloadAnimationNot = downloadAnimationNot;
        this.gifDling = gifDling;
        this.progressBar = progressBar;
        this.tvDownloadProgress = tvDownloadProgress;
        this.waveLoadingView = waveLoadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoundProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and has no parent-derived
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoundProcessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the method can return the inflated root itself. A
        // true flag is honoured by addView afterwards, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_round_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoundProcessBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants, and the assignment casts the result
        // to the declared type. A view with this id but an unrelated class therefore fails with
        // ClassCastException rather than at the null check.
        int id = R.id.downloadAnimationNot;
        ImageView downloadAnimationNot = rootView.findViewById(id);
        if (downloadAnimationNot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.gif_dling;
        GifView gifDling = rootView.findViewById(id);
        if (gifDling == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The same cast rule applies to the component-module types: the view with id progressBar
        // must be a RoundProgressBar or a subclass of it.
        id = R.id.progressBar;
        RoundProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvDownloadProgress;
        TextView tvDownloadProgress = rootView.findViewById(id);
        if (tvDownloadProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.waveLoadingView;
        WaveLoadingView waveLoadingView = rootView.findViewById(id);
        if (waveLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast happens only after all five lookups succeed, so a layout missing a child
        // reports that child even if its root type is also wrong.
        return new LayoutRoundProcessBinding((RelativeLayout) rootView,
                downloadAnimationNot, gifDling, progressBar, tvDownloadProgress, waveLoadingView);
    }
}
