/*
 * Holds typed references to the views of the dialog_share layout so callers reach them without
 * their own lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds fourteen views by id in a fixed order and hands them, with the root, to the private
 * constructor, which fills only final fields. bind fails fast: a layout lacking any one of these
 * ids throws instead of yielding a binding with a null field.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Layout root as handed to bind; getRoot returns it, and every public field below was found by
   * id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llReportError;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareDialogCancel;

  @NonNull
  public final LinearLayout llShareToCard;

  @NonNull
  public final LinearLayout llShareToFriendCircle;

  @NonNull
  public final LinearLayout llShareToQq;

  @NonNull
  public final LinearLayout llShareToSina;

  @NonNull
  public final LinearLayout llShareToWeixin;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDialogCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llReportError,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareDialogCancel,
      @NonNull LinearLayout llShareToCard, @NonNull LinearLayout llShareToFriendCircle,
      @NonNull LinearLayout llShareToQq, @NonNull LinearLayout llShareToSina,
      @NonNull LinearLayout llShareToWeixin, @NonNull TextView tvShare,
      @NonNull TextView tvShareDialogCancel) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llCopyLink = llCopyLink;
    this.llOther = llOther;
    this.llReportError = llReportError;
    this.llShare = llShare;
    this.llShareDialogCancel = llShareDialogCancel;
    this.llShareToCard = llShareToCard;
    this.llShareToFriendCircle = llShareToFriendCircle;
    this.llShareToQq = llShareToQq;
    this.llShareToSina = llShareToSina;
    this.llShareToWeixin = llShareToWeixin;
    this.tvShare = tvShare;
    this.tvShareDialogCancel = tvShareDialogCancel;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attachToParent true needs a non-null
   * parent, since addView is then called on it.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names exactly the view
      // that was missing. For example, if iv_collect is found but ll_collect is not, id holds
      // R.id.ll_collect and the message names it.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_report_error;
      LinearLayout llReportError = rootView.findViewById(id);
      if (llReportError == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_cancel;
      LinearLayout llShareDialogCancel = rootView.findViewById(id);
      if (llShareDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_to_card;
      LinearLayout llShareToCard = rootView.findViewById(id);
      if (llShareToCard == null) {
        break missingId;
      }

      id = R.id.ll_share_to_friend_circle;
      LinearLayout llShareToFriendCircle = rootView.findViewById(id);
      if (llShareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_to_qq;
      LinearLayout llShareToQq = rootView.findViewById(id);
      if (llShareToQq == null) {
        break missingId;
      }

      id = R.id.ll_share_to_sina;
      LinearLayout llShareToSina = rootView.findViewById(id);
      if (llShareToSina == null) {
        break missingId;
      }

      id = R.id.ll_share_to_weixin;
      LinearLayout llShareToWeixin = rootView.findViewById(id);
      if (llShareToWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_cancel;
      TextView tvShareDialogCancel = rootView.findViewById(id);
      if (tvShareDialogCancel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout, and that check comes after the lookups have run.
      return new DialogShareBinding((LinearLayout) rootView, ivCollect, llCollect, llCopyLink,
          llOther, llReportError, llShare, llShareDialogCancel, llShareToCard, llShareToFriendCircle,
          llShareToQq, llShareToSina, llShareToWeixin, tvShare, tvShareDialogCancel);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which reads better in the message than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in this exception; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
