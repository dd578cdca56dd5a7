/*
 * Binds the scenic_intro_layout layout, whose root must be a CardView holding two image views, a
 * comment container, a CustomSeekBar and a text view. inflate builds the tree and passes the root
 * to bind, which looks up five children by id, exposes the root also as llMain, and throws naming
 * the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

public final class ScenicIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Same object as the root card, exposed under a second name.
   */
  @NonNull
  public final CardView llMain;

  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final TextView tvIntro;

  private ScenicIntroLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivPlayBtn, @NonNull LinearLayout layoutComment, @NonNull CardView llMain,
      @NonNull CustomSeekBar seekbar, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutComment = layoutComment;
    this.llMain = llMain;
    this.seekbar = seekbar;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView.
    View root = inflater.inflate(R.layout.scenic_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicIntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order iv_down, iv_play_btn, layout_comment, seekbar, tv_intro; the root cast
    // for llMain sits between them and uses no id.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // If the root is not a CardView this cast throws ClassCastException before seekbar and
      // tv_intro are searched.
      CardView llMain = (CardView) rootView;

      id = R.id.seekbar;
      CustomSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      return new ScenicIntroLayoutBinding((CardView) rootView, ivDown, ivPlayBtn, layoutComment,
          llMain, seekbar, tvIntro);
    }
    // Here id is the first id whose lookup returned null, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
