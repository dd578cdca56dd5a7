/*
 * Binds the view_tzts layout's three children imgGb, tvQkq and tvTz, plus cltTz, which bind takes
 * from the root rather than finding by id. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id and throws, naming the first one that is missing.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewTztsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootView and cltTz hold the same object, and it is never looked up by id, so a missing-view
   * error can never name cltTz.
   */
  @NonNull
  public final ConstraintLayout cltTz;

  @NonNull
  public final ImageView imgGb;

  @NonNull
  public final TextView tvQkq;

  @NonNull
  public final TextView tvTz;

  private ViewTztsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cltTz,
      @NonNull ImageView imgGb, @NonNull TextView tvQkq, @NonNull TextView tvTz) {
    this.rootView = rootView;
    this.cltTz = cltTz;
    this.imgGb = imgGb;
    this.tvQkq = tvQkq;
    this.tvTz = tvTz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only lends layout params, then adds the root by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tzts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTztsBinding bind(@NonNull View rootView) {
    // The root view itself is cltTz; on the first missing child, id holds its resource id.
    ConstraintLayout cltTz = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The order is imgGb, tvQkq, tvTz: if imgGb is found but tvQkq is not, id stays R.id.tvQkq
      // and tvTz is never searched.
      id = R.id.imgGb;
      ImageView imgGb = (ImageView) rootView.findViewById(id);
      if (imgGb == null) {
        break missingId;
      }

      id = R.id.tvQkq;
      TextView tvQkq = (TextView) rootView.findViewById(id);
      if (tvQkq == null) {
        break missingId;
      }

      id = R.id.tvTz;
      TextView tvTz = (TextView) rootView.findViewById(id);
      if (tvTz == null) {
        break missingId;
      }

      return new ViewTztsBinding((ConstraintLayout) rootView, cltTz, imgGb, tvQkq, tvTz);
    }
    // Reached only after a break; reports the saved id's resource name, such as one ending in
    // id/tvQkq for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
