/*
 * Holds typed references to the home_head_recommended_programs layout: a LinearLayout root exposed
 * as cltParent, an ImageView and a RecyclerView. inflate builds the tree and delegates to bind.
 * bind finds the two children by ID in order and returns the binding, or throws at the first one
 * it cannot find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendedProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final RecyclerView recTitle;

  private HomeHeadRecommendedProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgFl,
      @NonNull RecyclerView recTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgFl = imgFl;
    this.recTitle = recTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below does, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommended_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding bind(@NonNull View rootView) {
    // cltParent is the same object as rootView. A root that is not a LinearLayout makes this cast
    // throw ClassCastException.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    missingId: {
      // img_fl is looked up before rec_title. The first null breaks out, so at most one missing ID
      // is ever reported.
      id = R.id.img_fl;
      ImageView imgFl = (ImageView) rootView.findViewById(id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = (RecyclerView) rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      return new HomeHeadRecommendedProgramsBinding((LinearLayout) rootView, cltParent, imgFl,
          recTitle);
    }
    // The failed ID is turned into its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
