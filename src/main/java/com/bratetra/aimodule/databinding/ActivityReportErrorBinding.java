/*
 * Gives typed access to the error-report layout: a LinearLayout root holding a ScrollView, an
 * EditText, two NoScrollGridView grids and three text views. inflate loads activity_report_error
 * and hands the tree to bind. bind finds each required id in turn and either constructs the object
 * or throws naming the first missing view. The fields are final, so the binding reflects only the
 * tree it was built from.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityReportErrorBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, not activityRoot. Despite its name, activityRoot is a
   * ScrollView found by id inside the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etTextarea;

  /**
   * gvExhibit and gvInfo share a type, so only their ids tell them apart. Swapping the ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final NoScrollGridView gvExhibit;

  @NonNull
  public final NoScrollGridView gvInfo;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  private ActivityReportErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etTextarea,
      @NonNull NoScrollGridView gvExhibit, @NonNull NoScrollGridView gvInfo,
      @NonNull TextView tvGuide, @NonNull TextView tvSubmit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etTextarea = etTextarea;
    this.gvExhibit = gvExhibit;
    this.gvInfo = gvInfo;
    this.tvGuide = tvGuide;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root for bind. The optional addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityRoot is fetched by id rather than taken as the root, so the ScrollView can sit
      // anywhere below the LinearLayout root.
      id = R.id.activityRoot;
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_textarea;
      EditText etTextarea = rootView.findViewById(id);
      if (etTextarea == null) {
        break missingId;
      }

      id = R.id.gv_exhibit;
      NoScrollGridView gvExhibit = rootView.findViewById(id);
      if (gvExhibit == null) {
        break missingId;
      }

      id = R.id.gv_info;
      NoScrollGridView gvInfo = rootView.findViewById(id);
      if (gvInfo == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException follows after all seven lookups succeed.
      return new ActivityReportErrorBinding((LinearLayout) rootView, activityRoot, etTextarea,
          gvExhibit, gvInfo, tvGuide, tvSubmit, tvTip);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
