/*
 * Runs a search screen. onCreate reads the launch extras, wires the views and fires an
 * asynchronous init request; when it succeeds, initData rebuilds the recommended-tag section, the
 * saved-history tags and the hot-keyword list. A search can start from the search button, the
 * Enter key, a tapped tag or the launch keyword. Each one goes through searchKeyword: it shows a
 * loading dialog, hides the hot tags and hands the keyword to SearchManager. That manager's
 * listener then fills a tabbed ViewPager of SearchListFragment pages, a destination tag flow and a
 * product list. Methods marked as EventBus subscribers react to package clicks with a login check
 * and then a route, and rerun the last keyword after account or paid-order events. Most state
 * lives in shared fields such as newResult, recomm_tag, cur_keyword and searchList, which the
 * network callbacks write and the view builders read.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.ScenicListManager;
import com.calberel.smy_basemodule.manager.SearchManager;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.fragment.SearchListFragment;
import com.calberel.smy_basemodule.widght.adapter.HistoryListAdapter;
import com.calberel.smy_basemodule.widght.adapter.HotSearchAdapter;
import com.calberel.smy_basemodule.widght.adapter.PackageAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CityTags;
import com.bratetra.basecomponet.common.bean.CountryTags;
import com.bratetra.basecomponet.common.bean.HotCityBean;
import com.bratetra.basecomponet.common.bean.HotCountryBean;
import com.bratetra.basecomponet.common.bean.InitSearchResult;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;
import com.bratetra.basecomponet.common.bean.ResponseHint;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicTags;
import com.bratetra.basecomponet.common.bean.SearchDestinationBean;
import com.bratetra.basecomponet.common.bean.SearchHintResponse;
import com.bratetra.basecomponet.common.bean.SearchResultResponseNew;
import com.bratetra.basecomponet.common.bean.SearchTagsResponse;
import com.bratetra.basecomponet.common.bean.SearchTypeBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.bean.ViableCountryBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.PackageClickEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that one onClick can route the search button, clear icon,
 * back arrow and tell-us row by view id.
 */
public class SearchCountryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Continent codes that initData compares against SingleCountryBean.getContinent(). Only ASIAN
     * through OCEANIAS have a case there, so a country with CHINA (0), ANTARCTIC (6) or any other
     * code goes only into commonCountries.
     */
    public static final int CHINA = 0;
    public static final int ASIAN = 1;
    public static final int EUROPE = 2;
    public static final int AMERICA = 3;
    public static final int ARICA = 4;
    public static final int OCEANIAS = 5;
    public static final int ANTARCTIC = 6;
    public static final int ALL = 0x44e;
    public static final int COME_FROM_HOME = 0x44f;
    public static final int COME_FROM_HRAE = 0x450;
    public static final int COME_FROM_COUNTRY = 0x451;


    ImageView ivDeleteHistory ;
    ImageView iv_back,iv_delete_search;
    LinearLayout layout_country,layout_search_result;
    CoordinatorLayout cl_layout;
    RecyclerView rv_historylist;
    SearchManager searchManager;
    /**
     * Set in initView to 5dp converted to pixels. Headers use four times it on top and twice it
     * below, and small tags use it horizontally with half of it vertically. For example, if dip2px
     * returns 10, a header gets 40px top and 20px bottom padding, and a country tag gets 10px
     * sides and 5px top and bottom.
     */
    int padding;
    private int mCountryId;
    /**
     * Written only by loadData's success callback; it holds the server's viable-country result,
     * whose lists are copied into the fields below.
     */
    private ViableCountryBean.Result result;
    private ScrollView scrollView;


    /**
     * Continent buckets that initData fills from viableCountries, skipping countries whose status
     * is "2".
     */
    private List<SingleCountryBean> mAsians = new ArrayList<>();
    private List<SingleCountryBean> mEuropes = new ArrayList<>();
    private List<SingleCountryBean> mAmericas = new ArrayList<>();
    private List<SingleCountryBean> mAricas = new ArrayList<>();
    private List<SingleCountryBean> mOceanias = new ArrayList<>();
    /**
     * Countries with status "2". initData clears this list before each regrouping pass.
     */
    private List<SingleCountryBean> hideCountries = new ArrayList<>();

    private List<CityTags> mCityTagses = new ArrayList<>();
    private List<ScenicTags> mScenicTagses = new ArrayList<>();
    private List<ResponseHint> mResponseHint = new ArrayList<>();
    private List<CountryTags> mCountryTagses = new ArrayList<>();
    private List<String> mHintList = new ArrayList<>();
    private RelativeLayout layout_hot_tags;
    private LinearLayout mLinearLayout;
    LinearLayout ll_destination,layout_destination,ll_history,ll_clearall,ll_all;
    LinearLayout layout_history;
    TextView tv_search;
    private boolean isNothing = false;
    private List<SingleCountryBean> viableCountries = new ArrayList<>();
    private List<SingleCountryBean> commonCountries = new ArrayList<>();
    private List<SingleCountryBean> searchCountries = new ArrayList<>();
    private List<HotCityBean> searchCitys = new ArrayList<>();
    private List<HotCityBean> allCitys = new ArrayList<>();
    private List<HotCountryBean> hotCountryBeanList = new ArrayList<>();

    private List<String> searchList = new ArrayList<>();
    private List<HotCityBean> hotCityBeanList = new ArrayList<>();
    private List<HotCityBean> original_hotCityBeanList = new ArrayList<>();

    private List<NewSearchDataBean.Result.CourseTagsBean> hotCourseBeans = new ArrayList<>();
    private List<NewSearchDataBean.Result.CourseKeywordTagsBean> hotCoursKeyeBean = new ArrayList<>();
    /**
     * The list the hot-search adapter shows. The item click listener indexes it by list position,
     * so it must stay the same list handed to hotSearchAdapter in initData. LoadNewData sets it to
     * null when the init response has no hot keywords.
     */
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> hotKeyBeans = new ArrayList<>();
    NoScrollListview lv_sale_pkg,lv_hotsearch,lv_country;
    private TextView mCancelTv;
    private AutoCompleteTextView mAutoText;
    private ACache aCache;
    private ImageView mDeleteIv;
    private LinearLayout mNothingLl;
    private LinearLayout mTellUsLl;
    private LinearLayout mSearchHistoryLl;
    PagerAdapter pagerAdapter;

    ViewPager view_pager;
    HistoryListAdapter historyListAdapter;
    SearchResultResponseNew cur_recognizeResponse;
    int max_show_result_item=3;

    HotSearchAdapter hotSearchAdapter;
    PackageAdapter adapter_pkg;

    private Activity activity;
    /**
     * Launch keyword from the intent. When it is non-empty, onCreate searches it straight away,
     * without recording it in history.
     */
    String keyword="";
    /**
     * Fallback keyword. Both search paths use it when the box is empty, and LoadNewData also shows
     * it as the box hint. It starts as "", so an empty box with no server tag produces a toast
     * instead of a search.
     */
    String recomm_tag="";
    /**
     * Row cap passed to each recommended-tag FlowLayout. A "more" click sets it to -1 and rebuilds
     * the section, and the value stays -1 for every later rebuild in this activity instance.
     */
    int maxline = 3;
    /**
     * Parallel lists rebuilt by initPageFragment: entry i of titles labels the tab for fragment i.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    SlidingTabLayout commonTabLayout;

    List<SearchTypeBean> searchTypeBeans = new ArrayList<>();

    private SearchHintResponse searchHintResponse;
    private String hintText,mUrl;
    /**
     * Last keyword passed to searchKeyword. The account and order event handlers rerun it.
     */
    String cur_keyword;
    /**
     * Init-search result from LoadNewData; setRecommendView reads its item names to build the
     * recommended tags.
     */
    private InitSearchResult.Result newResult;

    private SearchTagsResponse.Result sresult;
    private ScenicListManager scenicListManager;
    SalesPackage salesPackage;
    /**
     * Set to 2 when a package click happens while logged out; salesPackage keeps that clicked
     * package.
     */
    int jump_type = 0;


    /**
     * Each instance keeps its own value, set by onCreate from the launch intent. open() passes no
     * "from" extra, so a launch through open() leaves it null.
     */
    public String from;
    private SearchTagsResponse.Result mResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything in BaseActivity.onCreate that reads this
        // flag already sees true.
        need_bar_white = true;
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_search_country);


        activity = this;

        cl_layout = findViewById(R.id.cl_layout);
        mAutoText = findViewById(R.id.autotext);

        mAutoText.setThreshold(1);//设置输入一个字母就开始检索

        keyword = getIntent().getStringExtra("keyword");
        // Defaults to 0 when the extra is absent, which is the case for launches made through
        // open().
        mCountryId = getIntent().getIntExtra("countryId", 0);
        if(getIntent() != null){
            from = getIntent().getStringExtra("from");
        }
        // This "fm" or "museum" hint holds only until LoadNewData succeeds with a non-null search
        // tag, which replaces the hint with that tag.
        if(from != null && from.equals("fm")){
            mAutoText.setHint(StringUtils.getString(R.string.input_search_fm));
        }
        if(from != null && from.equals("museum")){
            mAutoText.setHint(StringUtils.getString(R.string.input_search_museum_txt));
        }

        // Order matters here. initView looks up the containers the later steps fill, and
        // initListener creates searchManager, which the launch search below needs. initAdapter
        // creates the adapters that the asynchronous callbacks write into.
        initView();
        initListener();

        initAdapter();
        initTabs();

        XLog.i("xqz","adfa==recnewsssssqo2");
        // Asynchronous: this returns at once, and initData runs later from the success callback.
        LoadNewData();

        // Searches the launch keyword immediately, in parallel with the init request. This path
        // does not save the keyword to search history.
        if(keyword !=null && !keyword.equals("")){
            searchKeyword(keyword);
        }
    }

    /**
     * Looks up the tab strip and pager that initPageFragment binds. It must run before the first
     * search result arrives.
     */
    private void initTabs(){
        commonTabLayout =  findViewById(R.id.commonTabLayout);

        view_pager =  findViewById(R.id.view_pager);
    }

    /**
     * Attaches the hot-search and package adapters. Their data comes later: initData fills the hot
     * list, and the search listener fills the packages.
     */
    private void initAdapter(){
        lv_hotsearch = findViewById(R.id.lv_hotsearch);
        hotSearchAdapter = new HotSearchAdapter(activity);
        lv_hotsearch.setAdapter(hotSearchAdapter);
        lv_hotsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes hotKeyBeans directly, matching the list the adapter was
                // given.
                NewSearchDataBean.Result.HotKeywordTagsBean bean = hotKeyBeans.get(position);
                // A keyword with a null type is ignored; otherwise the type string picks the
                // route.
                if(bean.getType() != null) {
                    // Types "2" and "3" open the same scenic screen with the keyword id passed as
                    // a string.
                    if (bean.getType().equals("2")) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").
                                withString("id",bean.getId())
                                .navigation(activity);
                    } else if (bean.getType().equals("3")) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").
                                withString("id",bean.getId())
                                .navigation(activity);
                    } else if (bean.getType().equals("4")) {
                        // Parses the id as an int for the audio route, so an id that is not an
                        // integer throws NumberFormatException here. This call uses navigation()
                        // without the activity, unlike the other routes.
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                .withInt("audio_id", Integer.parseInt(bean.getId())).
                                withInt("album_id", 0).navigation();
                    } else if (bean.getType().equals("5")) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity").
                                withString("id",bean.getId())
                                .navigation(activity);
                    } else if (bean.getType().equals("6")) {

                    } else if (bean.getType().equals("7")) {

                    } else if (bean.getType().equals("8")) {
                        AppRouter.getInstance().build("/narration/path/ShowActivity").
                                withString("id",bean.getId())
                                .navigation(activity);
                    }
                }
            }
        });

        // Product list, filled and shown only when a search result carries at least one product.
        lv_sale_pkg = findViewById(R.id.lv_sale_pkg);
        adapter_pkg = new PackageAdapter(activity);
        lv_sale_pkg.setAdapter(adapter_pkg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XLog.i("xqz","asdfmmmin==des==aaaaaaa111");
        // System.gc only asks the VM to collect; it gives no guarantee that a collection runs.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches viable countries, hot cities and hot countries. On success it stores them and then
     * calls LoadNewData, so the init-search request follows this one.
     */
    private void loadData() {
        XLog.i("robin", "数据来自网络aaaaaa");
        String url = APIURL.URL_VIABLE_CONNTRY_V2();
        JsonAbsRequest<ViableCountryBean> request = new JsonAbsRequest<ViableCountryBean>(url) {
            //  gson与 fastjson需用函数声明泛型T
        };
        request.setHttpListener(new HttpListener<ViableCountryBean>() {

            @Override
            public void onStart(AbstractRequest<ViableCountryBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ViableCountryBean viableCountryBean, Response<ViableCountryBean> response) {
                super.onSuccess(viableCountryBean, response);
                result = viableCountryBean.getResult();
                XLog.i("xqz", "vaioaoqp==" + new Gson().toJson(viableCountryBean));
                // When the result is null, the country and city fields keep their earlier values,
                // but LoadNewData still runs.
                if (result != null) {
                    viableCountries = result.getAll_countrys();

                    hotCityBeanList = result.getHot_citys();
                    original_hotCityBeanList = result.getHot_citys();
                    hotCountryBeanList = result.getHot_countrys();
                    allCitys = result.getAll_citys();

                }
                LoadNewData();
            }

            @Override
            public void onFailure(HttpException e, Response<ViableCountryBean> response) {
                // Logs the failure and stops the chain, so LoadNewData is not called after a
                // failed country request.
                XLog.i("xqz","vaioaoqpfailll=="+ response.toString());
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(ViableCountryBean viableCountryBean, Response<ViableCountryBean> response) {
                super.onCancel(viableCountryBean, response);
            }

            @Override
            public void onLoading(AbstractRequest<ViableCountryBean> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Fetches the init-search data: hot keywords, the recommended search tag and the recommended
     * item names. Only onSuccess calls initData, so if this request fails, the recommendation,
     * history and hot-keyword sections are never built.
     */
    private void LoadNewData() {
        String url = APIURL.URL_SEARCH_INIT();
        JsonAbsRequest<InitSearchResult> request = new JsonAbsRequest<InitSearchResult>(url) {
            //  gson与 fastjson需用函数声明泛型T
        };
        request.setHttpListener(new HttpListener<InitSearchResult>() {

            @Override
            public void onStart(AbstractRequest<InitSearchResult> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(InitSearchResult newSearchDataBean, Response<InitSearchResult> response) {
                super.onSuccess(newSearchDataBean, response);

                // newResult may be null. initData still runs, and setRecommendView then adds only
                // a header and an empty flow.
                newResult = newSearchDataBean.getResult();
                XLog.i("xqz","vaioaoqp=="+new Gson().toJson(newSearchDataBean));
                if(newResult != null){
                    if(newResult.getHot_keyword_tags() != null){
                        hotKeyBeans = newResult.getHot_keyword_tags();
                    }else{
                        hotKeyBeans = null;
                    }
                    String temp_tag = newResult.getSearch_tag();


                    // A missing tag leaves recomm_tag at its previous value, which starts as "",
                    // and leaves the hint as onCreate set it.
                    if(temp_tag != null){
                        recomm_tag = temp_tag;
                        mAutoText.setHint(recomm_tag);
                    }
                }
                initData();
            }

            @Override
            public void onFailure(HttpException e, Response<InitSearchResult> response) {
                XLog.i("xqz","vaioaoqpfailll=="+ response.toString());
                super.onFailure(e, response);
            }

            @Override
            public void onCancel(InitSearchResult newSearchDataBean, Response<InitSearchResult> response) {
                super.onCancel(newSearchDataBean, response);
            }

            @Override
            public void onLoading(AbstractRequest<InitSearchResult> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Uses the trimmed box text, or recomm_tag when the box is empty; if both are empty, it shows
     * a toast and stops. For example, text "  " with recomm_tag "beach" searches "beach" and saves
     * "beach" to history.
     */
    private void onSearchClick(){
        String keyword = mAutoText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            if(recomm_tag == null || recomm_tag.equals("")){
                ToastUtil.showTextToas( activity, "请输入搜索内容");
                return;
            }
            keyword = recomm_tag;
        }
        // Saved before the search starts. This is the only search path that records history: tag
        // taps and the launch keyword call searchKeyword directly.
        SharedPreferencesUtil.saveSearchHistory(keyword);

        searchKeyword(keyword);
    }

    private void initListener() {
        mAutoText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String keyword = mAutoText.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    if(recomm_tag == null || recomm_tag.equals("")){
                        ToastUtil.showTextToas( activity, "请输入搜索内容");
                        return false;
                    }
                    keyword = recomm_tag;

                }

                // Searches only for a real Enter key event. Editor actions that arrive with a null
                // event do nothing here, and returning false leaves the default handling in place.
                if (keyEvent != null) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        onSearchClick();
                    }
                }

                return false;
            }
        });


        // The listener below handles successful results only: it dismisses the dialog that
        // searchKeyword showed, then rebuilds the tabs, destinations and products.
        searchManager = new SearchManager(this);
        searchManager.setListener(new SearchManager.Listener() {
            @Override
            public void onSuccess(SearchResultResponseNew recognizeResponse) {
                // Stored before initPageFragment runs, because that method reads each tab's items
                // from this response.
                cur_recognizeResponse = recognizeResponse;
                LoadingDialog.DDismiss();
                // If the type list is null, initPageFragment throws on tags.size(). The catch then
                // rebuilds with an empty list, which leaves the pager with no pages. The same
                // happens if the items list is shorter than the type list.
                try {
                    List<SearchTypeBean> searchTypes = recognizeResponse.getResult().getType_list();
                    initPageFragment(searchTypes);
                }catch (Exception e){
                    e.printStackTrace();
                    initPageFragment(new ArrayList<SearchTypeBean>());
                }


                List<SearchDestinationBean> destinationBeans = recognizeResponse.getResult().getDestination();
                // The destination section is shown only for a non-empty list and hidden otherwise,
                // so a search without destinations clears the previous ones from view.
                if(destinationBeans != null && destinationBeans.size()>0){
                    layout_destination.setVisibility(View.VISIBLE);

                    setDestinationFlowView(destinationBeans);
                }else{
                    layout_destination.setVisibility(View.GONE);
                }

                ArrayList<SalesPackage> packages = recognizeResponse.getResult().getProduct();
                // The same show-or-hide rule applies to products: the adapter gets a new list only
                // when the list is non-empty.
                if(packages != null && packages.size()>0){
                    lv_sale_pkg.setVisibility(View.VISIBLE);

                    adapter_pkg.setBeans(packages);
                    adapter_pkg.notifyDataSetChanged();
                }else{
                    lv_sale_pkg.setVisibility(View.GONE);
                }

            }
        });
    }



    /**
     * Hiding layout_hot_tags also marks that a search has run: the back arrow checks this
     * visibility to decide whether to restore the tags or close the screen. The keyword is passed
     * to the manager together with the launch source.
     */
    private void searchKeyword(String keyword){
        LoadingDialog.DShow(activity);

        layout_hot_tags.setVisibility(View.GONE);
        searchManager.search(keyword,from);
        // Kept so that the login and payment event handlers can rerun the same search.
        cur_keyword=keyword;
        // Copies the keyword into the box, so a tapped tag or a fallback tag shows as the current
        // query.
        mAutoText.setText(keyword);
    }


    @Override
    public void onPause() {
        super.onPause();
        System.gc();  // 手动执行gc操作
    }

    /**
     * Sends a "search_keyword" analytics event with the keyword under the "keyword" attribute.
     * Every tag tap calls it, but the typed-search paths do not.
     */
    private void umengTJ(String keyword){
        HashMap<String,String> map=new HashMap<>();
        map.put("keyword",keyword);
        MobclickAgent.onEvent(activity,"search_keyword",map);
    }

    /**
     * Looks up every container and sets click handling for the search, clear, back, tell-us,
     * show-all, clear-all and delete-history controls. It must run before initData or any builder
     * method that adds views to these containers.
     */
    private void initView() {
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        View activityRootView = findViewById(R.id.activityRoot);
        keyboardViewManager.doShowHide(activityRootView);
        // Computed once here and reused by the header and tag builders; two tag builders compute
        // their own copy with the same 5dp value.
        padding = DisplayUtil.dip2px(activity, 5);
        mLinearLayout = findViewById(R.id.ll_default);
        ll_destination = findViewById(R.id.ll_destination);
        layout_destination = findViewById(R.id.layout_destination);
        ll_history = findViewById(R.id.ll_history);
        mAutoText = findViewById(R.id.autotext);
        tv_search =  findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);

        iv_back =  findViewById(R.id.iv_back);
        iv_delete_search =  findViewById(R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(this);

        mNothingLl = findViewById(R.id.rl_nothing);
        mNothingLl.setBackgroundColor(getResources().getColor(R.color.white));
        mTellUsLl =  findViewById(R.id.ll_tell_us);
        mTellUsLl.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);
        layout_hot_tags = findViewById(R.id.layout_hot_tags);
        layout_search_result = findViewById(R.id.layout_search_result);
        layout_country = findViewById(R.id.layout_country);
        rv_historylist = findViewById(R.id.rv_historylist);

        ll_all =  findViewById(R.id.ll_all);
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than three history entries, it asks the adapter to change its display.
                // With three or fewer, it shows a toast instead. In both cases it swaps the
                // show-all control for the clear-all control.
                if(searchList.size()>3){
                    if (historyListAdapter != null) {
                        historyListAdapter.showList(false);
                    }
                    ll_all.setVisibility(View.GONE);
                    ll_clearall.setVisibility(View.VISIBLE);
                }else{
                    ll_all.setVisibility(View.GONE);
                    ll_clearall.setVisibility(View.VISIBLE);
                    ToastUtil.showTextToas( activity, "没有更多的了");

                }
            }
        });

        // The show-all listener above reads ll_clearall only when clicked, which is after this
        // assignment has run.
        ll_clearall =  findViewById(R.id.ll_clearall);
        ll_clearall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and hides the list and this button. The in-memory
                // searchList keeps its entries until initData runs again, so the show-all count
                // check still sees them.
                SharedPreferencesUtil.deleteSearchHistory("1",true);
                if (historyListAdapter != null) {
                    historyListAdapter.deleteItem(0);
                }
                rv_historylist.setVisibility(View.GONE);
                ll_clearall.setVisibility(View.GONE);
            }
        });

        layout_history = findViewById(R.id.layout_history);
        ivDeleteHistory = findViewById(R.id.ivDeleteHistory);
        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and hides the whole history block.
                SharedPreferencesUtil.deleteSearchHistory("1",true);
                layout_history.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Rebuilds the recommendation and history sections from scratch. It first clears searchList
     * and both containers, so calling it again does not duplicate views. It then regroups
     * viableCountries and refreshes the hot-keyword adapter.
     */
    private void initData() {
        searchList.clear();
        mLinearLayout.removeAllViews();

        ll_history.removeAllViews();

        /*提取缓存搜索到的历史*/
        String searchHistory = SharedPreferencesUtil.getSearchHistory();
        XLog.i("xqz","searchdaa=="+searchHistory);
        if (searchHistory != null && !searchHistory.equals("")) {
            // History is stored as one comma-separated string. Java's split drops trailing empty
            // pieces: "a,,b," gives ["a","","b"], and the loop then keeps [a, b].
            String[] historyArr = searchHistory.split(",");
            //限制历史条数
            int len = historyArr.length <= 10 ? historyArr.length : 10;
            // Only the first ten pieces are examined, and empty ones are skipped without
            // replacement. With twelve stored pieces, two of them empty within the first ten,
            // eight entries are kept.
            for (int i = 0;i < len;i++) {
                if (historyArr[i].length() > 0)
                    searchList.add(historyArr[i]);
            }
        }

        // Built before the history check, so the recommended section appears whether or not any
        // history exists.
        setRecommendView();

        // With at least one entry, the tags go into ll_history; with none, the list, both buttons
        // and the history block are hidden.
        if (searchList.size() > 0) {
            setHistoryFlowView();
        } else {
            rv_historylist.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            ll_clearall.setVisibility(View.GONE);
            layout_history.setVisibility(View.GONE);
        }
        //整理国家列表和隐藏国家列表
        hideCountries.clear();
        // viableCountries is filled only by loadData. When that has not run, the list is empty and
        // this loop adds nothing.
        for (SingleCountryBean searchCountry : viableCountries) {
            if (searchCountry.getStatus().equals("2")) {
                hideCountries.add(searchCountry);
            } else {
                commonCountries.add(searchCountry);

                switch (searchCountry.getContinent()) {
                    case ASIAN:
                        mAsians.add(searchCountry);
                        break;
                    case EUROPE:
                        mEuropes.add(searchCountry);
                        break;
                    case AMERICA:
                        mAmericas.add(searchCountry);
                        break;
                    case ARICA:
                        mAricas.add(searchCountry);
                        break;
                    case OCEANIAS:
                        mOceanias.add(searchCountry);
                        break;
                }
            }
        }

        // Guarded because hotKeyBeans may have been set to null by LoadNewData.
        try {

            hotSearchAdapter.setBeans(hotKeyBeans);
            hotSearchAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Builds a combined list that starts as a copy of the given hot cities. It then adds one
     * HotCityBean per course, course-keyword and hot-keyword entry, each with the entry's id and
     * name, a country bean carrying the same name, and pid "1". A header and a row-capped
     * FlowLayout are added only when the combined list is non-empty.
     */
    private void setHotCityView(String name, List<HotCityBean> hotCityBeanListOri,
                                List<NewSearchDataBean.Result.CourseTagsBean> courseList,
                                List<NewSearchDataBean.Result.CourseKeywordTagsBean> coursekeyList,
                                List<NewSearchDataBean.Result.HotKeywordTagsBean> hotkeyList) {

        List<HotCityBean> hotCityBeanList = new ArrayList<>();

        // Copies into a new local list, so the appends below do not touch the caller's list.
        hotCityBeanList.addAll(hotCityBeanListOri);

        if (courseList != null && courseList.size()>0){
            for (int i = 0;i < courseList.size();i++){
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(courseList.get(i).getId());
                hotCityBean.setName(courseList.get(i).getName());

                singleCountryBean.setName(courseList.get(i).getName());

                hotCityBean.setCountry(singleCountryBean);

                hotCityBean.setPid("1");
                hotCityBeanList.add(hotCityBean);
            }
        }

        if (coursekeyList != null && coursekeyList.size()>0){
            for (int i = 0;i < coursekeyList.size();i++){
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(coursekeyList.get(i).getId());
                hotCityBean.setName(coursekeyList.get(i).getName());

                singleCountryBean.setName(coursekeyList.get(i).getName());

                hotCityBean.setCountry(singleCountryBean);

                hotCityBean.setPid("1");
                hotCityBeanList.add(hotCityBean);
            }
        }

        if (hotkeyList != null && hotkeyList.size()>0){
            for (int i = 0;i < hotkeyList.size();i++){
                HotCityBean hotCityBean = new HotCityBean();
                SingleCountryBean singleCountryBean = new SingleCountryBean();
                hotCityBean.setId(hotkeyList.get(i).getId());
                hotCityBean.setName(hotkeyList.get(i).getName());

                singleCountryBean.setName(hotkeyList.get(i).getName());

                hotCityBean.setCountry(singleCountryBean);

                hotCityBean.setPid("1");
                hotCityBeanList.add(hotCityBean);
            }
        }

        if (hotCityBeanList.size() > 0) {
            TextView tv = new TextView(activity);
            tv.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv.setText(name);
            tv.setPadding(0, padding * 4, 0, padding * 2);
            TextPaint paint = tv.getPaint();
            paint.setFakeBoldText(true);
            mLinearLayout.addView(tv);



            FlowLayout fl = new FlowLayout(activity);
            fl.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
            fl.setMaxline(maxline);
            fl.setMoreListener(new FlowLayout.MoreListener() {
                @Override
                public void onMoreClick() {
                    // Lifts the row cap, clears the whole default container and rebuilds from
                    // original_hotCityBeanList. hotCityBeanList here is the local combined list
                    // captured by this listener, not the field.
                    maxline = -1;
                    mLinearLayout.removeAllViews();
                    if (hotCityBeanList.size() > 0) {
                        // Course lists are passed unless both are null. Either one may still be
                        // null, which the loops above accept. The hot-keyword list is always null
                        // on this rebuild.
                        if (hotCourseBeans == null && hotCoursKeyeBean == null) {
                            setHotCityView("推荐搜索", original_hotCityBeanList,null,null,null);
                        }else {
                            setHotCityView("推荐搜索", original_hotCityBeanList,hotCourseBeans,hotCoursKeyeBean,null);
                        }
                    }
                }
            });
            mLinearLayout.addView(fl);
        }

    }

    /**
     * Adds a bold header and a FlowLayout capped at maxline rows, with one tag per item name in
     * newResult. Its "more" listener rebuilds the section without the cap.
     */
    private void setRecommendView() {
        TextView tv = new TextView(activity);
        tv.setTextColor(activity.getResources().getColor(R.color.text_color_4f));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv.setText("推荐搜索");
        tv.setPadding(0, padding * 4, 0, padding * 2);
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
        mLinearLayout.addView(tv);



        FlowLayout fl = new FlowLayout(activity);
        fl.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        fl.setMaxline(maxline);
        fl.setMoreListener(new FlowLayout.MoreListener() {
            @Override
            public void onMoreClick() {
                // Clears all of mLinearLayout and rebuilds only this section. History lives in
                // ll_history, so it is not affected.
                maxline = -1;
                mLinearLayout.removeAllViews();
                setRecommendView();

            }
        });

        // Items are added only when newResult and its item list are present.
        if (newResult != null && newResult.getItems() != null) {
            for (String bean : newResult.getItems()) {
                // Each tag is built in its own try, so an item that throws skips only that tag and
                // the remaining items are still added.
                try {
                    setHotCityTV(fl, bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mLinearLayout.addView(fl);


    }






    /**
     * Adds one tag per searchList entry, in stored order, to ll_history; initData has cleared
     * ll_history beforehand.
     */
    private void setHistoryFlowView() {

        FlowLayout fl = new FlowLayout(activity);
        fl.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int pos = 0;
        for (String  bean : searchList) {
            setFlowTV(bean, fl,pos);
            pos++;
        }
        ll_history.addView(fl);
    }

    private void setDestinationFlowView(List<SearchDestinationBean> destinationBeans) {
        // Cleared first, so each search result replaces the previous destination tags instead of
        // adding to them.
        ll_destination.removeAllViews();
        FlowLayout fl = new FlowLayout(activity);
        fl.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 7));
        int pos = 0;
        for (SearchDestinationBean searchDestinationBean: destinationBeans) {
            String bean =  searchDestinationBean.getName();
            setDestinationFlowTV(bean, fl,pos,searchDestinationBean);
            pos++;
        }

        ll_destination.addView(fl);
    }

    private void setDestinationFlowTV(final String name, ViewGroup viewGroup, int pos, SearchDestinationBean searchDestinationBean) {
        int padding = DisplayUtil.dip2px(activity, 5);
        TextView textview = new TextView(activity);
        textview.setText(name);
        textview.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels, while other tags here pass COMPLEX_UNIT_DIP, so
        // this text follows the user's font-scale setting.
        textview.setTextSize(14);
        textview.setBackgroundResource(R.drawable.bg_oval_search);
        textview.setTextColor(getResources().getColor(R.color.text_color_95));
        textview.setPadding(padding, padding, padding, padding);

        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close-and-notify path runs only when the screen was launched with from
                // "destination" and the bean's is_destination is 1. It finishes this screen and,
                // 300 ms later, posts a TabClickEvent of type 4 carrying the id, level, province
                // id and name.
                if(from != null && from.equals("destination")){
                    if(searchDestinationBean != null && searchDestinationBean.getIs_destination() == 1) {
                        finish();
                        textview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TabClickEvent event = new TabClickEvent();
                                event.setType(4);
                                event.setDestination_city_id(searchDestinationBean.getId());
                                try {
                                    // The level string must parse as an int. For example, "3" sets
                                    // level 3, while a non-numeric level returns before anything
                                    // is posted.
                                    event.setLevel(Integer.parseInt(searchDestinationBean.getLevel()));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                event.setProvince_id(searchDestinationBean.getProvince_id());
                                event.setTitle_name(searchDestinationBean.getName());

                                EventBus.getDefault().post(event);
                            }
                        }, 300);
                        return;
                    }
                }

                if(searchDestinationBean != null) {
                    if (searchDestinationBean.getLevel() != null && !searchDestinationBean.getLevel().equals("0")
                            && !searchDestinationBean.getLevel().equals("1")) {
                        //目的地
                        if (searchDestinationBean.getLevel().equals("2")) {
                        }
                    }
                }

            }
        });

        viewGroup.addView(textview);
    }



    /**
     * History tag: a tap logs the analytics event and searches the name, without adding it to
     * history again.
     */
    private void setFlowTV(final String name, ViewGroup viewGroup, int pos) {
        int padding = DisplayUtil.dip2px(activity, 5);
        TextView textview = new TextView(activity);
        textview.setText(name);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textview.setBackgroundResource(R.drawable.bg_oval_search);
        textview.setTextColor(getResources().getColor(R.color.text_color_95));
        textview.setPadding(padding, padding, padding, padding);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(name);
                searchKeyword(name);
            }
        });
        viewGroup.addView(textview);
    }



    /**
     * Adds a header and a flow of country tags; tapping a tag only sends the analytics event.
     */
    private void setCountryView(String name, List<SingleCountryBean> list) {
        TextView tv = new TextView(activity);
        tv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv.setText(name);
        tv.setPadding(0, padding * 4, 0, padding * 2);
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
        mLinearLayout.addView(tv);

        FlowLayout fl = new FlowLayout(activity);
        for (SingleCountryBean bean : list) {
            setCountryTV(fl,bean.getId(), bean.getName());
        }
        mLinearLayout.addView(fl);
    }




    /**
     * Same layout as setCountryView, but for hot countries, whose id and name feed setCountryTV.
     */
    private void setHotCountryView(String name, List<HotCountryBean> list) {
        TextView tv = new TextView(activity);
        tv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv.setText(name);
        tv.setPadding(0, padding * 4, 0, padding * 2);
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
        mLinearLayout.addView(tv);

        FlowLayout fl = new FlowLayout(activity);
        for (HotCountryBean bean : list) {
            setCountryTV(fl,bean.getId(), bean.getName());
        }
        mLinearLayout.addView(fl);
    }

    /**
     * Adds a header and a flow of tags built by setHistoryTV; tapping a tag searches its text.
     */
    private void setHistoryView(String name, List<String> list) {
        TextView tv = new TextView(activity);
        tv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        tv.setText(name);
        tv.setPadding(0, padding * 4, 0, padding * 2);
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);
        mLinearLayout.addView(tv);

        FlowLayout fl = new FlowLayout(activity);
        for (String bean : list) {
            setHistoryTV(bean, fl);
        }
        mLinearLayout.addView(fl);
    }

    private void setHistoryTV(final String countryName, ViewGroup viewGroup) {
        TextView textview = new TextView(activity);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(countryName);
                searchKeyword(countryName);
            }
        });
        viewGroup.addView(textview);
    }

    /**
     * Country tag: the click handler uses only the name, for the analytics event.
     */
    private void setCountryTV(ViewGroup viewGroup, final int countryId, final String countryName) {
        TextView textview = new TextView(activity);
        textview.setText(countryName);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(14);
        textview.setTextColor(getResources().getColor(R.color.text_gray_8d));
        textview.setBackgroundResource(R.drawable.text_bg);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(countryName);
            }
        });

        viewGroup.addView(textview);
    }


    /**
     * Recommended tag: a tap logs the name and searches it. The text size of 13 is in scaled
     * pixels.
     */
    private void setHotCityTV(ViewGroup viewGroup, final String name) {
        TextView textview = new TextView(activity);
        textview.setText(name);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(13);
        textview.setTextColor(getResources().getColor(R.color.text_color_95));
        textview.setBackgroundResource(R.drawable.bg_oval_search);
        textview.setPadding(padding, padding / 2, padding, padding / 2);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                umengTJ(name);
                searchKeyword(name);
            }
        });

        viewGroup.addView(textview);
    }





    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_tell_us) {
            // no action
        } else if (viewId == R.id.iv_back) {
            // After a search hides the hot tags, the first back press only restores them. A press
            // while they are visible hides the keyboard and closes the screen.
            if(layout_hot_tags.getVisibility() == View.GONE){
                layout_hot_tags.setVisibility(View.VISIBLE);
            }else {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }
        } else if (viewId == R.id.iv_delete_search) {
            // Empties the box only; any results already shown stay until the next search.
            mAutoText.setText("");
        } else if (viewId == R.id.tv_search) {
            onSearchClick();
        }
    }

    /**
     * Puts only the keyword extra on the intent, so countryId falls back to 0 in onCreate.
     */
    public static void open(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchCountryActivity.class);
        intent.putExtra("keyword", keyword);

        activity.startActivity(intent);
    }


    /**
     * Rebuilds the result tabs with one SearchListFragment per type. Each tab title is the type
     * name, a space and the count, so "Hotels" with 12 becomes "Hotels 12". Fragment i takes its
     * items from entry i of cur_recognizeResponse's items list, so that list must be at least as
     * long as the type list.
     */
    private void initPageFragment(List<SearchTypeBean> tags) {

        titles.clear();
        fragments.clear();

        // searchTypeBeans is replaced only for a non-null list. A null list then fails at
        // tags.size() below, which the search listener's catch handles.
        if(tags != null){
            searchTypeBeans.clear();
            searchTypeBeans.addAll(tags);
        }

        for (int i=0; i<tags.size(); i++){
            SearchTypeBean tagsBean = tags.get(i);
            titles.add(tagsBean.getType_name()+" "+tagsBean.getNum());
            SearchListFragment fragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",""+tagsBean.getId());
            bundle.putInt("position",i);
            fragment.passSearchArgument(cur_recognizeResponse.getResult().getItems().get(i).getItems() ,tagsBean.getType());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }


        // A new adapter is made on every search, so pages from the previous result are dropped and
        // not reused.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(),this, fragments, titles);

        view_pager.setAdapter(pagerAdapter);
        // Keeps every page alive offscreen. ViewPager raises a limit below 1 to 1, so an empty
        // result does not break this call.
        view_pager.setOffscreenPageLimit(fragments.size());
        // Bound after the adapter is set, so the tab strip reads the new titles.
        commonTabLayout.setViewPager(view_pager);


    }


    /**
     * Handles a package tap from the results. If the user is not logged in, it records the pending
     * jump and stops. An unpaid package goes to the order screen as a one-item cart. A paid
     * package routes by object type: type 1 opens the scenic screen and type 3 opens the
     * order-city screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PackageClickEvent event) {
        salesPackage = event.getSalesPackage();
        if(!checkLogin()){
            jump_type = 2;
            return;
        }


        if(salesPackage != null){
            if(salesPackage.getHas_pay() == 0){
                // The cart entry takes the object id as a string, the product name, two empty
                // strings, the picture URL, price, object type and product number.
                CartBean bean = new CartBean( String.valueOf(salesPackage.getObj_id()),salesPackage.getProduct_name(),
                        "", "", salesPackage.getPic_url(),salesPackage.getPrice(),salesPackage.getObj_type(),
                        salesPackage.getProduct_no());
                ArrayList<CartBean> cartList = new ArrayList<CartBean>();
                cartList.add(bean);
                AppRouter.getInstance().build("/User/path/CountOrderActivity")
                        .withParcelableArrayList("data", cartList)
                        .navigation(activity);
            }else {
                if (salesPackage.getObj_type() == 1) {
                    //景点
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                            .withString("id", String.valueOf(salesPackage.getObj_id()))
                            .navigation(activity);
                }else if(salesPackage.getObj_type() == 2){

                }else if(salesPackage.getObj_type() == 3){
                    AppRouter.getInstance().build("/User/path/OrderCityActivity")
                            .withString("orderId",salesPackage.getOrderId())
                            .navigation(activity);
                }
            }
        }
    }

    /**
     * Returns the login state. When the user is logged out, it also shows a toast and opens the
     * login screen, so callers only need to stop on false.
     */
    private boolean checkLogin() {
        boolean checkSuc = SmuserManager.isLogin();
        if (!checkSuc) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);

            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(activity);
        }
        return checkSuc;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean info) {
        // A non-null account event reruns the last search, if one has run.
        if (info != null){
            if(cur_keyword != null){
                searchKeyword(cur_keyword);
            }
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {
        // Reruns the last search only when the order event reports a payment.
        if(payBean.getPay()){
            if(cur_keyword != null){
                searchKeyword(cur_keyword);
            }
        }
    }




}
