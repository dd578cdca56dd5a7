/*
 * Shows the user's orders on four tabbed pages: all, unpaid, paid and cancelled. Each page is an
 * OrderFragment given the type code "-1", "0", "1" or "2". The paytype extra picks the starting
 * tab in onResume, and the tab listener keeps paytype in step with the selected tab, so a resumed
 * activity returns to the last tab. An OrderEvent received on the main thread switches to the paid
 * or unpaid tab and reloads that fragment.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.order.OrderFragment;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 全部订单tablayout
 */
@Route(path = "/User/path/OrderActivity")
public class OrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static flag set to true whenever this activity is created; nothing here resets it.
     */
    public static boolean showTip = false;
    private ViewPager vp;
    private TabLayout tabLayout;
    /**
     * Title order must match the page order in getItem and the type codes set in onCreate.
     */
    public final static int[] TITLES_RESOURCE = {R.string.order_all, R.string.order_nopay, R.string.order_hadpay, R.string.order_hadcancel};
    private OrderFragment allOrderFragment;
    private OrderFragment noPayFragment;
    private OrderFragment hadPayFragment;
    private OrderFragment hadCancelFragment;
    private TextView mTitle;
    private ImageView mBackIv;
    private String paytype;

    /**
     * Callers pass one of "-1", "0", "1" or "2"; any other value leaves the starting tab
     * unchanged.
     */
    public static void open(Activity activity, String type) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("paytype", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTip = true;
        setContentView(R.layout.activity_order);

        initView();

        // onResume calls paytype.equals, so the activity needs a paytype extra, as open supplies.
        paytype = getIntent().getExtras().getString("paytype");

        // The fragments are kept in fields so the event handler can reload a specific page
        // directly.
        allOrderFragment = new OrderFragment();
        noPayFragment = new OrderFragment();
        hadPayFragment = new OrderFragment();
        hadCancelFragment = new OrderFragment();

        allOrderFragment.setOrderType("-1");
        noPayFragment.setOrderType("0");
        hadPayFragment.setOrderType("1");
        hadCancelFragment.setOrderType("2");

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every fragment alive while switching tabs.
        vp.setOffscreenPageLimit(4);
        // Builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(vp);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new listener is installed on every resume; it maps a tab to its type code and page.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tab 2 sets paytype to "1" and shows page 2, the paid orders.
                if(tab.getPosition()==0) {
                    paytype = "-1";
                    vp.setCurrentItem(0);
                }else if(tab.getPosition()==1) {
                    paytype = "0";
                    vp.setCurrentItem(1);
                }else if(tab.getPosition()==2) {
                    paytype = "1";
                    vp.setCurrentItem(2);
                }else if(tab.getPosition()==3) {
                    paytype = "2";
                    vp.setCurrentItem(3);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        XLog.i("ycc","order---selected--"+paytype);
        // Selects the tab for paytype. If that tab is already selected, onTabReselected fires
        // instead, which does nothing.
        if (paytype.equals("0")) {
            tabLayout.getTabAt(1).select();
        } else if (paytype.equals("1")) {
            tabLayout.getTabAt(2).select();
        } else if(paytype.equals("2")){
            tabLayout.getTabAt(3).select();
        }else if(paytype.equals("-1")) {
            tabLayout.getTabAt(0).select();
        }
    }

    private void initView() {

        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mTitle.setText(R.string.order_totalorder);

        vp = (ViewPager) findViewById(R.id.vp);
        tabLayout = (TabLayout) findViewById(R.id.table_layout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {
        XLog.i("ycc","orderaaacit===111");
        // A paid event shows the paid tab and calls loadData; otherwise it shows the unpaid tab
        // and calls onRefresh.
        if (payBean.getPay()) {
            XLog.i("ycc","orderaaacit===222");
            tabLayout.getTabAt(2).select();
            hadPayFragment.loadData();
        } else {
            tabLayout.getTabAt(1).select();
            noPayFragment.onRefresh();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_exit) {
            finish();
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 3 and above all return the cancelled-orders fragment.
            if (position == 0) {
                return allOrderFragment;
            } else if (position == 1) {
                return noPayFragment;
            } else if (position == 2) {
                return hadPayFragment;
            } else {
                return hadCancelFragment;
            }
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, which has four entries.
            return TITLES_RESOURCE.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(TITLES_RESOURCE[position]);
        }
    }
}
