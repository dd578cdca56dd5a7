/*
 * Gives typed, final-field access to the twenty-four views of R.layout.activity_orderdetail_old,
 * whose root is a CoordinatorLayout rather than a LinearLayout. inflate builds the tree and hands
 * it to bind. bind resolves each snake_case layout ID into its camelCase field in a fixed order,
 * then either constructs the binding or throws for the first missing view. Two different views
 * share the name rootView in different roles. getRoot returns the outer CoordinatorLayout, while
 * the public rootView field is an inner LinearLayout with the ID root_view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityOrderdetailOldBinding implements ViewBinding {
    /**
     * The outer view passed to bind. The trailing underscore keeps it apart from the public
     * rootView field, which refers to a different, inner view.
     */
    private final CoordinatorLayout rootView_;

    public final NoScrollGridView gvOrderitem;

    public final LinearLayout odBuytime;

    public final LinearLayout odCouponprice;

    public final LinearLayout odEndtime;

    public final LinearLayout odInfo1;

    public final LinearLayout odInfo1Right1;

    public final LinearLayout odInfo1Right2;

    public final LinearLayout odTel;

    public final LinearLayout odTotalprice;

    public final LinearLayout orderdetailTotalprice;

    public final RelativeLayout rlTocar;

    public final RelativeLayout rlTopay;

    /**
     * Not the tree's root: this is the LinearLayout found under R.id.root_view inside it. Use
     * getRoot for the outer CoordinatorLayout.
     */
    public final LinearLayout rootView;

    public final TextView tvAllprice;

    public final TextView tvCreateTime;

    public final TextView tvDiscount;

    public final TextView tvEndTime;

    public final TextView tvLogOut;

    public final TextView tvOrderStatus;

    public final TextView tvPayableVal2;

    public final TextView tvReaddtocar;

    public final TextView tvShouldPay;

    public final TextView tvTelephone;

    public final TextView tvTradeNo;

    /**
     * The parameter names are crossed relative to the fields. The parameter rootView is the
     * CoordinatorLayout that ends up in rootView_, and the parameter rootView_ is the inner
     * LinearLayout that ends up in rootView; this matches the order bind passes them.
     */
    private ActivityOrderdetailOldBinding(CoordinatorLayout rootView, NoScrollGridView gvOrderitem,
            LinearLayout odBuytime, LinearLayout odCouponprice, LinearLayout odEndtime,
            LinearLayout odInfo1, LinearLayout odInfo1Right1, LinearLayout odInfo1Right2,
            LinearLayout odTel, LinearLayout odTotalprice, LinearLayout orderdetailTotalprice,
            RelativeLayout rlTocar, RelativeLayout rlTopay, LinearLayout rootView_,
            TextView tvAllprice, TextView tvCreateTime, TextView tvDiscount, TextView tvEndTime,
            TextView tvLogOut, TextView tvOrderStatus, TextView tvPayableVal2,
            TextView tvReaddtocar, TextView tvShouldPay, TextView tvTelephone, TextView tvTradeNo) {
        // The CoordinatorLayout parameter goes to the private field behind getRoot; the field
        // types differ, so crossing these two assignments would not compile.
        this.rootView_ = rootView;
        this.gvOrderitem = gvOrderitem;
        this.odBuytime = odBuytime;
        this.odCouponprice = odCouponprice;
        this.odEndtime = odEndtime;
        this.odInfo1 = odInfo1;
        this.odInfo1Right1 = odInfo1Right1;
        this.odInfo1Right2 = odInfo1Right2;
        this.odTel = odTel;
        this.odTotalprice = odTotalprice;
        this.orderdetailTotalprice = orderdetailTotalprice;
        this.rlTocar = rlTocar;
        this.rlTopay = rlTopay;
        // The inner LinearLayout parameter goes to the public field, completing the swap of names
        // described at the constructor.
        this.rootView = rootView_;
        this.tvAllprice = tvAllprice;
        this.tvCreateTime = tvCreateTime;
        this.tvDiscount = tvDiscount;
        this.tvEndTime = tvEndTime;
        this.tvLogOut = tvLogOut;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayableVal2 = tvPayableVal2;
        this.tvReaddtocar = tvReaddtocar;
        this.tvShouldPay = tvShouldPay;
        this.tvTelephone = tvTelephone;
        this.tvTradeNo = tvTradeNo;
    }

    /**
     * Returns the outer CoordinatorLayout held in rootView_, never the public rootView field.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView_;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment.
     */
    public static ActivityOrderdetailOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderdetailOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attachment is done
        // separately below, so the inflated root is what reaches bind.
        View root = inflater.inflate(R.layout.activity_orderdetail_old, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree must contain all twenty-four IDs below, and rootView itself must be a
     * CoordinatorLayout, because it is cast to one at the end. Inside this method the parameter
     * rootView is the outer root, and the local rootView_ is the inner view, the reverse of the
     * fields.
     */
    public static ActivityOrderdetailOldBinding bind(View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves it naming the first
        // view not found. Lookups follow field order: with od_tel and tv_trade_no both absent,
        // od_tel is reported.
        missingId: {
            // Layout IDs use snake_case names such as gv_orderitem, while the fields and locals
            // use camelCase such as gvOrderitem.
            id = R.id.gv_orderitem;
            NoScrollGridView gvOrderitem = rootView.findViewById(id);
            if (gvOrderitem == null) {
                break missingId;
            }

            id = R.id.od_buytime;
            LinearLayout odBuytime = rootView.findViewById(id);
            if (odBuytime == null) {
                break missingId;
            }

            id = R.id.od_couponprice;
            LinearLayout odCouponprice = rootView.findViewById(id);
            if (odCouponprice == null) {
                break missingId;
            }

            id = R.id.od_endtime;
            LinearLayout odEndtime = rootView.findViewById(id);
            if (odEndtime == null) {
                break missingId;
            }

            id = R.id.od_info1;
            LinearLayout odInfo1 = rootView.findViewById(id);
            if (odInfo1 == null) {
                break missingId;
            }

            id = R.id.od_info1_right1;
            LinearLayout odInfo1Right1 = rootView.findViewById(id);
            if (odInfo1Right1 == null) {
                break missingId;
            }

            id = R.id.od_info1_right2;
            LinearLayout odInfo1Right2 = rootView.findViewById(id);
            if (odInfo1Right2 == null) {
                break missingId;
            }

            id = R.id.od_tel;
            LinearLayout odTel = rootView.findViewById(id);
            if (odTel == null) {
                break missingId;
            }

            id = R.id.od_totalprice;
            LinearLayout odTotalprice = rootView.findViewById(id);
            if (odTotalprice == null) {
                break missingId;
            }

            id = R.id.orderdetail_totalprice;
            LinearLayout orderdetailTotalprice = rootView.findViewById(id);
            if (orderdetailTotalprice == null) {
                break missingId;
            }

            id = R.id.rl_tocar;
            RelativeLayout rlTocar = rootView.findViewById(id);
            if (rlTocar == null) {
                break missingId;
            }

            id = R.id.rl_topay;
            RelativeLayout rlTopay = rootView.findViewById(id);
            if (rlTopay == null) {
                break missingId;
            }

            // This lookup fills the local rootView_, which later becomes the public rootView
            // field; the parameter rootView is left untouched.
            id = R.id.root_view;
            LinearLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tv_allprice;
            TextView tvAllprice = rootView.findViewById(id);
            if (tvAllprice == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_log_out;
            TextView tvLogOut = rootView.findViewById(id);
            if (tvLogOut == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_payable_val2;
            TextView tvPayableVal2 = rootView.findViewById(id);
            if (tvPayableVal2 == null) {
                break missingId;
            }

            id = R.id.tv_readdtocar;
            TextView tvReaddtocar = rootView.findViewById(id);
            if (tvReaddtocar == null) {
                break missingId;
            }

            id = R.id.tv_should_pay;
            TextView tvShouldPay = rootView.findViewById(id);
            if (tvShouldPay == null) {
                break missingId;
            }

            id = R.id.tv_telephone;
            TextView tvTelephone = rootView.findViewById(id);
            if (tvTelephone == null) {
                break missingId;
            }

            id = R.id.tv_trade_no;
            TextView tvTradeNo = rootView.findViewById(id);
            if (tvTradeNo == null) {
                break missingId;
            }

            // Every lookup returned non-null here. The cast throws ClassCastException if the root
            // is not a CoordinatorLayout, and rootView_ is passed in the inner-view position to
            // match the constructor's crossed names.
            return new ActivityOrderdetailOldBinding((CoordinatorLayout) rootView, gvOrderitem,
                    odBuytime, odCouponprice, odEndtime, odInfo1, odInfo1Right1, odInfo1Right2,
                    odTel, odTotalprice, orderdetailTotalprice, rlTocar, rlTopay, rootView_,
                    tvAllprice, tvCreateTime, tvDiscount, tvEndTime, tvLogOut, tvOrderStatus,
                    tvPayableVal2, tvReaddtocar, tvShouldPay, tvTelephone, tvTradeNo);
        }
        // Resolves the failed ID to its package:type/entry resource name so the message shows a
        // readable view ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so callers must catch that type to handle
        // a layout without these IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
