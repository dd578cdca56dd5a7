/*
 * Builds the museum tab as a RecyclerView whose only content is header views over an adapter with
 * zero items. initView creates the five headers and observes getHomeMuseum, and initData sends the
 * first request. Each success hands the entity to loadData, which fills every header whose section
 * is present and then sets titles from menu_list by key. onRefresh, called from outside, stores
 * the outer RefreshLayout so the observer can finish it, and an EventBus subscription scrolls the
 * list back to the top.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.HomeMuseumEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.PaintingHeader
import com.calberel.smy_homepage.adapter.header.narration.ShowHeader
import com.calberel.smy_homepage.adapter.header.narration.TopicHeader
import com.calberel.smy_homepage.databinding.HomeMuseumlBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页“博物馆”页签（getHomeMuseum）：分类菜单、今日说画、每日一宝、热门专题、热门展览，全部是列表头部。
 * 各模块标题来自 menu_list（按 key 对应）。下拉刷新由首页外层驱动（onRefresh）。
 */
class MuseumsFragment : BaseFragmentEx<HomeMuseumlBinding, HomeVIewModel>() {

    private var mMenuHeader: MenuHeader? = null
    private var mDrawTalkHeader: PaintingHeader? = null
    private var mTreasureHeader: PaintingHeader? = null
    private var mTopicHeader: TopicHeader? = null
    private var mShowHeader: ShowHeader? = null
    /**
     * Set only by onRefresh. While it is null the observer's finishRefresh calls do nothing, as on
     * the first load from initData.
     */
    private var home_refreshLayout: RefreshLayout? = null

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initView() {
        // Both gestures are switched off on the inner layout, so the only refresh indicator is the
        // outer one handed to onRefresh.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = HeaderOnlyAdapter()
        val ctx = requireActivity()

        mMenuHeader = MenuHeader(ctx, recyclerView)
        mMenuHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        // PaintingHeader 的 type：0 今日说画，1 每日一宝。
        mDrawTalkHeader = PaintingHeader(ctx, recyclerView, 0)
        mDrawTalkHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        mTreasureHeader = PaintingHeader(ctx, recyclerView, 1)
        mTreasureHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        mTopicHeader = TopicHeader(ctx, recyclerView, viewModel)
        recyclerView.addHeaderView(mTopicHeader!!.getView())
        mShowHeader = ShowHeader(ctx, recyclerView, viewModel)
        recyclerView.addHeaderView(mShowHeader!!.getView())

        viewModel.getHomeMuseum.observe(viewLifecycleOwner, Observer<Resource<HomeMuseumEntity>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Finished on both success and error, so the outer indicator stops whatever
                    // the result.
                    home_refreshLayout?.finishRefresh()
                    // A success with null data still stops the refresh but leaves every header
                    // unchanged.
                    it.data?.let { data -> loadData(data) }
                }
                Resource.Status.ERROR -> {
                    home_refreshLayout?.finishRefresh()
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        viewModel.getHomeMuseum()
    }

    private fun loadData(data: HomeMuseumEntity) {
        // An empty category list is skipped, so the menu keeps its previous items rather than
        // being cleared. A null section below likewise leaves its header as it was.
        data.cate_list?.let { if (it.isNotEmpty()) mMenuHeader?.setData(it) }
        data.draw_talk?.let { mDrawTalkHeader?.setData(it) }
        data.everyday_treasure?.let { mTreasureHeader?.setData(it) }
        data.hot_topic?.let { mTopicHeader?.setData(it) }
        data.hot_exhibition?.let { mShowHeader?.setData(it) }
        // Entries without a name are skipped and unknown keys are ignored. Example: an entry with
        // key "hot_topic" and name "Topics" sets mTopicHeader's title. No key here sets the show
        // header's title.
        data.menu_list?.forEach { menu ->
            val title = menu.name ?: return@forEach
            when (menu.key) {
                "draw_talk" -> mDrawTalkHeader?.setTitle(title)
                "everyday_treasure" -> mTreasureHeader?.setTitle(title)
                "hot_topic" -> mTopicHeader?.setTitle(title)
            }
        }
    }

    /**
     * 只在本页签可见时刷新：清掉缓存再请求，成功后结束外层的下拉刷新。
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // With getHidden true, the stored HomeMuseumEntity entry is overwritten with null before
        // the request, and the layout is kept for the observer. Otherwise the reference is
        // cleared, so a result arriving later cannot finish a refresh this fragment took no part
        // in.
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeMuseumEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeMuseum()
        } else {
            home_refreshLayout = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // 10011：回到顶部。
        if (event.eventId == EventIds.App.ToppingListen && getHidden) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeMuseumlBinding {
        return HomeMuseumlBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    /** 这一页全是头部，列表本身没有条目。 */
    private class HeaderOnlyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Bare Views are enough because getItemCount returns 0, so no item row is ever bound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(View(parent.context)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = 0
    }
}
