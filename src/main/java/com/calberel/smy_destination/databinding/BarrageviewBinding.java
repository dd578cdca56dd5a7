/*
 * Gives typed, non-null references to the views of the barrageview layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * throws on the first one missing, so a returned binding never holds a null view.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class BarrageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  private BarrageviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cltparent,
      @NonNull ImageView imgView, @NonNull LinearLayout lltparent, @NonNull TextView tvContent,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.imgView = imgView;
    this.lltparent = lltparent;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the new root; when attaching is
    // requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.barrageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before checking, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.cltparent;
      ConstraintLayout cltparent = rootView.findViewById(id);
      if (cltparent == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // lltparent is the root itself, cast rather than looked up, so it can never be reported
      // missing; a root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new BarrageviewBinding((LinearLayout) rootView, cltparent, imgView, lltparent,
          tvContent, tvRight);
    }
    // Turns the stored id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
