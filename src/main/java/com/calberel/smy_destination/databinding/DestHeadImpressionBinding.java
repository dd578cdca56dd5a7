/*
 * Builds a typed holder for the dest_head_impression layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. bind uses the root itself as cltParent and looks up rec_title and then
 * tvTitle. It constructs the binding only if both exist, and otherwise throws with the missing
 * ID's name.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHeadImpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvTitle;

  private DestHeadImpressionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTitle = recTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dest_head_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadImpressionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any ID lookup.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_title;
      RecyclerView recTitle = (RecyclerView) rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DestHeadImpressionBinding((LinearLayout) rootView, cltParent, recTitle, tvTitle);
    }
    // If rec_title is missing, the block exits with id equal to R.id.rec_title, so the message
    // names rec_title even when tvTitle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
