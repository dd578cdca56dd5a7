/*
 * Binds the two TextViews of merge_login_top, whose views are inflated straight into a parent
 * supplied by the caller, so the binding's root is that parent rather than a view of its own.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MergeLoginTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  private MergeLoginTopBinding(@NonNull View rootView, @NonNull TextView tvone,
      @NonNull TextView tvtwo) {
    this.rootView = rootView;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test makes a missing parent fail here with a
    // clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent, and bind then searches
    // parent for tvone and tvtwo.
    inflater.inflate(R.layout.merge_login_top, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeLoginTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvone;
      TextView tvone = (TextView) rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvtwo;
      TextView tvtwo = (TextView) rootView.findViewById(id);
      if (tvtwo == null) {
        break missingId;
      }

      return new MergeLoginTopBinding(rootView, tvone, tvtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
