/*
 * Binds the common_loading_empty_view layout, whose root is a LoadingProcessStateLayout, to typed
 * references for its image, retry row, main text and subtitle text. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or hand an already inflated view
 * straight to bind. bind resolves every child before the object is built, so a returned binding
 * never carries a null field and a missing child raises an exception instead.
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

public final class CommonLoadingEmptyViewBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LoadingProcessStateLayout; getRoot returns it
   * unchanged.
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

  private CommonLoadingEmptyViewBinding(@NonNull LoadingProcessStateLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so a non-null parent only supplies layout params; addView
   * then attaches the root only when attachToParent is true, and binding happens after that.
   */
  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in a fixed order, and a child found with a different widget type
   * throws ClassCastException at its cast. id always holds the id currently being searched, so a
   * break leaves it on the missing view: if the retry row is absent, id stays
   * R.id.loadingStateRetry and the exception names that resource. The root is cast only after all
   * four lookups succeed, so a root that is not a LoadingProcessStateLayout throws
   * ClassCastException there.
   */
  @NonNull
  public static CommonLoadingEmptyViewBinding bind(@NonNull View rootView) {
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

      return new CommonLoadingEmptyViewBinding((LoadingProcessStateLayout) rootView,
          loadingStateImage, loadingStateRetry, loadingStateSubtitleText, loadingStateText);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
