/*
 * Builds the recommend tab of the home page as one SwipeRecyclerView: ten section views are added
 * as list headers, and a paged album list fills the body through ProgramRecAdapter. initView
 * creates the adapter and headers first, then initObserve subscribes to four LiveData streams on
 * the view model. initData fires the matching requests, and each result flows from its observer
 * into a header or the adapter. The page field is shared by the load-more listener, the list
 * observer and loadWAterData, and it decides whether a result replaces the list or is appended.
 * Scroll position is reported over EventBus as Topping events, and a ToppingListen event scrolls
 * the list back to position 0.
 */
package com.calberel.smy_homepage.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.widght.adapter.ProgramRecAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.adapter.header.recommend.ChannelHeader
import com.calberel.smy_homepage.adapter.header.recommend.CommentatorHeader
import com.calberel.smy_homepage.adapter.header.recommend.CourseHeader
import com.calberel.smy_homepage.adapter.header.recommend.ExhibitionHeader
import com.calberel.smy_homepage.adapter.header.recommend.HotListHeader
import com.calberel.smy_homepage.adapter.header.recommend.HoteventsHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendThemeHeader
import com.calberel.smy_homepage.adapter.header.recommend.RecommendWeekHeader
import com.calberel.smy_homepage.adapter.header.recommend.WaterfallflowHeader
import com.calberel.smy_homepage.databinding.HomeRecommendBinding
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto
import com.calberel.smy_homepage.dto.RecommendDto
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推荐
 */
class RecommendFragment : BaseFragmentEx<HomeRecommendBinding, HomeVIewModel>(){

    /**
     * Kept so that loadHeaderData can push banner data later; its view is also exposed through
     * mbannerHeaderView.
     */
    private var mbannerHeader: BannerHeader? = null
    var mbannerHeaderView: View? = null
    private var mChannelHeader: ChannelHeader? = null
    private var mHoteventsHeader: HoteventsHeader? = null
    private var mRecommendWeekHeader: RecommendWeekHeader? = null
    private var programRecAdapter: ProgramRecAdapter? = null

    //标题分类
    private var mRecommendThemeHeader: RecommendThemeHeader? = null

    //达人推荐
    private var mCommentatorHeader: CommentatorHeader? = null

    //展览楼层
    private var mExhibitionHeader: ExhibitionHeader? = null

    //下载榜  热度榜  晋升榜
    private var mHotListHeader: HotListHeader? = null

    //精品课程
    private var mCourseHeader: CourseHeader? = null

    //固定viewpager
    private var mWaterfallflowHeader: WaterfallflowHeader? = null

    /**
     * Set only by onRefresh when getHidden is true, so that the header observer can finish that
     * refresh; while it is null, the finishRefresh calls do nothing.
     */
    private var home_refreshLayout: RefreshLayout? = null

    /**
     * Sent as the tag of every Topping event posted by the scroll listener.
     */
    private val TagName = "RecommendFragment"

    /**
     * Page of the album list that was last requested. A value of 1 makes the next result replace
     * the list; higher values append to it.
     */
    var page = 1

    /**
     * onEvent below depends on this fragment being opted into EventBus handling.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getViewModel(): HomeVIewModel {
        // ViewModelProvider(this, ...) scopes the view model to this fragment, and HomeFactory
        // builds it from the context.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeRecommendBinding {
        return HomeRecommendBinding.inflate(layoutInflater)
    }

    /**
     * initRecyclerView must run before initObserve. LiveData delivers an existing value as soon as
     * it is observed, so the headers and adapter must already exist to receive it.
     */
    override fun initView() {
        // The pull-down gesture is turned off on this layout.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(false)
        initRecyclerView()

        initObserve()
    }

    fun initObserve(){
        // Only SUCCESS changes the page. Loading and error results leave the current headers and
        // list untouched; an error only finishes a pending refresh or load-more.
        viewModel?.getHomeRecommend?.observe(viewLifecycleOwner,
            object :Observer<Resource<RecommendDto>>{
                override fun onChanged(t: Resource<RecommendDto>) {
                    when(t.status){
                        Resource.Status.SUCCESS ->{
                            home_refreshLayout?.finishRefresh()
                            // A SUCCESS with null data still reaches loadHeaderData, where several
                            // headers are then given null fields.
                            loadHeaderData(t.data)
                        }
                        Resource.Status.ERROR ->{
                            home_refreshLayout?.finishRefresh()
                        }
                    }
                }
            })


        viewModel?.getHomeRecommendWater?.observe(viewLifecycleOwner,
            object :Observer<Resource<HomeFmPagingEntity>>{
                override fun onChanged(t: Resource<HomeFmPagingEntity>) {
                    when(t.status){
                        Resource.Status.SUCCESS ->{
                            // Whether these items replace or extend the list is decided in
                            // loadWAterData from the current page.
                            loadWAterData(t.data?.items)
                        }
                        Resource.Status.ERROR ->{
                            // A failed later page is stepped back so that the next load-more asks
                            // for the same page again. loadMoreFinish(false, true) keeps the
                            // footer able to load more. A failure on page 1 leaves the list and
                            // footer as they were.
                            if (page > 1) {
                                --page
                                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                            }
                        }
                    }
                }
            })

        // Feeds only the weekly header's list; a result with null items is ignored.
        viewModel?.getHomeRecommendScenic?.observe(viewLifecycleOwner,
            object :Observer<Resource<HomeRecommendScenicDto>>{
                override fun onChanged(t: Resource<HomeRecommendScenicDto>) {
                    when(t.status){
                        Resource.Status.SUCCESS ->{
                            if (t.data?.items != null){
                                t.data?.items?.let {
                                    mRecommendWeekHeader?.loadListData(it)
                                }
                            }
                        }
                    }
                }


            })

        // Only a non-null exhibition field reaches the exhibition header; the header's setData
        // path is fed separately from loadHeaderData.
        viewModel?.getHomeRecommendexhibition?.observe(viewLifecycleOwner,
            object :Observer<Resource<HomeExhibitionDto>>{
                override fun onChanged(t: Resource<HomeExhibitionDto>) {
                    when(t.status){
                        Resource.Status.SUCCESS ->{
                            t.data?.let {
                                it.exhibition?.let {
                                    mExhibitionHeader?.loadData(it)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun initRecyclerView() {
        // The adapter is built with the host activity, so context must be an Activity or null for
        // this cast.
        programRecAdapter = ProgramRecAdapter(context as Activity?)
        programRecAdapter!!.setPB(true)

        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .run {
                adapter = programRecAdapter
            }

        // Opens the course play route, passing the clicked item's id as a string extra; the !!
        // requires the item and its id to be non-null.
        programRecAdapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id",programRecAdapter?.data?.get(position)?.id!!.toString())
                .navigation(activity)

        }

        // Adds the library's default load-more footer; the listener attached next is what actually
        // requests the following page.
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .useDefaultLoadMore() // 使用默认的上拉加载更多。

        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .run {
                setLoadMoreListener(mLoadMoreListener)
            }

        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With a null layout manager nothing is posted. A layout manager other than a
                // staggered grid would fail at this cast.
                val layoutManager = recyclerView
                    .getLayoutManager() as StaggeredGridLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This holds the first visible position of each span. Positions count the
                    // header views added below, so values under 3 fall inside the banner and
                    // channel headers.
                    val firstVisibleItems = layoutManager?.findFirstVisibleItemPositions(null)
                    if (firstVisibleItems != null) {
                        // Only span 0 is checked, and only once scrolling settles. For example,
                        // first positions [0, 1] post false, and [7, 8] post true, so no events
                        // are sent while a fling is still moving.
                        if (firstVisibleItems[0] < 3) {
                            // 首个可见项靠近顶部
                            EventBus.getDefault().post(MessageEvent(EventIds.App.Topping,false,getTagName()))
                        } else{
                            EventBus.getDefault().post(MessageEvent(EventIds.App.Topping,true,getTagName()))
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        //添加header
        mbannerHeader = context?.let { BannerHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        mbannerHeaderView = mbannerHeader?.getView()
        // Headers keep the order of these addHeaderView calls, so the banner comes first and its
        // index is 0.
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mbannerHeaderView)

        //频道
        mChannelHeader = context?.let { ChannelHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mChannelHeader?.getView())

        //热点事件
        mHoteventsHeader = context?.let { HoteventsHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mHoteventsHeader?.getView())

        //本周推荐
        mRecommendWeekHeader = context?.let { RecommendWeekHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView,viewModel) }
        // This header and the exhibition header are the only ones given the view model.
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mRecommendWeekHeader?.getView())

        //标题分类
        mRecommendThemeHeader = context?.let { RecommendThemeHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mRecommendThemeHeader?.getView())

        //达人推荐
        mCommentatorHeader = context?.let { CommentatorHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mCommentatorHeader?.getView())

        //展览楼层
        mExhibitionHeader = context?.let { ExhibitionHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView,viewModel) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mExhibitionHeader?.getView())

        //下载榜  热度榜  晋升榜
        mHotListHeader = context?.let { HotListHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mHotListHeader?.getView())

        //精品课程
        mCourseHeader = context?.let { CourseHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mCourseHeader?.getView())

        //固定viewpager
        mWaterfallflowHeader = context?.let { WaterfallflowHeader(it, view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView) as RecyclerView) }
        // Added last, so this header sits directly above the first album item.
        view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(mWaterfallflowHeader?.getView())


    }

    /**
     * 加载头部的数据
     */
    fun loadHeaderData(result: RecommendDto? = null) {
        //轮播图
        mbannerHeader?.setData(result?.banner)

        //频道
        mChannelHeader?.setData(result?.chanel)

        //热点事件
        mHoteventsHeader?.setData(result?.hotevents)

        //标题分类
        mRecommendThemeHeader?.setData(result?.recommend_theme)

        //达人推荐
        mCommentatorHeader?.setData(result?.commentator)

        //展览
        if (result != null){
            // The exhibition header is updated only when exhibition_type is non-null, though
            // exhibition itself may be null. Banner, channel, hot events, theme and commentator
            // get their fields even when null. Hot list, course and weekly are skipped when null,
            // so they keep whatever they showed before.
            result?.exhibition_type?.let { mExhibitionHeader?.setData(result?.exhibition,it) }
        }

        //下载榜  热度榜  晋升榜
        result?.hot_list?.let { mHotListHeader?.setData(it) }

        //精品课程
        result?.course?.let { mCourseHeader?.setData(it) }

        //本周推荐
        result?.recommend_week?.let { mRecommendWeekHeader?.setData(it) }
    }

    /**
     * Page 1 replaces the adapter data and reopens the footer without checking the size. A later
     * page appends, then closes load-more when it brought fewer items than page_size. For example,
     * with page_size 10, a page returning 4 items, or null counted as 0, calls
     * loadMoreFinish(false, false).
     */
    fun loadWAterData(banner_info: List<Promote_album_list>?){
        if (page == 1) {
            programRecAdapter?.setNewData(banner_info)
            view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
        } else {
            if (banner_info != null) {
                programRecAdapter?.addData(banner_info)
            }

            if ((banner_info?.size ?: 0) < viewModel?.page_size!!){
                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
            } else {
                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
            }
        }
    }

    /**
     * Each request's result arrives through the observer set in initObserve; the album request
     * uses the current page.
     */
    override fun initData() {
        viewModel?.getHomeRecommend()
        viewModel?.getHomeRecommendWater(page)
        viewModel?.getHomeRecommendScenic("")
        viewModel?.getHomeRecommendexhibition("1")
    }
    /**
     * 加载更多
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { // 加载更多。
            viewModel?.let {
                // The page is advanced before the request and never reset in this class; a failed
                // page steps it back. So initData only fetches page 1 if no load-more has succeeded.
                ++page
                // The result is handled by the getHomeRecommendWater observer, which appends on
                // success or steps the page back on error.
                it.getHomeRecommendWater(page)
            }
        }

    /**
     * Used to tag the Topping events this fragment posts.
     */
    public fun getTagName(): String {
        return TagName
    }

    /**
     * Runs on the main thread because it touches the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MessageEvent) {
        if (event.eventId == EventIds.App.ToppingListen) {
            //提醒回到顶部
            if (getHidden) {

                // Jumps without animation to the first header, which is the banner.
                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).scrollToPosition(0)

            }
        }
    }




    /**
     * With getHidden true, the stored RecommendDto entry is overwritten with null before the
     * header request is made. The layout is kept so the header observer can finish it, and the
     * album list is not refetched. Otherwise the stored layout is dropped, so no later result
     * finishes a refresh.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        if (getHidden) {
            HomeMMKV.get().saveObject("RecommendDto",null)
            home_refreshLayout = refreshLayout
            viewModel?.getHomeRecommend()
        }else{

            home_refreshLayout = null
        }
    }

}
