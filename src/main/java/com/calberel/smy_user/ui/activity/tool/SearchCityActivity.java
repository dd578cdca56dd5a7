/*
 * Shows a city picker with one tab for cities in China and one for all other countries, each
 * backed by a WeatherCityList fragment. On creation it requests the full city list. Pressing send
 * or Enter in the text field repeats the request to the same URL with a SearchCityRequest body.
 * Either response is regrouped by initUI into letter-headed sections and handed to both fragments.
 * A LoadingDialog is shown when each request starts and closed on failure, on an error code, or
 * after the sections are built. A CITY_SELECT event returns the chosen city as the activity result
 * and closes the screen.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.TabFragmentAdapter;
import com.calberel.smy_user.ui.fragment.tool.WeatherCityList;
import com.bratetra.basecomponet.common.bean.AllCityResponse;
import com.bratetra.basecomponet.common.bean.SearchCityRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCityActivity extends BaseActivity {
    private Activity activity;
    private LoadingDialog mDialog;
    Toolbar toolbar;
    ImageView img_back;
    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    private TabLayout mTabLayout;
    private AutoCompleteTextView mAutoTv;
    private WeatherCityList homeCityFragment;
    private WeatherCityList foreignCityFragment;
    /**
     * Sorted, distinct uppercase first letters of the pinyin of cities whose country name is null
     * or 中国; entry x here heads the list at index x in chinaContents.
     */
    private List<String> chinaTitles = new ArrayList<>();//头
    private List<List<CityEntity>> chinaContents = new ArrayList<>();//内容,每一项是数组

    /**
     * Same as chinaTitles, but for cities whose country name is set and is not 中国.
     */
    private List<String> foreignTitles = new ArrayList<>();//头
    private List<List<CityEntity>> foreignContents = new ArrayList<>();//内容,每一项是数组

    /**
     * Maps each letter in chinaTitles to the list stored at that letter's index in chinaContents;
     * foreignContents2 does the same for the foreign sections.
     */
    HashMap<String, List<CityEntity>> chinaContents2 = new HashMap<>();
    HashMap<String, List<CityEntity>> foreignContents2 = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        // Kept so the anonymous listeners and helper methods can use this screen as a Context.
        activity = this;
        mDialog = new LoadingDialog(activity);
        // initView runs before loadData because initUI, reached from the request that loadData
        // starts, writes into the two fragments that initView creates.
        initView();
        loadData();
        openImmersionBarTitleBar(toolbar, true);
    }

    private void initView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mAutoTv = (AutoCompleteTextView) findViewById(R.id.autotext);
        img_back.setOnClickListener(v -> finish());
        // Starts a search from the keyboard's send action or an Enter key. The action is consumed
        // in both cases, so the field does not handle it further.
        mAutoTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                if (keyCode == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String cityName = mAutoTv.getText().toString().trim();
                    // An Enter key sends both a down event and an up event. Requiring ACTION_DOWN,
                    // or no event as with the IME action, searches once per press. Blank or
                    // whitespace-only text is ignored.
                    if (!cityName.equals("") && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                        searchCityData(cityName);
                    }
                    return true;
                }
                return false;
            }
        });

        // Index 0 is the China list and index 1 the foreign list. This order must match mTitleList
        // and the position-0 check in getTabView.
        mFragmentList = new ArrayList<>();
        homeCityFragment = new WeatherCityList();
        foreignCityFragment = new WeatherCityList();
        mFragmentList.add(homeCityFragment);
        mFragmentList.add(foreignCityFragment);
        mTitleList = new ArrayList<>();
        mTitleList.add("国内");
        mTitleList.add("国际/港澳台");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Restyles tabs as the selection changes; reselecting the current tab leaves its style as
        // it is.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        // Each tab gets the tab_item view, which updateTabTextView reads. This loop must run
        // before any styling call, or getCustomView() returns null there.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The listener only reacts to later changes, so the tab selected at start is styled here
        // by hand.
        updateTabTextView(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true);
    }

    /**
     * Fetches every city with no filter body; the response goes through initUI the same way as a
     * search result.
     */
    private void loadData() {
        mDialog.show();
        JsonAbsRequest<AllCityResponse> allCityRequest = new JsonAbsRequest<AllCityResponse>(APIURL.URL_GET_ALL_CITY()) {

        };
        allCityRequest.setHttpListener(new HttpListener<AllCityResponse>() {
            @Override
            public void onSuccess(AllCityResponse allCityResponse, Response<AllCityResponse> response) {
                super.onSuccess(allCityResponse, response);
                XLog.i("获取全部城市数据", allCityResponse.toString());

                // Only error code "1" counts as success; any other code shows the server's message
                // and closes the dialog.
                if (allCityResponse.getErrorCode().equals("1")) {
                    initUI(allCityResponse);
                } else {
                    ToastUtil.showLongToast(activity, allCityResponse.getErrorMsg());
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AllCityResponse> response) {
                // A failed request only closes the dialog and leaves the current lists as they
                // were.
                super.onFailure(e, response);
                mDialog.dismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(allCityRequest);
    }

    private void searchCityData(String cityName) {
        mDialog.show();
        SearchCityRequest bean = new SearchCityRequest(cityName);

        // Uses the same endpoint as loadData, but the request carries the typed name; the reply is
        // read as the same AllCityResponse shape.
        JsonAbsRequest<AllCityResponse> searchCityRequest = new JsonAbsRequest<AllCityResponse>(APIURL.URL_GET_ALL_CITY(), bean) {

        };
        searchCityRequest.setHttpListener(new HttpListener<AllCityResponse>() {
            @Override
            public void onSuccess(AllCityResponse allCityResponse, Response<AllCityResponse> response) {
                super.onSuccess(allCityResponse, response);
                XLog.i("获取搜索城市数据", allCityResponse.toString());

                if (allCityResponse.getErrorCode().equals("1")) {
                    initUI(allCityResponse);
                } else {
                    ToastUtil.showLongToast(activity, allCityResponse.getErrorMsg());
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AllCityResponse> response) {
                super.onFailure(e, response);
                mDialog.dismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(searchCityRequest);
    }

    /**
     * Builds the sections in two passes. The first pass collects the distinct uppercase first
     * letters of each city's trimmed pinyin, split by country; a null country name counts as
     * China. The second pass, for each sorted letter, moves the matching cities out of the
     * response's own city lists into that letter's list. For example, pinyin " beijing ",
     * "Shanghai" and "suzhou" give titles B and S, with lists [beijing] and [Shanghai, suzhou].
     */
    private void initUI(AllCityResponse allCityResponse) {
        // Callers already check this code. With any other code, nothing changes, and the dialog
        // stays open.
        if (allCityResponse.getErrorCode().equals("1")) {
            //1.请求成功
            //清空所有集合内容
            chinaTitles.clear();
            // Clearing first makes a search result replace the previous sections instead of adding
            // to them.
            foreignTitles.clear();
            chinaContents.clear();
            foreignContents.clear();
            chinaContents2.clear();
            foreignContents2.clear();
            int size = allCityResponse.getResult().size();
            List<AllCityResponse.Result> results = allCityResponse.getResult();
            for (int i = 0; i < size; i++) {
                //过滤数据，封装到指定结构中
                List<CityEntity> citys = results.get(i).getCitys();
                // A result with a null city list is treated as having no cities.
                int childsize;
                if (citys != null) {
                    childsize = citys.size();
                } else {
                    childsize = 0;
                }
                String countryName = results.get(i).getCountry_name();
                if (countryName != null && !countryName.equals("中国")) {
                    for (int j = 0; j < childsize; j++) {
                        String pinyin = citys.get(j).getPingyin() == null ? null : citys.get(j).getPingyin().trim();
                        if (pinyin != null && !pinyin.equals("")) {
                            String t = pinyin.substring(0, 1);
                            // Letters are stored uppercase, so "b" and "B" share one heading. A
                            // pinyin that is blank after trimming adds no heading.
                            if (!foreignTitles.contains(t.toUpperCase())) {
                                foreignTitles.add(t.toUpperCase());
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < childsize; j++) {
                        String pinyin = citys.get(j).getPingyin() == null ? null : citys.get(j).getPingyin().trim();
                        if (pinyin != null && !pinyin.equals("")) {
                            String t = pinyin.substring(0, 1);
                            if (!chinaTitles.contains(t.toUpperCase())) {
                                chinaTitles.add(t.toUpperCase());
                            }
                        }
                    }
                }

            }
            //完成上步，国内国外的头添加完毕
            Collections.sort(chinaTitles);//头排序
            // Sorting fixes the section order. The contents lists below are built in this same
            // order, so the indexes of titles and contents stay aligned.
            Collections.sort(foreignTitles);//头排序
            //遍历头内容，数据添加到容器中
            for (int x = 0; x < chinaTitles.size(); x++) {
                List<CityEntity> list_s = new ArrayList<>();
                String str_title = chinaTitles.get(x);
                // The map gets the list before it is filled, so it holds the same list object that
                // is added to chinaContents once this letter is done.
                chinaContents2.put(chinaTitles.get(x), list_s);
                for (int i = 0; i < size; i++) {

                    String name = results.get(i).getCountry_name();

                    if (name == null  || name.equals("中国")) {
                        List<CityEntity> citys = results.get(i).getCitys();
                        if (citys == null || citys.size() == 0) {
                            continue;
                        }
                        // An explicit Iterator is used so that remove() can be called while
                        // walking the response's list.
                        Iterator<CityEntity> chk_it = citys.iterator();
                        while (chk_it.hasNext()) {
                            CityEntity cityEntity = chk_it.next();
                            String pinyin = cityEntity.getPingyin() == null ? null : cityEntity.getPingyin().trim();
                            if (pinyin != null && !pinyin.equals("")) {
                                if ((pinyin.substring(0, 1)).toUpperCase().equals(str_title)) {
                                    list_s.add(cityEntity);
                                    // Each placed city is removed from the response, which shrinks
                                    // the lists scanned for later letters; this changes the
                                    // response object itself.
                                    chk_it.remove();
                                }
                            } else {
                                // A city whose pinyin is null or blank has no letter, so it is
                                // dropped from the response and never placed in a section.
                                chk_it.remove();
                            }
                        }
                    }
                }
                chinaContents.add(list_s);
            }

            for (int x = 0; x < foreignTitles.size(); x++) {
                List<CityEntity> list_s = new ArrayList<>();
                String str_title = foreignTitles.get(x);
                foreignContents2.put(foreignTitles.get(x), list_s);
                for (int i = 0; i < size; i++) {

                    String name = results.get(i).getCountry_name();
                    // Mirrors the China pass with the opposite country test, so a result with a
                    // null country name is never scanned here.
                    if (name != null && !name.equals("中国")) {
                        List<CityEntity> citys = results.get(i).getCitys();
                        if (citys == null || citys.size() == 0) {
                            continue;
                        }
                        Iterator<CityEntity> chk_it = citys.iterator();
                        while (chk_it.hasNext()) {
                            CityEntity cityEntity = chk_it.next();
                            String pinyin = cityEntity.getPingyin() == null ? null : cityEntity.getPingyin().trim();
                            if (pinyin != null && !pinyin.equals("")) {
                                if ((pinyin.substring(0, 1)).toUpperCase().equals(str_title)) {
                                    list_s.add(cityEntity);
                                    chk_it.remove();
                                }
                            } else {
                                chk_it.remove();
                            }
                        }
                    }
                }
                foreignContents.add(list_s);
            }
            XLog.i("chinaContents的内容", chinaContents.toString());
            XLog.i("foreignContents的内容", foreignContents.toString());
            // Each fragment gets both the title/content list pair and the letter-keyed map.
            foreignCityFragment.setArgument(foreignTitles, foreignContents);//国际
            homeCityFragment.setArgument(chinaTitles, chinaContents);//中国
            foreignCityFragment.setArgument(foreignContents2);//国际
            homeCityFragment.setArgument(chinaContents2);//中国
            // The dialog closes only after both fragments have their data.
            mDialog.dismiss();


        }
    }

    /**
     * Builds a tab's custom view with its title. Position 0 starts in the selected color because
     * the pager shows its first page when it is set up.
     */
    private View getTabView(int currentPosition) {
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(mTitleList.get(currentPosition));
        if (currentPosition == 0) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(activity.getResources().getColor(R.color.color_666666));
        }

        return view;
    }

    /**
     * Expects the tab to carry the view from getTabView. A selected tab gets bold 22 sp text in
     * the darker color and a visible indicator. An unselected tab gets normal 15 sp text in the
     * lighter color, and its indicator is set to INVISIBLE, so it still takes up its space.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);

        if (isSelect) {//选中状态
            TextView tabSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextColor(activity.getResources().getColor(R.color.color_333333));
            // Sets the text from the tab's own title, which setupWithViewPager took from
            // mTitleList.
            tabSelect.setText(tab.getText());
            tabSelect.setTextSize(22);
            indicator.setVisibility(View.VISIBLE);
        } else {
            //未选中状态
            TextView tabUnSelect = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabUnSelect.setTextColor(activity.getResources().getColor(R.color.color_666666));
            tabUnSelect.setText(tab.getText());
            tabUnSelect.setTextSize(15);
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the CITY_SELECT event on the main thread. Its object is a CityEntity, whose name,
     * pinyin and English name go back to the caller under "city", "citySpell" and "cityEn" with
     * RESULT_OK before the screen closes. Other event ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getEventId() == EventIds.User.CITY_SELECT) {
            CityEntity cityEntity = (CityEntity) event.getObject();
            Intent intent = new Intent();
            intent.putExtra("city", cityEntity.getName());
            intent.putExtra("citySpell", cityEntity.getPingyin());//拼音
            intent.putExtra("cityEn", cityEntity.getEn_name());//英文
            setResult(RESULT_OK, intent);
            finish();
        }
    }


}
