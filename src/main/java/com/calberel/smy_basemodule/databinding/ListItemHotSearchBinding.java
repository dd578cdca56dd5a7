/*
 * Binds list_item_hot_search, a RelativeLayout root with five required children: a LinearLayout
 * linear and four TextViews. Both inflate overloads pass the new tree to bind. bind looks up
 * linear, name, tv_click, tv_pos and tv_type_name in that order and builds the binding only when
 * all five exist; the first absent id is reported in the exception.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ListItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById searches the whole subtree, so the TextViews below may sit inside this container
   * and still be found from the root.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTypeName;

  private ListItemHotSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView name, @NonNull TextView tvClick, @NonNull TextView tvPos,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.linear = linear;
    this.name = name;
    this.tvClick = tvClick;
    this.tvPos = tvPos;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it without attaching it. Attachment follows
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linear;
      // The generic lookup result is implicitly cast to LinearLayout. A view with this id of
      // another class throws ClassCastException here.
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails this cast.
      return new ListItemHotSearchBinding((RelativeLayout) rootView, linear, name, tvClick, tvPos,
          tvTypeName);
    }
    // Example: if linear, name and tv_click are found but tv_pos is not, id holds R.id.tv_pos. The
    // message names tv_pos, and tv_type_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
