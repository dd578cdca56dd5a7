/*
 * Binds the dialog_download_nowifi layout, whose LinearLayout root holds an alert message and
 * three action text views: continue, continue without tip, and download later. Inflating always
 * goes through bind. bind resolves all four text views by id and throws an exception naming the
 * first one that is absent.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogDownloadNowifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueNotip;

  @NonNull
  public final TextView tvDownloadLater;

  private DialogDownloadNowifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertContent, @NonNull TextView tvContinue,
      @NonNull TextView tvContinueNotip, @NonNull TextView tvDownloadLater) {
    this.rootView = rootView;
    this.tvAlertContent = tvAlertContent;
    this.tvContinue = tvContinue;
    this.tvContinueNotip = tvContinueNotip;
    this.tvDownloadLater = tvDownloadLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadNowifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so the parent only provides layout params; the root is attached by
   * addView only when attachToParent is set.
   */
  @NonNull
  public static DialogDownloadNowifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_nowifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: alert content, continue, continue without tip, download later. id
   * is reassigned before each lookup, so when tv_continue_notip is missing, for example, the first
   * two checks pass and the error names tv_continue_notip. A child of the wrong type, or a root
   * that is not a LinearLayout, throws ClassCastException instead.
   */
  @NonNull
  public static DialogDownloadNowifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_alert_content;
      TextView tvAlertContent = (TextView) rootView.findViewById(id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_notip;
      TextView tvContinueNotip = (TextView) rootView.findViewById(id);
      if (tvContinueNotip == null) {
        break missingId;
      }

      id = R.id.tv_download_later;
      TextView tvDownloadLater = (TextView) rootView.findViewById(id);
      if (tvDownloadLater == null) {
        break missingId;
      }

      return new DialogDownloadNowifiBinding((LinearLayout) rootView, tvAlertContent, tvContinue,
          tvContinueNotip, tvDownloadLater);
    }
    // The resource name of the id left from the failed lookup is turned into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
