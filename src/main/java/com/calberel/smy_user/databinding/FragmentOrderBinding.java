/*
 * Maps the fragment_order layout onto typed references. inflate builds the view tree and passes
 * its root to bind, which finds the list and the rl_nothing section by id and keeps them, with the
 * root, in an immutable holder; code that already has the tree can call bind directly.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final NothingBinding rlNothing;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull XListView listView,
      @NonNull NothingBinding rlNothing) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent yet
    // returns the root itself for bind; attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_view;
      XListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      return new FragmentOrderBinding((RelativeLayout) rootView, listView, binding_rlNothing);
    }
    // Example: with rl_nothing absent, id still holds R.id.rl_nothing and the message ends in
    // id/rl_nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
