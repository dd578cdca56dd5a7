/*
 * Binds the item_trial_scroll layout: a LinearLayout root holding a nested LinearLayout, a
 * TextView and an ImageView. Both inflate overloads end in bind. bind resolves the three children
 * by id and returns an immutable holder, or throws for the first one it cannot find. getRoot hands
 * back the root LinearLayout to add to a hierarchy.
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

public final class ItemTrialScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the ImageView found under R.id.tv_play_icon. findViewById's return type is inferred as
   * ImageView, so a view of another type under that id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvPlayIcon;

  private ItemTrialScrollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvName, @NonNull ImageView tvPlayIcon) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvPlayIcon = tvPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_trial_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ll_main, tv_name, tv_play_icon, and id is updated before each
      // one, so the error names the first view that is absent.
      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_icon;
      ImageView tvPlayIcon = rootView.findViewById(id);
      if (tvPlayIcon == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise ClassCastException is thrown
      // here rather than the missing-view error.
      return new ItemTrialScrollBinding((LinearLayout) rootView, llMain, tvName, tvPlayIcon);
    }
    // The null check failed for the id held in id, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
