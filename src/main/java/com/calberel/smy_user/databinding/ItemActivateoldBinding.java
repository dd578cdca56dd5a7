/*
 * Binds the item_activateold layout, a LinearLayout with an image, two name labels, an inner
 * wrapper and an AudioPlayButton. inflate builds the tree and hands its root to bind, which finds
 * all five children by id in declaration order and stores them in an immutable holder.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ItemActivateoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout llwrap;

  @NonNull
  public final AudioPlayButton playerItem;

  @NonNull
  public final TextView tvScenicEnname;

  @NonNull
  public final TextView tvScenicName;

  private ItemActivateoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScenic,
      @NonNull LinearLayout llwrap, @NonNull AudioPlayButton playerItem,
      @NonNull TextView tvScenicEnname, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivScenic = ivScenic;
    this.llwrap = llwrap;
    this.playerItem = playerItem;
    this.tvScenicEnname = tvScenicEnname;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivateoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params while still
    // returning the root for bind.
    View root = inflater.inflate(R.layout.item_activateold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivateoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      // llwrap is found by id, not taken from the root, so it differs from getRoot unless the root
      // itself carries that id, since findViewById also matches the view it is called on.
      id = R.id.llwrap;
      LinearLayout llwrap = rootView.findViewById(id);
      if (llwrap == null) {
        break missingId;
      }

      id = R.id.player_item;
      AudioPlayButton playerItem = rootView.findViewById(id);
      if (playerItem == null) {
        break missingId;
      }

      id = R.id.tv_scenic_enname;
      TextView tvScenicEnname = rootView.findViewById(id);
      if (tvScenicEnname == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      // All five lookups have passed; the cast requires the layout root to be a LinearLayout.
      return new ItemActivateoldBinding((LinearLayout) rootView, ivScenic, llwrap, playerItem,
          tvScenicEnname, tvScenicName);
    }
    // Example: a layout without player_item leaves id at R.id.player_item, and the message ends in
    // id/player_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
