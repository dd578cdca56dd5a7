/*
 * Holds typed references to the guide layout's views so callers skip repeated lookups. Both
 * inflate overloads inflate without attaching. The second one adds the root to the parent itself
 * when asked, then hands it to bind, which finds each required view and either builds the binding
 * or throws.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.project.R;
import com.calberel.uiframework.widget.PageIndicatorView;

/**
 * Binding for activity_guide, the first-run guide: the page indicator, the pager and the skip
 * text. The root must be a LinearLayout.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView jump;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull PageIndicatorView indicator,
      @NonNull TextView jump, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.jump = jump;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back and not the parent;
    // when true is passed, parent must not be null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order; the first missing id is named in the exception.
    missingId: {
      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityGuideBinding((LinearLayout) rootView, indicator, jump, viewPager);
    }
    // Reached only through break, with id still holding the lookup that returned null; its
    // resource name, such as com.calberel.project:id/jump, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
