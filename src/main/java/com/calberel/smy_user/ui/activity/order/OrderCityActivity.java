/*
 * Shows the tickets bought under one order, split across three tabs for scenic spots, cities and
 * countries. Each tab is a ViewPager page backed by an OrderCityFragment configured with the same
 * orderId. The tabs use custom views that are restyled bold and larger when selected and plain and
 * smaller when not. After the views are wired, one OrderManager request fetches the order's
 * packages and selects the first tab that has content. When isOvertime is "0", it also deletes the
 * local files and cache entries for the city package's scenics.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.order.OrderCityFragment;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

// 已购买景区
@Route(path = "/User/path/OrderCityActivity")
public class OrderCityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 景区
     */
    private OrderCityFragment fragment1;

    /**
     * 城市
     */
    private OrderCityFragment fragment2;

    /**
     * 国家
     */
    private OrderCityFragment fragment3;
    private ViewPager vp;

    private TabLayout tabLayout;

    private String orderId;

    private String isOvertime;


    /**
     * Puts orderId and isOvertime into the intent as extras under the same keys onCreate reads
     * them back with, so callers should start this screen only through this method.
     */
    public static void open(Activity activity, String orderId, String isOvertime) {
        Intent intent = new Intent(activity, OrderCityActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isOvertime", isOvertime);
        activity.startActivity(intent);
    }

    /**
     * Static, so it is shared by every instance and outlives the activity; onCreate sets it to
     * true on every creation and this class never resets it.
     */
    public static boolean showTip = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTip = true ;
        setContentView(R.layout.activity_order_city);

        // Must run before the pager and tab setup below, because it assigns vp and tabLayout.
        initView();
        XLog.i("ycc", "gaooyuuyoe==aaa");

        orderId = getIntent().getStringExtra("orderId");
        isOvertime = getIntent().getStringExtra("isOvertime");
        fragment1 = new OrderCityFragment();
        fragment2 = new OrderCityFragment();
        fragment3 = new OrderCityFragment();

        // Each fragment receives its type and the order id before the adapter can hand it to the
        // pager.
        fragment1.setConfig(OrderCityFragment.TYPE_SCENIC,orderId);
        fragment2.setConfig(OrderCityFragment.TYPE_CITY,orderId);
        fragment3.setConfig(OrderCityFragment.TYPE_COUNTRY,orderId);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        for (int i = 0; i < TITLES_RESOURCE.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        tabLayout.setupWithViewPager(vp);


        // 刚开始进来时
        for (int i = 0; i < TITLES_RESOURCE.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES_RESOURCE[i]);
        }

        // getTabView styles position 0 as selected, which matches the pager opening on page 0.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(tab != null)
                tab.setCustomView(getTabView(i));
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position and page index are the same number (0 to 2), so each branch just
                // moves the pager to that page.
                if(tab.getPosition() == 0){
                    vp.setCurrentItem(0);
                }else if(tab.getPosition() == 1){
                    vp.setCurrentItem(1);

                }else if(tab.getPosition() == 2){
                    vp.setCurrentItem(2);
                }

                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached after the first tab is already selected, so the starting tab is
        // given its selected style by hand here.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);

        orderManager = new OrderManager(this);
        orderManager.setOrderCityListener(new OrderManager.OrderCityListener() {
            @Override
            public void onSuccess(OrderCityBean resultBean) {
                // With no result nothing is selected or deleted, and the pager stays on page 0.
                if (resultBean == null || resultBean.getResult() == null)
                    return;
                // The lists start empty, so a missing package counts as having no scenics when the
                // tab index is chosen below.
                List<ScenicBean> scenicBeens1 = new ArrayList<>();
                List<ScenicBean> scenicBeens2 = new ArrayList<>();
                if (resultBean.getResult().getSingle_package() != null) {
                    scenicBeens1 = resultBean.getResult().getSingle_package().getScenics();

                }
                if (resultBean.getResult().getCity_package() != null) {
                    try {
                        scenicBeens2 = resultBean.getResult().getCity_package().getScenics();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (resultBean.getResult().getCountry_package() != null) {
                    resultBean.getResult().getCountry_package().getCountrys();

                }

                // Chooses the first tab with content, for example: scenic empty and city with 2
                // items gives 1, both empty gives 2 whatever the country package holds, and scenic
                // non-empty gives 0.
                int index = 0;
                if (scenicBeens1 == null || scenicBeens1.size() == 0){
                    index = 1;
                }
                if (scenicBeens1 == null || scenicBeens1.size() == 0) {
                    if (scenicBeens2 == null || scenicBeens2.size() == 0) {
                        index = 2 ;
                    }
                }
                // Selecting a tab other than the current one fires onTabSelected, which moves the
                // pager and swaps the tab styles.
                tabLayout.getTabAt(index).select();

                // The null check comes first so that a missing extra skips the deletion; only the
                // city package's scenics are passed.
                if(isOvertime!=null&&isOvertime.equals("0")){
                    deleteJson(scenicBeens2);
                }
            }
        });
        // The result comes back asynchronously through the listener registered just above, so the
        // listener must be set before this call.
        orderManager.getOrderCity(1, orderId,"","");
    }

    /**
     * Inflates a fresh tab_item view with no parent; the view is later reached through
     * tab.getCustomView().
     */
    private View getTabView(int currentPosition){

        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) v.findViewById(R.id.tab_item_textview);
        textView.setText(TITLES_RESOURCE[currentPosition]);
        if(currentPosition==0){
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        }else{
            textView.setTextColor(getResources().getColor(R.color.common_h2));
        }

        return v;
    }


    /**
     * Needs a custom view set on the tab by the loop in onCreate, because a tab without one would
     * fail at the first findViewById. The label text is taken from tab.getText(), so titles must
     * be set before the tab is restyled.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect){
        View view = tab.getCustomView();
        View indicator = view.findViewById(R.id.tab_item_indicator);
        if(isSelect){
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextColor(getResources().getColor(R.color.color_333333));
            tabSelect.setText(tab.getText());
            tabSelect.setTextSize(18);
            indicator.setVisibility(View.VISIBLE);
        }else {
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setTextColor(getResources().getColor(R.color.common_h2));
            tabUnSelect.setText(tab.getText());
            tabUnSelect.setTextSize(15);
            indicator.setVisibility(View.INVISIBLE);

        }
    }

    /**
     *  删除景区本地json及缓存
     * @param scenicBeens2
     */
    public void deleteJson(List<ScenicBean> scenicBeens2){
        // A null list does nothing, and an empty list does nothing either because the loop never
        // runs.
        if (scenicBeens2 == null) {
            return;
        }
        String scenicPath = null;
        // getExternalFilesDir returns null when shared storage is unavailable; in that case a
        // toast is shown and no deletion happens.
        File dir = getExternalFilesDir("scenics");
        if (dir != null) {

            scenicPath = getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(OrderCityActivity.this, R.string.can_not_get_starage_state);
            return;
        }
        // For each scenic that FileUtil.checkFile accepts by id, the entry scenic/<id> and the
        // file scenic/<id>/<id>.json under the scenics directory are deleted. The cached detail
        // response, keyed by the detail URL plus the id and "?marker=1", is also removed.
        for(int i = 0;  i < scenicBeens2.size(); i ++){
            if(FileUtil.checkFile(scenicBeens2.get(i).getId())){
                FileUtil.deleteFile(scenicPath + "/scenic/" + scenicBeens2.get(i).getId());
                FileUtil.deleteFile(getExternalFilesDir("scenics").getAbsolutePath() + "/scenic/"+ scenicBeens2.get(i).getId() + "/" +scenicBeens2.get(i).getId() + ".json");

                ACache aCache = ACache.get();
                //清除缓存
                aCache.remove(APIURL.URL_SCENIC_DETAILL() + scenicBeens2.get(i).getId() + "?marker=1");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private TextView mTitle;

    /**
     * Looks up vp and tabLayout, which every later setup step depends on, and sets the fixed
     * screen title.
     */
    private void initView() {
        Toolbar mToolbar = findViewById(R.id.common_toolbar);
        openImmersionBarTitleBar(mToolbar, true);
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("已购买景区");
        vp = (ViewPager) findViewById(R.id.vp);

        tabLayout =  findViewById(R.id.table_layout);

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Always returns the fragments created in onCreate rather than building new ones; any position
     * other than 0 or 1 maps to the country fragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return fragment1;
            } else if (position == 1) {
                return fragment2;
            } else {
                return fragment3;
            }


        }


        @Override
        public int getCount() {
            // Ties the page count to the title array, so the pages and tabs stay the same in
            // number (3).
            return TITLES_RESOURCE.length;
        }
    }

    private OrderManager orderManager;

    /**
     * The order of this array sets both the tab titles and their positions, and it must match the
     * scenic, city and country order used in getItem and in the index choice.
     */
    public final static int[] TITLES_RESOURCE = {R.string.order_city_scenic, R.string.order_city_city,R.string.order_city_country};

}
