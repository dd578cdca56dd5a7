/*
 * Binds the item_fm_title layout, whose root RelativeLayout is exposed both through getRoot and as
 * the llTitle field. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves four children by id and uses the root itself for llTitle. It returns the immutable
 * holder or throws on the first absent child.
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

public final class ItemFmTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Typed as plain View, so any widget class carrying pop_trigger_view satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View popTriggerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ItemFmTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RelativeLayout llTitle, @NonNull View popTriggerView, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.llTitle = llTitle;
    this.popTriggerView = popTriggerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for generating layout params. When attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_fm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmTitleBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // llTitle is not looked up at all. It is the root cast directly, so it can never be missing,
      // id is not reassigned here, and llTitle and getRoot return the same object.
      RelativeLayout llTitle = (RelativeLayout) rootView;

      id = R.id.pop_trigger_view;
      View popTriggerView = rootView.findViewById(id);
      if (popTriggerView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the one for llTitle throw ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ItemFmTitleBinding((RelativeLayout) rootView, ivExit, llTitle, popTriggerView,
          tvRight, tvTitle);
    }
    // id still holds the resource id of the failed lookup, so for a missing tv_right the message
    // names tv_right rather than a later child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
