/*
 * Binds the item_history_list layout's views to typed fields. Both inflate methods end in bind,
 * which requires two child views and treats the root LinearLayout itself as the history row,
 * throwing with the missing view's name if a child is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView: bind stores the root under this name as well rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHistoryname;

  private ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistory, @NonNull TextView tvHistoryname) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.tvHistoryname = tvHistoryname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater is told not to attach so that
   * addView does it exactly once.
   */
  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root is the input itself; a root that is not a
      // LinearLayout fails with ClassCastException instead.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.tv_historyname;
      TextView tvHistoryname = rootView.findViewById(id);
      if (tvHistoryname == null) {
        break missingId;
      }

      return new ItemHistoryListBinding((LinearLayout) rootView, ivDelete, llHistory, tvHistoryname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
