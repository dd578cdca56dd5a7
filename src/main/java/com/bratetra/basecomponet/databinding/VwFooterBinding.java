/*
 * Wraps the vw_footer layout, exposing its LinearLayout root plus an arrow image, a hint TextView
 * and a ProgressBar. inflate produces the view tree and optionally attaches it, then bind checks
 * the arrow, the hint text and the progress bar in that order. The object exists only if all three
 * are found, so its public fields are never null.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class VwFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final TextView footerHintText;

  @NonNull
  public final ProgressBar footerProgressbar;

  private VwFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView footerArrow,
      @NonNull TextView footerHintText, @NonNull ProgressBar footerProgressbar) {
    this.rootView = rootView;
    this.footerArrow = footerArrow;
    this.footerHintText = footerHintText;
    this.footerProgressbar = footerProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the flag below, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.vw_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the shared error code after it,
      // with id naming the culprit.
      id = R.id.footer_arrow;
      ImageView footerArrow = rootView.findViewById(id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footer_hint_text;
      TextView footerHintText = rootView.findViewById(id);
      if (footerHintText == null) {
        break missingId;
      }

      id = R.id.footer_progressbar;
      // A view found under this id must be a ProgressBar, or the implicit cast throws
      // ClassCastException.
      ProgressBar footerProgressbar = rootView.findViewById(id);
      if (footerProgressbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type only fails after all three children
      // are found.
      return new VwFooterBinding((LinearLayout) rootView, footerArrow, footerHintText,
          footerProgressbar);
    }
    // For example, with footer_arrow present and footer_hint_text missing, the loop stops at the
    // second lookup and the message names footer_hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
