/*
 * Holds typed references to the home_head_show layout: a LinearLayout root exposed as cltParent,
 * two RecyclerViews, a TextView, and a nested ItemShowBigBinding for an included layout. inflate
 * builds the tree and passes it to bind. bind resolves the children in order. It binds the
 * included view through ItemShowBigBinding, then either returns the binding or throws at the first
 * view that is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.ItemShowBigBinding;

public final class HomeHeadShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final ItemShowBigBinding showItemBig;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recAlbumRec, @NonNull RecyclerView recTitle,
      @NonNull ItemShowBigBinding showItemBig, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.showItemBig = showItemBig;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does it afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadShowBinding bind(@NonNull View rootView) {
    // cltParent is the root under a second name. The cast throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = (RecyclerView) rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = (RecyclerView) rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.show_item_big;
      // This view is fetched as a plain View because it is the root of the included layout, not a
      // widget this class uses directly. A null result still means the include is absent.
      View showItemBig = rootView.findViewById(id);
      if (showItemBig == null) {
        break missingId;
      }
      // The included view is handed to ItemShowBigBinding.bind, and the result is stored in
      // showItemBig. Its child views are reached through that nested object rather than through
      // fields of this class.
      ItemShowBigBinding binding_showItemBig = ItemShowBigBinding.bind(showItemBig);

      // tv_all_zj is checked only after the nested binding has been built. If it is missing, the
      // exception names tv_all_zj.
      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadShowBinding((LinearLayout) rootView, cltParent, recAlbumRec, recTitle,
          binding_showItemBig, tvAllZj);
    }
    // id holds the ID of the lookup that returned null, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
