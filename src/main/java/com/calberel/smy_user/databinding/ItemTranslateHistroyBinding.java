/*
 * Binds the item_translate_histroy layout to typed fields: a LinearLayout root plus four views
 * found by id, one of them a nested LinearLayout. Either inflate overload inflates the row and
 * then calls bind. bind checks the views in a fixed order and throws, naming the first one it
 * cannot find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemTranslateHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteHis;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final TextView originWord;

  @NonNull
  public final TextView resultWord;

  private ItemTranslateHistroyBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteHis,
      @NonNull LinearLayout fullScreen, @NonNull TextView originWord,
      @NonNull TextView resultWord) {
    this.rootView = rootView;
    this.deleteHis = deleteHis;
    this.fullScreen = fullScreen;
    this.originWord = originWord;
    this.resultWord = resultWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_translate_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateHistroyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so leaving the block early keeps the missing view's id for
    // the exception below.
    missingId: {
      id = R.id.deleteHis;
      TextView deleteHis = rootView.findViewById(id);
      if (deleteHis == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      // fullScreen is found by id rather than taken from the root. Since findViewById also checks
      // rootView itself, it is the root when the root has this id.
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.originWord;
      TextView originWord = rootView.findViewById(id);
      if (originWord == null) {
        break missingId;
      }

      id = R.id.resultWord;
      TextView resultWord = rootView.findViewById(id);
      if (resultWord == null) {
        break missingId;
      }

      // The root is cast only after the four lookups pass.
      return new ItemTranslateHistroyBinding((LinearLayout) rootView, deleteHis, fullScreen,
          originWord, resultWord);
    }
    // The numeric id is expanded into its package:type/entry name, such as one ending in
    // id/deleteHis when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
