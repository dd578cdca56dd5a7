/*
 * Holds typed references to the home_head_scenic layout, whose root is a CardView. The CardView
 * contains an ImageView and four TextViews. inflate builds the tree and passes it to bind. bind
 * resolves the children by ID in order, then either returns the binding or throws naming the first
 * absent view. The root is exposed twice, as getRoot and as layoutMain.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadScenicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  private HomeHeadScenicBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView layoutMain, @NonNull TextView tvAddress, @NonNull TextView tvClicks,
      @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvAddress = tvAddress;
    this.tvClicks = tvClicks;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself. Attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadScenicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order img, tv_address, tv_clicks, tv_name, tv_name_en, and stop at the
      // first null.
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // layoutMain is not looked up. It is the root itself, placed between lookups, and it throws
      // ClassCastException if the root is not a CardView.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = (TextView) rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      // rootView is cast again here to the same CardView object that layoutMain holds.
      return new HomeHeadScenicBinding((CardView) rootView, img, layoutMain, tvAddress, tvClicks,
          tvName, tvNameEn);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
