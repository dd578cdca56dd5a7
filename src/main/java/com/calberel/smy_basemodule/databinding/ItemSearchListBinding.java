/*
 * Binds the item_search_list layout's single required child, a LinearLayout, next to its
 * LinearLayout root. Both inflate methods end in bind, which throws naming the view if the child
 * is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater never attaches, so addView adds
   * the root once.
   */
  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view there is no labelled block; the lookup, check and throw happen inline.
   * findViewById also matches the root itself, so a root carrying layout_main satisfies the
   * lookup.
   */
  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    int id = R.id.layout_main;
    LinearLayout layoutMain = rootView.findViewById(id);
    if (layoutMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSearchListBinding((LinearLayout) rootView, layoutMain);
  }
}
