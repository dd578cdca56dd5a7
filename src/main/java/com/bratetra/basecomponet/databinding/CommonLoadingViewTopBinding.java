/*
 * Binds the common_loading_view_top layout, a LoadingProcessStateLayout holding a text view and a
 * progress bar. Unlike the other loading-state bindings, it also exposes the root itself as the
 * loadingView field. Inflating goes through bind, which throws as soon as one of the two looked-up
 * children is absent.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessStateLayout;

public final class CommonLoadingViewTopBinding implements ViewBinding {
  @NonNull
  private final LoadingProcessStateLayout rootView;

  @NonNull
  public final TextView loadingStateText;

  /**
   * Refers to the same object as rootView; it comes from casting the root, not from a search by
   * id.
   */
  @NonNull
  public final LoadingProcessStateLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  private CommonLoadingViewTopBinding(@NonNull LoadingProcessStateLayout rootView,
      @NonNull TextView loadingStateText, @NonNull LoadingProcessStateLayout loadingView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingStateText = loadingStateText;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LoadingProcessStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, then added to the parent only when attachToParent is
   * true, and then bound.
   */
  @NonNull
  public static CommonLoadingViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two children are searched by id: the text first, then the progress bar. id tracks the
   * current search, so a missing progress bar reports R.id.progressBar by name.
   */
  @NonNull
  public static CommonLoadingViewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingStateText;
      TextView loadingStateText = (TextView) rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root is the loading view; a root
      // of any other type throws ClassCastException on this cast.
      LoadingProcessStateLayout loadingView = (LoadingProcessStateLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new CommonLoadingViewTopBinding((LoadingProcessStateLayout) rootView, loadingStateText,
          loadingView, progressBar);
    }
    // Runs only after a break, and it reports the resource name of whichever id was last searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
