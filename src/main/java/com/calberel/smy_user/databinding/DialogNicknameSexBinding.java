/*
 * Wraps the dialog_nickname_sex layout: an EditText for input, two RadioButtons inside a
 * RadioGroup, and a TextView tvConfirm, under a LinearLayout root. The inflate overloads create
 * the tree and call bind, which finds the five views by id and returns them as fields. A missing
 * view stops bind with a NullPointerException naming it. The binding holds references only;
 * reading the text or the checked button is left to the caller.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogNicknameSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * radioFemale and radioMale are found by their own ids, so their tie to radioGroup comes from
   * the layout and not from this class.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView tvConfirm;

  private DialogNicknameSexBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMale, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView performs any attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nickname_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameSexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is et_input, radioFemale, radioGroup, radioMale, tv_confirm; if radioGroup is
    // missing, id = R.id.radioGroup at the break and radioMale and tv_confirm are not checked.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = (RadioButton) rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The radio group is looked up after radioFemale, so a missing radioFemale is reported even
      // when radioGroup is missing too.
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = (RadioButton) rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All five views are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogNicknameSexBinding((LinearLayout) rootView, etInput, radioFemale, radioGroup,
          radioMale, tvConfirm);
    }
    // getResourceName converts the id saved at the break into the name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
