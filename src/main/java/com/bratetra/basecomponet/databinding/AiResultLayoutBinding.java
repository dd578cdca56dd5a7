/*
 * Gives typed access to the ai_result_layout tree: a CardView root holding an AudioPlayButton, a
 * CircleIndicatorViewPager, an ImageView, a LinearLayout and seven TextViews. The static inflate
 * methods build the tree from the layout resource and pass its root to bind. bind finds each of
 * the eleven children by id, in the same order as the fields, and throws before construction if
 * any is missing. The resulting object only stores those references and keeps no other state.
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
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.view.widget.CircleIndicatorViewPager;

public final class AiResultLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; it is kept private and exposed through getRoot, which returns it typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AudioPlayButton audioPlayButton;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView checkMore;

  @NonNull
  public final TextView exhiDesc;

  @NonNull
  public final TextView exhiFrom;

  @NonNull
  public final TextView exhiName;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvShareExhibit;

  /**
   * findViewById's generic result is cast on assignment in bind, so if the view under vp_gallery
   * is of another class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleIndicatorViewPager vpGallery;

  private AiResultLayoutBinding(@NonNull CardView rootView,
      @NonNull AudioPlayButton audioPlayButton, @NonNull ImageView btnClose,
      @NonNull TextView checkMore, @NonNull TextView exhiDesc, @NonNull TextView exhiFrom,
      @NonNull TextView exhiName, @NonNull LinearLayout layoutName, @NonNull TextView tvContinue,
      @NonNull TextView tvCorrect, @NonNull TextView tvShareExhibit,
      @NonNull CircleIndicatorViewPager vpGallery) {
    this.rootView = rootView;
    this.audioPlayButton = audioPlayButton;
    this.btnClose = btnClose;
    this.checkMore = checkMore;
    this.exhiDesc = exhiDesc;
    this.exhiFrom = exhiFrom;
    this.exhiName = exhiName;
    this.layoutName = layoutName;
    this.tvContinue = tvContinue;
    this.tvCorrect = tvCorrect;
    this.tvShareExhibit = tvShareExhibit;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflated root, not the parent, is returned;
    // adding it to parent happens next, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.ai_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The first failed lookup leaves id at that view's id, so the error names the earliest
      // missing view even when later ones are also absent.
      id = R.id.audioPlayButton;
      AudioPlayButton audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.check_more;
      TextView checkMore = rootView.findViewById(id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.exhi_desc;
      TextView exhiDesc = rootView.findViewById(id);
      if (exhiDesc == null) {
        break missingId;
      }

      id = R.id.exhi_from;
      TextView exhiFrom = rootView.findViewById(id);
      if (exhiFrom == null) {
        break missingId;
      }

      id = R.id.exhi_name;
      TextView exhiName = rootView.findViewById(id);
      if (exhiName == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_share_exhibit;
      TextView tvShareExhibit = rootView.findViewById(id);
      if (tvShareExhibit == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      CircleIndicatorViewPager vpGallery = rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // All eleven children were found; this cast requires the layout's root element to be a
      // CardView.
      return new AiResultLayoutBinding((CardView) rootView, audioPlayButton, btnClose, checkMore,
          exhiDesc, exhiFrom, exhiName, layoutName, tvContinue, tvCorrect, tvShareExhibit,
          vpGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btn_close absent, the message reads Missing required view with ID: followed by
    // that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
