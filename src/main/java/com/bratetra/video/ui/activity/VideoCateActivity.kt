/*
 * Shows a filterable, paged list of videos with filter chips in a right-hand drawer and in
 * horizontal title bars. The menu fetched through the ViewModel fills mCourseMenuEntity. Both the
 * drawer lists and the title bars are built from the same item objects, so they share the isCheck
 * flags. Every request is sent from the shared maps of query parameters together with intpage.
 * Results come back through the getVideoList observer into loadData, which either replaces the
 * list or appends to it. The first initDatas call skips reading checked flags, so the first list
 * request carries no sort or category filter.
 */
package com.bratetra.video.ui.activity

import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.VideoMenuEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter2
import com.bratetra.video.R
import com.bratetra.video.databinding.VideoCateActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/path/VideoCateActivity")
class VideoCateActivity :
    BaseActivityEx<VideoCateActivityBinding, VideoVIewModel>() {
    /**
     * Starts as an empty VideoMenuEntity in initData and is replaced only by a successful menu
     * response.
     */
    lateinit var mCourseMenuEntity:VideoMenuEntity
    /**
     * Index of the parent category whose id matched the id field in initTableMenu; initMenu
     * scrolls the category title bar to it.
     */
    var selectPos=0
    override fun getBinding(): VideoCateActivityBinding =
        VideoCateActivityBinding.inflate(layoutInflater)


    override fun initVariableId(): Int = 0

    /**
     * The ViewModel comes from VideoFactory.get(mContext) and is scoped to this activity.
     */
    override fun getViewModel(): VideoVIewModel  =
        ViewModelProvider(this, VideoFactory.get(mContext)).get(VideoVIewModel::class.java)

    override fun initParam() {
        intent
    }


    override fun initData() {

        mCourseMenuEntity = VideoMenuEntity()

        // Only a SUCCESS with non-null data replaces the menu and rebuilds both chip sets; every
        // other status is ignored and the previous menu is kept.
        viewModel.getVideoMenu.observe(this as LifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it?.data?.let { t ->
                        mCourseMenuEntity = t
                        initMenus()
                    }
                }

                else -> {
                }

            }
        })
        // Issued after the observer is registered, so the response reaches the handler above.
        viewModel.getVideoMenu()

        viewModel.getVideoList.observe(this as LifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it?.data?.items?.let { t ->
                        loadData(t)
                    }

                }
                // The first page shows the pull-to-refresh indicator while loading; later pages
                // rely on the footer instead.
                Resource.Status.LOADING -> {
                    if (intpage == 1) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
                    }
                }

                else -> {
                    // On a failure the indicators are stopped and the page counter is stepped
                    // back, so the next load-more asks for the same page again. For example, a
                    // load-more moves intpage from 2 to 3; if it fails, intpage returns to 2 and
                    // the next load-more requests page 3 again.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                    if (intpage > 1) {
                        intpage--
                    }
                }


            }

        })

        initDatas()
    }

    /**
     * Query parameters reused by every request; a key stays set until it is overwritten, so
     * earlier filters carry over into later requests.
     */
    val maps: MutableMap<String, Any> = HashMap()

    /**
     * Parameter key names used in maps.
     */
    val sort = "sort_id";
    val page = "page";
    val page_size = "page_size";
    val type = "type";
    val pcid = "parent_id";
    val scid = "cate_id";
    val city_id = "city_id";
    val country_id = "country_id";

    /**
     * One-based page number sent as the page parameter.
     */
    var intpage = 1


    /**
     * Restarts from page 1. It copies the id of the checked item in sort, parent_cate and
     * child_cate into maps, and if several items are checked the last one wins. City and country
     * are not read here; their values come from the title-bar click handlers.
     */
    fun initDatas() {
        intpage=1
        try {
            if (mCourseMenuEntity!=null&&!firstIn){
                for (i in 0 until mCourseMenuEntity.sort.size) {
                    if (mCourseMenuEntity.sort[i].isCheck) {
                        maps.put(sort, "${mCourseMenuEntity.sort[i].id}")
                    }
                }

                for (i in 0 until mCourseMenuEntity.parent_cate.size) {
                    if (mCourseMenuEntity.parent_cate[i].isCheck) {
                        maps.put(pcid, "${mCourseMenuEntity.parent_cate[i].id}")
                    }
                }

                for (i in 0 until mCourseMenuEntity.child_cate.size) {
                    if (mCourseMenuEntity.child_cate[i].isCheck) {
                        maps.put(scid, "${mCourseMenuEntity.child_cate[i].id}")
                    }
                }
            }

        } catch (e: Exception) {
            // A failure while reading the menu is only printed, and the request below is still
            // sent with whatever maps already holds.
            e.printStackTrace()
        }

        // After the first call, later refreshes copy the checked flags into maps.
        firstIn = false

        refData()

    }

    /**
     * Overwrites the paging keys on each call and keeps every filter key as it is. With intpage 3
     * this sends page=3, page_size=20, type=1.
     */
    fun refData() {

        maps.put(page,intpage)
        maps.put(page_size,20)
        maps.put(type,1)
        viewModel.getVideoList(maps)
    }


    /**
     * A single adapter instance is reused; page 1 re-attaches it and replaces its data.
     */
    val adapter = VideoListAdapter2(this)
    fun loadData(mutableList: MutableList<VideoEntity>) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        // Page 1 replaces the list and clears any earlier no-more-data state; later pages append.
        if (intpage==1){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setNewData(mutableList)
        }else{
            adapter.addData(mutableList)

        }

        // Re-registered on each load. It opens the detail screen with the tapped video's id.
        adapter.setOnItemClickListener { adapter, view, position ->

                val hotCourseBean = adapter.getItem(position) as VideoEntity
            AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id",hotCourseBean.id).navigation(this@VideoCateActivity)
        }

        // A page shorter than the ViewModel's page_size is treated as the last page, and the
        // footer then stops offering load-more.
        if (mutableList.size < viewModel.page_size) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        // Toggles the right-hand filter drawer.
        findViewById<TextView>(R.id.tv_sx).setOnClickListener {
            if( findViewById<DrawerLayout>(R.id.drawer)?.isDrawerOpen(Gravity.RIGHT)!!){
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
            }else{
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.RIGHT)
            }

        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            // Restarts the list from page 1 with the checked filters.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initDatas();
            }

            // Moves to the next page before requesting it; a failed request undoes this in the
            // list observer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                intpage = intpage
                refData()
            }

        })

        // Rebuilds the title bars from the current checked flags without sending a request.
        findViewById<TextView>(R.id.tv_cz).setOnClickListener {
            if(mCourseMenuEntity!=null){

                initMenu()
            }
        }

        // Rebuilds the title bars from the drawer's checked flags, reloads from page 1 with those
        // filters, then closes the drawer.
        findViewById<TextView>(R.id.tv_qr).setOnClickListener {
            initMenu()
            initDatas()
            findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        }

    }

    /**
     * The drawer lists are built first because initTableMenu resets the shared isCheck flags that
     * initMenu then displays.
     */
    fun initMenus(){
        initTableMenu()
        initMenu()


    }

    /**
     * Resets the defaults in the drawer: the first entry is checked in sort, child_cate, domestic
     * and overseas. In parent_cate the entry whose id string equals the id field is checked, and
     * that entry is also written into maps and selectPos.
     */
    fun initTableMenu(){
        val sort_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_tjpx).adapter = sort_list_adapter
        for (i in 0 until mCourseMenuEntity.sort.size) {
            val menu_list = mCourseMenuEntity.sort[i]
            menu_list.isCheck = i == 0
        }

        sort_list_adapter.setNewData(mCourseMenuEntity.sort)

        val cate_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_syfl).adapter = cate_list_adapter
        for (i in 0 until mCourseMenuEntity.parent_cate.size) {
            val menu_list = mCourseMenuEntity.parent_cate[i]
            if ("${menu_list.id}"==id){
                maps.put(pcid, "${menu_list.id}")
                menu_list.isCheck = true
                selectPos=i

            }else{
                menu_list.isCheck = false
            }

        }

        cate_list_adapter.setNewData(mCourseMenuEntity.parent_cate)

        val tags_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_bq).adapter = tags_list_adapter
        for (i in 0 until mCourseMenuEntity.child_cate.size) {
            val menu_list = mCourseMenuEntity.child_cate[i]
            menu_list.isCheck = i == 0
        }

        tags_list_adapter.setNewData(mCourseMenuEntity.child_cate)

        val city_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_gnmdd).adapter = city_list_adapter
        for (i in 0 until mCourseMenuEntity.domestic.size) {
            val menu_list = mCourseMenuEntity.domestic[i]
            menu_list?.isCheck = i == 0
        }

        city_list_adapter.setNewData(mCourseMenuEntity.domestic)

        val country_list_adapter = Fm_FlAdapter(this)
        findViewById<RecyclerView>(R.id.rv_gwmdd).adapter = country_list_adapter
        for (i in 0 until mCourseMenuEntity.overseas.size) {
            val menu_list = mCourseMenuEntity.overseas[i]
            menu_list?.isCheck = i == 0
        }

        country_list_adapter.setNewData(mCourseMenuEntity.overseas)


    }



    /**
     * Compared against parent category ids to preselect one in initTableMenu.
     */
    var id=""
    /**
     * True until the first initDatas call, which uses it to skip reading the checked flags.
     */
    var firstIn =true

    /**
     * Builds the horizontal title bars over the same lists the drawer uses. Each click handler
     * checks exactly the tapped item, writes its id into maps, resets to page 1 and requests at
     * once, so the new result replaces the list.
     */
    fun initMenu() {
        val rv_pxAdapter = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rv_px).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_px).adapter = rv_pxAdapter
        rv_pxAdapter.setNewData(mCourseMenuEntity.sort)
        rv_pxAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mCourseMenuEntity.sort.size) {
                intpage=1
                val menu_list = mCourseMenuEntity.sort[i]
                menu_list.isCheck = i == position

                if (i == position) {
                    maps.put(sort, mCourseMenuEntity.sort[i].id)
                }
            }
            adapter.notifyDataSetChanged()
            refData()

        }



        val rc_des_gnAdapter = FmFlTitleAdapter(this)
        val rc_des_gwAdapter = FmFlTitleAdapter(this)
        findViewById<RecyclerView>(R.id.rc_des_gn).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.rc_des_gn).adapter = rc_des_gnAdapter
        rc_des_gnAdapter.setNewData(mCourseMenuEntity.domestic)


        // Picking a domestic destination also resets the overseas bar to its first entry and sets
        // country_id to 0, so only one destination filter is active. Tapping domestic index 2
        // gives city_id = domestic[2].id and country_id = 0.
        rc_des_gnAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mCourseMenuEntity.domestic.size) {
                intpage=1
                val menu_list = mCourseMenuEntity.domestic[i]
                menu_list.isCheck = i == position
                if (i == position) {
                    maps.put(city_id, mCourseMenuEntity.domestic[i].id)
                }
            }

            for (i in 0 until mCourseMenuEntity.overseas.size) {
                mCourseMenuEntity.overseas[i].isCheck = i == 0
            }
            // The overseas bar is refreshed here because its flags were changed from this handler.
            rc_des_gwAdapter.notifyDataSetChanged()
            maps.put(country_id, 0)
            adapter.notifyDataSetChanged()
            refData()


        }


        findViewById<RecyclerView>(R.id.rc_des_gw).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.rc_des_gw).adapter = rc_des_gwAdapter
        rc_des_gwAdapter.setNewData(mCourseMenuEntity.overseas)


        // Mirror of the domestic handler: picking an overseas destination resets the domestic bar
        // and sets city_id to 0.
        rc_des_gwAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mCourseMenuEntity.overseas.size) {
                intpage=1
                val menu_list = mCourseMenuEntity.overseas[i]
                menu_list.isCheck = i == position
                if (i == position) {
                    maps.put(country_id, mCourseMenuEntity.overseas[i].id)
                }
            }
            for (i in 0 until  mCourseMenuEntity.domestic.size) {
                mCourseMenuEntity.domestic[i].isCheck = i == 0
            }


            maps.put(city_id, 0)

            rc_des_gnAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            refData()


        }


        val rc_qbflAdapter = FmFlTitleAdapter(this)

        findViewById<RecyclerView>(R.id.rc_qbfl).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_qbfl).adapter = rc_qbflAdapter

        rc_qbflAdapter.setNewData(mCourseMenuEntity.parent_cate)
        rc_qbflAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mCourseMenuEntity.parent_cate.size) {
                intpage=1
                val menu_list = mCourseMenuEntity.parent_cate[i]
                menu_list.isCheck = i == position

                if (i == position) {
                    maps.put(pcid, mCourseMenuEntity.parent_cate[i].id)
                }
            }
            adapter.notifyDataSetChanged()
            refData()


        }

        // Brings the preselected parent category into view.
        findViewById<RecyclerView>(R.id.rc_qbfl).scrollToPosition(selectPos)


        // Child categories use the tag-style adapter, while the other bars use the title adapter.
        val rc_titleAdapter = FmFlTitleTagAdapter(this)

        findViewById<RecyclerView>(R.id.rc_title).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_title).adapter = rc_titleAdapter
        rc_titleAdapter.setNewData(mCourseMenuEntity.child_cate)


        rc_titleAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mCourseMenuEntity.child_cate.size) {
                intpage=1
                val menu_list = mCourseMenuEntity.child_cate[i]
                menu_list.isCheck = i == position
                if (i == position) {
                    maps.put(scid, mCourseMenuEntity.child_cate[i].id)
                }
            }
            adapter.notifyDataSetChanged()
            refData()


        }
    }


}
