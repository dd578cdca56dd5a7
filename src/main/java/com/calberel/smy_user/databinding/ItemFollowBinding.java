/*
 * Binds the item_follow layout, whose root is a ConstraintLayout, and exposes one image view and
 * five text views as final fields. The inflate overloads create the hierarchy and pass its root to
 * bind. bind resolves the six children in order and returns a fully populated binding. If any
 * child is absent, it throws a NullPointerException naming the first child not found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvJjy;

  @NonNull
  public final TextView tvRzdy;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvJjy, @NonNull TextView tvRzdy, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvJjy = tvJjy;
    this.tvRzdy = tvRzdy;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params, and attachment happens
    // solely through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The ids in this layout are camel case, such as tvJjy and tvRzdy. Each lookup must use the
      // exact name declared in item_follow.
      id = R.id.tvJjy;
      TextView tvJjy = rootView.findViewById(id);
      if (tvJjy == null) {
        break missingId;
      }

      id = R.id.tvRzdy;
      TextView tvRzdy = rootView.findViewById(id);
      if (tvRzdy == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element has another type
      // throws ClassCastException here.
      return new ItemFollowBinding((ConstraintLayout) rootView, img, tvJjy, tvRzdy, tvTag1, tvTag2,
          tvTitle);
    }
    // Because id is set just before each lookup, it holds the first missing child. If tvTag1 is
    // absent, for example, the message names tvTag1, and tvTag2 and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
