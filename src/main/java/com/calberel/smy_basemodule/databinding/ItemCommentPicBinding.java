/*
 * Binds the item_comment_pic layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * two ImageViews and a number label. inflate builds the tree and hands it to bind. bind checks
 * cltzz, imgPlay, iv_pic and tvnum in that order and uses the root itself as lltparent. The
 * constructor is private and called only from bind, so each instance exists only after all four
 * lookups succeed.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCommentPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltzz;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout lltparent;

  @NonNull
  public final TextView tvnum;

  private ItemCommentPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltzz, @NonNull ImageView imgPlay, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout lltparent, @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.cltzz = cltzz;
    this.imgPlay = imgPlay;
    this.ivPic = ivPic;
    this.lltparent = lltparent;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done separately by addView, which
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_comment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cltzz;
      // findViewById searches the root and its descendants. A view with this id that is not a
      // ConstraintLayout makes the assignment throw a ClassCastException instead of reaching the
      // missing-view path.
      ConstraintLayout cltzz = rootView.findViewById(id);
      if (cltzz == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this cast, and the one passed to the
      // constructor, fail with a ClassCastException on a root of another type.
      ConstraintLayout lltparent = (ConstraintLayout) rootView;

      id = R.id.tvnum;
      TextView tvnum = rootView.findViewById(id);
      if (tvnum == null) {
        break missingId;
      }

      return new ItemCommentPicBinding((ConstraintLayout) rootView, cltzz, imgPlay, ivPic,
          lltparent, tvnum);
    }
    // id still holds the failed lookup. For example, if cltzz and imgPlay exist but iv_pic does
    // not, the message carries the full resource name of iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
