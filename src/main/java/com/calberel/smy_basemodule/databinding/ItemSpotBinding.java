/*
 * Holds typed references to the views of the item_spot layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds seven child views by id and reuses the root CardView as layoutMain, returning one
 * immutable instance. bind also works on a view inflated elsewhere, and a missing child makes it
 * throw rather than return a partly filled binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSpotBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is the same object bind stores in layoutMain.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Not looked up by id: bind fills it with the root view itself, so layoutMain and getRoot()
   * always return the same CardView.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMustListenTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrialTag;

  private ItemSpotBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlay, @NonNull CardView layoutMain,
      @NonNull TextView tvDuration, @NonNull TextView tvMustListenTag, @NonNull TextView tvName,
      @NonNull TextView tvTrialTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.layoutMain = layoutMain;
    this.tvDuration = tvDuration;
    this.tvMustListenTag = tvMustListenTag;
    this.tvName = tvName;
    this.tvTrialTag = tvTrialTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the check below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. When a search returns null, the break
    // leaves the block with id still naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it sits between lookups
      // and leaves id unchanged.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_must_listen_tag;
      TextView tvMustListenTag = rootView.findViewById(id);
      if (tvMustListenTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trial_tag;
      TextView tvTrialTag = rootView.findViewById(id);
      if (tvTrialTag == null) {
        break missingId;
      }

      return new ItemSpotBinding((CardView) rootView, ivCover, ivLock, ivPlay, layoutMain,
          tvDuration, tvMustListenTag, tvName, tvTrialTag);
    }
    // Reached only through a break; the numeric id becomes its resource name, so a layout lacking
    // tv_name fails with a message naming R.id.tv_name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
