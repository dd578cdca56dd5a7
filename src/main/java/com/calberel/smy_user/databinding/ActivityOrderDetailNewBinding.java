/*
 * Binds the views of R.layout.activity_order_detail_new to final fields. It uses the same
 * seventeen IDs and field names as ActivityOrderDetailBinding, so one set of view-handling code
 * can be written against either layout. inflate creates the tree and delegates to bind. bind
 * verifies each ID in turn and builds the binding only if all of them resolve, otherwise it throws
 * naming the first absent one. getRoot returns the LinearLayout that bind was given.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderDetailNewBinding implements ViewBinding {
    /**
     * The LinearLayout given to bind; getRoot is the only way out.
     */
    private final LinearLayout rootView;

    public final CardView cdParent;

    public final CardView cdTow;

    public final ImageView imgCover;

    public final ImageView imgmore;

    public final LinearLayout lltBottom;

    public final TextView tvJb;

    public final TextView tvOrderNo;

    public final TextView tvOrderTime;

    public final TextView tvOrderYxq;

    public final TextView tvPaySta;

    public final TextView tvPhone;

    public final TextView tvPrice;

    public final TextView tvSfje;

    public final TextView tvSub;

    public final TextView tvTip;

    public final TextView tvTitle;

    public final TextView tvYhq;

    /**
     * Only bind calls this, after confirming each of the seventeen views is present, so no field
     * is ever null.
     */
    private ActivityOrderDetailNewBinding(LinearLayout rootView, CardView cdParent, CardView cdTow,
            ImageView imgCover, ImageView imgmore, LinearLayout lltBottom, TextView tvJb,
            TextView tvOrderNo, TextView tvOrderTime, TextView tvOrderYxq, TextView tvPaySta,
            TextView tvPhone, TextView tvPrice, TextView tvSfje, TextView tvSub, TextView tvTip,
            TextView tvTitle, TextView tvYhq) {
        this.rootView = rootView;
        this.cdParent = cdParent;
        this.cdTow = cdTow;
        this.imgCover = imgCover;
        this.imgmore = imgmore;
        this.lltBottom = lltBottom;
        this.tvJb = tvJb;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderYxq = tvOrderYxq;
        this.tvPaySta = tvPaySta;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvSfje = tvSfje;
        this.tvSub = tvSub;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYhq = tvYhq;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with a null parent and no attachment.
     */
    public static ActivityOrderDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderDetailNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call; when attachToParent is set, the root is added
        // by hand on the next lines, which keeps the returned view equal to the inflated root.
        View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
        // Throws if attachToParent is true while parent is null, because addView is invoked on
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree under rootView must contain every ID checked below, and rootView itself must be a
     * LinearLayout for the final cast.
     */
    public static ActivityOrderDetailNewBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each lookup first stores its ID in id and breaks out on null, so the code after the
        // block always knows which ID was missing. The order is fixed: with imgCover and tvTitle
        // both absent, imgCover is the one reported.
        missingId: {
            id = R.id.cdParent;
            CardView cdParent = rootView.findViewById(id);
            if (cdParent == null) {
                break missingId;
            }

            id = R.id.cdTow;
            CardView cdTow = rootView.findViewById(id);
            if (cdTow == null) {
                break missingId;
            }

            id = R.id.imgCover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.imgmore;
            ImageView imgmore = rootView.findViewById(id);
            if (imgmore == null) {
                break missingId;
            }

            id = R.id.lltBottom;
            LinearLayout lltBottom = rootView.findViewById(id);
            if (lltBottom == null) {
                break missingId;
            }

            id = R.id.tvJb;
            TextView tvJb = rootView.findViewById(id);
            if (tvJb == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderTime;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tvOrderYxq;
            TextView tvOrderYxq = rootView.findViewById(id);
            if (tvOrderYxq == null) {
                break missingId;
            }

            id = R.id.tvPaySta;
            TextView tvPaySta = rootView.findViewById(id);
            if (tvPaySta == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSfje;
            TextView tvSfje = rootView.findViewById(id);
            if (tvSfje == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYhq;
            TextView tvYhq = rootView.findViewById(id);
            if (tvYhq == null) {
                break missingId;
            }

            // All lookups succeeded at this point; a rootView of another type makes this cast
            // throw ClassCastException.
            return new ActivityOrderDetailNewBinding((LinearLayout) rootView, cdParent, cdTow,
                    imgCover, imgmore, lltBottom, tvJb, tvOrderNo, tvOrderTime, tvOrderYxq,
                    tvPaySta, tvPhone, tvPrice, tvSfje, tvSub, tvTip, tvTitle, tvYhq);
        }
        // Converts the failed integer ID to its full resource name, such as package:id/entry, for
        // a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, which callers must catch if a missing view
        // should not end the operation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
