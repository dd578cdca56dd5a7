/*
 * Builds the narration tab as a RecyclerView whose only content is seven header views over an
 * adapter with zero items. initView creates the headers and observes getHomeNarration, and
 * initData sends the first request. Each success hands the entity to loadData, which fills every
 * header whose section is present and then sets titles from menu_list by key. The scenic and
 * museum headers share one class, and each gets a two-tab list from regionTabs. onRefresh, called
 * from outside, stores the outer RefreshLayout so the observer can finish it, and an EventBus
 * subscription scrolls back to the top.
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
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.adapter.header.narration.AIHeader
import com.calberel.smy_homepage.adapter.header.narration.FreeExperienceHeader
import com.calberel.smy_homepage.adapter.header.narration.HotTopicHeader
import com.calberel.smy_homepage.adapter.header.narration.MenuHeader
import com.calberel.smy_homepage.adapter.header.narration.NarrationHotScenicsHeader
import com.calberel.smy_homepage.adapter.header.narration.VRHeader
import com.calberel.smy_homepage.databinding.HomeNarrationBinding
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bratetra.basecomponet.common.bean.Menu_list

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页“讲解”页签（getHomeNarration）：分类菜单、热门景区、热门博物馆（各分国内/国外）、免费体验、
 * 热门专题、全景 VR、AI 博物馆，全部是列表头部。各模块标题来自 menu_list（按 key 对应）。
 * 下拉刷新由首页外层驱动（onRefresh）。
 */
class NarrationFragment : BaseFragmentEx<HomeNarrationBinding, HomeVIewModel>() {

    private var mMenuHeader: MenuHeader? = null
    private var mHotScenicHeader: NarrationHotScenicsHeader? = null
    private var mHotMuseumHeader: NarrationHotScenicsHeader? = null
    private var mFreeExperienceHeader: FreeExperienceHeader? = null
    private var mHotTopicHeader: HotTopicHeader? = null
    private var mVRHeader: VRHeader? = null
    private var mAIHeader: AIHeader? = null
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
        mHotScenicHeader = NarrationHotScenicsHeader(ctx, recyclerView, viewModel)
        mHotScenicHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        // A second instance of the same class as the scenic header. The two differ only in the
        // section and title that loadData gives each.
        mHotMuseumHeader = NarrationHotScenicsHeader(ctx, recyclerView, viewModel)
        mHotMuseumHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        mFreeExperienceHeader = FreeExperienceHeader(ctx, recyclerView, viewModel)
        recyclerView.addHeaderView(mFreeExperienceHeader!!.getView())
        mHotTopicHeader = HotTopicHeader(ctx, recyclerView)
        recyclerView.addHeaderView(mHotTopicHeader!!.getView())
        mVRHeader = VRHeader(ctx, recyclerView, viewModel)
        mVRHeader?.getView()?.let { recyclerView.addHeaderView(it) }
        mAIHeader = AIHeader(ctx, recyclerView, viewModel)
        recyclerView.addHeaderView(mAIHeader!!.getView())

        viewModel.getHomeNarration.observe(viewLifecycleOwner, Observer<Resource<HomeNarrationEntity>> {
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
        viewModel.getHomeNarration()
    }

    private fun loadData(data: HomeNarrationEntity) {
        // An empty category list is skipped, so the menu keeps its previous items rather than
        // being cleared. A null section below likewise leaves its header as it was.
        data.cate_list?.let { if (it.isNotEmpty()) mMenuHeader?.setData(it) }
        // regionTabs is called once per header, so the scenic and museum headers each get their
        // own pair of tab objects.
        data.hot_scenic?.let { mHotScenicHeader?.setData(regionTabs(), it) }
        data.hot_museum?.let { mHotMuseumHeader?.setData(regionTabs(), it) }
        data.free_experience?.let { mFreeExperienceHeader?.setData(it) }
        data.hot_topic?.let { mHotTopicHeader?.setData(it) }
        data.scenic_pano?.let { mVRHeader?.setData(it) }
        data.ai_museum?.let { mAIHeader?.setData(it) }
        // Entries without a name are skipped and unknown keys are ignored. Example: an entry with
        // key "scenic_pano" and name "VR" sets mVRHeader's title. No key here sets a title on the
        // menu header.
        data.menu_list?.forEach { menu ->
            val title = menu.name ?: return@forEach
            when (menu.key) {
                "hot_scenic" -> mHotScenicHeader?.setTitle(title)
                "hot_museum" -> mHotMuseumHeader?.setTitle(title)
                "free_experience" -> mFreeExperienceHeader?.setTitle(title)
                "hot_topic" -> mHotTopicHeader?.setTitle(title)
                "scenic_pano" -> mVRHeader?.setTitle(title)
                "ai_museum" -> mAIHeader?.setTitle(title)
            }
        }
    }

    /** 热门景区/博物馆的两个页签：第 0 个是国内，其余是国外。 */
    private fun regionTabs(): List<Menu_list> {
        // Only title is set on each tab entry; every other Menu_list field keeps its default.
        val domestic = Menu_list()
        domestic.title = "国内"
        val abroad = Menu_list()
        abroad.title = "国外"
        return arrayListOf(domestic, abroad)
    }

    /**
     * 只在本页签可见时刷新：清掉缓存再请求，成功后结束外层的下拉刷新。
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // With getHidden true, the stored HomeNarrationEntity entry is overwritten with null
        // before the request, and the layout is kept for the observer. Otherwise the reference is
        // cleared, so a result arriving later cannot finish a refresh this fragment took no part
        // in.
        if (getHidden) {
            HomeMMKV.get().saveObject("HomeNarrationEntity", null)
            home_refreshLayout = refreshLayout
            viewModel.getHomeNarration()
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

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeNarrationBinding {
        return HomeNarrationBinding.inflate(layoutInflater)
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
