/*
 * Wraps the views of the dialog_active_login layout so callers reach them as typed fields instead
 * of repeated lookups. Both inflate methods build the view tree and pass its root to bind, which
 * finds the ImageView imggb and the TextView tvdl and returns an instance holding them. bind also
 * works on a tree inflated elsewhere, provided its root is a RelativeLayout and both ids exist
 * under it.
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

public final class DialogActiveLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imggb;

  @NonNull
  public final TextView tvdl;

  private DialogActiveLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imggb,
      @NonNull TextView tvdl) {
    this.rootView = rootView;
    this.imggb = imggb;
    this.tvdl = tvdl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // addView below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_active_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.imggb;
      ImageView imggb = (ImageView) rootView.findViewById(id);
      if (imggb == null) {
        break missingId;
      }

      id = R.id.tvdl;
      TextView tvdl = (TextView) rootView.findViewById(id);
      if (tvdl == null) {
        break missingId;
      }

      return new DialogActiveLoginBinding((RelativeLayout) rootView, imggb, tvdl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
