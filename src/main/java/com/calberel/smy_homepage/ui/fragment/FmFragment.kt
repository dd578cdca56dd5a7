/*
 * Shows an audio home feed as one recycler view, with four header views (banner, geo promotions,
 * albums, program menu) stacked above a paged list of programs. initData first subscribes to two
 * view-model streams and then requests page 1 of each. One stream fills the headers. The other
 * replaces or extends the program list, and on its first page it also supplies the menu for the
 * last header. The page counter is shared by the load-more listener and the paging observer, which
 * uses it to choose between replacing and appending. Scroll position is reported over EventBus as
 * Topping events, and a ToppingListen event scrolls the list back to the top.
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
import com.calberel.smy_basemodule.entity.HomeFmEntity
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.adapter.ProgramRecAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.BannerHeader
import com.calberel.smy_homepage.adapter.header.fm.HearDestinationHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedAlbumHeader
import com.calberel.smy_homepage.adapter.header.fm.RecommendedProgramsHeader
import com.calberel.smy_homepage.databinding.HomeFmBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also registered as a click listener, though onClick matches no view ids.
 */
class FmFragment : BaseFragmentEx<HomeFmBinding, HomeVIewModel>(), View.OnClickListener {
    /**
     * Each header is nullable because it is built inside context?.let, so it stays null if the
     * fragment has no context at that moment.
     */
    private var mbannerHeader: BannerHeader? = null
    private var mHearDestinationHeader: HearDestinationHeader? = null
    private var mRecommendedAlbumHeader: RecommendedAlbumHeader? = null
    private var mRecommendedProgramsHeader: RecommendedProgramsHeader? = null
    /**
     * Set only by onRefresh when getHidden is true. Both observers call finishRefresh on it, and a
     * null value makes those calls do nothing.
     */
    private var home_refreshLayout: RefreshLayout? = null
    private var programRecAdapter: ProgramRecAdapter? = null
    /**
     * Sent as the third argument of every Topping event this fragment posts.
     */
    val TagName: String = "FmFragment"
    override fun getViewModel(): HomeVIewModel {
        // Scoped to this fragment, with HomeFactory building the instance from mContext.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        val refresh: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        // Pull-to-refresh is switched off on this layout. Refreshing goes through onRefresh, which
        // receives a RefreshLayout from its caller.
        refresh.setEnableRefresh(false)
        initRecyclerView()
    }

    /**
     * Holds the last requested page of the program list. It starts at 1, the load-more listener
     * raises it, and the paging observer lowers it after a failed later page.
     */
    var page = 1
    fun initRecyclerView() {
        programRecAdapter = ProgramRecAdapter(activity as Activity)
        val recyclerView: SwipeRecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = programRecAdapter
        // Reads the item at the clicked position from the adapter's data. Both `!!` calls throw if
        // that item, its id or its album_id is null.
        programRecAdapter?.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt(
                    "audio_id",
                    programRecAdapter?.data?.get(position)?.id!!
                )
                .withInt(
                    "album_id",
                    programRecAdapter?.data?.get(position)?.album_id!!
                )
                .navigation()
        }
        // Enables the default load-more footer before the listener is attached, so scrolling to
        // the end calls mLoadMoreListener.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setLoadMoreListener(mLoadMoreListener)
        // Headers appear above the items in the order they are added: banner, geo promotions,
        // albums, then program menu.
        mbannerHeader = context?.let {
            BannerHeader(
                it,
                requireView().findViewById(R.id.recyclerView)
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mbannerHeader?.getView())
        mHearDestinationHeader = context?.let {
            HearDestinationHeader(
                it,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mHearDestinationHeader?.getView())
        mRecommendedAlbumHeader = context?.let {
            RecommendedAlbumHeader(
                it,
                requireView().findViewById(R.id.recyclerView)
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mRecommendedAlbumHeader?.getView())
        // Unlike the other headers, this one also receives the view model and this fragment.
        mRecommendedProgramsHeader = context?.let {
            RecommendedProgramsHeader(
                it,
                requireView().findViewById(R.id.recyclerView),
                viewModel,
                this@FmFragment
            )
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(mRecommendedProgramsHeader?.getView())

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A nullable cast, so a missing layout manager gives null, but a manager of
                // another type throws.
                val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // These are the first visible positions per span, and only span 0 is
                        // checked. Header views count toward these positions.
                        val firstVisibleItems = manager?.findFirstVisibleItemPositions(null)
                        if (firstVisibleItems != null) {
                            // For example, a first visible position of 2 posts Topping with false,
                            // and a position of 5 posts it with true.
                            if (firstVisibleItems[0] < 3) {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, false, TagName))
                            } else {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventIds.App.Topping, true, TagName))
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

        })
    }

    /**
     * Initialized with the fragment and passed to the recycler view in initRecyclerView.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            // The counter is bumped before the request, so the first load-more asks for page 2. A
            // failed page steps it back, so the next load-more asks for that page again.
            viewModel?.getHomeFmPaging(pro_id, ++page)
        }
    }

    /**
     * The banner's setData is called even when ad_info is null. The other two headers are updated
     * only when their list is non-null, so a missing list keeps whatever they already show.
     */
    fun loadHeaderData(result: HomeFmEntity? = null) {
        mbannerHeader?.setData(result?.ad_info)
        result?.promote_by_geo_list?.let { mHearDestinationHeader?.setData(it) }
        result?.promote_album_list?.let { mRecommendedAlbumHeader?.setData(it) }

    }

    /**
     * Stays 0 in this fragment. While it is 0, each first-page result also supplies the menu list
     * for the program header.
     */
    var pro_id = 0
    override fun initData() {
        viewModel.getMyData(MyDataType.fm_favorite, MyDataType.fm_vote)
        // Both observers use the fragment as lifecycle owner, and they are registered before any
        // request is sent.
        viewModel.getHomeFm.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Ends the refresh animation, if onRefresh started one, and then refills the
                    // headers.
                    home_refreshLayout?.finishRefresh()
                    loadHeaderData(it.data)
                }
                Resource.Status.ERROR -> {
                    home_refreshLayout?.finishRefresh()
                }
                else -> {}
            }
        })
        viewModel.getHomeFmPaging.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Page 1 replaces the whole list and leaves load-more open, whatever number of
                    // items came back.
                    if (page == 1) {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, true)
                        if (pro_id == 0) {
                            it.data?.menu_list?.let { it1 -> initTitlePro(it1) }
                        }
                        // An unchecked cast from the response's item list to the adapter's element
                        // type.
                        programRecAdapter?.setNewData(it.data?.items as MutableList<Promote_album_list>?)
                    } else {
                        it.data?.items?.let { it1 ->
                            programRecAdapter?.addData(
                                it1
                            )
                        }
                        // A page shorter than page_size is taken as the last one. For example,
                        // with page_size 10, a page of 7 items turns load-more off. The item count
                        // must be non-null here, or the `!!` throws.
                        if (it.data?.items?.size!! < viewModel.page_size) {
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                .loadMoreFinish(false, false)
                        } else {
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                                .loadMoreFinish(false, true)
                        }
                    }

                }
                Resource.Status.ERROR -> {
                    // Only failures after page 1 are handled. A first-page failure leaves the list
                    // and the counter as they were.
                    if (page > 1) {
                        --page
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                            .loadMoreFinish(false, true)
                    }
                }
                else -> {
                }
            }
        })

        // Requests are sent only after both observers are in place, so the first results are
        // delivered to them.
        viewModel.getHomeFm(1)
        viewModel.getHomeFmPaging(pro_id, 1)
    }

    /**
     * Reloads only the header data. The program list and page counter are not touched.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {

        if (getHidden) {
            // Clears the object stored under "HomeFmEntity" before page 1 of the header data is
            // requested again.
            HomeMMKV.get().saveObject("HomeFmEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeFm(1)
        } else {
            // Dropping the layout means later results from the header stream do not call
            // finishRefresh on this caller's layout.
            home_refreshLayout = null;
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Passes the menu list from the first paging result to the program header.
     */
    fun initTitlePro(mutableList: MutableList<Menu_list>) {
        mRecommendedProgramsHeader?.setData(mutableList)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the recycler view can be scrolled directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            EventIds.App.ToppingListen -> {
                // The list jumps to position 0, the first header, only while getHidden is true.
                if (getHidden) {
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
                        .scrollToPosition(0)
                }
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HomeFmBinding {
        return HomeFmBinding.inflate(layoutInflater)
    }

}
