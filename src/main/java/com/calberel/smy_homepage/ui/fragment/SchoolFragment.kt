/*
 * Builds one home-page tab from a single view-model LiveData of HomeSchoolEntity. On each
 * successful load it rebuilds a banner and several RecyclerView sections, and item clicks route by
 * path with an id or type. The NestedScrollView's scroll position becomes Topping events on
 * EventBus, posted only when it crosses screen height; a ToppingListen event scrolls back to the
 * top. After a finger lifts, a Handler polls scrollY every 10 ms until it stops, then sets the
 * visibility of the bottom list's image views. onRefresh clears a cached entity and fetches again,
 * and the observer then finishes the stored refresh layout.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.adapter.GuiderInfoAdapter
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.entity.HomeSchoolEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerAdapter
import com.calberel.smy_homepage.adapter.CourseTypeAdapter
import com.calberel.smy_homepage.adapter.HotCourseAdapter
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.calberel.smy_homepage.adapter.TodayFreeAdapter
import com.calberel.smy_homepage.adapter.TopCourseAdapter
import com.calberel.smy_homepage.databinding.HomeSchoolBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.banner.BannerLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.ChapterBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.RankBean
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.course.adapter.NewCourseAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolFragment : BaseFragmentEx<HomeSchoolBinding, HomeVIewModel>() {
    /**
     * Sent as the source argument of every Topping event posted from the scroll listener.
     */
    val TagName = "SchoolFragment"

    /**
     * 1 means the last reported position was at or above screen height, and 2 means below it.
     * Starting at 1 means nothing is posted until the view first scrolls past the threshold.
     */
    var scroll_state = 1//判断下滑的效果
    /**
     * scrollY seen at the previous poll. It is not reset when a new touch ends, so the first poll
     * compares against the value left by the last run.
     */
    private var lastY = 0
    /**
     * The only message code handleMessage acts on; both the touch listener and the handler use it.
     */
    private val touchEventId = -9983761

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {
        // The pull gesture is off for this layout, so refreshing here goes only through onRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // A fling can keep scrolling after the finger lifts, so this starts a
                        // polling chain 10 ms later, carrying the scroll view as the message
                        // object.
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 10)
                    }
                }
                // Returning false leaves the event unconsumed, so the NestedScrollView still
                // scrolls normally.
                return false
            }
        })
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Example with a screen height of 1920: scrolling from 1900 to 2000 sets the state
                // to 2 and posts Topping true once. Further scrolling to 2500 posts nothing.
                // Coming back to 1800 sets the state to 1 and posts Topping false.
                if (scrollY <= BaseComponetContext.mScreenHeight) {
                    // The state guards make sure an event is posted only when the position crosses
                    // the threshold, not on every scroll tick.
                    if (scroll_state == 1) return
                    else scroll_state = 1
                    EventBus.getDefault()
                        .post(
                            MessageEvent(EventIds.App.Topping, false, TagName)
                        )
                } else {
                    if (scroll_state == 2) {
                        return
                    } else {
                        scroll_state = 2
                    }
                    EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, true, TagName))
                }
            }
        })
        initDatas()
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * handleMessage and handleStop run on that thread.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val scroller = msg.obj as View
            when (msg.what) {
                // This finds when scrolling stops. Trace: lastY 0, first poll at 300 differs, so
                // lastY becomes 300 and it polls again. At 420 it differs again and lastY becomes
                // 420. The next poll also reads 420, which matches, so handleStop runs and the
                // chain ends.
                touchEventId -> if (lastY == scroller.scrollY) handleStop() else {
                    sendMessageDelayed(
                        obtainMessage(
                            touchEventId,
                            scroller
                        ), 10
                    )
                    lastY = scroller.scrollY
                }
            }
        }
    }

    /**
     * For each image view of the bottom list, getLocalVisibleRect writes into rect and returns
     * whether any part of that view is visible on screen. Visible views are set to VISIBLE and the
     * rest to INVISIBLE.
     */
    private fun handleStop() {
        var rect = Rect()
        (view ?: return).findViewById<NestedScrollView>(R.id.scrollView).getHitRect(rect)
        var i: Int
        // programRecAdapter is set only by initBottomRec, so this does nothing before the first
        // successful load.
        if (programRecAdapter != null) {
            // i is the last index. It is -1 for an empty list, and the check below skips the loop
            // in that case.
            i = programRecAdapter?.getImgviews()?.size!! - 1
            if (i >= 0) {
                for (i1 in 0..i) {
                    var b = programRecAdapter?.getImgviews()?.get(i1)?.getLocalVisibleRect(rect)!!
                    if (b) {
                        programRecAdapter?.getImgviews()?.get(i1)?.visibility = View.VISIBLE
                    } else {
                        programRecAdapter?.getImgviews()?.get(i1)?.visibility = View.INVISIBLE
                    }
                }
            }

        }

    }

    /**
     * initView calls this once, after the scroll listeners are set. The observer is tied to
     * viewLifecycleOwner, so it stops receiving when the view is destroyed. Each section is
     * rebuilt only when its list is non-null, and the banner is rebuilt even when ad_info is null.
     */
    fun initDatas() {
        // Only SUCCESS changes the page. Loading and error states change nothing, and a pending
        // pull-to-refresh is finished on success or error.
        viewModel.getHomeSchool.observe(viewLifecycleOwner, Observer<Resource<HomeSchoolEntity>> {
            it.run {
                when (status) {
                    Resource.Status.SUCCESS -> {
                        home_refreshLayout?.finishRefresh()
                        initBanner(data?.ad_info)

                        data?.course_cate?.apply {
                            initTypeRec(this)
                        }

                        data?.today_free?.apply {
                            initTodayFreeRec(this)
                        }
                        data?.hot_list?.apply {
                            initRankRec(this)
                        }

                        data?.hot_course?.apply {
                            initMuseumRec(this)
                        }
                        data?.super_guider?.apply {
                            initGuider(this)
                        }
                        data?.new_course?.apply {
                            initNewCourseRec(this)
                        }

                        data?.today_course?.apply {
                            initTopRec(this)
                        }

                        data?.groupon_promotion?.apply {
                            initBottomRec(this)
                        }
                        // Titles are applied after the lists, using menu_list from the same
                        // resource.
                        setTitleView(it)
                    }
                    Resource.Status.ERROR -> {
                        home_refreshLayout?.finishRefresh()
                    }
                    else -> {
                    }

                }
            }

        })
        // Starts the fetch; the result comes back only through the observer above.
        viewModel.getHomeSchool(1)
    }

    /**
     * Matches each menu entry to a title view by its id string. Unknown ids are ignored, and a
     * repeated id overwrites the earlier title. Any exception, such as requireView throwing once
     * the view is gone, is caught and printed, and the remaining entries are skipped.
     */
    fun setTitleView(resource: Resource<HomeSchoolEntity>?) {
        try {
            var menuList = resource?.data?.menu_list
            if (menuList != null) {
                for (menuBean in menuList) {

                    if (menuBean.id == "today_free") {
                        requireView().findViewById<TextView>(R.id.tv_title_free).setText(menuBean.title)
                        requireView().findViewById<TextView>(R.id.tv_check_all_free)
                            .setText("查看全部" + menuBean.free_num + "个")
                        // The listener receives the matched menu entry and this fragment.
                        requireView().findViewById<TextView>(R.id.tv_check_all_free).setOnClickListener(CheckAllFreeListener(menuBean, this))
                    }

                    if (menuBean.id == "hot_course") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_hot_course).tv_title.setText(menuBean.title)
                    }

                    if (menuBean.id == "super_guider") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_guider).tv_title.setText(menuBean.title)
                    }

                    if (menuBean.id == "new_course") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_new_course).tv_title.setText(menuBean.title)
                    }

                    if (menuBean.id == "today_course") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_today_course).tv_title.setText(menuBean.title)
                    }

                    if (menuBean.id == "groupon_promotion") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_groupon_promotion).tv_title.setText(menuBean.title)
                    }

                    if (menuBean.id == "hot_list") {
                        requireView().findViewById<ModuleTitleLayout>(R.id.top_view_rank).tv_title.setText(menuBean.title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a new adapter on every successful load. Clicks go to BannerItemClickListener.
     */
    fun initBanner(adInfo: List<Ad_info?>?) {
        val mBannerAdapter =
            BannerAdapter(activity, adInfo)
        mBannerAdapter.setOnBannerItemClickListener(BannerItemClickListener())
        requireView().findViewById<BannerLayout>(R.id.banner_layout).setAdapter(mBannerAdapter)
    }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeSchoolBinding {
        // The container is not used, so the binding root is inflated without a parent.
        return HomeSchoolBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The view model is scoped to this fragment and built by HomeFactory from mContext.
        return ViewModelProvider(this as ViewModelStoreOwner, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * Kept as a field only for the bottom list, so handleStop can reach its image views after a
     * scroll.
     */
    private var programRecAdapter: HotCourseAdapter? = null
    /**
     * In this method and the init methods below, a click position indexes the list passed in, not
     * the adapter's own data. The two line up as long as the adapter keeps that list.
     */
    fun initTypeRec(courseCateBeans: List<CourseCateBean>) {
        var adapter = CourseTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_type).setAdapter(adapter)
        adapter.setNewData(courseCateBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = courseCateBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/CourseCateActivity")
                    .withString("id", bean.id)
                    .navigation(activity)
            }
        })
    }

    fun initMuseumRec(hotCourseBeans: List<HotCourseBean>) {
        var adapter = HotCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_hot_course).setAdapter(adapter)
        adapter.setNewData(hotCourseBeans)
        // A child-click listener fires only for the child views the adapter registers for clicks,
        // not for a tap anywhere on the item.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = hotCourseBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", bean.id)
                    .navigation(activity)
            }
        })
    }


    fun initBottomRec(hotCourseBeans: List<HotCourseBean>) {
        // Replaced on each successful load, so handleStop always works on the latest bottom list.
        programRecAdapter = HotCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_bottom).setAdapter(programRecAdapter)
        programRecAdapter?.setNewData(hotCourseBeans)
        programRecAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = hotCourseBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", bean.id)
                    .navigation(activity)
            }
        })

        // With nested scrolling off, flings inside this list are left to the outer
        // NestedScrollView, whose scrollY drives both the Topping events and handleStop.
        requireView().findViewById<RecyclerView>(R.id.rec_bottom).setNestedScrollingEnabled(false)
    }

    fun initGuider(guiderInfoBeans: MutableList<GuiderInfoBean>) {
        var adapter = GuiderInfoAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_super_guider).setAdapter(adapter)
        adapter.setNewData(guiderInfoBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = guiderInfoBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/TeacherHomePageActivity")
                    .withString("id", bean.uid)
                    .navigation(activity)
            }
        })
    }

    fun initNewCourseRec(newCourseBeans: List<HotCourseBean>) {
        // attachToRecyclerView throws if an OnFlingListener is already set. On a later successful
        // load the previous snap helper would still be attached, so its listener is cleared first.
        requireView().findViewById<RecyclerView>(R.id.rec_new_course).onFlingListener = null
        var helper = LinearSnapHelper();
        helper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rec_new_course));
        var adapter = NewCourseAdapter(activity, 1)
        requireView().findViewById<RecyclerView>(R.id.rec_new_course).setAdapter(adapter)
        adapter.setNewData(newCourseBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = newCourseBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", bean.id)
                    .navigation(activity)
            }
        })

    }

    fun initRankRec(rankBeans: List<RankBean>) {
        var adapter = RankListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_rank).setAdapter(adapter)
        adapter.setNewData(rankBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = rankBeans.get(position)
                // Rank entries route by their int type passed as "from", not by an id.
                var from: Int = bean.type
                AppRouter.getInstance()
                    .build("/course/path/RankListActivity")
                    .withInt("from", from)
                    .navigation(activity)
            }
        })
    }

    fun initTopRec(topCourseBeans: List<HotCourseBean>) {
        var adapter = TopCourseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_top_course).setAdapter(adapter)
        adapter.setNewData(topCourseBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = topCourseBeans.get(position)
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", bean.id)
                    .navigation(activity)
            }
        })
    }

    fun initTodayFreeRec(chapterBeans: List<ChapterBean>) {
        var adapter = TodayFreeAdapter()
        requireView().findViewById<RecyclerView>(R.id.rec_today_free).setAdapter(adapter)
        adapter.setNewData(chapterBeans)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean = chapterBeans.get(position)
                // Today-free entries open the player with the chapter's album_id.
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", bean.album_id)
                    .navigation(activity)
            }
        })
    }

    /**
     * Same as initBanner but with AdBannerItemClickListener. It targets the same banner_layout, so
     * whichever method runs last decides the banner's adapter.
     */
    fun initAdBanner(adInfo: List<Ad_info?>?) {
        val mBannerAdapter =
            BannerAdapter(activity, adInfo)
        mBannerAdapter.setOnBannerItemClickListener(AdBannerItemClickListener())
        requireView().findViewById<BannerLayout>(R.id.banner_layout).setAdapter(mBannerAdapter)
    }


    /**
     * Held so the observer can finish a pending refresh. It is not cleared after success, so later
     * loads call finishRefresh on it again.
     */
    private var home_refreshLayout: RefreshLayout? = null
    /**
     * When getHidden is true, this clears the cached HomeSchoolEntity in HomeMMKV, keeps the
     * layout, and fetches again. Otherwise it drops the reference, and the passed layout is not
     * finished here.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeSchoolEntity", null)
            home_refreshLayout = refreshLayout;
            viewModel.getHomeSchool(1)
        } else {
            home_refreshLayout = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.eventId == EventIds.App.ToppingListen) {
            // Handled only while getHidden is true. scrollTo jumps without animation, and the
            // scroll listener then posts Topping false if the view was past the threshold.
            if (!getHidden) return
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0,0)
        }
    }


}
