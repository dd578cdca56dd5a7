/*
 * Shows a paged course list for one category, with filter bars above the list and the same filters
 * in a right-hand drawer. On start, the category id from the launching intent goes into maps, the
 * menu and the first page are requested, and the list LiveData feeds loadData. When the menu
 * arrives it is bound both to the drawer lists and to the horizontal bars, which share the same
 * item lists, so a check made in one shows in the other. Every request reads its query from maps,
 * which keeps the last chosen value per key, while intpage tracks the page being loaded or shown.
 */
package com.bratetra.course.ui.activity

import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.CourseMenuEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.FmFlTitleTagAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.Fm_FlAdapter
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseActivityCourseCateBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import kotlinx.android.synthetic.main.course_activity_course_cate.*

import java.util.HashMap
import com.alibaba.android.arouter.facade.annotation.Route

//课程分类页面
@Route(path = "/course/path/CourseCateActivity")
class CourseCateActivity : BaseActivityEx<CourseActivityCourseCateBinding, CourseVIewModel>() {
    lateinit var mCourseMenuEntity:CourseMenuEntity    //课程分类筛选entity
    /**
     * Index of the parent category matching id, set by initTableMenu so initMenu can scroll the
     * category bar to it.
     */
    var selectPos:Int = 0
    /**
     * Page of the latest request; stepped back by one when a later page fails, so the next
     * load-more asks for the same page again.
     */
    var intpage = 1     //page
    /**
     * Query sent with every list request. Keys are only added or overwritten, never removed, so a
     * filter once set stays until replaced.
     */
    val maps: MutableMap<String, Any> = HashMap()
    /**
     * Key names used in maps.
     */
    val sort = "sort_id"
    val page = "page"
    val page_size = "page_size"
    val type = "type"
    val pcid = "parent_id"
    val scid = "cate_id"
    /**
     * One list adapter serves the whole screen: page 1 replaces its data, later pages append to
     * it.
     */
    val adapter = NewCourseAdapter(this, 2)
    /**
     * True only until the first initDatas call, which must not read menu checks that have not
     * loaded yet.
     */
    var firstIn = true
    var id : String = ""

    override fun initParam() {
        if (intent!=null){
            // The !! throws if the intent has no id extra; the id also seeds the parent_id filter
            // for the first request.
            id = intent.getStringExtra("id")!!
            maps[pcid] = id
        }
    }
    override fun initData() {
        mCourseMenuEntity = CourseMenuEntity()
        // Only SUCCESS with data is handled: the loaded entity replaces the empty placeholder and
        // both menu views are built from it.
        viewModel.getCourseMenu.observe(this, Observer { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        mCourseMenuEntity = it
                        initMenus()

                    }

                }
            }
        })
        viewModel.getCourseMenu()

        viewModel.getCourseList.observe(this, Observer { it ->
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Only a first-page load shows the pull-down spinner; load-more keeps its own
                    // footer.
                    if(intpage == 1){
                        refreshLayout?.autoRefresh()

                    }

                }
                Resource.Status.SUCCESS -> {

                    it.data?.let { it ->
                        it.course_list?.let {
                            loadData(it)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Undoes the increment made in onLoadMore. For example, a failed page 3
                    // returns intpage to 2, so the next load-more retries page 3; page 1 stays 1.
                    if (intpage > 1) {
                        intpage -= 1
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }
        })
        initDatas()
    }

    /**
     * Resets to page 1, copies the checked menu items into maps and sends the request.
     */
    fun initDatas(){
        intpage = 1

        try {
            // On the first call the menu has not loaded yet, so the first request goes out with only
            // the category from the id extra. Later calls copy every checked menu item into maps,
            // and the last checked item in each list wins.
            if(mCourseMenuEntity != null && !firstIn){
                for (index in 0 until mCourseMenuEntity?.sort?.size!!){
                    if(mCourseMenuEntity?.sort?.get(index)?.isCheck!!){
                        maps[sort] = mCourseMenuEntity?.sort?.get(index)?.id.toString()
                    }
                }
                for (index in 0 until mCourseMenuEntity?.parent_cate?.size!!){
                    if(mCourseMenuEntity?.parent_cate?.get(index)?.isCheck!!){
                        maps[pcid] = mCourseMenuEntity?.parent_cate?.get(index)?.id.toString()
                    }
                }
                for (index in 0 until mCourseMenuEntity?.child_cate?.size!!){
                    if(mCourseMenuEntity?.child_cate?.get(index)?.isCheck!!){
                        maps[scid] = mCourseMenuEntity?.child_cate?.get(index)?.id.toString()
                    }
                }
            }

        }catch (e: java.lang.Exception){
            // An exception from any of the !! checks leaves maps partly updated, yet the request
            // below still goes out.
            e.printStackTrace()
        }
        firstIn = false
        refData()
    }

    fun loadData(mutableList: MutableList<HotCourseBean>) {
        refreshLayout?.finishRefresh()
        if (intpage == 1) { //为第一页的时候保存数据
            // Clears any earlier no-more-data state so load-more works again after a refresh or
            // filter change.
            refreshLayout?.resetNoMoreData()
            recyclerView.adapter = adapter
            adapter.setNewData(mutableList)
        } else {
            adapter.addData(mutableList)
        }
        // The listener is set again on every page load; it opens the play screen with the tapped
        // course's id.
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

                // position counts over every loaded page, so read from the adapter's full list
                val hotCourseBean = adapter.data[position] as HotCourseBean
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id",hotCourseBean.id)
                    .navigation(this@CourseCateActivity)
            }

        })
        // A short page marks the end. For example, with page_size 20, a page of 13 items stops
        // further load-more. A full page leaves load-more on, and if the next page comes back
        // short or empty, that page ends it.
        if (mutableList.size < viewModel.page_size) {
            //加载更多完成,没有更多数据
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }
    override fun initView() {
        openImmersionBarTitleBar(toolbar,true)
        tv_sx.setOnClickListener {
            // Toggles the right-hand filter drawer.
            if(drawer?.isDrawerOpen(Gravity.RIGHT)!!){
                drawer.closeDrawer(Gravity.RIGHT)
            }else{
                drawer.openDrawer(Gravity.RIGHT)
            }


        }

        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Restarts the list from page 1 with the checked menu items.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initDatas()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances to the next page and requests it with the current filters; refData does
                // not reset intpage.
                intpage = intpage.plus(1)
                intpage = intpage
                refData()
            }
        })

        // Rebuilds the horizontal bars from the current check states without sending a request.
        tv_cz.setOnClickListener {
            mCourseMenuEntity?.let {
                initMenu()
            }
        }

        // Confirms the drawer: it redraws the bars so they show the drawer's checks, then restarts
        // from page 1 with those checks copied into maps.
        tv_qr.setOnClickListener {
            initMenu()
            initDatas()
            drawer.closeDrawers()
        }
    }

    override fun getBinding(): CourseActivityCourseCateBinding
            = CourseActivityCourseCateBinding.inflate(layoutInflater)
    override fun initVariableId(): Int = 0
    override fun getViewModel(): CourseVIewModel = ViewModelProvider(this,CourseFactory.get(mContext)).get(CourseVIewModel::class.java)

    fun initMenus(){
        initTableMenu()
        initMenu()
    }

    /**
     * Binds the three drawer lists. Sort and child category default to their first item, and the
     * parent category matching the id extra is checked and recorded. These defaults only set check
     * marks; maps keeps its earlier sort_id and cate_id until a click or initDatas copies them.
     */
    fun initTableMenu(){
        val sortListAdapter = Fm_FlAdapter(this)
        rv_tjpx.adapter = sortListAdapter
        for (index in 0 until mCourseMenuEntity.sort.size){
            mCourseMenuEntity.sort[index]!!.isCheck = index == 0
        }
        sortListAdapter.setNewData(mCourseMenuEntity.sort)

        val cateListAdapter = Fm_FlAdapter(this)
        rv_syfl.adapter = cateListAdapter
        for (index in 0 until mCourseMenuEntity.parent_cate.size){
            val bean = mCourseMenuEntity.parent_cate[index] as Menu_list
            // If no parent category matches id, none is checked and maps keeps the id extra.
            if(bean.id.toString() == id){
                maps[pcid] = bean.id.toString()
                bean.isCheck = true
                selectPos =  index
            }else{
                bean.isCheck = false
            }
        }
        cateListAdapter.setNewData(mCourseMenuEntity.parent_cate)

        val tagsListAdapter = Fm_FlAdapter(this)
        rv_bq.adapter = tagsListAdapter
        for (index in 0 until mCourseMenuEntity.child_cate.size){
            mCourseMenuEntity.child_cate[index]!!.isCheck = index == 0
        }
        tagsListAdapter.setNewData(mCourseMenuEntity.child_cate)
    }



    /**
     * Binds the three horizontal bars to the same lists as the drawer. A tap checks only the
     * tapped item, writes its id under that bar's key, resets to page 1 and requests; the other
     * keys in maps keep their values.
     */
    fun initMenu(){
        val rvPxAdapter = FmFlTitleAdapter(this)
        rv_px.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_px.adapter = rvPxAdapter
        rvPxAdapter.setNewData(mCourseMenuEntity.sort)
        rvPxAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                for (index in 0 until mCourseMenuEntity.sort.size){
                    intpage = 1
                    mCourseMenuEntity.sort[index]!!.isCheck = index == position
                    if(index == position){
                        maps[sort] = mCourseMenuEntity.sort[index]!!.id
                    }

                }
                adapter.notifyDataSetChanged()

                refData()
            }

        })

        val rcQbflAdapter = FmFlTitleAdapter(this)
        rc_qbfl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rc_qbfl.adapter = rcQbflAdapter
        rcQbflAdapter.setNewData(mCourseMenuEntity.parent_cate)
        rcQbflAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                for (index in 0 until mCourseMenuEntity.parent_cate.size){
                    intpage = 1
                    mCourseMenuEntity.parent_cate[index]!!.isCheck = index == position
                    if(index == position){
                        maps[pcid]= mCourseMenuEntity.parent_cate[index]!!.id

                    }

                }
                adapter.notifyDataSetChanged()

                refData()
            }

        })
        // Brings the category chosen by the id extra into view.
        rc_qbfl.scrollToPosition(selectPos)

        val rcTitleAdapter = FmFlTitleTagAdapter(this)
        rc_title.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rc_title.adapter = rcTitleAdapter
        rcTitleAdapter.setNewData(mCourseMenuEntity.child_cate)
        rcTitleAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                for (index in 0 until mCourseMenuEntity.child_cate.size){
                    intpage = 1

                    mCourseMenuEntity.child_cate[index]!!.isCheck = index == position
                    if(index == position){
                        maps[scid] = mCourseMenuEntity.child_cate[index]!!.id
                    }

                }
                adapter.notifyDataSetChanged()

                refData()
            }

        })
    }
    /**
     * Adds paging and the fixed type to maps and requests. The sort_id and cate_id keys are absent
     * until a tap or initDatas first sets them.
     */
    fun refData() {
        maps[page] = intpage
        maps[page_size] = 20
        maps[type] = 1

        viewModel.getCourseList(maps)
    }
}
