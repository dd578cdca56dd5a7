/*
 * Maps the fragment_order_city layout onto typed references for its list, refresh, city selection
 * and rl_nothing parts. inflate builds the tree and hands its root to bind. bind resolves every
 * required child by id in a fixed order, wraps the rl_nothing section in its own NothingBinding,
 * and stores everything in an immutable holder whose getRoot is the outer LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentOrderCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCheckBox icbCheckBox;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final RelativeLayout rlCitySelect;

  @NonNull
  public final NothingBinding rlNothing;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Holds the widget with id view; it is typed as plain View, so the lookup accepts any widget
   * class there.
   */
  @NonNull
  public final View view;

  private FragmentOrderCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCheckBox icbCheckBox, @NonNull SwipeRecyclerView listView,
      @NonNull LinearLayout llCitySelect, @NonNull RelativeLayout rlCitySelect,
      @NonNull NothingBinding rlNothing, @NonNull RecyclerView rvCityList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSelectCity,
      @NonNull View view) {
    this.rootView = rootView;
    this.icbCheckBox = icbCheckBox;
    this.listView = listView;
    this.llCitySelect = llCitySelect;
    this.rlCitySelect = rlCitySelect;
    this.rlNothing = rlNothing;
    this.rvCityList = rvCityList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectCity = tvSelectCity;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_* attributes
    // are dropped and it gets default params when later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching is left to addView so that
    // bind receives the inflated root, and a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_order_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so with both list_view and rv_city_list absent the
    // exception names list_view, the first one checked.
    missingId: {
      id = R.id.icb_check_box;
      ImageCheckBox icbCheckBox = rootView.findViewById(id);
      if (icbCheckBox == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_city_select;
      LinearLayout llCitySelect = rootView.findViewById(id);
      if (llCitySelect == null) {
        break missingId;
      }

      id = R.id.rl_city_select;
      RelativeLayout rlCitySelect = rootView.findViewById(id);
      if (rlCitySelect == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      View rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }
      // The rl_nothing container is fetched as a plain View and passed to NothingBinding.bind, so
      // the rlNothing field exposes that included layout's binding instead of the container view.
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);

      id = R.id.rv_city_list;
      RecyclerView rvCityList = rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast still requires the layout's root to be a
      // LinearLayout.
      return new FragmentOrderCityBinding((LinearLayout) rootView, icbCheckBox, listView,
          llCitySelect, rlCitySelect, binding_rlNothing, rvCityList, swipeRefreshLayout, tvSelectCity,
          view);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into a readable name, such as one ending in id/tv_select_city when that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
