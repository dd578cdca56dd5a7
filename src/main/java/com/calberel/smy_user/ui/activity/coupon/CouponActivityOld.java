/*
 * Lists the user's coupons by binding a MineCouponItemAdapter to a ListView over one
 * CouponListBean. CouponManager's callback fills that same bean and refreshes the adapter. The
 * empty-state layout stays visible until a response carries at least one coupon. The exchange row
 * opens an ExchangeCouponDialog backed by a UserViewModel, and the back icon finishes the screen.
 */
package com.calberel.smy_user.ui.activity.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.manager.CouponManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MineCouponItemAdapter;
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class CouponActivityOld extends BaseActivity implements View.OnClickListener {
    public static final int TYPE_SECIC = 1;
    public static final int TYPE_COLLECT = 5;


    private Context mContext;

    private TextView mTitle;
    private ImageView mBackIv;
    private ListView listView;

    private LinearLayout exchange_coupon;
    private ExchangeCouponDialog exchangeCouponDialog;
    protected MineCouponItemAdapter adapter = null;

    /**
     * Created up front and kept for the screen's life, because the adapter holds this instance and
     * updates must go through bean.setResult rather than a new bean.
     */
    private CouponListBean bean = new CouponListBean();
    private LinearLayout nl_nothing;
    private CouponManager couponManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponold);
        // initView runs before the coupon request so that nl_nothing, listView and adapter already
        // exist when onSuccess touches them.
        initView();
        couponManager = new CouponManager(this);
        couponManager.setICouponList(new CouponManager.ICouponList() {
            @Override
            public void onSuccess(CouponListBean couponList) {
                    // The adapter sees the copied result because it shares this bean. With a null
                    // result or zero coupons the views keep their state and no refresh is
                    // signalled.
                    bean.setResult(couponList.getResult());
                    if (bean.getResult() != null && (bean.getResult().getCoupon().size() >= 1)) {
                        nl_nothing.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
            }
        });
        couponManager.getCouponList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        XLog.i("ycc", "aaaaaresume===coupactiv==566");
    }

    private void initView() {
        mContext = this;
        nl_nothing = findViewById(R.id.rl_nothing);
        exchange_coupon = findViewById(R.id.exchange_coupon);
        exchange_coupon.setOnClickListener(this);
        // The provider is scoped to this activity and built through UserFactory, so the dialog's
        // UserViewModel lives as long as this screen.
        exchangeCouponDialog = new ExchangeCouponDialog(this, new ViewModelProvider(this, UserFactory.get(this)).get(UserViewModel.class));
        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.coupon);
        listView = (ListView) findViewById(R.id.data_list);
        // The adapter is created only when none exists yet, and always around the shared bean.
        if (adapter == null) {
            adapter = new MineCouponItemAdapter(mContext, bean);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // One handler serves both the back icon and the exchange row, so it branches on the view
        // id.
        int id = view.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.exchange_coupon) {
            exchangeCouponDialog.show();
        }
    }

}
