/*
 * Holds direct references to the views of a painting scroll item: a magnifier icon, a circular
 * painting image, the main frame and two hint views. inflate builds the layout from its resource
 * and hands it to bind. bind finds each child by id, stops at the first absent one and throws with
 * that id's resource name; otherwise it returns a binding whose root is the LinearLayout itself.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.CircleImageView;

public final class ItemPaintingScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMagnifier;

  @NonNull
  public final CircleImageView ivPainting;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final View viewHintCurrent;

  @NonNull
  public final View viewHintCurrentUnselect;

  private ItemPaintingScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMagnifier, @NonNull CircleImageView ivPainting,
      @NonNull FrameLayout layoutMain, @NonNull View viewHintCurrent,
      @NonNull View viewHintCurrentUnselect) {
    this.rootView = rootView;
    this.ivMagnifier = ivMagnifier;
    this.ivPainting = ivPainting;
    this.layoutMain = layoutMain;
    this.viewHintCurrent = viewHintCurrent;
    this.viewHintCurrentUnselect = viewHintCurrentUnselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added to parent by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_painting_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingScrollBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to LinearLayout only at construction, so a root of another type fails with
    // ClassCastException only after all five lookups succeed.
    missingId: {
      id = R.id.iv_magnifier;
      ImageView ivMagnifier = rootView.findViewById(id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.iv_painting;
      CircleImageView ivPainting = rootView.findViewById(id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.view_hint_current;
      View viewHintCurrent = rootView.findViewById(id);
      if (viewHintCurrent == null) {
        break missingId;
      }

      id = R.id.view_hint_current_unselect;
      View viewHintCurrentUnselect = rootView.findViewById(id);
      if (viewHintCurrentUnselect == null) {
        break missingId;
      }

      return new ItemPaintingScrollBinding((LinearLayout) rootView, ivMagnifier, ivPainting,
          layoutMain, viewHintCurrent, viewHintCurrentUnselect);
    }
    // Reached only by a break. id still holds the id of the failed lookup, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
