/*
 * Wraps the views of the merge_module_title layout for typed access: inflate adds the layout's
 * views straight into a caller-supplied parent, then bind looks up both text views under that
 * parent and keeps them together with it as the root.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class MergeModuleTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  private MergeModuleTitleBinding(@NonNull View rootView, @NonNull TextView tvone,
      @NonNull TextView tvtwo) {
    this.rootView = rootView;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent cannot be null here, since the inflated views are added to it and it then becomes the
    // root that bind searches and getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_module_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeModuleTitleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up id, so on a break the exception message names the first view not
    // found.
    missingId: {
      id = R.id.tvone;
      TextView tvone = rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvtwo;
      TextView tvtwo = rootView.findViewById(id);
      if (tvtwo == null) {
        break missingId;
      }

      return new MergeModuleTitleBinding(rootView, tvone, tvtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
