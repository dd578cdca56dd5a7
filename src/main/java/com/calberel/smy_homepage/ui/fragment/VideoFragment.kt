/*
 * Builds a video tab from two view-model streams: one for the home sections and one for a paged
 * video grid. `initData` attaches both observers and then requests page 1 of each. A home result
 * fills a header player, an official grid, a large travel card with a list below it, category
 * chips and section titles. A paging result replaces the grid or appends to it, depending on
 * `page`. A chip tap resets `page` and refetches with that chip's `pro_id`, load-more raises
 * `page`, and a failed later page steps it back. Scrolling past one screen height is broadcast
 * over EventBus, and an incoming ToppingListen event scrolls back to the top.
 */
package com.calberel.smy_homepage.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeVideoEntity
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HomeVideoBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.bean.MenuBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.TagUtil
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.DisplayImageOption
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoGridVAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoListAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import cn.jzvd.Jzvd

import kotlinx.android.synthetic.main.home_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFragment : BaseFragmentEx<HomeVideoBinding, HomeVIewModel>() {
    /**
     * Category id sent with every paging request; it starts at 0 and changes only when a category
     * chip is tapped.
     */
    var pro_id = 0
    /**
     * Created on each page-1 result and appended to by loadMore, so it is null until the first
     * page arrives, and a load-more result before then is dropped.
     */
    private var programRecAdapter: VideoGridVAdapter? = null
    val TagName = "VideoFragment"
    /**
     * Page number of the latest paging request; the observer reads it to choose between replacing
     * the grid (1) and appending (higher).
     */
    var page = 1
    var mutableList: MutableList<Menu_list>? = null
    /**
     * 1 while scrollY is within one screen height, 2 once past it, so the Topping event is posted
     * only when the side changes.
     */
    var scroll_state = 1
    /**
     * Returning true has the base class register this fragment with EventBus, which onEvent
     * depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initData() {
        // Each section is filled on its own, so a null section leaves its views as they were.
        viewModel.getHomeVideo.observe(viewLifecycleOwner, Observer<Resource<HomeVideoEntity>> { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    // home_refreshLayout is set only by onRefresh, so after the first automatic
                    // load this call does nothing.
                    home_refreshLayout?.finishRefresh()
                    val data = resource.data
                    data?.let {
                        // The first official video feeds the header player and the rest feed the
                        // grid; for example, 4 items give one player and a grid of 3.
                        if (it.official_travel_video != null) {
                            if (it.official_travel_video!!.size > 0) {
                                setUpMedia(
                                    it.official_travel_video!![0].img_url,
                                    it.official_travel_video!![0].audio_url
                                )
                            }
                            if (it.official_travel_video!!.size > 1) {
                                val officialdata =
                                    it.official_travel_video!!.subList(1, it.official_travel_video!!.size)
                                initOfficialRec(officialdata)
                            }

                        }
                    }
                    data?.let {
                        if (it.travel_with_video != null) {
                            // Same split as above: item 0 becomes the large card and items 1
                            // onward the list; a null item 0 skips the card but still builds the
                            // list.
                            if (it.travel_with_video!!.size > 0 && it.travel_with_video!!.get(0) != null) {
                                initVideoBigItem(it.travel_with_video!!.get(0)!!)
                            }
                            if (it.travel_with_video!!.size > 1) {
                                val mutableList =
                                    it.travel_with_video!!.subList(1, it.travel_with_video!!.size)
                                initTravelRec(mutableList)
                            }

                        }
                    }
                    data?.let {
                        //wonderful_video_cate
                        if (it.wonderful_video_cate != null) {
                            initTitlePro(it.wonderful_video_cate!!)
                        }
                    }
                    data?.let {

                        if (it.menu_title != null) {
                            setTitleView(it.menu_title!!)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    home_refreshLayout?.finishRefresh()
                }
                else -> {
                }
            }
        })
        // The branch is chosen from `page` as it is when the result arrives.
        viewModel.getHomeVideoPaging.observe(viewLifecycleOwner, Observer<Resource<HomeVideoPagingEntity>> { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    val data = resource.data
                    if (page == 1) {
                        data?.let {
                            it.items?.let { it1 -> initProgramRec(it1) }
                        }
                    } else {
                        data?.let {
                            it.items?.let { it1 -> loadMore(it1) }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page; a failed first page changes nothing.
                    if (page > 1) {
                        page--
                        refreshLayout?.finishLoadMore()
                    }
                }
                else -> {
                }
            }
        })
        // Both requests go out after the observers are attached, so their results reach them.
        viewModel.getHomeVideo()
        viewModel.getHomeVideoPaging(pro_id, 1)
    }

    override fun initView() {
        top_view_travel.tv_right.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity").navigation(activity)
        }
        top_view_official.tv_right.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateActivity").navigation(activity)
        }
        inirefresh()
        img_fl.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateActivity").navigation(activity)

        }
        // Tells listeners whether the list has been scrolled past one screen height
        scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= BaseComponetContext.mScreenHeight) {
                if (scroll_state == 1) {

                } else {
                    scroll_state = 1
                    EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, false, TagName))
                }

            } else {
                if (scroll_state == 2) {

                } else {
                    scroll_state = 2
                    EventBus.getDefault().post(MessageEvent(EventIds.App.Topping, true, TagName))

                }

            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeVideoBinding {
        return HomeVideoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // Scoped to this fragment and built through HomeFactory with the fragment's context.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /**
     * Held only between onRefresh and the next home result, so the observer can end that refresh.
     */
    private var home_refreshLayout: RefreshLayout? = null
    fun initOfficialRec(beans: List<VideoEntity>) {
        val adapter = VideoGridAdapter()
        rec_official.adapter = adapter
        adapter.setNewData(beans)
        // Looks up the `beans` list captured here, so positions refer to the list this call
        // received.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans.get(position)
            AppRouter.getInstance().build("/video/path/VideoDetailActivity").withString("id", bean.id)
                .navigation(activity)


        }
    }

    fun initTravelRec(beans: List<VideoEntity>) {
        val adapter = VideoListAdapter(activity)
        rec_travel.adapter = adapter
        adapter.setNewData(beans)
        // Opens the topic detail screen, not the video detail screen used by the official grid.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = beans.get(position)


            AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id", bean.id)
                .navigation(activity)


        }
    }


    fun initVideoBigItem(bean: VideoEntity) {

        // Binds the large card by finding its child views by id on each call.
        GlideWrapper.loadImage(bean.horizontal_img, video_item_big.findViewById<ImageView>(R.id.iv_cover))
        video_item_big.findViewById<TextView>(R.id.tv_title).text = bean.title
        val ll_tag = video_item_big.findViewById<LinearLayout>(R.id.ll_tag)
        // Clears the tags from the previous bind so a reload does not stack them.
        ll_tag.removeAllViews()
        // An exception while adding tags stops the tag loop, but the author, counts and click
        // handler below are still bound.
        try {
            bean.tags?.let {
                if (it != null) {
                    if (it.size > 0) {
                        for (`val` in it) {
                            `val`?.let { it1 -> TagUtil.setTextViewGold(activity, it1, ll_tag) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        val img_head = video_item_big.findViewById<ImageView>(R.id.img_head)
        GlideWrapper.loadRoundImage(bean.author_head_img, img_head)
        video_item_big.findViewById<TextView>(R.id.tv_nick_name).text = bean.author_name
        video_item_big.findViewById<TextView>(R.id.tv_upvote).text = bean.like_count
        video_item_big.findViewById<TextView>(R.id.tv_clicks).text = bean.clicks





        video_item_big.setOnClickListener {
            AppRouter.getInstance()
                .build("/video/path/TopicDetailActivity")
                .withString("id", bean.id)
                .navigation(activity)



        }
    }

    private fun setTextView(name: String, viewGroup: ViewGroup) {
        // The right margin is twice this value, the side padding equals it, and the bottom padding
        // is a third of it by integer division; for example, 9 px gives 18, 9 and 3.
        var dip2px = DisplayUtil.dip2px(activity, 3f)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, dip2px * 2, 0)
        val textview = TextView(requireActivity())
        textview.layoutParams = lp
        textview.text = name
        textview.textSize = 9f
        textview.isSingleLine = true
        textview.setTextColor(activity!!.resources.getColor(com.bratetra.course.R.color.color_yellow_tag))
        textview.setBackgroundResource(com.bratetra.course.R.drawable.bg_text_gold)
        textview.setPadding(dip2px, 0, dip2px, dip2px / 3)
        viewGroup.addView(textview)
    }

    fun inirefresh() {
        // Only load-more is active on this layout; the refresh gesture is driven from outside
        // through onRefresh.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment makes the request and `page` carry the new number, so the
                // observer appends the result.
                viewModel.getHomeVideoPaging(pro_id, ++page)
            }
        })
    }

    fun initTitlePro(mutableList: MutableList<Menu_list>) {
        // Kept on the fragment and also captured by the click listener below.
        this.mutableList = mutableList
        val mFmTitleProAdapter = FmTitleProAdapter(context)
        rec_menu.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        rec_menu.adapter = mFmTitleProAdapter
        // The first category starts selected when the list has at least one entry.
        mutableList.firstOrNull()?.setCheck(true)
        mFmTitleProAdapter.setNewData(mutableList)
        mFmTitleProAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, out BaseViewHolder>?, view: View?, position: Int) {
                if (view != null) {
                    if (view.getId() == R.id.tvcate) {
                        // The loop both fetches for the tapped index and rewrites every check
                        // flag, leaving only the tapped chip checked.
                        for (i in mutableList.indices) {
                            if (i == position) {
                                page = 1
                                // Clears the no-more-data state left by the previous category so
                                // load-more works again.
                                refreshLayout?.resetNoMoreData()

                                pro_id = mutableList.get(i).id
                                viewModel.getHomeVideoPaging(pro_id, page)
                            }
                            mutableList.get(i).setCheck(i == position)
                        }
                        mFmTitleProAdapter.notifyDataSetChanged()
                    }
                }

            }
        })
    }

    fun loadMore(mutableList: MutableList<VideoEntity>) {
        programRecAdapter?.addData(mutableList)
        // A page shorter than page_size is treated as the last one; for example, with page_size
        // 10, a result of 7 items ends load-more.
        if (mutableList.size < viewModel.page_size) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.finishLoadMore()
        }
    }
    fun initProgramRec(mutableList: MutableList<VideoEntity>) {
        // A fresh adapter each time drops the earlier pages and their click listener.
        programRecAdapter = VideoGridVAdapter()

        rec_video_list.adapter = programRecAdapter
        programRecAdapter?.let {
            it.setNewData(mutableList)
        }
        // Turns off nested scrolling so the grid moves with the outer NestedScrollView, whose
        // scrollY drives the Topping events.
        rec_video_list.setNestedScrollingEnabled(false)
        programRecAdapter!!.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", programRecAdapter?.data?.get(position)?.id)
                .navigation(activity)
        }
    }

    private fun setUpMedia(coverImg: String, media_url: String) {

        // The player view is used only when the layout provides it.
        if (jzvdStd!=null){
            Jzvd.setVideoImageDisplayType(1);
            jzvdStd.setUp(media_url,  "",0)

            // Stores the cover in a static field of Constants, where any other reader sees the
            // latest header video.
            Constants.coverImg = coverImg
            ImageLoader.getInstance().displayImage(coverImg, jzvdStd.thumbImageView, DisplayImageOption.getRectangleImageOptions())
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Shows the dialog only on a connected, non-Wi-Fi network, and only while the player's
            // flag says the dialog has not yet been shown.
            if (NetUtils.isConnected() && !NetUtils.isWifi() && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                jzvdStd.showWifiDialog()
            }
        }


    }

    /**
     * Titles are matched by key; unknown keys are ignored, and a failure is printed and stops the
     * loop.
     */
    fun setTitleView(menu_list: List<MenuBean>) {
        try {
            for (bean in menu_list) {
                if (bean.key.equals("official_travel_video")) {
                    top_view_official.tv_title.text = bean.name
                }
                if (bean.key.equals("travel_with_video")) {
                    top_view_travel.tv_title.text = bean.name
                }
                if (bean.key.equals("wonderful_video_cate")) {
                    top_view_wonderful.tv_title.text = bean.name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onRefresh(refreshLayout: RefreshLayout) {

        // When getHidden is true, writes null under the key "HomeVideoEntity", keeps the layout so
        // the home observer can finish it, and refetches; otherwise drops any held layout.
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeVideoEntity",null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeVideo()
        }else{
            home_refreshLayout=null
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // When getHidden is true, a ToppingListen event jumps to the top, and the scroll listener
        // then posts Topping false if the state was 2.
        if (event.eventId== EventIds.App.ToppingListen){
            if (getHidden){
                scrollView.scrollTo(0,0)
            }
        }

    }
}
