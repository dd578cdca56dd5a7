/*
 * Wraps the download screen's layout, whose root is a RelativeLayout, in an object with typed
 * references to an exit image, two text views and a pager, so callers look each view up once.
 * Either inflate overload inflates the layout and hands its root to bind. Callers may also call
 * bind directly on a root they inflated themselves. bind resolves each child by ID and either
 * returns a fully populated object or throws.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RelativeLayout senicAndStategyRl;

  @NonNull
  public final TextView tvFm;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityMyDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RelativeLayout senicAndStategyRl, @NonNull TextView tvFm,
      @NonNull TextView tvScenic, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.senicAndStategyRl = senicAndStategyRl;
    this.tvFm = tvFm;
    this.tvScenic = tvScenic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. A given
    // parent still supplies layout params, and attaching is done by hand below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // This field is the root itself rather than a child lookup, so it and getRoot refer to the
      // same view and no null check is needed.
      RelativeLayout senicAndStategyRl = (RelativeLayout) rootView;

      id = R.id.tv_fm;
      TextView tvFm = rootView.findViewById(id);
      if (tvFm == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyDownloadBinding((RelativeLayout) rootView, ivExit, senicAndStategyRl,
          tvFm, tvScenic, viewPager);
    }
    // id still holds the lookup that failed. For example, if tv_fm is absent, the message names
    // tv_fm rather than iv_exit, which passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
