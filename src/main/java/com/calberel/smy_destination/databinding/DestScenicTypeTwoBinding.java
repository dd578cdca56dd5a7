/*
 * Binds the dest_scenic_type_two layout: a LinearLayout root, exposed both through getRoot and as
 * lltParent, holding one TextView tvName. inflate builds the tree and passes its root to bind.
 * bind casts the root, looks up tvName by ID, and throws NullPointerException with the resource
 * name if tvName is absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestScenicTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it by casting the root instead of a lookup.
   */
  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final TextView tvName;

  private DestScenicTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lltParent = lltParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_scenic_type_two, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException, never the missing-view error.
      LinearLayout lltParent = (LinearLayout) rootView;

      // This is the only ID that is checked, so the error path can only name tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DestScenicTypeTwoBinding((LinearLayout) rootView, lltParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
