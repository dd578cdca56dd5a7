/*
 * Holds typed references to the views of the activity_personal_settings layout: a
 * CoordinatorLayout root with one ImageView, five LinearLayout rows, four TextViews and one plain
 * View. Callers either use inflate, which builds the layout and hands its root to bind, or call
 * bind on a view tree that already exists. bind looks up all eleven ids under the root and builds
 * the object only when every one is found, so no field is null afterward.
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

/**
 * 个人信息界面
 */

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the layout root only through getRoot; its type is
   * CoordinatorLayout because bind casts the root to that class.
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
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View vLlPassword;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityPersonalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llHeadView,
      @NonNull LinearLayout llLoginName, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llSex, @NonNull TextView tvLoginName,
      @NonNull TextView tvNickName, @NonNull TextView tvPassword, @NonNull TextView tvSex,
      @NonNull View vLlPassword) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llHeadView = llHeadView;
    this.llLoginName = llLoginName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llSex = llSex;
    this.tvLoginName = tvLoginName;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvSex = tvSex;
    this.vLlPassword = vLlPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the layout root, and bind needs the root. The parent is still given so the root gets layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both iv_head and tv_sex are absent, only
      // iv_head is reported.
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

      // The cast throws ClassCastException when the root is not a CoordinatorLayout, even if every
      // id was found.
      return new ActivityPersonalSettingsBinding((CoordinatorLayout) rootView, ivHead, llHeadView,
          llLoginName, llNickName, llPassword, llSex, tvLoginName, tvNickName, tvPassword, tvSex,
          vLlPassword);
    }
    // Reached only through a break, with id holding the first lookup that came back null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
