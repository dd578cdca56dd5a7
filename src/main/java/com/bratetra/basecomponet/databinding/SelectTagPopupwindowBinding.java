/*
 * Wraps the select_tag_popupwindow layout, exposing its LinearLayout root and the single GridView
 * inside it. inflate builds the tree detached, attaches it to the parent on request and passes it
 * to bind, which refuses to build the object if the grid cannot be found.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class SelectTagPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvSelectTag;

  private SelectTagPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvSelectTag) {
    this.rootView = rootView;
    this.gvSelectTag = gvSelectTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params without attaching, so the addView below is
    // the only point where parent is dereferenced.
    View root = inflater.inflate(R.layout.select_tag_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTagPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, any break here means gv_select_tag was absent, and id already names
    // it for the message.
    missingId: {
      id = R.id.gv_select_tag;
      GridView gvSelectTag = rootView.findViewById(id);
      if (gvSelectTag == null) {
        break missingId;
      }

      return new SelectTagPopupwindowBinding((LinearLayout) rootView, gvSelectTag);
    }
    // The message carries the full resource name, for example the package, the id type and
    // gv_select_tag, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
