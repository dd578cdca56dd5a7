/*
 * Binds the wallet layout, rooted at a ConstraintLayout, to twelve typed child references: a card,
 * a toolbar, an image, two linear layouts, a RecyclerView and six text views. inflate creates the
 * view tree and passes its root to bind. bind resolves each child by ID in declaration order and
 * constructs the object only after all twelve are found; otherwise it throws, naming the first
 * absent ID. The root and every field are final, so one instance describes one inflated view tree
 * for its whole life.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdJe;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the lookup under R.id.rl_btn to a LinearLayout. If the view with that ID is
   * another type, that assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies the root plus twelve checked children in field
   * order.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdJe,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull LinearLayout llyBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlBtn, @NonNull TextView tvBalance,
      @NonNull TextView tvRight, @NonNull TextView tvRule, @NonNull TextView tvSub,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdJe = cdJe;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.llyBack = llyBack;
    this.recyclerView = recyclerView;
    this.rlBtn = rlBtn;
    this.tvBalance = tvBalance;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind expects. Attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Example: if common_toolbar is absent, the break comes after cdJe was found, id equals
    // R.id.common_toolbar, and the remaining ten lookups never run.
    missingId: {
      id = R.id.cdJe;
      CardView cdJe = rootView.findViewById(id);
      if (cdJe == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, cdJe, commonToolbar, imgBack,
          llyBack, recyclerView, rlBtn, tvBalance, tvRight, tvRule, tvSub, tvTip, tvTitle);
    }
    // Converts the ID held at the failing step into its resource name for the message. This line
    // is never reached on success because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
