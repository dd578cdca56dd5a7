/*
 * Holds typed references to the views of the home_item_top_list layout, whose root is a CardView,
 * so callers can fill one list item without repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the twelve child views by ID and hands them to
 * the private constructor, and it can also wrap a view tree inflated elsewhere. All fields are
 * final and set once, so an instance stays tied to one view tree. An absent child view makes bind
 * throw rather than return a partial binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTopListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
   * contract returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUpdated;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private HomeItemTopListBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull FrameLayout layoutAvatar,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvAuthor, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvSlogan, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvUpdated) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutAvatar = layoutAvatar;
    this.layoutTop = layoutTop;
    this.tvAuthor = tvAuthor;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUpdated = tvUpdated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the item will sit inside a ViewGroup such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params and the view is added by hand afterwards; parent must be non-null
    // whenever attachToParent is true, because it is dereferenced.
    View root = inflater.inflate(R.layout.home_item_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view that was absent;
    // for example, if iv_arrow is found but iv_avatar is not, the error names iv_avatar and the
    // later IDs are never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      TextView tvUpdated = rootView.findViewById(id);
      if (tvUpdated == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new HomeItemTopListBinding((CardView) rootView, ivArrow, ivAvatar, ivCover,
          layoutAvatar, layoutTop, tvAuthor, tvName1, tvName2, tvSlogan, tvTitle, tvTotal,
          tvUpdated);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
