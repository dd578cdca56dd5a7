/*
 * Builds a destination page: a horizontal culture strip, a three-row audio grid, a scrolling topic
 * barrage, a map image and a tabbed list of scenic spots, museums and exhibitions. Data arrives
 * through the public setters (setCityid, setCityname, the setdata_ methods and the setDestination
 * methods). When initView runs, the fragment starts its own scenic-list request for map points and
 * area names, and later museum or exhibition requests fire when a sub-type chip is picked. The
 * select_type field holds the chosen tab (0 scenic, 1 museum, 2 exhibition) and decides both which
 * cached bean fills rv_list and where the check-all link leads. setdata_NavMeum must run before
 * the tabs respond, and the EventBus registration from initView to onDestroyView lets a finished
 * login reopen the topic dialog.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.event.CitySelectEvent;
import com.jalvino.thailandtong.databinding.ListenDestinationFragmentBinding;
import com.jalvino.thailandtong.model.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.CityEntity;
import com.jalvino.thailandtong.model.bean.response.ExhibitionMsgResponse;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Area;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Culture_package;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.DestinationScenicBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.MapBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.NavMeum;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TitleSelect;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TypeSelect;
import com.jalvino.thailandtong.model.bean.response.MuseumListResponse;
import com.jalvino.thailandtong.model.bean.response.ScenicBean;
import com.jalvino.thailandtong.model.bean.response.ScenicMapBean;
import com.jalvino.thailandtong.model.bean.response.SenicListBean;
import com.jalvino.thailandtong.model.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.presenter.Interface.IGetData;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.presenter.scenic.CityManager;
import com.jalvino.thailandtong.presenter.scenic.ExhibitionManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicListManager;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.view.activity.destination.Topic_ListActivity;
import com.jalvino.thailandtong.view.activity.exhibition.ExhibitionActivity;
import com.jalvino.thailandtong.view.activity.museum.MuseumListActivity;
import com.jalvino.thailandtong.view.activity.scenic.CityListenActivity;
import com.jalvino.thailandtong.view.activity.scenic.DiscriptionMapActivity;
import com.jalvino.thailandtong.view.activity.scenic.ScenicStategyActiviy;
import com.jalvino.thailandtong.view.adapter.DExhibitionTitleAdapter;
import com.jalvino.thailandtong.view.adapter.DExhibitonListAdapter;
import com.jalvino.thailandtong.view.adapter.DExhibitonTypeAdapter;
import com.jalvino.thailandtong.view.adapter.ListenScrollAdapter;
import com.jalvino.thailandtong.view.adapter.WhjnScrollAdapter;
import com.jalvino.thailandtong.view.fragment.BaseFragmentEx;
import com.jalvino.thailandtong.view.fragment.Navigate_NewFragment;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInitiateTopic;
import com.kd.easybarrage.Barrage_Lu;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.audioPlayer.FmAudioItemBean;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.response.CityInfoBean;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own OnClickListener: onClick serves the listen block, the more-topics link
 * and the start-topic button registered in initView.
 */
public class ListenDestinationFragment extends BaseFragmentEx<ListenDestinationFragmentBinding> implements View.OnClickListener {
    private WhjnScrollAdapter mWhjnScrollAdapter;
    private ListenScrollAdapter mListenScrollAdapter;
    private Culture_package mCulture_package = new Culture_package();

    /**
     * Initial backing list given to WhjnScrollAdapter; later culture data reaches the adapter
     * through setItems, not through this list.
     */
    private List<FmAudioItemBean> items = new ArrayList<>();
    /**
     * Culture items currently shown in rvWhjn. SpaceItemDecoration2 reads this field to find the
     * last position, so it is replaced, or set to null, each time the strip's data changes.
     */
    private List hot_list = new ArrayList();
    /**
     * Audio items shown in rvListen; SpaceItemDecoration3 reads this field to find the last
     * position for the right gap.
     */
    private List new_course_list = new ArrayList();
    /**
     * Static, so the value is shared by all instances; set in setdata_tArea and passed to
     * Topic_ListActivity by the more-topics click. Null until setdata_tArea has run.
     */
    public static String getTopic_url;
    /**
     * Level from setDestination_city_id: in onClick, 0 sends destination_city_id as country_id, 1
     * as province_id, any other value as city_id.
     */
    int level;

    private Broccoli mBroccoli;
    private RecyclerView rv_title;
    private RecyclerView rv_type;
    private RecyclerView rv_type2;
    private RecyclerView rv_list;
    private DExhibitonTypeAdapter dExhibitonTypeAdapter;
    private DExhibitonTypeAdapter dExhibitonTypeAdapter2;
    public DExhibitionTitleAdapter dExhibitionTitleAdapter;
    private DExhibitonListAdapter dExhibitonListAdapter;
    private ExhibitionManager mExhibitionManager;
    private TextView tvModularname;
    private ImageView iv_map;
    private ScenicMapBean scenicMapBean;
    private String title_name;
    /**
     * Pending action after a login prompt: 1 means open the start-topic dialog once an
     * AccountInfoBean event arrives; onEventMainThread sets it back to 0.
     */
    int jump_type = 0;
    private LinearLayout ll_checkall;

    private boolean isNeedMap = true;
    private String currentAreaName;
    private SenicListBean senicListBean;
    private ScenicListManager scenicListManager;
    private List<ActivateScenicBean> activateScenicBeen;
    private List<CityEntity> cityEntities;
    private CityManager cityManager;
    private MuseumManager manager;
    /**
     * Id used by the listen, topic-list and barrage actions; onClick and setdata_Topic fill it
     * with the stored location city id while it is still null.
     */
    private String destination_city_id;
    /**
     * Id used by the map click, the check-all link and the sub-type requests; starts empty and is
     * parsed with Integer.parseInt by the check-all click.
     */
    private String cityid = "";
    private String type;
    private String cityid_old = "";
    /**
     * Tab titles, rebuilt by setdata_NavMeum in scenic, museum, exhibition order, each added only
     * when its menu is present.
     */
    private List<TitleSelect> titleSelectList = new ArrayList<>();
    private String cityname = "";
    View rl_nothing;
    /**
     * Cached per-tab data from the setDestination methods; the title clicks and the 0 sub-type
     * chip read these without null checks.
     */
    private DestinationScenicBean destinationScenicBean;
    private DestinationScenicBean destinationMuseumBean;
    private DestinationScenicBean destinationExhibitionBean;
    private String province_id;
    private String countryName = "";
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    /**
     * Starts at 0. loadData takes the lookup branch only when this equals 5695 and province_id is
     * null; that lookup replaces it with the returned pid.
     */
    private int countryId = 0;
    private SingleCountryBean country = new SingleCountryBean();
    /**
     * Selected tab: 0 scenic, 1 museum, 2 exhibition. setdata_NavMeum, the title click handler and
     * setDestinationScenic write it, and the check-all click reads it.
     */
    private int select_type = 0;

    public ListenDestinationFragment() {
    }


    @Override
    public int initContentView() {
        return R.layout.listen_destination_fragment;
    }

    /**
     * Rebuilt by every setdata_Topic call and handed whole to the barrage view.
     */
    List<Barrage_Lu> Barragelist;

    /**
     * Needs initView to have run, because tvModularname is bound there. The label is the name
     * followed by a fixed suffix, and cityid_old takes the current cityid whenever the two differ.
     */
    public void setCityname(String cityname) {
        this.cityname = cityname;
        tvModularname.setText(cityname + "旅图");
        if (!cityid_old.equals(cityid)) {
            cityid_old = cityid;
        }
    }

    /**
     * Stores the id used by the map, check-all and sub-type requests, and the province id that
     * makes the scenic-list callback use province_city instead of all_citys.
     */
    public void setCityid(String cityid, int level, String p_id) {
        this.cityid = cityid;
        this.province_id = p_id;
    }

    /**
     * Requires the binding to exist. The stored name also goes to the barrage view and to
     * Topic_ListActivity.
     */
    public void setTitle_name(String title_name) {
        this.title_name = title_name;
        binding.tvTtj.setText("听Ta讲" + title_name);
    }

    /**
     * The level chosen here decides which extra key onClick uses for this id.
     */
    public void setDestination_city_id(String destination_city_id, int level) {
        this.level = level;
        this.destination_city_id = destination_city_id;
    }

    @Override
    protected void initView() {

        // With nested scrolling off, this RecyclerView does not pass nested scroll events to its
        // parent.
        binding.rvWhjn.setNestedScrollingEnabled(false);
        // Default title taken from the stored location city; setTitle_name or onResume may replace
        // it later.
        title_name = SharedPreference.getLocationCityName();

        binding.lltListen.setOnClickListener(this);
        binding.tvFqht.setOnClickListener(this);
        binding.tvXMore.setOnClickListener(this);

        binding.rvWhjn.setFocusable(false);
        binding.rvWhjn.setLayoutManager(new LinearLayoutManager((getActivity()), LinearLayoutManager.HORIZONTAL, false));
        // 12dp converted to pixels gives each culture item a left and bottom gap; the last item
        // also gets a right gap.
        binding.rvWhjn.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(getActivity(), 12), hot_list));

        binding.rvWhjn.setSelected(true);

        mWhjnScrollAdapter = new WhjnScrollAdapter(mActivity, items);

        mWhjnScrollAdapter.setOnItemClickListener((view, position) -> {
        });

        binding.rvWhjn.setAdapter(mWhjnScrollAdapter);

        // Snaps the audio grid to the nearest item after a fling.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rvListen);

        // In horizontal orientation the span count of 3 means three rows, with columns scrolling
        // sideways; for example 7 items fill columns of 3, 3 and 1.
        binding.rvListen.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.HORIZONTAL, false));
        binding.rvListen.addItemDecoration(new SpaceItemDecoration3(DisplayUtil.dip2px(getActivity(), 12), new_course_list));

        binding.rvListen.setSelected(true);
        mListenScrollAdapter = new ListenScrollAdapter(getActivity());
        binding.rvListen.setAdapter(mListenScrollAdapter);

        // Paired with the unregister in onDestroyView; without it onEventMainThread would never
        // receive login results.
        EventBus.getDefault().register(this);
        ListenDestinationFragmentBinding layoutBinding = binding;
        rv_title = layoutBinding.rvTitle;
        rv_type = layoutBinding.rvType;
        rv_type2 = layoutBinding.rvType2;
        rv_list = layoutBinding.rvList;
        tvModularname = layoutBinding.tvModularname;
        iv_map = layoutBinding.ivMap;
        ll_checkall = layoutBinding.llCheckall;
        rl_nothing = layoutBinding.rlNothing;

        // initViews must come after the field assignments above, because it uses iv_map,
        // ll_checkall, the rv_ lists and rl_nothing.
        initViews();
        initLisener();

        // Placeholders cover the culture strip and four text labels. setdata_Culture_package or
        // refreshView clears them, and reset shows them again.
        mBroccoli = new Broccoli();
        mBroccoli
                .addPlaceholders(PlaceholderHelper.getParameter(binding.rvWhjn), PlaceholderHelper.getPla(binding.tvTitleCulture, 0.4f, 1, 500)
                        , PlaceholderHelper.getPla(binding.tvGwx, 0.4f, 1, 500), PlaceholderHelper.getPla(binding.tvTtj, 0.4f, 1, 500), PlaceholderHelper.getPla(binding.tvModularname, 0.4f, 1, 500));

    }


    /**
     * First culture data clears every placeholder, including those over the map and scenic
     * sections. A null package or null result empties the strip and sets hot_list to null, so the
     * decoration adds no right gap.
     */
    public void setdata_Culture_package(Culture_package mCulture_package) {
        // An exception here, such as a null mBroccoli before initView, is printed and skipped, so
        // the list update below still runs.
        try {
            mBroccoli.clearAllPlaceholders();
            binding.gwxLoadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mCulture_package = mCulture_package;
        if (mCulture_package != null && mCulture_package.getResult() != null) {
            hot_list = mCulture_package.getResult().getItems();
            mWhjnScrollAdapter.setItems(mCulture_package.getResult().getItems());
        } else {
            hot_list = null;
            mWhjnScrollAdapter.setItems(null);
        }
    }

    /**
     * result and its data must be non-null. Stores the topic url statically for the more-topics
     * link, loads it as the header background and shows the language text in tvGwx.
     */
    public void setdata_tArea(Area.Result result) {

        getTopic_url = result.getData().getTopic_url();
        GlideWrapper.loadImageGSMH(mActivity, getTopic_url, binding.imgBarBg);
        result.getData().getLanguage2();
        binding.tvGwx.setText(result.getData().getLanguage() + "");

        if (title_name == null) {
            title_name = SharedPreference.getLocationCityName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refills an empty title from the stored location city each time the fragment resumes.
        if (title_name == null || title_name.length() == 0) {
            title_name = SharedPreference.getLocationCityName();
        }

        // Restarts the barrage that onPause paused.
        binding.barrageViewnew.onResume();
    }

    /**
     * Makes the listen block and its container visible when audio data arrives. Storing the list
     * in new_course_list lets SpaceItemDecoration3 find the last item.
     */
    public void setdata_Fm(List<FmAudioItemBean> new_course_list) {
        binding.lltListen.setVisibility(View.VISIBLE);
        binding.cltpgwx.setVisibility(View.VISIBLE);
        this.new_course_list = new_course_list;
        mListenScrollAdapter.setData(new_course_list);
    }

    /**
     * Turns topics into barrage items whose status depends on position and replies, then restarts
     * the barrage view with the city, title and raw list. list must be non-null.
     */
    public void setdata_Topic(List<Topic.Result.Items> list) {
        int i = 0;
        int status = 1;
        Barragelist = new ArrayList<>();
        for (Topic.Result.Items items : list
                ) {
            // i counts from 1, so the first topic has position 1.
            i++;
            // A topic with no replies always gets status 4, whatever its position. Otherwise
            // positions 1 and 2 get 1, positions 3 to 10 get 2 and later ones get 3. Example:
            // reply counts 5, 0, 3 give statuses 1, 4, 2, and an eleventh topic with replies gets
            // 3.
            if (items.getReply_num() == 0) {
                status = 4;
            } else if (i > 2) {
                if (i >= 3 && i <= 10) {
                    status = 2;
                } else {
                    status = 3;
                }
            } else {
                status = 1;
            }
            Barrage_Lu barrageLu = new Barrage_Lu();
            barrageLu.setContent(items.getContent());
            barrageLu.setReply_num(items.getReply_num());
            barrageLu.setId(items.getId());
            barrageLu.setSta(status);
            Barragelist.add(barrageLu);
        }

        // An empty list leaves the barrage view as it was, so earlier topics keep showing.
        if (list.size() != 0) {
            if (destination_city_id == null) {
                destination_city_id = SharedPreference.getLocationCityId();
            }
            // Existing barrage children are removed before the new data and start call.
            binding.barrageViewnew.removeAllViews();
            binding.barrageViewnew.setTitle_name(title_name);
            binding.barrageViewnew.setCity_id(destination_city_id);
            binding.barrageViewnew.setActivity(getActivity());
            binding.barrageViewnew.setTopic_list(list);
            binding.barrageViewnew.setData(Barragelist);
            binding.barrageViewnew.start();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the barrage while the fragment is not resumed; onResume restarts it.
        binding.barrageViewnew.onPause();


    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view, so events stop reaching this fragment once its views
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the barrage view after super.onDestroy; this needs binding still to be set at
        // this point.
        binding.barrageViewnew.onDestroy();

    }

    @Override
    public void onClick(View v) {

        // Every click first falls back to the location city id when no destination id was given.
        if (destination_city_id == null) {
            destination_city_id = SharedPreference.getLocationCityId();
        }

        switch (v.getId()) {
            case R.id.llt_listen:
                Intent intent = new Intent(getActivity(), CityListenActivity.class);
                // Extra key follows level: for example level 1 with id 12 sends province_id "12"
                // and an empty title.
                if (level == 0) {
                    intent.putExtra("country_id", "" + destination_city_id);
                } else if (level == 1) {
                    intent.putExtra("province_id", "" + destination_city_id);
                } else {
                    intent.putExtra("city_id", "" + destination_city_id);
                }
                intent.putExtra("title", "");
                getActivity().startActivity(intent);

                break;
            case R.id.tvXMore:
                // Passes the static topic url from setdata_tArea, which is null until that method
                // has run.
                Topic_ListActivity.open(getActivity(), destination_city_id, getTopic_url, title_name);
                break;
            case R.id.tv_fqht:
                // When not logged in, shows a toast, posts an ActivityEvent asking to open
                // LoginActivity, records jump_type 1 and returns before the dialog.
                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast(getActivity(), StringUtils.getString(com.bratetra.aimodule.R.string.please_login_first));
                    ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                    EventBus.getDefault().post(activityEvent);
                    jump_type = 1;
                    return;
                }
                DialogInitiateTopic.DShow(mActivity,destination_city_id);

                break;
        }

    }

    /**
     * EventBus calls this on the main thread for each AccountInfoBean posted. It acts only while a
     * post-login action is pending, then clears that action so later account events do not reopen
     * the dialog.
     */
    public void onEventMainThread(AccountInfoBean bean) {
        try {
            if (bean != null && jump_type != 0) {
                if (jump_type == 1) {
                    DialogInitiateTopic.DShow(mActivity,destination_city_id);
                }
                jump_type = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns the page to its loading look: lists emptied, loading views visible, placeholders
     * shown.
     */
    public void reset() {
        try {
            resetView();
            mBroccoli.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties both horizontal strips and shows all three loading views; refreshView and
     * setdata_Culture_package hide them again.
     */
    public void resetView() {
        hot_list = null;
        mWhjnScrollAdapter.setItems(null);
        mListenScrollAdapter.setData(null);
        binding.gwxLoadingView.setVisibility(View.VISIBLE);
        binding.mapLoadingView.setVisibility(View.VISIBLE);
        binding.scenicloadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Wires the map click, the scenic-list, museum and exhibition callbacks and the check-all
     * link, starts loadData, then builds the result list and the three chip rows.
     */
    public void initViews() {
        new ImpressionManager(getActivity());
        mExhibitionManager = new ExhibitionManager(getActivity());
        if (isNeedMap) {
            iv_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), DiscriptionMapActivity.class);
                    // An empty area name falls back to the country name from the last scenic list.
                    if (currentAreaName == null || currentAreaName.equals("")) {
                        currentAreaName = countryName;
                    }
                    // The extra key for cityid comes from Navigate_NewFragment.level, not this
                    // fragment's level field. scenicMapBean is null until the scenic list has
                    // loaded.
                    if (Navigate_NewFragment.level == 0) {
                        intent.putExtra("countryId", "" + cityid);
                    } else if (Navigate_NewFragment.level == 1) {
                        intent.putExtra("province_id", "" + cityid);
                    } else {
                        intent.putExtra("city_id", "" + cityid);
                    }
                    intent.putExtra("NAME", cityname);
                    intent.putExtra("SL", scenicMapBean);
                    getActivity().startActivity(intent);
                }
            });
        }

        scenicListManager = new ScenicListManager(getActivity());
        ScenicListManager.IGetScenicListData iGetScenicListData = new ScenicListManager.IGetScenicListData() {
            @Override
            public void onSuccess(boolean b, SenicListBean response) {
                // The loading dialog is dismissed on every success call, including one with a null
                // response.
                LoadingDialog.DDismiss();
                if (response == null) return;
                senicListBean = response;

                if (response != null) {
                    // Country name comes from the first converted scenic, when the conversion
                    // yields any.
                    activateScenicBeen = transformScenicbean.ScenicToActivateList(response.getResult().getScenics());
                    if (activateScenicBeen != null && activateScenicBeen.size() > 0) {
                        countryName = activateScenicBeen.get(0).getCountryName();
                    }

                }

                if (response != null) {
                    String province_id = ListenDestinationFragment.this.province_id;
                    // With a province id set, the province's cities are used; otherwise all
                    // cities. The first city's name becomes currentAreaName, and the try skips an
                    // empty or null city list.
                    if (province_id != null && !province_id.equals("")) {
                        cityEntities = response.getResult().getProvince_city();
                    } else {
                        cityEntities = response.getResult().getAll_citys();
                    }
                    try {
                        currentAreaName = cityEntities.get(0).getName();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept for the map activity that iv_map opens.
                    scenicMapBean = response.getResult().getScenic_pois();
                }

            }
        };
        scenicListManager.setIGetScenicListData(iGetScenicListData);
        // Opens the full list for the selected tab. select_type 0 goes to ScenicStategyActiviy, 1
        // to the museum list and 2 to the exhibition list.
        ll_checkall.setOnClickListener(view -> {

            if (select_type == 0) {
                // cityid must hold an integer string here; Integer.parseInt throws on the empty
                // default.
                int city = Integer.parseInt(cityid);
                // Level 0 passes the id as the country argument, level 1 as a province string,
                // level 2 as a city with its name and province. Any other level opens nothing.
                if (Navigate_NewFragment.level == 0) {
                    ScenicStategyActiviy.open(getActivity(), city, 0, "", "");
                } else if (Navigate_NewFragment.level == 1) {
                    ScenicStategyActiviy.open(getActivity(), 0, 0, "", "", "" + city);
                } else if (Navigate_NewFragment.level == 2) {
                    // Missing province for a city falls back to the stored location province.
                    if (province_id == null || province_id.equals("")) {
                        province_id = SharedPreference.getLocationProvinceId();
                    }
                    ScenicStategyActiviy.open(getActivity(), 0, city, cityname, "", province_id);
                }
            } else if (select_type == 1) {
                Intent intent1 = new Intent(getActivity(), MuseumListActivity.class);
                intent1.putExtra("city_id", cityid);
                // typeId follows the navigation level: 0 gives 3, 1 gives 5, anything else 7, the
                // same codes the museum and exhibition sub-type requests send.
                if (Navigate_NewFragment.level == 0) {
                    intent1.putExtra("typeId", 3);
                } else if (Navigate_NewFragment.level == 1) {
                    intent1.putExtra("typeId", 5);
                } else {
                    intent1.putExtra("typeId", 7);
                }
                startActivity(intent1);
                // Besides opening the list, the museum branch sets this area as the app's location
                // city id and posts a CitySelectEvent flagged fromCity and fromLocate for any
                // subscribers.
                MyApplication.locationCityId = Integer.parseInt(cityid);
                CityInfoBean.CityBean cityBean = new CityInfoBean.CityBean();
                cityBean.setName(cityname);
                cityBean.setId(cityid);
                cityBean.setCity(true);

                CitySelectEvent citySelectEvent = new CitySelectEvent();
                citySelectEvent.setCityBean(cityBean);
                citySelectEvent.setFromCity(true);
                citySelectEvent.setFromLocate(true);
                EventBus.getDefault().post(citySelectEvent);

            } else if (select_type == 2) {
                // tType uses the same 3, 5, 7 mapping from the navigation level as the museum
                // branch.
                Intent intent2 = new Intent(getActivity(), ExhibitionActivity.class);
                intent2.putExtra("city_id", cityid);
                if (Navigate_NewFragment.level == 0) {
                    intent2.putExtra("tType", 3);
                } else if (Navigate_NewFragment.level == 1) {
                    intent2.putExtra("tType", 5);
                } else {
                    intent2.putExtra("tType", 7);
                }
                startActivity(intent2);

            }
        });
        manager = new MuseumManager(getActivity(), 0);
        // Receives results of museum sub-type requests made by the museum chips; the first result
        // page replaces rv_list's content.
        manager.setiMuseumList(new MuseumManager.IMuseumList() {
            @Override
            public void onSuccess(MuseumListResponse response) {
                List<ScenicBean> bannerList = new ArrayList<>();
                // The chained getters expect every level of the response to be present. The item
                // list itself may be null or empty, and then the empty view is shown.
                bannerList = response.getResult().getMuseum_list_by_distance().getResult().getItems();
                rv_list.scrollToPosition(0);
                dExhibitonListAdapter.setList(bannerList);
                if (bannerList != null && bannerList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }
            }
        });
        mExhibitionManager.setExhibitionMsg(new ExhibitionManager.IExhibition() {
            @Override
            public void onSuccess(ExhibitionMsgResponse msg) {
                List<ScenicBean> bannerList = new ArrayList<>();
                ScenicBean scenicBean;

                // Each exhibition item is copied field by field into a ScenicBean so the shared
                // list adapter can show it; each id string must parse as an integer.
                for (int i = 0; i < msg.getResult().getZhanlan_list_type().getResult().getItems().size(); i++) {
                    ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean itemsBean = (ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean) msg.getResult().getZhanlan_list_type().getResult().getItems().get(i);
                    scenicBean = new ScenicBean();
                    scenicBean.setId(Integer.parseInt(itemsBean.getId()));
                    scenicBean.setStart_time(itemsBean.getStart_time());
                    scenicBean.setEnd_time(itemsBean.getEnd_time());
                    scenicBean.setName(itemsBean.getName());
                    scenicBean.setWriter(itemsBean.getWriter());
                    scenicBean.setTag(itemsBean.getTag());
                    scenicBean.setIntro_pic_id(itemsBean.getMain_pic());
                    scenicBean.setExhibition_address(itemsBean.getExhibition_address());
                    scenicBean.setTime_desc(itemsBean.getTime_desc());
                    bannerList.add(scenicBean);
                }
                // Scrolls back to the first item so the new list is shown from its start.
                rv_list.scrollToPosition(0);
                dExhibitonListAdapter.setList(bannerList);
                if (bannerList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }
            }
        });

        // loadData starts before rv_list's adapter is created below; the scenic-list callback it
        // triggers does not touch that adapter.
        loadData();

        //创建一个网格布局管理
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(getActivity(), 3);
//调整它在线性方向的摆放，它是用系统定义的常量表示它是横向摆放还是竖向摆放
        mLinearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        // Three rows that scroll horizontally, like the audio grid.
        rv_list.setLayoutManager(mLinearLayoutManager);
        // This is the SpaceItemDecoration2 from the widget package, not the inner class of the
        // same name.
        rv_list.addItemDecoration(new com.jalvino.thailandtong.view.widget.item.SpaceItemDecoration2(DisplayUtil.dip2px(getActivity(), 12)));
        dExhibitonListAdapter = new DExhibitonListAdapter(getActivity(), "0");
        rv_list.setAdapter(dExhibitonListAdapter);

        rv_title.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //添加Item左右上下之间的间距
        rv_title.addItemDecoration(new SpacesItemDecoration(15));
        dExhibitionTitleAdapter = new DExhibitionTitleAdapter();
        rv_title.setAdapter(dExhibitionTitleAdapter);

        rv_type.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_type.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 5)));
        dExhibitonTypeAdapter = new DExhibitonTypeAdapter();
        rv_type.setAdapter(dExhibitonTypeAdapter);

        // The second chip row serves exhibition sub-types; rv_type serves museum sub-types.
        rv_type2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_type2.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 5)));
        dExhibitonTypeAdapter2 = new DExhibitonTypeAdapter();
        rv_type2.setAdapter(dExhibitonTypeAdapter2);
    }

    /**
     * Requests page 1 of the scenic list, used for map points, country name and area name. When
     * countryId is 5695 and no province is set, it first looks up city info by cityname to get the
     * country and province ids.
     */
    private void loadData() {
        if (countryId == 5695 && province_id == null) {
            cityManager.setiGetData(new IGetData() {
                @Override
                public void onSuccess(Object info) {
                    CityInfoBean cityInfoBean = (CityInfoBean) info;
                    if (info != null && cityInfoBean.getResult() != null) {
                        try {
                            // The country id comes from pid; if parsing fails, the earlier value
                            // stays.
                            countryId = Integer.parseInt(cityInfoBean.getResult().getPid());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scenicListManager.setPage(1);
                        country.setId(countryId);
                        try {
                            province_id = cityInfoBean.getResult().getProvince_id();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scenicListManager.getScenicListData(country, countryId, "", null, province_id, false, 0);
                    } else {
                        // With no result, a dialog offers a retry; its positive button calls
                        // loadData again with the same state.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(com.bratetra.aimodule.R.string.friend_hint)
                                .setMessage(com.bratetra.aimodule.R.string.enter_go_beijing)
                                .setNegativeButton(com.bratetra.aimodule.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton(com.bratetra.aimodule.R.string.enter, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadData();
                                    }
                                }).create().show();
                    }

                }
            });
            // Looks up the current cityname; the reply arrives in the callback set above.
            cityManager.getCityInfo(cityname);
        } else {
            // Direct path with countryId as it is (0 unless a lookup set it) and page 1.
            country.setId(countryId);
            scenicListManager.setPage(1);
            scenicListManager.getScenicListData(country, countryId, "", null, province_id, false, 0);
        }
    }

    public void initLisener() {
    }


    /**
     * Rebuilds the tabs and reinstalls all three click handlers on each call. It needs initViews
     * to have created the adapters, and at least one of the scenic, museum or zhanlan menus,
     * because get(0) selects the first title.
     */
    public void setdata_NavMeum(NavMeum.Result.DataBean dataBean) {

        if (titleSelectList != null) {
            titleSelectList.clear();
        }
        // Every call returns to the non-exhibition list mode with both chip rows hidden.
        dExhibitonListAdapter.setIszZL(false);
        rv_type.setVisibility(View.GONE);
        rv_type2.setVisibility(View.GONE);
        if (titleSelectList.size() == 0) {
            if (dataBean.getScenic() != null) {
                TitleSelect titleSelect = new TitleSelect();
                titleSelect.setTitle(dataBean.getScenic().getMenu());
                titleSelectList.add(titleSelect);
            }
            if (dataBean.getMuseum() != null) {
                TitleSelect titleSelect = new TitleSelect();
                titleSelect.setTitle(dataBean.getMuseum().getMenu());
                titleSelectList.add(titleSelect);
            }
            if (dataBean.getZhanlan() != null) {
                TitleSelect titleSelect = new TitleSelect();
                titleSelect.setTitle(dataBean.getZhanlan().getMenu());
                titleSelectList.add(titleSelect);
            }

            // select_type starts at 0 here and the first title is marked selected before the title
            // adapter is refreshed.
            select_type = 0;
            titleSelectList.get(0).setSelect(true);
            dExhibitionTitleAdapter.setList(titleSelectList);
            dExhibitionTitleAdapter.notifyDataSetChanged();
            dExhibitonListAdapter.setSelect_type(select_type);
            if (titleSelectList.get(0).equals("景区")) {
                if (dataBean.getScenic().getSub_menu().size() == 0) {
                    rv_type.setVisibility(View.GONE);
                    rv_type2.setVisibility(View.GONE);
                }
            } else {
                if (titleSelectList.get(0).equals("博物馆")) {

                    if (dataBean.getMuseum().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);
                    }

                } else {
                    if (titleSelectList.get(0).equals("展览")) {
                        if (dataBean.getZhanlan().getSub_menu().size() == 0) {
                            rv_type.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }


        // Dispatches on the clicked title text. Each branch sets select_type, shows or hides the
        // chip rows and fills rv_list from the matching cached bean, showing rl_nothing when that
        // list is null or empty.
        dExhibitionTitleAdapter.setOnclickItem(new DExhibitionTitleAdapter.OnClickItem() {
            @Override
            public void itemOnclick(String s) {
                Log.e("title", s);
                rv_list.scrollToPosition(0);
                dExhibitonListAdapter.setIszZL(false);
                if (s.equals("景区")) {
                    select_type = 0;
                    // The scenic tab has no chips; both rows are hidden only when its sub-menu is
                    // empty.
                    if (dataBean.getScenic().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);
                        rv_type2.setVisibility(View.GONE);
                    }
                    List<ScenicBean> bannerList = new ArrayList<>();
                    //获取景点数据列表
                    bannerList = destinationScenicBean.getResult().getItems();
                    dExhibitonListAdapter.setList(bannerList);
                    if (bannerList != null && bannerList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);
                    }
                } else if (s.equals("博物馆")) {
                    select_type = 1;
                    if (dataBean.getMuseum().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);
                    } else {
                        rv_type.setVisibility(View.VISIBLE);
                        rv_type2.setVisibility(View.GONE);
                    }
                    // Clearing all museum chips and marking index 0 puts the selection back on the
                    // first chip each time the tab is chosen.
                    dExhibitonTypeAdapter.setAllFalse(dataBean.getMuseum().getSub_menu());
                    if (dataBean.getMuseum().getSub_menu().size() > 0) {
                        ((TypeSelect) dataBean.getMuseum().getSub_menu().get(0)).setSelect(true);
                    }
                    dExhibitonTypeAdapter.setList(dataBean.getMuseum().getSub_menu());
                    List<ScenicBean> bannerList = new ArrayList<>();
                    //获取博物馆数据列表
                    bannerList = destinationMuseumBean.getResult().getItems();
                    dExhibitonListAdapter.setList(bannerList);
                    if (bannerList != null && bannerList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);
                    }
                } else if (s.equals("展览")) {
                    select_type = 2;
                    // The exhibition tab turns this adapter flag on; the other tabs turn it off at
                    // the top of the handler.
                    dExhibitonListAdapter.setIszZL(true);
                    if (dataBean.getZhanlan().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);
                    } else {
                        rv_type.setVisibility(View.GONE);
                        rv_type2.setVisibility(View.VISIBLE);
                    }
                    dExhibitonTypeAdapter.setAllFalse(dataBean.getZhanlan().getSub_menu());
                    if (dataBean.getZhanlan().getSub_menu().size() > 0) {
                        ((TypeSelect) dataBean.getZhanlan().getSub_menu().get(0)).setSelect(true);
                    }
                    dExhibitonTypeAdapter2.setList(dataBean.getZhanlan().getSub_menu());
                    List<ScenicBean> bannerList = new ArrayList<>();
                    //获取展览数据列表
                    bannerList = destinationExhibitionBean.getResult().getItems();

                    dExhibitonListAdapter.setList(bannerList);
                    if (bannerList != null && bannerList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter gets the new tab index after its list has been replaced.
                dExhibitonListAdapter.setSelect_type(select_type);
            }
        });

        // Clicking chip i deselects every museum sub-type, selects i and reads its id. Id 0 shows
        // the cached museum list again with no request. Any other id asks MuseumManager for page 1
        // with a page size of 60, and the museum callback in initViews fills rv_list; for example
        // level 1 with id 8 calls getNewMuseumList(cityid, "5", "8").
        dExhibitonTypeAdapter.setOnClickItem(i -> {
            for (int j = 0; j < dataBean.getMuseum().getSub_menu().size(); j++) {
                ((TypeSelect) dataBean.getMuseum().getSub_menu().get(j)).setSelect(false);
            }
            ((TypeSelect) dataBean.getMuseum().getSub_menu().get(i)).setSelect(true);
            type = ((TypeSelect) dataBean.getMuseum().getSub_menu().get(i)).getId() + "";
            dExhibitonTypeAdapter.notifyDataSetChanged();
            if (type.equals("0")) {
                List<ScenicBean> bannerList = new ArrayList<>();
                bannerList = destinationMuseumBean.getResult().getItems();
                rv_list.scrollToPosition(0);
                dExhibitonListAdapter.setList(bannerList);
                if (bannerList != null && bannerList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }

            } else {
                String city_id = "3";
                Log.e("lu", "level11===" + Navigate_NewFragment.level);
                if (Navigate_NewFragment.level == 0) {
                    city_id = "3";
                } else if (Navigate_NewFragment.level == 1) {
                    city_id = "5";
                } else {
                    city_id = "7";
                }
                manager.setPage_size(60);
                manager.setPage_fromme(1);
                manager.getNewMuseumList(cityid, city_id, type);

            }
        });

        // Works like the museum chips, but keys on getTtype, keeps exhibition mode on and requests
        // through ExhibitionManager with a final argument of 1; the exhibition callback in
        // initViews fills rv_list with the results.
        dExhibitonTypeAdapter2.setOnClickItem(i -> {
            for (int j = 0; j < dataBean.getZhanlan().getSub_menu().size(); j++) {
                ((TypeSelect) dataBean.getZhanlan().getSub_menu().get(j)).setSelect(false);
            }
            ((TypeSelect) dataBean.getZhanlan().getSub_menu().get(i)).setSelect(true);
            type = ((TypeSelect) dataBean.getZhanlan().getSub_menu().get(i)).getTtype() + "";
            dExhibitonTypeAdapter2.notifyDataSetChanged();
            dExhibitonListAdapter.setIszZL(true);
            if (type.equals("0")) {
                List<ScenicBean> bannerList = new ArrayList<>();
                bannerList = destinationExhibitionBean.getResult().getItems();
                rv_list.scrollToPosition(0);
                dExhibitonListAdapter.setList(bannerList);
                if (bannerList != null && bannerList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }
            } else {
                String city_id = "3";
                if (Navigate_NewFragment.level == 0) {
                    city_id = "3";
                } else if (Navigate_NewFragment.level == 1) {
                    city_id = "5";
                } else {
                    city_id = "7";
                }
                mExhibitionManager.setPage_size(60);
                mExhibitionManager.setPage_fromme(1);
                mExhibitionManager.getExbitionMsg(cityid, city_id, type, 1);
            }

        });

    }

    /**
     * Caches the scenic bean and, because scenic is the default tab, shows it at once and sets
     * select_type back to 0. A null bean leaves the current list; a non-null bean must have a
     * non-null result.
     */
    public void setDestinationScenic(DestinationScenicBean destinationScenicBean) {
        select_type = 0;
        this.destinationScenicBean = destinationScenicBean;
        if (destinationScenicBean != null) {
            List<ScenicBean> bannerList = new ArrayList<>();
            //获取景点数据列表
            bannerList = destinationScenicBean.getResult().getItems();
            rv_list.scrollToPosition(0);
            dExhibitonListAdapter.setList(bannerList);
            if (bannerList != null && bannerList.size() > 0) {
                rv_list.setVisibility(View.VISIBLE);
                rl_nothing.setVisibility(View.GONE);
            } else {
                rv_list.setVisibility(View.GONE);
                rl_nothing.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only cached; shown when the museum tab or the museum chip with id 0 is clicked.
     */
    public void setDestinationMuseum(DestinationScenicBean destinationMuseumBean) {
        this.destinationMuseumBean = destinationMuseumBean;
    }

    /**
     * Only cached; shown when the exhibition tab or the exhibition chip with id 0 is clicked.
     */
    public void setDestinationExhibition(DestinationScenicBean destinationExhibitionBean) {
        this.destinationExhibitionBean = destinationExhibitionBean;
    }

    /**
     * Ends the loading state for the map and scenic sections and clears every placeholder; an
     * exception is printed and ignored.
     */
    public void refreshView() {
        try {
            mBroccoli.clearAllPlaceholders();
            binding.mapLoadingView.setVisibility(View.GONE);
            binding.scenicloadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the map picture into iv_map with four corner radius arguments of 5; a null bean leaves
     * the previous image. The bean's result and data must be non-null.
     */
    public void setDestinationMap(MapBean mapBean) {
        if (mapBean != null) {
            new MainImageLoader(getActivity(), ListenDestinationFragment.class.getName()).setCustomradiusImage(getActivity(), mapBean.getResult().getData().getMap_pic(), iv_map, 5, 5, 5, 5);
        }
    }

    /**
     * Reads the fragment's current hot_list, so the right gap follows whatever
     * setdata_Culture_package stored. Example: space 36 px and 4 items give each item a left and
     * bottom of 36, and position 3 also a right of 36.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;


        public SpaceItemDecoration2(int i, List list) {
            this.space = i;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = outRect.left = space;
            // the last item also gets a right spacing
            if (hot_list != null && parent.getChildPosition(view) == hot_list.size() - 1) {
                outRect.right = space;
            }
        }
    }

    /**
     * Same spacing rule as SpaceItemDecoration2, but the last item is found from new_course_list,
     * which setdata_Fm replaces.
     */
    public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {
        private int space;


        public SpaceItemDecoration3(int i, List list) {
            this.space = i;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = outRect.left = space;
            // the last item also gets a right spacing
            if (new_course_list != null && parent.getChildPosition(view) == new_course_list.size() - 1) {
                outRect.right = space;
            }
        }
    }

    /**
     * Horizontal gap for the title and chip rows.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = BGABannerUtil.dp2px(getActivity(), 15);
                outRect.right = space;
            }
            // This runs for every item, so each item ends with left and right both equal to space.
            outRect.right = outRect.left = space;
        }
    }

}
