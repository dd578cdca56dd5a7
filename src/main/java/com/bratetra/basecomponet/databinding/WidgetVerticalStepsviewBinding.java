/*
 * Wraps the widget_vertical_stepsview layout, exposing its LinearLayout root, a RelativeLayout
 * text container and a VerticalStepViewIndicator. inflate creates the tree, optionally attaches it
 * to a parent, and calls bind. bind finds the container and then the indicator under the root, and
 * builds the object only when both are present.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepViewIndicator;

public final class WidgetVerticalStepsviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTextContainer;

  @NonNull
  public final VerticalStepViewIndicator stepsIndicator;

  private WidgetVerticalStepsviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTextContainer,
      @NonNull VerticalStepViewIndicator stepsIndicator) {
    this.rootView = rootView;
    this.rlTextContainer = rlTextContainer;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent-based layout params. Attaching happens in the
    // addView below when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vertical_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id left on that lookup, so the code after the block
    // names the exact absent view.
    missingId: {
      id = R.id.rl_text_container;
      RelativeLayout rlTextContainer = rootView.findViewById(id);
      if (rlTextContainer == null) {
        break missingId;
      }

      id = R.id.steps_indicator;
      // The indicator is found by id and cast to VerticalStepViewIndicator. A different view type
      // under this id throws ClassCastException.
      VerticalStepViewIndicator stepsIndicator = rootView.findViewById(id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; the children are already checked by now.
      return new WidgetVerticalStepsviewBinding((LinearLayout) rootView, rlTextContainer,
          stepsIndicator);
    }
    // For example, if rl_text_container exists but steps_indicator does not, id is
    // R.id.steps_indicator and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
