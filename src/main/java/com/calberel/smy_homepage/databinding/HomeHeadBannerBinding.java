/*
 * Binds the home_head_banner layout, a ConstraintLayout root containing an included banner layout.
 * bind finds the included view by id and wraps it with HomeItemBannerBinding.bind, so callers
 * reach the banner's children through icdBanner rather than through a raw view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed publicly as cltParent.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final HomeItemBannerBinding icdBanner;

  private HomeHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull HomeItemBannerBinding icdBanner) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.icdBanner = icdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // before icd_banner is searched for.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.icd_banner;
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what the constructor stores.
      HomeItemBannerBinding icdBannerBinding = HomeItemBannerBinding.bind(icdBanner);

      return new HomeHeadBannerBinding((ConstraintLayout) rootView, cltParent, icdBannerBinding);
    }
    // Only icd_banner can be missing here, so that is the name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
