/*
 * Holds typed references to the twelve views that bind finds under the root of the
 * activity_person_data layout, and exposes that root through getRoot. The inflate methods create
 * the layout's view tree and pass its root to bind. bind can also take a tree inflated elsewhere.
 * A binding is built only after every lookup has returned a view, so all of its fields are set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPersonDataBinding implements ViewBinding {
  /**
   * The view passed to bind; it must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSex;

  /**
   * Typed as plain View and found by id v_ll_password, so any view class with that id satisfies
   * bind.
   */
  @NonNull
  public final View vLlPassword;

  /**
   * Called only from bind, once all twelve lookups have returned views.
   */
  private ActivityPersonDataBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llHeadView, @NonNull LinearLayout llLoginName,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llSex, @NonNull TextView tvLogOut, @NonNull TextView tvLoginName,
      @NonNull TextView tvNickName, @NonNull TextView tvPassword, @NonNull TextView tvSex,
      @NonNull View vLlPassword) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llHeadView = llHeadView;
    this.llLoginName = llLoginName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llSex = llSex;
    this.tvLogOut = tvLogOut;
    this.tvLoginName = tvLoginName;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvSex = tvSex;
    this.vLlPassword = vLlPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_person_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if ll_password is missing, the first four lookups succeed and the fifth breaks out
    // with id set to R.id.ll_password; later views are never looked up.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = rootView.findViewById(id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_login_name;
      LinearLayout llLoginName = rootView.findViewById(id);
      if (llLoginName == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_ll_password;
      View vLlPassword = rootView.findViewById(id);
      if (vLlPassword == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // even though every view was found.
      return new ActivityPersonDataBinding((CoordinatorLayout) rootView, ivHead, llHeadView,
          llLoginName, llNickName, llPassword, llSex, tvLogOut, tvLoginName, tvNickName, tvPassword,
          tvSex, vLlPassword);
    }
    // getResourceName gives the full name, such as com.calberel.smy_user:id/ll_password, which
    // makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
