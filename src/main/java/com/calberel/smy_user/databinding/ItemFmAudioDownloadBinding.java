/*
 * Binds the item_fm_audio_download layout, exposing a check box, a nested RelativeLayout and four
 * text views as final fields. Both inflate paths create the view tree and pass its root to bind.
 * bind resolves the six children in order and returns a fully populated, unchangeable holder, or
 * throws on the first child it cannot find. Because the fields are fixed at construction, a new
 * binding is needed for every new hierarchy.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFmAudioDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as CheckBox, so the layout element with this id must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTitle;

  private ItemFmAudioDownloadBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RelativeLayout llOther, @NonNull TextView tvAudioSize,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvProcess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llOther = llOther;
    this.tvAudioSize = tvAudioSize;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvProcess = tvProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmAudioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmAudioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are generated, and attachment stays under the control
    // of attachToParent. If that flag is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_fm_audio_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmAudioDownloadBinding bind(@NonNull View rootView) {
    // Look up the required views in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's subtree, so ids such as ll_other and tv_title that
      // other item layouts also use do not collide here.
      id = R.id.ll_other;
      RelativeLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = rootView.findViewById(id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemFmAudioDownloadBinding((RelativeLayout) rootView, cbSelect, llOther,
          tvAudioSize, tvDownloadStatus, tvProcess, tvTitle);
    }
    // Since id is updated just before each lookup, it identifies the missing child. If tv_process
    // is absent, for example, the message reports tv_process and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
