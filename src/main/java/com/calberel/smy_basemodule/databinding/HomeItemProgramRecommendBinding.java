/*
 * Holds typed references to the views of the home_item_program_recommend layout, whose root is a
 * CardView. Either inflate overload builds the layout and hands its root to bind. bind can also be
 * called on a view tree inflated elsewhere. It looks up nine children by id in a fixed order and
 * stops at the first one it cannot find. The private constructor is called only from bind, so each
 * instance exists only after every lookup has succeeded, and its references stay tied to that one
 * view tree.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemProgramRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final CardView lltparent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private HomeItemProgramRecommendBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull ConstraintLayout lltImg,
      @NonNull CardView lltparent, @NonNull TextView tvCity, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.lltImg = lltImg;
    this.lltparent = lltparent;
    this.tvCity = tvCity;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. If it were
    // true, inflate would return the parent instead of this layout's root, and bind would cast and
    // search the wrong view. Attaching is left to the addView below, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_item_program_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProgramRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id just looked up, so a break leaves it at the first missing view. For
    // example, if img through lltImg are found but tv_city is absent, the later lookups never run
    // and the message names tv_city.
    missingId: {
      id = R.id.img;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not an ImageView, the assignment throws a ClassCastException rather than taking the
      // missing-view path.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      // The root itself serves as lltparent, so no lookup is done. A root that is not a CardView
      // fails here with a ClassCastException, not with the missing-view exception.
      CardView lltparent = (CardView) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new HomeItemProgramRecommendBinding((CardView) rootView, img, imgHead, imgLeft, lltImg,
          lltparent, tvCity, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
