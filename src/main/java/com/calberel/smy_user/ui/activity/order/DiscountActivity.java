/*
 * Lets the user choose a coupon for an order price from a server-supplied list shown in two
 * groups, usable and unusable, and posts the choice on the EventBus when confirmed. onCreate reads
 * the price and any earlier chosen coupon from the intent, builds the list, then requests the
 * coupons. The response fills mCanUseList and mNotUseList, which the inner adapter reads directly.
 * mCoupon holds the current selection and is shared by the child click listener, the response
 * handler and the confirm button. The adapter's notifyDataSetChanged re-expands both groups after
 * every refresh.
 */
package com.calberel.smy_user.ui.activity.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.CheckDiscountRequest;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountActivity extends BaseActivity implements View.OnClickListener {
    private ExpandableListView mElListView;                          //优惠券列表（可用/不可用）
    /**
     * Context used for the dialog, toasts, inflation and dp conversion; assigned in onCreate
     * before initView, which the adapter's field initializers depend on.
     */
    private Activity activity;
    private TextView mEnterTv;                                  //确认按钮
    private ExpendAdapter mAdapter;
    private LinearLayout mNothingLl;                            //无可使用优惠券
    private LinearLayout mCouponLl;
    /**
     * Price text from the "price" extra; it is only sent in the coupon request.
     */
    private String scenicPrice;
    /**
     * Raw coupon list from the last successful response, split into the two lists below.
     */
    private List<Coupon> mCouponList = new ArrayList<>();
    /**
     * Backing list of group 0: coupons whose status is 1.
     */
    private List<Coupon> mCanUseList = new ArrayList<>();
    /**
     * Backing list of group 1: coupons with any other status.
     */
    private List<Coupon> mNotUseList = new ArrayList<>();
    /**
     * Current selection, or null for none; after loading it is replaced by the list instance with
     * the same id.
     */
    private Coupon mCoupon;
    private ExchangeCouponDialog exchangeCouponDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_discount);
        activity = this;
        scenicPrice = getIntent().getStringExtra("price");
        // Deserialized from the intent, so it is a separate object from the list items and is
        // matched by id in the response handler.
        mCoupon = (Coupon) getIntent().getSerializableExtra("coupon");

        // initView must run before checkDiscount, because the response callback uses mNothingLl
        // and mAdapter.
        initView();
        checkDiscount();
    }

    private void initView() {
        findViewById(R.id.iv_exit).setOnClickListener(this);
        mNothingLl = (LinearLayout) findViewById(R.id.ll_nothing);
        mCouponLl = (LinearLayout) findViewById(R.id.od_info1_right2);
        mEnterTv = (TextView) findViewById(R.id.tv_sure);
        mEnterTv.setOnClickListener(this);
        mCouponLl.setOnClickListener(this);
        exchangeCouponDialog = new ExchangeCouponDialog(activity, new ViewModelProvider(this, UserFactory.get(this)).get(UserViewModel.class));

        mElListView = (ExpandableListView) findViewById(R.id.el_listView);
        mElListView.setGroupIndicator(null);
        mAdapter = new ExpendAdapter();
        mElListView.setAdapter(mAdapter);
        // Both groups are expanded up front even though the lists are still empty, so their
        // children show as soon as data arrives.
        int count = mAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            mElListView.expandGroup(i);
        }
        //设置分组点击时，事件失效（子列表点击时，先让分组的监听事件失效，再触发子列表点击事件）
        mElListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning true consumes the group click, so headers cannot collapse their
                // groups.
                return true;
            }
        });
        mElListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Only group 0 is selectable; clicks on unusable coupons change nothing.
                if (groupPosition == 0) {
                    Coupon bean = mCanUseList.get(childPosition);

                    bean.setChecked(!bean.isChecked());

                    // Example: A is selected and B is clicked, so B becomes checked, A differs
                    // from B and is toggled off, and mCoupon becomes B. Clicking B again unchecks
                    // it and sets mCoupon to null.
                    if (mCoupon != null) {
                        if (!mCoupon.equals(bean)) {
                            mCoupon.setChecked(!mCoupon.isChecked());
                            mCoupon = bean;
                        } else {
                            mCoupon = null;
                        }
                    } else {
                        mCoupon = bean;
                    }
                    // Redraws the backgrounds and colours for the new checked states.
                    mAdapter.notifyDataSetChanged();
                }

                // Returns false so the click is not reported as handled.
                return false;
            }
        });
    }

    /**
     * 查询优惠券，按可用/不可用分组
     */
    private void checkDiscount() {
        String url = APIURL.URL_CHECK_DISCOUNT();
        // The request carries the access token and the price text.
        CheckDiscountRequest bean = new CheckDiscountRequest(EncryptionManager.getAccessToken(), "" + scenicPrice);
        // The empty body makes an anonymous subclass, so the CouponListBean type argument is kept
        // in its class signature, where reflection can read it at runtime.
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(url, bean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(CouponListBean discountBean, Response<CouponListBean> response) {
                super.onSuccess(discountBean, response);
                // Error code "1" means success; any other code shows the server's error message
                // and leaves the lists as they were.
                if (discountBean.getErrorCode().equals("1")) {
                    // All three lists are cleared first, so a repeated response does not duplicate
                    // entries.
                    mCouponList.clear();
                    mCanUseList.clear();
                    mNotUseList.clear();
                    mCouponList.addAll(discountBean.getResult().getCoupon());

                    // 如果已使用优惠券，选中；
                    for (Coupon bean : mCouponList) {
                        if (bean.getStatus() == 1) {
                            // Compared by id because the intent coupon is a different object;
                            // swapping in the list instance lets later equals checks and toggles
                            // act on the displayed item.
                            if (mCoupon != null && bean.getId() == mCoupon.getId()) {
                                mCoupon = bean;
                                bean.setChecked(true);
                            }
                            mCanUseList.add(bean);
                        } else {
                            mNotUseList.add(bean);
                        }
                    }

                    // With no coupons at all, the placeholder is shown and the adapter is not
                    // refreshed. Otherwise the placeholder becomes INVISIBLE, keeping its space,
                    // and the list is redrawn.
                    if (mCanUseList.size() == 0 && mNotUseList.size() == 0) {
                        mNothingLl.setVisibility(View.VISIBLE);
                    } else {
                        mNothingLl.setVisibility(View.INVISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtil.showLongToast(activity, discountBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, R.string.network_unusable);
                // After a failure, the placeholder appears only when nothing has been loaded yet;
                // an earlier list stays on screen.
                if (mCanUseList.size() == 0 && mNotUseList.size() == 0) {
                    mNothingLl.setVisibility(View.VISIBLE);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An empty selection is replaced by a Coupon built with 0, so subscribers always receive a
        // Coupon object.
        if (id == R.id.tv_sure) {
            if (mCoupon == null) {
                mCoupon = new Coupon(0);
            }
            EventBus.getDefault().post(mCoupon);
            finish();
        } else if (id == R.id.od_info1_right2) {
            // Opens the coupon exchange dialog.
            exchangeCouponDialog.show();
        } else if (id == R.id.iv_exit) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class ExpendAdapter extends BaseExpandableListAdapter {
        /**
         * Header padding, converted once from dp to pixels when the adapter is created.
         */
        int left = DisplayUtil.dip2px(activity, 20);
        int top = DisplayUtil.dip2px(activity, 9);
        int right = DisplayUtil.dip2px(activity, 9);
        int bottom = DisplayUtil.dip2px(activity, 9);

        @Override
        public int getGroupCount() {
            // Always two groups: 0 holds usable coupons and 1 holds unusable ones.
            return 2;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Any position other than 0 maps to the unusable list.
            if (groupPosition == 0) {
                return mCanUseList.size();
            } else {
                return mNotUseList.size();
            }

        }

        @Override
        public Object getGroup(int groupPosition) {
            if (groupPosition == 0) {
                return mCanUseList;
            } else {
                return mNotUseList;
            }
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (groupPosition == 0) {
                return mCanUseList.get(childPosition);
            } else {
                return mNotUseList.get(childPosition);
            }
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions and are not stable across refreshes, as hasStableIds
            // reports.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @SuppressLint("NewApi")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            // A new header view is built on every call; the recycled view is ignored.
            TextView tv = new TextView(activity);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(left, top, right, bottom);
            tv.setBackgroundColor(getResources().getColor(R.color.white));
            tv.setTextColor(getResources().getColor(R.color.text_color_4f));
            if (groupPosition == 0) {
                tv.setText(R.string.can_use_discount);
            } else {
                tv.setText(R.string.not_use_discount);
            }

            // An empty group's header is hidden with GONE, so it takes no space.
            if (mCanUseList.size() == 0 && groupPosition == 0) {
                tv.setVisibility(View.GONE);
            }
            if (mNotUseList.size() == 0 && groupPosition == 1) {
                tv.setVisibility(View.GONE);
            }
            return tv;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
            // Each row is inflated fresh without a parent.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_use_coupon, null);
            ImageView bgIv = (ImageView) itemView.findViewById(R.id.iv_bg_pic);
            TextView leftTv = (TextView) itemView.findViewById(R.id.tv_discount_left);
            TextView rightTv = (TextView) itemView.findViewById(R.id.tv_discount_right);
            TextView hintTv = (TextView) itemView.findViewById(R.id.tv_description);
            TextView endTv = (TextView) itemView.findViewById(R.id.tv_valid);
            TextView startTv = (TextView) itemView.findViewById(R.id.tv_start_time);
            TextView moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            TextView needMoreTv = (TextView) itemView.findViewById(R.id.tv_needmore);

            Coupon bean;
            // Usable rows are styled by their checked state. Unusable rows are always greyed and
            // show how much more the order needs.
            if (groupPosition == 0) {
                needMoreTv.setVisibility(View.GONE);
                bean = mCanUseList.get(childPosition);
                if (bean.isChecked()) {
                    bgIv.setImageResource(R.mipmap.coupon_selected);
                    leftTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    moneyTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rightTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    bgIv.setImageResource(R.mipmap.coupon_no_select);
                    leftTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                    moneyTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                    rightTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                }

            } else {
                bean = mNotUseList.get(childPosition);
                bgIv.setImageResource(R.mipmap.coupon_not_select);
                leftTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                moneyTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                rightTv.setTextColor(getResources().getColor(R.color.text_bottom_tools_color));
                needMoreTv.setVisibility(View.VISIBLE);
                needMoreTv.setText("订单差 ¥ " + bean.getNeed_more() + "元");
            }

            // "12.50" shows "12" in large text and ".50" beside it; without a dot the right part
            // is left empty. The dot is escaped because split takes a regex.
            String[] discountParts = bean.getDiscount().split("\\.");
            leftTv.setText(discountParts[0]);
            rightTv.setText(discountParts.length > 1 ? "." + discountParts[1] : "");
            hintTv.setText(bean.getDescription());
            // Start and end times are formatted by DateUtil.timesToYMD.
            String start_time = DateUtil.timesToYMD(bean.getStart_time());
            startTv.setText(start_time);
            String valid = DateUtil.timesToYMD(bean.getEnd_time());
            endTv.setText(valid);
            return itemView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must return true, or the child click listener never fires.
            return true;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Re-expands every group after each data change, since header taps cannot do it. This
            // uses the mAdapter field, which is this instance.
            int count = mAdapter.getGroupCount();
            for (int i = 0; i < count; i++) {
                mElListView.expandGroup(i);
            }
        }
    }
}
