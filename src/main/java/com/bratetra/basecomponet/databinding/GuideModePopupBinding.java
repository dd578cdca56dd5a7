/*
 * Binds the guide_mode_popup layout, rooted in a ConstraintLayout, to typed references: a
 * CardView, two FrameLayouts and two TextViews. inflate creates the layout and calls bind, which
 * looks up the five ids in turn. It builds the holder only if all five are found; otherwise it
 * throws with the name of the first absent id.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class GuideModePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById returns a generic View type, and the assignment in bind casts it to CardView, so
   * a view of another class under layout_auto fails there with ClassCastException.
   */
  @NonNull
  public final CardView layoutAuto;

  @NonNull
  public final FrameLayout layoutList;

  @NonNull
  public final FrameLayout layoutVr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVr;

  private GuideModePopupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView layoutAuto,
      @NonNull FrameLayout layoutList, @NonNull FrameLayout layoutVr, @NonNull TextView tvTitle,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.layoutAuto = layoutAuto;
    this.layoutList = layoutList;
    this.layoutVr = layoutVr;
    this.tvTitle = tvTitle;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested, uses
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideModePopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Order matters for the error only: if layout_auto and tv_vr are both absent, the break
      // happens at layout_auto and that is the name reported.
      id = R.id.layout_auto;
      CardView layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_vr;
      FrameLayout layoutVr = rootView.findViewById(id);
      if (layoutVr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GuideModePopupBinding((ConstraintLayout) rootView, layoutAuto, layoutList,
          layoutVr, tvTitle, tvVr);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
