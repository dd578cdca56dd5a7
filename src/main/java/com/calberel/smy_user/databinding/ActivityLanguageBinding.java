/*
 * Binds the activity_language layout, whose root is a CoordinatorLayout, to a ListView and a
 * Toolbar. Either inflate path ends in bind, which checks both IDs in order and throws with the
 * resource name of the first missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView lvLanguageList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLanguageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView lvLanguageList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lvLanguageList = lvLanguageList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires parent to be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list first, then toolbar; if both are missing, the message names only
    // lv_language_list, because the block exits at the first failure.
    missingId: {
      id = R.id.lv_language_list;
      ListView lvLanguageList = rootView.findViewById(id);
      if (lvLanguageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the layout root is some other
      // type.
      return new ActivityLanguageBinding((CoordinatorLayout) rootView, lvLanguageList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
