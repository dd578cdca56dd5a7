/*
 * Binds fragment_city_list: a RelativeLayout root holding a ListView and a SlideBar. inflate
 * creates the hierarchy and hands it to bind, which looks up both ids and throws with the name of
 * whichever is absent first.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SlideBar;
import com.calberel.smy_user.R;

public final class FragmentCityListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to RelativeLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SlideBar slideBar;

  private FragmentCityListBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull SlideBar slideBar) {
    this.rootView = rootView;
    this.list = list;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; parent only supplies
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding that lookup's id; if list is missing,
    // slideBar is never searched.
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      return new FragmentCityListBinding((RelativeLayout) rootView, list, slideBar);
    }
    // The message ends with the missing entry's name, e.g. ":id/slideBar" when only the list was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
