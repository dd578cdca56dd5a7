/*
 * Binds the common_loading_error_view layout, rooted at a LoadingProcessStateLayout, to typed
 * references for its image, retry row, main text and subtitle text. Its fields and lookup order
 * match the empty-state binding, but it inflates a different layout resource. Both inflate
 * overloads finish in bind, which fails with an exception rather than returning a binding that has
 * a null child.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessStateLayout;

public final class CommonLoadingErrorViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LoadingProcessStateLayout, and getRoot returns it.
   */
  @NonNull
  private final LoadingProcessStateLayout rootView;

  @NonNull
  public final ImageView loadingStateImage;

  @NonNull
  public final LinearLayout loadingStateRetry;

  @NonNull
  public final TextView loadingStateSubtitleText;

  @NonNull
  public final TextView loadingStateText;

  private CommonLoadingErrorViewBinding(@NonNull LoadingProcessStateLayout rootView,
      @NonNull ImageView loadingStateImage, @NonNull LinearLayout loadingStateRetry,
      @NonNull TextView loadingStateSubtitleText, @NonNull TextView loadingStateText) {
    this.rootView = rootView;
    this.loadingStateImage = loadingStateImage;
    this.loadingStateRetry = loadingStateRetry;
    this.loadingStateSubtitleText = loadingStateSubtitleText;
    this.loadingStateText = loadingStateText;
  }

  @Override
  @NonNull
  public LoadingProcessStateLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root has no layout params from any
   * container.
   */
  @NonNull
  public static CommonLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater keeps it from attaching the root; the parent only shapes the
   * layout params, and the explicit addView attaches the root only when asked to.
   */
  @NonNull
  public static CommonLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by id in this order: image, retry row, subtitle, main text. id is
   * overwritten before every search, so when a search returns null the break carries that view's
   * id to the error path. If only loadingStateText were missing, for example, the first three
   * lookups pass and id is R.id.loadingStateText when the exception is built. A child of the wrong
   * widget type fails its cast instead.
   */
  @NonNull
  public static CommonLoadingErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingStateImage;
      ImageView loadingStateImage = (ImageView) rootView.findViewById(id);
      if (loadingStateImage == null) {
        break missingId;
      }

      id = R.id.loadingStateRetry;
      LinearLayout loadingStateRetry = (LinearLayout) rootView.findViewById(id);
      if (loadingStateRetry == null) {
        break missingId;
      }

      id = R.id.loadingStateSubtitleText;
      TextView loadingStateSubtitleText = (TextView) rootView.findViewById(id);
      if (loadingStateSubtitleText == null) {
        break missingId;
      }

      id = R.id.loadingStateText;
      TextView loadingStateText = (TextView) rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      return new CommonLoadingErrorViewBinding((LoadingProcessStateLayout) rootView,
          loadingStateImage, loadingStateRetry, loadingStateSubtitleText, loadingStateText);
    }
    // Only reached by a break; the resource name of the missing id makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
