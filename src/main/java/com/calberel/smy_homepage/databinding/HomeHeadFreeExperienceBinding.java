/*
 * Inflates or wraps the home_head_free_experience layout and keeps typed references to an
 * indicator widget, a recycler list and two text views under a LinearLayout root. bind fills the
 * fields in one pass and throws on the first missing view, so callers can use every field without
 * null checks.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.UIndicator;

public final class HomeHeadFreeExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 顶部总的父控件
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * Typed as UIndicator, so the view under R.id.indicator must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadFreeExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull UIndicator indicator,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvFold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.indicator = indicator;
    this.recyclerview = recyclerview;
    this.tvFold = tvFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_free_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // No lookup is needed for cltParent: it is rootView cast to LinearLayout, which also fixes
      // the root's required type.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.indicator;
      UIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadFreeExperienceBinding((LinearLayout) rootView, cltParent, indicator,
          recyclerview, tvFold, tvTitle);
    }
    // Example: if indicator and recyclerview exist but tv_fold does not, id is R.id.tv_fold and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
