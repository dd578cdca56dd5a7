/*
 * Wraps the inflated dialog_phone_already_bind layout and exposes its child views as typed fields,
 * so callers skip repeated lookups. Both inflate overloads end in bind. bind resolves each
 * required id in turn, builds the instance and throws if any id is absent. Because the constructor
 * is private, every instance has passed that check. The layout root must be a LinearLayout, and
 * lnMain refers to that same root object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogPhoneAlreadyBindBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a caller hands to the dialog as
   * its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not looked up by id: bind assigns the root view itself here, so lnMain and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLoginPhone;

  private DialogPhoneAlreadyBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lnMain, @NonNull TextView tvContent, @NonNull TextView tvKefu,
      @NonNull TextView tvLoginPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvLoginPhone = tvLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller adds
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can derive layout params from parent
    // and still return the layout's own root, which bind needs. Attaching happens below only on
    // request; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phone_already_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A null result breaks out of this block, leaving id
    // set to the first missing view, and later views are not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      return new DialogPhoneAlreadyBindBinding((LinearLayout) rootView, ivClose, lnMain, tvContent,
          tvKefu, tvLoginPhone);
    }
    // Reached only through a break. getResourceName gives the full qualified form, so a layout
    // lacking tv_kefu yields a message ending in ":id/tv_kefu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
