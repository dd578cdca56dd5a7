/*
 * Wraps the vw_header layout, exposing its LinearLayout root and six children: an arrow and a
 * progress image, a content container, a text container and two hint TextViews. bind looks them up
 * in declaration order and stops at the first one missing. The object is built only when all six
 * exist, so code using the fields never needs null checks.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class VwHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final RelativeLayout headerContent;

  @NonNull
  public final TextView headerHintText;

  @NonNull
  public final TextView headerHintTime;

  @NonNull
  public final ImageView headerProgressbar;

  @NonNull
  public final LinearLayout headerTextLayout;

  private VwHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerArrow,
      @NonNull RelativeLayout headerContent, @NonNull TextView headerHintText,
      @NonNull TextView headerHintTime, @NonNull ImageView headerProgressbar,
      @NonNull LinearLayout headerTextLayout) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerContent = headerContent;
    this.headerHintText = headerHintText;
    this.headerHintTime = headerHintTime;
    this.headerProgressbar = headerProgressbar;
    this.headerTextLayout = headerTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with layout params from parent. The addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup so the code after the block can report which view was
    // absent.
    missingId: {
      id = R.id.header_arrow;
      ImageView headerArrow = rootView.findViewById(id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_content;
      RelativeLayout headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.header_hint_text;
      TextView headerHintText = rootView.findViewById(id);
      if (headerHintText == null) {
        break missingId;
      }

      id = R.id.header_hint_time;
      TextView headerHintTime = rootView.findViewById(id);
      if (headerHintTime == null) {
        break missingId;
      }

      id = R.id.header_progressbar;
      // header_progressbar is typed as ImageView, not ProgressBar. A view of a type that cannot be
      // cast to ImageView under this id throws ClassCastException.
      ImageView headerProgressbar = rootView.findViewById(id);
      if (headerProgressbar == null) {
        break missingId;
      }

      id = R.id.header_text_layout;
      // header_text_layout is looked up by id even though it is also a LinearLayout like the root.
      // It is a separate child, not the root itself.
      LinearLayout headerTextLayout = rootView.findViewById(id);
      if (headerTextLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new VwHeaderBinding((LinearLayout) rootView, headerArrow, headerContent, headerHintText,
          headerHintTime, headerProgressbar, headerTextLayout);
    }
    // For example, if the first four lookups succeed and header_progressbar fails, id is
    // R.id.header_progressbar and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
