/*
 * Shows a paged event list backed by HomeVIewModel.getEventList. intpage is the page cursor shared
 * by the refresh listener, the load-more listener and the observer. A refresh resets it to 1, a
 * load more increments it before requesting, and the observer uses it to decide whether to replace
 * or append the adapter data. After a failed load more the cursor steps back, so the next attempt
 * asks for the same page again.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.EventListAdapter
import com.calberel.smy_homepage.databinding.ActivityEventListBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 最新活动列表，每页 20 条，下拉刷新、上拉加载；点一条用网页打开活动链接，和首页“热门活动”一样。
 */
@Route(path = "/home/path/EventListActivity")
class EventListActivity : BaseActivityEx<ActivityEventListBinding, HomeVIewModel>() {
    /**
     * Starts at 1, which is also the page that initData requests first.
     */
    var intpage = 1
    var mEventListAdapter: EventListAdapter? = null

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        mEventListAdapter = EventListAdapter(this)
        binding.recyclerView.adapter = mEventListAdapter
        // The listener reads the adapter's data at click time, so it follows any later setNewData
        // or addData calls.
        mEventListAdapter!!.setOnItemClickListener { adapter, view, position ->
            WebActivity.open(this, "", mEventListAdapter!!.data[position].link, WebActivity.OPENTYPE_NORMAL)
        }
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                intpage = 1
                viewModel.getEventList(intpage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                viewModel.getEventList(intpage)
            }
        })

        viewModel.getEventList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success with no data is treated as an empty page, which then also ends
                    // paging below.
                    val items = it.data?.items ?: ArrayList()
                    binding.refreshLayout.finishRefresh()
                    // Example: after a refresh intpage is 1, so the list is replaced and any
                    // no-more-data flag left by an earlier short page is cleared. On page 3 the
                    // items are appended instead.
                    if (intpage == 1) {
                        binding.refreshLayout.resetNoMoreData()
                        mEventListAdapter?.setNewData(items)
                    } else {
                        mEventListAdapter?.addData(items)
                    }
                    // 不满一页（20 条）就没有下一页了
                    if (items.size < viewModel.page_size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                Resource.Status.ERROR -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Undoes the increment from onLoadMore so a retry requests the same page. A
                    // failed page 1 leaves the cursor at 1.
                    if (intpage > 1) {
                        intpage--
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        viewModel.getEventList(intpage)
    }

    override fun getBinding(): ActivityEventListBinding {
        return ActivityEventListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this as ViewModelStoreOwner,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }
}
