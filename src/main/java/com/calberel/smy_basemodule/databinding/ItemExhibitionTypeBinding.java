/*
 * Binds the item_exhibition_type layout: a LinearLayout root, exposed as llItemExhibition, holding
 * a RelativeLayout and a type-name label. inflate builds the tree and calls bind. bind casts the
 * root first, then looks up the two children by id and throws a NullPointerException naming the
 * first missing one.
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

public final class ItemExhibitionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemExhibition;

  @NonNull
  public final RelativeLayout rlBottomLine;

  @NonNull
  public final TextView tvTypeName;

  private ItemExhibitionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemExhibition, @NonNull RelativeLayout rlBottomLine,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llItemExhibition = llItemExhibition;
    this.rlBottomLine = rlBottomLine;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent.
    // addView attaches it when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_exhibition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is set. Each break below follows an assignment to id, so id is
      // always set when the throw is reached. A non-LinearLayout root throws a ClassCastException
      // here.
      LinearLayout llItemExhibition = (LinearLayout) rootView;

      id = R.id.rl_bottom_line;
      RelativeLayout rlBottomLine = rootView.findViewById(id);
      if (rlBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      // If a view with this id is not a TextView, the assignment throws a ClassCastException
      // rather than a missing-view error.
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemExhibitionTypeBinding((LinearLayout) rootView, llItemExhibition, rlBottomLine,
          tvTypeName);
    }
    // For example, if rl_bottom_line is absent, the method breaks before looking up tv_type_name,
    // and the message names rl_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
