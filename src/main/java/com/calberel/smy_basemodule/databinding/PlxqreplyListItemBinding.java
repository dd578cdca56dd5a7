/*
 * Binds the plxqreply_list_item layout, a LinearLayout root, to eight typed fields. inflate builds
 * the hierarchy and hands its root to bind. bind looks up each child by ID in field order, assigns
 * the root itself to lltparent in place of a lookup, and constructs the binding only when nothing
 * is missing. The first ID not found ends the search and is reported by name in a
 * NullPointerException.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PlxqreplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  /**
   * A child found by R.id.lltNothing beneath the root, unlike the field of the same name in
   * NothingBinding, which is that layout's root.
   */
  @NonNull
  public final LinearLayout lltNothing;

  /**
   * Not looked up: holds the root itself, so lltparent and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private PlxqreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgHead,
      @NonNull LinearLayout lltNothing, @NonNull LinearLayout lltparent,
      @NonNull TextView tvContext, @NonNull TextView tvHf, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.lltNothing = lltNothing;
    this.lltparent = lltparent;
    this.tvContext = tvContext;
    this.tvHf = tvHf;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxqreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxqreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind gets this layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.plxqreply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxqreplyListItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a failed lookup leaves its own ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root throws ClassCastException after
      // cltParent, imgHead and lltNothing were found but before the text views are checked.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = rootView.findViewById(id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new PlxqreplyListItemBinding((LinearLayout) rootView, cltParent, imgHead, lltNothing,
          lltparent, tvContext, tvHf, tvName, tvTime);
    }
    // Only a break reaches here, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
