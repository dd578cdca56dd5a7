/*
 * Shows one category of a paged distribution result from DestViewModel (the scenic, museum or
 * exhibition list, chosen by tab) as map markers through DiscriptionMapView, as a horizontal paged
 * card strip, and as a load-more list in a bottom sheet. Every query goes through initData and
 * reads the shared fields page, crux, select_type, lng and lat. The single observer on
 * distribution_map uses ISSearch to decide whether a result fills the search suggestion list or
 * the map and both lists. Typing, tab changes, the search button and load-more each reset or
 * advance page and query again, while marker taps and card paging keep the map and the strip in
 * step.
 */
package com.calberel.smy_destination.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.CameraPosition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.TypeListBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DiscriptionSearchAdapter
import com.calberel.smy_destination.databinding.DestDisMapActivityBinding
import com.calberel.smy_destination.dto.DistributeAdapter
import com.calberel.smy_destination.dto.DistributionMapDto
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.calberel.smy_destination.ui.view.DiscriptionMapView
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.uiframework.widget.recyclerview.PagingScrollHelper
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.dest_dis_map_activity.*
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dest/path/DiscriptionMapActivity")
class DiscriptionMapActivity : BaseActivityEx<DestDisMapActivityBinding, DestViewModel>(),
        PagingScrollHelper.onPageChangeListener, DiscriptionMapView.onMarkerClickListener {
    var mDiscriptionMapView: DiscriptionMapView? = null
    var type = 0
    var scenic_id = 0
    var ryc_listAdapter: DistributeAdapter? = null
    var ryc_moreAdapter: DistributeAdapter? = null
    var scrollHelper: PagingScrollHelper = PagingScrollHelper()
    var city_id = 0
    var mDiscriptionSearchAdapter: DiscriptionSearchAdapter? = null
    var crux: String = ""
    var lng:String = ""
    var lat:String = ""
    var ISSearch = false
    override fun initView() {
        // Starts from the stored location as strings; these go with every query and are replaced
        // by the map centre in cameraChangeFinish.
        lng=SharedPreference.getLocationLng().toString()
        lat=SharedPreference.getLocationLat().toString()
        city_id = intent.getIntExtra("city_id", 0)
        mDiscriptionMapView = DiscriptionMapView(this, mMapView, this)
        // The observer is registered before the adapters and listeners, so any query they trigger
        // already has a consumer.
        initObserve()
        BottomSheetCallback()
        initAdapter()
        initSearch()
        initOnClick()
    }

    fun initOnClick() {
        iv_location.setOnClickListener {
            mDiscriptionMapView?.getLocation()
        }
        tvSearch.setOnClickListener {
            // Setting the flag stops showData from recentring on the first card, so the map stays
            // where the user moved it; showData clears the flag again.
            iscameraChangeFinish = true
            page = 1
            initData()
        }
    }

    private fun initSearch() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit restarts at page 1; while the field has focus ISSearch is true, so the
            // result only refreshes the suggestion list through initTitle.
            override fun afterTextChanged(s: Editable) {
                crux = s.toString()
                page = 1
                initData()
            }
        })
        etSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    ISSearch = true
                } else {
                    // Losing focus hides the suggestions and restores the toolbar to the height
                    // recorded by initTitle, which is still 0 until a non-search result has
                    // arrived.
                    ISSearch = false
                    rycSearch.visibility = View.GONE
                    val linearParams = common_toolbar.layoutParams as ConstraintLayout.LayoutParams ////获取当前控件的布局对象
                    linearParams.height = common_toolbar_height
                    common_toolbar.setLayoutParams(linearParams)
                }
            }
        }
    }

    fun initAdapter() {
        mDiscriptionSearchAdapter = DiscriptionSearchAdapter()
        rycSearch.adapter = mDiscriptionSearchAdapter
        // Suggestion rows come from the same type_list as the tabs, so row position i is used
        // directly as tab index i.
        mDiscriptionSearchAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            crux = etSearch.text.toString()
            etSearch.clearFocus()
            ISSearch = false
            // Selecting an already selected tab does not fire onTabSelected, so that case queries
            // directly; otherwise select() queries through the tab listener.
            if (table_layout?.getTabAt(position)!!.isSelected) {
                initData()
            } else {
                table_layout?.getTabAt(position)!!.select();
            }
            hideSoftInputFromWindow(this)
        })
        ryc_listAdapter = DistributeAdapter(this)
        val hLinearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        ryc_list.layoutManager = hLinearLayoutManager
        ryc_list.adapter = ryc_listAdapter
        ryc_listAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            openPage(ryc_listAdapter?.data?.get(position)!!)
        })
        // The helper pages the horizontal strip one card at a time and reports each page through
        // onPageChange, which recentres the map.
        scrollHelper.setUpRecycleView(ryc_list)
        scrollHelper.setOnPageChangeListener(this)

        ryc_moreAdapter = DistributeAdapter(this)
        ryc_more.adapter = ryc_moreAdapter
        ryc_moreAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            openPage(ryc_moreAdapter?.data?.get(position)!!)
        })
        ryc_more.useDefaultLoadMore()
        // The listener increments page before querying, so showData appends instead of replacing.
        ryc_more.setLoadMoreListener(mLoadMoreListener)
    }

    fun BottomSheetCallback() {
        val mBottomSheetBehavior = BottomSheetBehavior.from(design_bottom_sheet)
        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // A positive offset means the sheet is above its collapsed position, so the strip, tip
            // and search button are hidden; at or below collapsed all three are shown again,
            // including the search button.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset > 0) {
                    tvTip.visibility = View.GONE
                    ryc_list.visibility = View.GONE
                    tvSearch.visibility = View.GONE
                } else {
                    tvTip.visibility = View.VISIBLE
                    ryc_list.visibility = View.VISIBLE
                    tvSearch.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Shared by every request: 1 means replace all data and markers, above 1 means append; the
     * ERROR branch steps it back.
     */
    var page = 1
    private fun initObserve() {
        viewModel.distribution_map.observe(this, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // The blocking dialog appears only for the first page of a non-search query,
                    // so typing and load-more do not block the screen.
                    if(page == 1&&!ISSearch)
                        LoadingDialog.DShow(this@DiscriptionMapActivity)
                }
                Resource.Status.SUCCESS -> {
                    tvSearch.visibility = View.GONE
                    LoadingDialog.DDismiss()
                    // type_list arrives with every result, search or not, and is handled first so
                    // tvTip in showData can read the new totals.
                    it.data?.type_list?.let {
                        initTitle(it)
                    }
                    if(ISSearch){
                        // Search results touch only the suggestions, and crux is cleared; a
                        // suggestion tap reads it back from the field before querying.
                        crux=""
                    }else{
                        it.data?.let {
                            showData(it)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Rolling page back makes the next load-more ask for the same page again; a
                    // failed first page only dismisses the dialog.
                    if (page > 1) {
                        page--
                        ryc_more.loadMoreError(0, "加载失败")
                    }
                }
            }
        })
    }

    fun initTitle(data: List<TypeListBean>) {
        if (ISSearch) {
            type_list = data
            val linearParams = common_toolbar.layoutParams as ConstraintLayout.LayoutParams ////获取当前控件的布局对象
            // Search mode enlarges the toolbar to 200dp so the suggestion list has room.
            linearParams.height = SizeUtils.dp2px(200F)
            common_toolbar.setLayoutParams(linearParams)
            mDiscriptionSearchAdapter?.setNewData(data)
            rycSearch.visibility = View.VISIBLE
        } else {
            if (common_toolbar_height == 0) {
                // Records the toolbar's normal height once, from a non-search result, for
                // restoring when the search field loses focus.
                common_toolbar_height = common_toolbar.height
            }
            // Tabs are built only once, from the first non-search result. Later results only
            // replace type_list.
            val firstTitle = type_list.isNullOrEmpty()
            // Tabs are built only when type_list was null or empty, so their count and names come
            // from the first non-search result.
            type_list = data
            if (firstTitle) {
                for (i in data.indices) {
                    if (null != table_layout) {
                        table_layout.addTab(table_layout.newTab()) //创建Tab对象
                    }
                    var f_name = type_list!![i].name.toString()
                    table_layout!!.getTabAt(i)!!.text = f_name
                }
                // The listener is attached after the tabs are added, so the selection TabLayout
                // makes when the first tab is added does not start a query.
                table_layout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        updateTabTextView(tab, true);
                        select_type = tab.position
                        page = 1
                        initData()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        updateTabTextView(tab, false);
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                // Custom views replace the default tab text; getTabView gives position 0 the
                // darker colour to match the initial selection.
                for (i in 0 until table_layout.tabCount) {
                    var tab = table_layout?.getTabAt(i)
                    if (tab != null && i < type_list!!.size) {
                        tab.customView = getTabView(i)
                    }
                }
                // Applies the selected style to whichever tab is selected when setup finishes.
                table_layout?.selectedTabPosition?.apply {
                    table_layout.getTabAt(this)?.apply {
                        updateTabTextView(this, true)
                    }
                }
            }
        }
    }

    /**
     * Index of the selected tab: 0 picks scenic, 1 museum, 2 exhibition, and it also indexes
     * type_list for the total shown in tvTip.
     */
    var select_type = 0
    fun showData(data: DistributionMapDto) {

        // 5 景区打点 6 博物馆打点 7 展览打点
        for (i in data.scenic?.items!!.indices) {
            data.scenic?.items?.get(i)?.type = 5
        }
        for (i in data.museum?.items!!.indices) {
            data.museum?.items?.get(i)?.type = 6
        }
        for (i in data.exhibition?.items?.indices ?: IntRange.EMPTY) {
            data.exhibition?.items?.get(i)?.type = 7
        }
        // The total comes from type_list for the selected tab, not from the number of items
        // received.
        tvTip.text = "上拉查看${type_list?.get(select_type)?.total}个结果"
        if (page == 1) {
            // A fresh first page re-enables load-more before the lists are replaced.
            ryc_more.loadMoreFinish(false, true)
            when (select_type) { // 0 景区 1 博物馆 2 展览
                0 -> {
                    mDiscriptionMapView?.setNewData(data.scenic!!.items!!)
                    ryc_listAdapter?.setNewData(data.scenic!!.items)
                    ryc_moreAdapter?.setNewData(data.scenic!!.items)
                }
                1 -> {
                    mDiscriptionMapView?.setNewData(data.museum!!.items!!)
                    ryc_listAdapter?.setNewData(data.museum!!.items)
                    ryc_moreAdapter?.setNewData(data.museum!!.items)
                }
                2 -> {
                    // A missing exhibition list empties both card lists; the map gets no new data
                    // in this branch.
                    if(data.exhibition==null){
                        ryc_listAdapter?.setNewData(null)
                        ryc_moreAdapter?.setNewData(null)
                    }else{
                        mDiscriptionMapView?.setNewData(data.exhibition!!.items!!)
                        ryc_listAdapter?.setNewData(data.exhibition!!.items)
                        ryc_moreAdapter?.setNewData(data.exhibition!!.items)
                    }
                }
            }
            // Unless the search button started this query, the map is centred on the first card,
            // e.g. after switching tabs.
            if (!iscameraChangeFinish) {
                if (ryc_listAdapter?.data?.size!! > 0)
                    mDiscriptionMapView?.setCentreLocation(ryc_listAdapter?.data!![0])
            }
            iscameraChangeFinish = false
        } else {
            when (select_type) { // 0 景区 1 博物馆 2 展览
                0 -> {
                    mDiscriptionMapView?.addData(data.scenic!!.items!!)
                    ryc_listAdapter?.addData(data.scenic!!.items!!)
                    ryc_moreAdapter?.addData(data.scenic!!.items!!)
                    // A short page marks the end: with a page_size of 10, 7 items pass false as
                    // the second argument and load-more stops, while 10 items leave it enabled.
                    if (data.scenic!!.items!!.size < viewModel.page_size) {
                        ryc_more.loadMoreFinish(false, false)
                    } else {
                        ryc_more.loadMoreFinish(false, true)
                    }
                }
                1 -> {
                    mDiscriptionMapView?.addData(data.museum!!.items!!)
                    ryc_listAdapter?.addData(data.museum!!.items!!)
                    ryc_moreAdapter?.addData(data.museum!!.items!!)
                    if (data.museum!!.items!!.size < viewModel.page_size) {
                        ryc_more.loadMoreFinish(false, false)
                    } else {
                        ryc_more.loadMoreFinish(false, true)
                    }
                }
                2 -> {
                    mDiscriptionMapView?.addData(data.exhibition!!.items!!)
                    ryc_listAdapter?.addData(data.exhibition!!.items!!)
                    ryc_moreAdapter?.addData(data.exhibition!!.items!!)
                    if (data.exhibition!!.items!!.size < viewModel.page_size) {
                        ryc_more.loadMoreFinish(false, false)
                    } else {
                        ryc_more.loadMoreFinish(false, true)
                    }
                }
            }
        }
    }

    var common_toolbar_height = 0
    var type_list: List<TypeListBean>? = null
    var iscameraChangeFinish = false
    /**
     * Advances page before querying; the ERROR branch undoes the increment if the request fails.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener { page++ ;initData() }

    /**
     * The destination depends on the selected tab, not on the 5/6/7 type stamped on the item; tabs
     * 0 and 1 open the same page, and the id is passed as a string.
     */
    private fun openPage(item: ScenicMuseumExhibitionDto) {
        when (select_type) { // 0 景区 1 博物馆 2 展览
            0 -> AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", item.id.toString()).navigation(this)
            1 -> AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", item.id.toString()).navigation(this)
            2 -> AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", item.id.toString()).navigation(this)
        }
    }

    /**
     * Sends the current state in one call; type and scenic_id keep their initial 0 throughout this
     * class.
     */
    override fun initData() {
        mViewModel.distribution_map(type, scenic_id, city_id, page, crux, lng, lat)
    }

    /**
     * index is the card page reported by PagingScrollHelper and is used directly as a position in
     * ryc_listAdapter's data.
     */
    override fun onPageChange(index: Int) {
        mDiscriptionMapView?.setCentreLocation(ryc_listAdapter?.data?.get(index)!!)
    }

    /**
     * The map view gets each lifecycle call after the activity's own, which the AMap MapView needs
     * in order to create, pause, save and release its map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMapView.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }
    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    /**
     * Built from type_list, so it must run after type_list is set; only position 0 starts in the
     * selected colour.
     */
    private fun getTabView(currentPosition: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        var tv = view.findViewById<View>(R.id.tab_item_textview) as TextView
        tv.text = type_list!![currentPosition].name.toString()
        if (currentPosition == 0) {
            tv.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            tv.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }

    /**
     * Selected tabs get bold 18sp dark text and a visible indicator; unselected tabs get normal
     * 15sp lighter text and an INVISIBLE indicator, which keeps the tab's layout unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        var imageView = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (tab.customView != null) {
            if (isSelect) {
                var tv = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
                tv.apply {
                    tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv.setTextColor(resources.getColor(R.color.color_333333))
                    // The text is copied from tab.text, which initTitle set before the custom
                    // views were attached.
                    tv.text = tab.text
                    tv.textSize = 18F
                    imageView?.visibility = View.VISIBLE
                }
            } else {
                var tv = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
                tv.apply {
                    tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv.setTextColor(resources.getColor(R.color.color_666666))
                    tv.text = tab.text
                    tv.textSize = 15F
                    imageView?.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getBinding() = DestDisMapActivityBinding.inflate(layoutInflater)
    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Built through DestFactory, so the view model is tied to this activity's ViewModelProvider.
     */
    override fun getViewModel() = ViewModelProvider(
            this,
            DestFactory.get(mContext)
    ).get(DestViewModel::class.java)

    /**
     * Scrolls the strip to the first card whose id equals the tapped marker's id; if no card
     * matches, nothing happens.
     */
    override fun markerClickListener(item: ScenicMuseumExhibitionDto) {
        for (i in ryc_listAdapter?.data?.indices!!) {
            if (ryc_listAdapter?.data?.get(i)?.id.equals(item.id)) {
                scrollHelper.scrollToPosition(i)
                return
            }
        }
    }

    /**
     * The new centre is stored only when its longitude string differs from lng; the search button
     * then shows, and tapping it queries around that centre without recentring.
     */
    override fun cameraChangeFinish(p0: CameraPosition?) {
        if(!lng.equals(p0?.target?.longitude.toString())){
            tvSearch.visibility = View.VISIBLE
            lng = p0?.target?.longitude.toString()
            lat = p0?.target?.latitude.toString()
        }
    }
}
