/*
 * Binds the list_item_exhibit layout, whose LinearLayout root holds one image view and two text
 * views. inflate builds the tree and passes it to bind. bind resolves the three children by id and
 * throws a NullPointerException naming the first absent one, and an instance is built only after
 * that.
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

public final class ListItemExhibitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameExhibit;

  @NonNull
  public final TextView nameMuseum;

  /**
   * Receives the root twice, as rootView and as mainLayout, because bind passes the same
   * LinearLayout for both.
   */
  private ListItemExhibitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExhibit,
      @NonNull LinearLayout mainLayout, @NonNull TextView nameExhibit,
      @NonNull TextView nameMuseum) {
    this.rootView = rootView;
    this.ivExhibit = ivExhibit;
    this.mainLayout = mainLayout;
    this.nameExhibit = nameExhibit;
    this.nameMuseum = nameMuseum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExhibitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExhibitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root itself is returned; a caller that asks to attach
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.list_item_exhibit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExhibitBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_exhibit;
      ImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by cast rather than by lookup, so it cannot be
      // missing and id keeps the value from the previous step; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.name_exhibit;
      TextView nameExhibit = rootView.findViewById(id);
      if (nameExhibit == null) {
        break missingId;
      }

      id = R.id.name_museum;
      TextView nameMuseum = rootView.findViewById(id);
      if (nameMuseum == null) {
        break missingId;
      }

      return new ListItemExhibitBinding((LinearLayout) rootView, ivExhibit, mainLayout, nameExhibit,
          nameMuseum);
    }
    // Names whichever of iv_exhibit, name_exhibit or name_museum was searched last, which is the
    // first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
