/*
 * Binds the dialog_member_pay_item layout: a ConstraintLayout root with two nested
 * ConstraintLayouts, four ImageViews and seven TextViews. inflate builds the tree, optionally adds
 * it to a parent, and passes the root to bind, which finds each of the thirteen children by id and
 * casts it to its field type. bind fails on the first child it cannot find, naming that child's
 * resource in a NullPointerException, so layout and class must keep the same ids and view types.
 * The returned instance only stores references; it sets no text, images or listeners on the views.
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

public final class DialogMemberPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cltOne and cltTwo are ConstraintLayouts inside the root, separate from the ConstraintLayout
   * that getRoot returns unless the root itself carries one of these ids.
   */
  @NonNull
  public final ConstraintLayout cltOne;

  @NonNull
  public final ConstraintLayout cltTwo;

  @NonNull
  public final ImageView imgAnd;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView tvKt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPriOne;

  @NonNull
  public final TextView tvPriOneRt;

  @NonNull
  public final TextView tvPriTwo;

  @NonNull
  public final TextView tvPriTwoRt;

  private DialogMemberPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltOne, @NonNull ConstraintLayout cltTwo, @NonNull ImageView imgAnd,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull TextView tvKt, @NonNull TextView tvName, @NonNull TextView tvNameTwo,
      @NonNull TextView tvPriOne, @NonNull TextView tvPriOneRt, @NonNull TextView tvPriTwo,
      @NonNull TextView tvPriTwoRt) {
    this.rootView = rootView;
    this.cltOne = cltOne;
    this.cltTwo = cltTwo;
    this.imgAnd = imgAnd;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.tvKt = tvKt;
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
    this.tvPriOne = tvPriOne;
    this.tvPriOneRt = tvPriOneRt;
    this.tvPriTwo = tvPriTwo;
    this.tvPriTwoRt = tvPriTwoRt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply to the new root without
    // attaching; a parent that attaches views itself should get attachToParent false to avoid
    // adding the root twice.
    View root = inflater.inflate(R.layout.dialog_member_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the written order from cltOne to tvPriTwoRt; if tvName is missing, id =
    // R.id.tvName at the break, the seven views before it were found and the five after it are
    // never looked up.
    missingId: {
      id = R.id.cltOne;
      // A view under this id that is not a ConstraintLayout throws ClassCastException here instead
      // of reaching the missing-view message.
      ConstraintLayout cltOne = (ConstraintLayout) rootView.findViewById(id);
      if (cltOne == null) {
        break missingId;
      }

      id = R.id.cltTwo;
      ConstraintLayout cltTwo = (ConstraintLayout) rootView.findViewById(id);
      if (cltTwo == null) {
        break missingId;
      }

      id = R.id.imgAnd;
      ImageView imgAnd = (ImageView) rootView.findViewById(id);
      if (imgAnd == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = (ImageView) rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThree = (ImageView) rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = (ImageView) rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.tvKt;
      TextView tvKt = (TextView) rootView.findViewById(id);
      if (tvKt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = (TextView) rootView.findViewById(id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tvPriOne;
      TextView tvPriOne = (TextView) rootView.findViewById(id);
      if (tvPriOne == null) {
        break missingId;
      }

      id = R.id.tvPriOneRt;
      TextView tvPriOneRt = (TextView) rootView.findViewById(id);
      if (tvPriOneRt == null) {
        break missingId;
      }

      id = R.id.tvPriTwo;
      TextView tvPriTwo = (TextView) rootView.findViewById(id);
      if (tvPriTwo == null) {
        break missingId;
      }

      id = R.id.tvPriTwoRt;
      TextView tvPriTwoRt = (TextView) rootView.findViewById(id);
      if (tvPriTwoRt == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views; the root cast requires a
      // ConstraintLayout root.
      return new DialogMemberPayItemBinding((ConstraintLayout) rootView, cltOne, cltTwo, imgAnd,
          imgOne, imgThree, imgTwo, tvKt, tvName, tvNameTwo, tvPriOne, tvPriOneRt, tvPriTwo,
          tvPriTwoRt);
    }
    // Resolves the id saved at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
