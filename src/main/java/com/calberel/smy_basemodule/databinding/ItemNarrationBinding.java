/*
 * Binds the item_narration layout's views to typed fields: an avatar image, a LinearLayout, a
 * ConstraintLayout and nine labels inside a CardView root. Both inflate methods end in bind, which
 * looks up twelve children in a fixed order and either builds an instance or throws naming the
 * first one that is missing. The root is stored twice, as rootView and as cardview.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemNarrationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTrial;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAudioCounts;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTagListening;

  /**
   * Private so every instance passes through bind's null checks; argument order must match the
   * field list, since all nine TextView parameters share one type and a swap would still compile.
   */
  private ItemNarrationBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llTrial,
      @NonNull ConstraintLayout topView, @NonNull TextView tvAudioCounts,
      @NonNull TextView tvAuthorName, @NonNull TextView tvGuide, @NonNull TextView tvListnerCount,
      @NonNull TextView tvName, @NonNull TextView tvPlayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvSlogan, @NonNull TextView tvTagListening) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAvatar = ivAvatar;
    this.llTrial = llTrial;
    this.topView = topView;
    this.tvAudioCounts = tvAudioCounts;
    this.tvAuthorName = tvAuthorName;
    this.tvGuide = tvGuide;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvPrice = tvPrice;
    this.tvSlogan = tvSlogan;
    this.tvTagListening = tvTagListening;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container layout params
   * and stays detached.
   */
  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself never attaches, so the root
   * is added exactly once by addView.
   */
  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_narration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked; it needs no null check because rootView is
      // the input itself.
      CardView cardview = (CardView) rootView;

      // Each lookup searches the whole tree under the card and breaks out of the block on null,
      // leaving id on the failed ID; for example, if tv_guide is absent, the first five lookups
      // succeed and the message names R.id.tv_guide.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_trial;
      LinearLayout llTrial = rootView.findViewById(id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_audio_counts;
      TextView tvAudioCounts = rootView.findViewById(id);
      if (tvAudioCounts == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tag_listening;
      TextView tvTagListening = rootView.findViewById(id);
      if (tvTagListening == null) {
        break missingId;
      }

      return new ItemNarrationBinding((CardView) rootView, cardview, ivAvatar, llTrial, topView,
          tvAudioCounts, tvAuthorName, tvGuide, tvListnerCount, tvName, tvPlayTime, tvPrice,
          tvSlogan, tvTagListening);
    }
    // Reached only by a break; the resource name makes the message readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
