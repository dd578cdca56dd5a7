/*
 * Binds the activity_kefu layout, rooted at a LinearLayout, to five typed fields: a Toolbar, two
 * LinearLayout rows and two TextViews. inflate creates the view tree and passes its root to bind.
 * bind looks each view up by ID and fails on the first one absent. The resulting references are
 * fixed for the binding's lifetime.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvWx;

  private ActivityKefuBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWx, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; the caller attaches it, typically as the activity's content view.
   */
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it at the missing view, for example
    // R.id.ll_wx if llPhone was found but llWx was not.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityKefuBinding((LinearLayout) rootView, commonToolbar, llPhone, llWx,
          tvPhoneNum, tvWx);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
