/*
 * Binds the dialog_pay layout, which has a ConstraintLayout root, a RecyclerView and five
 * TextViews. The two inflate overloads differ only in whether a parent is supplied; both build the
 * tree and pass its root to bind. bind resolves the six child ids in declaration order and stops
 * at the first absent one. Only when all are found does it call the private constructor, so each
 * field of a returned binding is non-null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  private DialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvActivate, @NonNull TextView tvFree,
      @NonNull TextView tvPay, @NonNull TextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvActivate = tvActivate;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes from the XML are not applied, because
   * LayoutInflater needs a parent to build LayoutParams.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, tv_pay is absent, recyclerview, tv_activate and tv_free are found, id is
    // left at R.id.tv_pay, and the exception names it.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new DialogPayBinding((ConstraintLayout) rootView, recyclerview, tvActivate, tvFree,
          tvPay, tvText, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
