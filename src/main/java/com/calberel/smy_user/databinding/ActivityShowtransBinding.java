/*
 * Binds the activity_showtrans layout, whose root is a LinearLayout, to a RelativeLayout and a
 * TextView. inflate creates the tree and hands its root to bind. bind builds the object only when
 * both ids resolve, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityShowtransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout showTrans;

  @NonNull
  public final TextView transResult;

  private ActivityShowtransBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout showTrans, @NonNull TextView transResult) {
    this.rootView = rootView;
    this.showTrans = showTrans;
    this.transResult = transResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowtransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowtransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root and not the parent; a true attachToParent
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_showtrans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowtransBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Checked before transResult, so if both are absent only showTrans is reported.
      id = R.id.showTrans;
      RelativeLayout showTrans = rootView.findViewById(id);
      if (showTrans == null) {
        break missingId;
      }

      id = R.id.transResult;
      TextView transResult = rootView.findViewById(id);
      if (transResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, even with
      // both views found.
      return new ActivityShowtransBinding((LinearLayout) rootView, showTrans, transResult);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
