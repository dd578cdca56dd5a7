/*
 * Shows a city's scenic spots as a paged, filterable list, with a header of city information,
 * recommended cities, a search box, a row of filter tabs and a side drawer of filters. The filter
 * fields, crux and page are shared state: every control writes them and getListData sends them all
 * with each list request. Two view model streams drive the views: the category stream fills
 * mScenicCateDto, the second-level option row and the drawer lists, while the search stream fills
 * the header and the list. The first page replaces the list and later pages append to it; a failed
 * later page rolls page back so it can be requested again.
 */
package com.calberel.smy_destination.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.HotScenicAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestRecCityAdapter
import com.calberel.smy_destination.adapter.ScenicSpotTypeTwoAdapter
import com.calberel.smy_destination.adapter.SeenicSpotTypeAdapter
import com.calberel.smy_destination.adapter.header.ScenicSpotDestGoodsHeader
import com.calberel.smy_destination.adapter.header.ScenicSpotDestHeader
import com.calberel.smy_destination.databinding.DestScenicSpotBinding
import com.calberel.smy_destination.dto.ScenicCateDto
import com.calberel.smy_destination.dto.ScenicSpotDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.dest_scenic_spot.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dest/path/ScenicSpotActivity")
class ScenicSpotActivity : BaseActivityEx<DestScenicSpotBinding, DestViewModel>() {
    /**
     * explain_type, classification_id, level_id and guide_id are filled with option ids from the
     * tab row or the drawer, and tv_cz puts all four back to 0.
     */
    var explain_type: Int = 0// 列表类型
    var classification_id: Int = 0// 一级分类id
    var level_id: Int = 0// 景区级别
    var guide_id: Int = 0// 导游语种
    var sort_type: Int = 0// 排序
    /**
     * Page numbers start at 1: page 1 replaces the list and refreshes the header, and higher pages
     * append items.
     */
    var page: Int = 1
    var crux: String = ""// 查询条件
    var city_id: Int = 0

    var isFirstLoad = false                 //是否首次加载

    /**
     * Set only when the category request succeeds; checkrcyTypeTwo does nothing while it is still
     * null.
     */
    var mScenicCateDto: ScenicCateDto? = null        //当前城市分类信息   此分类为服务器返回的分类，而非当前选择的分类

    var mScenicSpotTypeTwoAdapter: ScenicSpotTypeTwoAdapter? = null      //景区分类adap
    var mSeenicSpotTypeAdapter: SeenicSpotTypeAdapter? = null            //景区类型adap
    var mDestRecCityAdapter: DestRecCityAdapter? = null    //城市adap
    var mScenicSpotDestHeader: ScenicSpotDestHeader? = null    //景区头部adap
    var mScenicSpotDestGoodsHeader: ScenicSpotDestGoodsHeader? = null    //产品头部adap
    var mHotScenicAdapter: HotScenicAdapter? = null    //景区列表adap

    /**
     * rvScenic_adapter is created in initRecyclerView, while rvLevel_adapter and rvClass_adapter
     * are created lazily in loadSideData and reused after that.
     */
    var rvScenic_adapter: Fm_FlAdapter? = null
    var rvLevel_adapter: Fm_FlAdapter? = null
    var rvClass_adapter: Fm_FlAdapter? = null

    override fun initView() {
        // Defaults to 0 when the launching intent carries no city_id extra.
        city_id = intent.getIntExtra("city_id", 0)
        initViewEvent()
        initObserve()
        initRecyclerView()
    }

    fun initViewEvent() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(
            android.R.color.white
        ).init()

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                // The toolbar shows only when the app bar is fully collapsed, and pull-to-refresh
                // works only when it is fully expanded. In the middle state the refresh flag keeps
                // its last value.
                if (state === State.EXPANDED) {
                    //展开状态
                    toolbar.visibility = View.GONE
                    swipeRefreshLayout.isEnabled = true
                } else if (state === State.COLLAPSED) {
                    //折叠状态
                    toolbar.visibility = View.VISIBLE
                    swipeRefreshLayout.isEnabled = false
                } else {
                    //中间状态
                    toolbar.visibility = View.GONE
                }
            }
        })

        // Every edit sends a new first-page request with the current text, and the other filters
        // stay as they are.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                crux = s.toString()
                page = 1
                getListData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Reset checks only the first drawer scenic-type entry, reloads categories for type 0 and
        // clears the four filters. It sends no list request; that waits for tv_qr.
        tv_cz.setOnClickListener {
            for (index in rvScenic_adapter?.data?.indices!!) {
                rvScenic_adapter?.data?.get(index)?.isCheck = index == 0
            }
            rvScenic_adapter?.notifyDataSetChanged()
            getexplain_cate_list(0)

            explain_type = 0
            classification_id = 0
            level_id = 0
            guide_id = 0
        }

        // Applies whatever the drawer clicks have already written to the filter fields, starting
        // again from page 1.
        tv_qr.setOnClickListener {
            page = 1
            getListData()
            fm_drawer.closeDrawers()
        }

        tv_sx.setOnClickListener {
            fm_drawer.openDrawer(Gravity.RIGHT)
        }

        tvCheCKMap.setOnClickListener {
            AppRouter.getInstance()
                .build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", city_id)
                .navigation(this@ScenicSpotActivity)
        }
        // Both handlers pass the click on to another view, so the back and city-picker actions
        // each live in one place.
        img_back2.setOnClickListener {
            img_back.performClick()
        }

        tvTitle.setOnClickListener {
            tvCheckCity.performClick()
        }

        tvCheckCity.setOnClickListener {
            // The city itself changes only through onEventMainThread, which takes its city_id from
            // a DestinationSelectEvent.
            AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(this)
        }
    }

    private fun initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

        // A pull-to-refresh always reloads from the first page with the current filters.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            getListData()
        }

        //推荐城市 adap
        mDestRecCityAdapter = DestRecCityAdapter()
        rcyRecommendCity.adapter = mDestRecCityAdapter
        mDestRecCityAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // A recommended city is used as a text query through its title, and city_id is
                // left unchanged. etSearch is not updated either, so its watcher does not fire.
                crux = mDestRecCityAdapter?.data?.get(position)?.title.toString()
                page = 1
                getListData()
            }
        })

        //景区下的分类 adap
        mSeenicSpotTypeAdapter = SeenicSpotTypeAdapter(this)
        rcyType.adapter = mSeenicSpotTypeAdapter
        // The tab index is meaningful: positions 0 to 3 choose explain_type, parent_cate,
        // level_type and nav_type in checkrcyTypeTwo, and the same positions choose which filter
        // the option click handler writes.
        val typelist =
            arrayListOf(Menu_list(0, "景区"), Menu_list(1, "分类"), Menu_list(2, "级别"), Menu_list(3, "导览"))

        mSeenicSpotTypeAdapter?.setNewData(typelist as MutableList<Menu_list>?)
        mSeenicSpotTypeAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Tapping the checked tab closes the option row. Any other tap leaves only that
                // tab checked and loads its options. For example, tapping tab 2 while tab 0 is
                // checked checks tab 2 alone and shows level_type.
                if (typelist[position].isCheck) {
                    typelist[position].isCheck = false
                    rcyTypeTwo.visibility = View.GONE
                } else {
                    typelist.forEachIndexed { index, item ->
                        typelist[index].isCheck = position == index
                    }
                    rcyTypeTwo.visibility = View.VISIBLE
                    checkrcyTypeTwo(position)
                }
                adapter.notifyDataSetChanged()

            }
        })

        //景区分类 adap
        mScenicSpotTypeTwoAdapter = ScenicSpotTypeTwoAdapter(this)
        rcyTypeTwo.adapter = mScenicSpotTypeTwoAdapter
        mScenicSpotTypeTwoAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // At most one tab is checked, and it decides which filter receives the option id.
                // For example, with tab 1 checked, an option with id 7 sets classification_id to
                // 7. The tab is then unchecked because the row closes.
                if (typelist[0].isCheck) {
                    typelist[0].isCheck = false
                    explain_type = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                } else if (typelist[1].isCheck) {
                    typelist[1].isCheck = false
                    classification_id = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                } else if (typelist[2].isCheck) {
                    typelist[2].isCheck = false
                    level_id = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                } else if (typelist[3].isCheck) {
                    typelist[3].isCheck = false
                    guide_id = mScenicSpotTypeTwoAdapter?.data?.get(position)?.id!!
                }
                // Only the tapped option stays marked, so the row shows one selection at a time.
                for (index in mScenicSpotTypeTwoAdapter?.data?.indices!!) {
                    mScenicSpotTypeTwoAdapter?.data?.get(index)?.isCheck =
                        position == index
                }
                mScenicSpotTypeTwoAdapter?.notifyDataSetChanged()
                mSeenicSpotTypeAdapter?.notifyDataSetChanged()

                page = 1
                getListData()

                rcyTypeTwo.visibility = View.GONE
            }
        })

        //景区 adap
        mHotScenicAdapter = HotScenicAdapter(this)
        rcyList.adapter = mHotScenicAdapter
        mHotScenicAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The detail screen gets the spot id as a string.
                val bean = adapter.data[position] as ScenicBean
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", bean.id.toString()).navigation(this@ScenicSpotActivity)
            }
        })

        // Picking a scenic type in the drawer also reloads the category lists for that type, so
        // the level, class and guide options follow the chosen type.
        rvScenic_adapter = Fm_FlAdapter(this, object : Fm_FlAdapter.OnClickListener {
            override fun onClick(it: Int) {
                explain_type = it
                getexplain_cate_list(it)
            }
        })
        rvScenic.adapter = rvScenic_adapter


        // Scrolling to the end calls mLoadMoreListener, which moves to the next page.
        rcyList.useDefaultLoadMore()
        rcyList.setLoadMoreListener(mLoadMoreListener)

        //头部
        mScenicSpotDestHeader = ScenicSpotDestHeader(this, rcyList)
        rcyList.addHeaderView(mScenicSpotDestHeader?.getView())
        mScenicSpotDestGoodsHeader = ScenicSpotDestGoodsHeader(this, rcyList)
        rcyList.addHeaderView(mScenicSpotDestGoodsHeader?.getView())
    }

    private fun initObserve() {
        // When categories arrive, the first entry of each of the four lists is marked checked, the
        // option row is filled with explain_type options, and the drawer lists are refreshed from
        // the same object.
        getViewModel()?.explain_cate_list?.observe(this, Observer<Resource<ScenicCateDto>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    mScenicCateDto = it.data

                    mScenicCateDto?.explain_type?.get(0)?.isCheck = true
                    mScenicCateDto?.parent_cate?.get(0)?.isCheck = true
                    mScenicCateDto?.level_type?.get(0)?.isCheck = true
                    mScenicCateDto?.nav_type?.get(0)?.isCheck = true

                    checkrcyTypeTwo(0)
                    loadSideData()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                else -> {
                    LoadingDialog.DDismiss()
                }
            }
        })
        // The refresh spinner appears only while page 1 loads. On failure, a later page is rolled
        // back: if page 3 fails, page becomes 2 and the next load-more asks for 3 again.
        getViewModel()?.explain_search_list?.observe(this, Observer<Resource<ScenicSpotDto>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false

                    // The header is updated before the list so that loadListData sees the same
                    // page value.
                    it.data?.let { it1 -> initHeadData(it1) }
                    it.data?.scenic_list?.let { it1 -> loadListData(it1) }
                }
                Resource.Status.LOADING -> {
                    if (page == 1) {
                        swipeRefreshLayout.isRefreshing = true
                    }
                }
                else -> {
                    swipeRefreshLayout.isRefreshing = false
                    if (page > 1) {
                        page--
                        rcyList.loadMoreFinish(false, true)
                    }
                }
            }
        })
    }

    /**
     * Title, background image, recommended cities and both headers change only on the first page,
     * and later pages leave them as they are.
     */
    fun initHeadData(data: ScenicSpotDto) {
        if (page == 1) {
            isFirstLoad = true
            tvTitle.text = data.geo_info.city_name
            tvCheckCity.text = data.geo_info.city_name
            GlideWrapper.loadImage(data.image_url, imgBgHead)
            mDestRecCityAdapter?.setNewData(data.city_list)
            mScenicSpotDestHeader?.setData(data.destination_info)
            mScenicSpotDestGoodsHeader?.setData(data.goods)
        }

    }

    /**
     * Positions other than 0 to 3 leave the row unchanged.
     */
    fun checkrcyTypeTwo(position: Int) {
        if (mScenicCateDto == null) {
            return
        }
        if (position == 0) {
            mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.explain_type!!)
        } else if (position == 1) {
            mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.parent_cate!!)
        } else if (position == 2) {
            mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.level_type!!)
        } else if (position == 3) {
            mScenicSpotTypeTwoAdapter?.setNewData(mScenicCateDto?.nav_type!!)
        }
    }

    fun loadSideData() {
        // The scenic-type list is filled only while it is empty. Its own clicks reload categories,
        // and this keeps its list and selection from being replaced each time.
        if (rvScenic_adapter?.data!!.isEmpty()) {
            rvScenic_adapter?.setNewData(mScenicCateDto?.explain_type)
        }

        if (rvLevel_adapter == null) {
            rvLevel_adapter = Fm_FlAdapter(this, object : Fm_FlAdapter.OnClickListener {
                override fun onClick(it: Int) {
                    level_id = it
                }
            })
            rvLevel.adapter = rvLevel_adapter
        }
        rvLevel_adapter?.setNewData(mScenicCateDto?.level_type)

        if (rvClass_adapter == null) {
            rvClass_adapter = Fm_FlAdapter(this, object : Fm_FlAdapter.OnClickListener {
                override fun onClick(it: Int) {
                    classification_id = it
                }
            })
            rvClass.adapter = rvClass_adapter
        }
        rvClass_adapter?.setNewData(mScenicCateDto?.parent_cate)

        // Unlike the level and class adapters, the guide adapter is built again and reattached on
        // every category load.
        val rvGuide_adapter = Fm_FlAdapter(this, object : Fm_FlAdapter.OnClickListener {
            override fun onClick(it: Int) {
                guide_id = it
            }
        })
        rvGuide.adapter = rvGuide_adapter
        rvGuide_adapter?.setNewData(mScenicCateDto?.nav_type)
    }

    /**
     * page goes up before the request, and the search observer lowers it again if that request
     * fails.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener { // 加载更多。
        page++
        getListData()
    }

    //加载列表数据  第一页替换列表，其余页追加
    fun loadListData(list: List<ScenicBean>) {
        // After the first page, more loading is always allowed. A later page that returns fewer
        // items than page_size ends paging; with page_size 10 and 4 items returned, loadMoreFinish
        // gets hasMore false.
        if (page == 1) {
            //首次加载
            mHotScenicAdapter?.setNewData(list)
            rcyList.loadMoreFinish(false, true)
        } else {
            //添加操作
            mHotScenicAdapter?.addData(list)
            val loadcount: Int = list.size
            if (loadcount < getViewModel()?.page_size) {
                rcyList.loadMoreFinish(false, false)
            } else {
                rcyList.loadMoreFinish(false, true)
            }
        }
    }

    /**
     * Also rerun after a city change: categories are always requested for type 0, and the list
     * uses whatever filters are currently set.
     */
    override fun initData() {
        getexplain_cate_list(0)
        getListData()
    }

    fun getexplain_cate_list(scenic_type: Int) {
        mViewModel.explain_cate_list(scenic_type)
    }

    /**
     * Sends the whole current filter state, so each caller only updates the fields it owns and
     * page before calling it.
     */
    fun getListData() {
        mViewModel.explain_search_list(
            explain_type,
            sort_type,
            city_id,
            classification_id,
            level_id,
            guide_id,
            page,
            crux
        )
    }

    override fun initVariableId() = 0

    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)

    /**
     * Registers this activity with the event bus, which allows onEventMainThread to receive city
     * changes.
     */
    override fun isEventBusOn() = true

    /**
     * 目的地城市有变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        // Only the city and page are reset; the search text and filters carry over into the new
        // city's requests.
        city_id = event.city_id.toInt()
        page = 1
        initData()
    }

    override fun getBinding() = DestScenicSpotBinding.inflate(layoutInflater)

}
