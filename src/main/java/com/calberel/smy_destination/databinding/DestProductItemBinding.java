/*
 * Wraps the dest_product_item layout, resolving two LinearLayout containers and six text views
 * into final fields. inflate builds the tree from the resource and passes its root to bind. bind
 * checks all eight children in the order they are declared and creates the binding only if every
 * lookup succeeds. The binding keeps only view references and holds no other state.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltLeft;

  /**
   * lltReght matches the resource ID R.id.lltReght used in bind. Changing that ID in the layout
   * requires the same change in bind.
   */
  @NonNull
  public final LinearLayout lltReght;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvYPrice;

  private DestProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lltLeft, @NonNull LinearLayout lltReght, @NonNull TextView tvCount,
      @NonNull TextView tvJs, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTj, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.lltLeft = lltLeft;
    this.lltReght = lltReght;
    this.tvCount = tvCount;
    this.tvJs = tvJs;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTj = tvTj;
    this.tvYPrice = tvYPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dest_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block exits at the first null, so a layout lacking both tvJs and tvTj reports only tvJs.
    missingId: {
      id = R.id.lltLeft;
      LinearLayout lltLeft = (LinearLayout) rootView.findViewById(id);
      if (lltLeft == null) {
        break missingId;
      }

      id = R.id.lltReght;
      LinearLayout lltReght = (LinearLayout) rootView.findViewById(id);
      if (lltReght == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = (TextView) rootView.findViewById(id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTj;
      TextView tvTj = (TextView) rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tvYPrice;
      TextView tvYPrice = (TextView) rootView.findViewById(id);
      if (tvYPrice == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element. The lookups above can still
      // succeed on a different root type, so a mismatch shows up only here, as a
      // ClassCastException.
      return new DestProductItemBinding((ConstraintLayout) rootView, lltLeft, lltReght, tvCount,
          tvJs, tvPrice, tvTitle, tvTj, tvYPrice);
    }
    // id still holds the failing ID here, and getResourceName turns it into a package-qualified
    // name ending in, for example, id/tvPrice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
