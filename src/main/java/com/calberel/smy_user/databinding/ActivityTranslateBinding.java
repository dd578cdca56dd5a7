/*
 * Gives typed access to the views of the activity_translate layout. Both inflate overloads build
 * the layout and pass its root to bind, which looks up the seven child views by id and creates the
 * object only when every one is found. bind can also wrap a view that was inflated elsewhere. The
 * fields are final, so the references set in bind stay fixed for the object's life.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the view it is given to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ListView lvTranslateHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWant;

  private ActivityTranslateBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etInputText,
      @NonNull ImageView ivExchange, @NonNull ListView lvTranslateHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvFrom, @NonNull TextView tvTranslate, @NonNull TextView tvWant) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivExchange = ivExchange;
    this.lvTranslateHistory = lvTranslateHistory;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvTranslate = tvTranslate;
    this.tvWant = tvWant;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only supplies layout params,
    // and the view is added by hand below when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. If several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.et_input_text;
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.lv_translate_history;
      ListView lvTranslateHistory = rootView.findViewById(id);
      if (lvTranslateHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      return new ActivityTranslateBinding((CoordinatorLayout) rootView, etInputText, ivExchange,
          lvTranslateHistory, toolbar, tvFrom, tvTranslate, tvWant);
    }
    // For example, if tv_from is absent, id still holds R.id.tv_from here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
