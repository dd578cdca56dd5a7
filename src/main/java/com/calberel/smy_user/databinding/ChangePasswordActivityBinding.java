/*
 * Gives typed access to the five child views of the change_password_activity layout. The inflate
 * overloads build the layout and pass its root to bind, which finds each view by id and constructs
 * the object only if all are present. A missing view ends in a NullPointerException naming its id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvSum;

  private ChangePasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etOne,
      @NonNull EditText etThree, @NonNull EditText etTwo, @NonNull TextView tvForgetPw,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.tvForgetPw = tvForgetPw;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout params. addView runs only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is etOne, etThree, etTwo, tv_forget_pw, tvSum. After a break, id holds the
    // first of these that was missing.
    missingId: {
      id = R.id.etOne;
      EditText etOne = rootView.findViewById(id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.etThree;
      EditText etThree = rootView.findViewById(id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.etTwo;
      EditText etTwo = rootView.findViewById(id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // views were found.
      return new ChangePasswordActivityBinding((LinearLayout) rootView, etOne, etThree, etTwo,
          tvForgetPw, tvSum);
    }
    // For example, if etTwo is absent but etOne and etThree exist, id holds R.id.etTwo and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
