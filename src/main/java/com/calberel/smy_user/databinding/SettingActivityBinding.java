/*
 * Gathers ten child views of the setting_activity layout behind typed fields on one object. Both
 * inflate overloads inflate that layout and pass the new root to bind, which callers may also use
 * on a root they already hold. bind finds every child by resource id and builds the object only
 * when none is missing; otherwise it throws, naming the first missing id. getRoot returns the root
 * for the caller to place on screen.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind without a check; if the root is not a CoordinatorLayout, that
   * cast throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and every public view field below is non-null in any instance, since bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout llGrszView;

  @NonNull
  public final LinearLayout llGysmy;

  @NonNull
  public final LinearLayout llJcgx;

  @NonNull
  public final LinearLayout llMmxg;

  @NonNull
  public final LinearLayout llQlhc;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final TextView mVersionTv;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Private, so bind is the only caller. The arguments are positional, so two swapped LinearLayout
   * or TextView arguments would still compile.
   */
  private SettingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llGrszView, @NonNull LinearLayout llGysmy, @NonNull LinearLayout llJcgx,
      @NonNull LinearLayout llMmxg, @NonNull LinearLayout llQlhc, @NonNull LinearLayout llYhxy,
      @NonNull LinearLayout llYszc, @NonNull TextView mCacheTv, @NonNull TextView mVersionTv,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.llGrszView = llGrszView;
    this.llGysmy = llGysmy;
    this.llJcgx = llJcgx;
    this.llMmxg = llMmxg;
    this.llQlhc = llQlhc;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.mCacheTv = mCacheTv;
    this.mVersionTv = mVersionTv;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the root is then added
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with ll_grsz_view present but
      // ll_gysmy absent, the block exits with id equal to R.id.ll_gysmy, and nothing after it is
      // searched.
      id = R.id.ll_grsz_view;
      LinearLayout llGrszView = (LinearLayout) rootView.findViewById(id);
      if (llGrszView == null) {
        break missingId;
      }

      id = R.id.ll_gysmy;
      LinearLayout llGysmy = (LinearLayout) rootView.findViewById(id);
      if (llGysmy == null) {
        break missingId;
      }

      id = R.id.ll_jcgx;
      LinearLayout llJcgx = (LinearLayout) rootView.findViewById(id);
      if (llJcgx == null) {
        break missingId;
      }

      id = R.id.ll_mmxg;
      LinearLayout llMmxg = (LinearLayout) rootView.findViewById(id);
      if (llMmxg == null) {
        break missingId;
      }

      id = R.id.ll_qlhc;
      LinearLayout llQlhc = (LinearLayout) rootView.findViewById(id);
      if (llQlhc == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = (LinearLayout) rootView.findViewById(id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = (LinearLayout) rootView.findViewById(id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.mCacheTv;
      TextView mCacheTv = (TextView) rootView.findViewById(id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mVersionTv;
      TextView mVersionTv = (TextView) rootView.findViewById(id);
      if (mVersionTv == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = (TextView) rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      return new SettingActivityBinding((CoordinatorLayout) rootView, llGrszView, llGysmy, llJcgx,
          llMmxg, llQlhc, llYhxy, llYszc, mCacheTv, mVersionTv, tvLoginOut);
    }
    // getResourceName gives the package:type/entry form, so that case throws a message ending in
    // id/ll_gysmy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
