/*
 * Binds the tab item layout: a RelativeLayout root with an ImageView, a TextView and a
 * LinearLayout, all required. The inflate overloads inflate the layout detached, add it to the
 * parent only when asked, then pass it to bind. bind looks up the three children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabPic;

  @NonNull
  public final TextView imgTabText;

  @NonNull
  public final LinearLayout layoutAncor;

  private HomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabPic,
      @NonNull TextView imgTabText, @NonNull LinearLayout layoutAncor) {
    this.rootView = rootView;
    this.imgTabPic = imgTabPic;
    this.imgTabText = imgTabText;
    this.layoutAncor = layoutAncor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the parent's layout params on the new
    // root while returning that root.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is img_tab_pic, img_tab_text, then layout_ancor. If the last two are both
      // missing, the error names img_tab_text.
      id = R.id.img_tab_pic;
      ImageView imgTabPic = rootView.findViewById(id);
      if (imgTabPic == null) {
        break missingId;
      }

      id = R.id.img_tab_text;
      TextView imgTabText = rootView.findViewById(id);
      if (imgTabText == null) {
        break missingId;
      }

      id = R.id.layout_ancor;
      LinearLayout layoutAncor = rootView.findViewById(id);
      if (layoutAncor == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must also be a RelativeLayout,
      // or the cast throws.
      return new HomeTabItemBinding((RelativeLayout) rootView, imgTabPic, imgTabText, layoutAncor);
    }
    // getResourceName turns the failing id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
