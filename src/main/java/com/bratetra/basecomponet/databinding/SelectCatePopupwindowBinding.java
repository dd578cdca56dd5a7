/*
 * Wraps the select_cate_popupwindow layout, whose LinearLayout root is the only view it exposes,
 * so bind does no child lookups and inflate only inflates and then binds.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class SelectCatePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectCatePopupwindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCatePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCatePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. It must be non-null only when attachToParent
    // asks for the addView below.
    View root = inflater.inflate(R.layout.select_cate_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCatePopupwindowBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, so a null root fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SelectCatePopupwindowBinding((LinearLayout) rootView);
  }
}
