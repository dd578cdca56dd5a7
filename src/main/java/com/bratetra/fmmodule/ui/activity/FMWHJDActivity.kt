/*
 * Shows one city's albums as a paged list. refData asks the view model's culture_list for city_id
 * and intpage, and the answer comes back through the getFmList observer. Pull-to-refresh sets
 * intpage to 1 before reloading, and load-more raises it by one. The observer replaces the
 * adapter's data on page 1, appends on later pages, and steps the page back when a load-more
 * fails. Tapping a row routes to the album details screen with that row's id.
 */
package com.bratetra.fmmodule.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.fmmodule.R
import com.bratetra.fmmodule.adapter.AlbumRecAdapter
import com.bratetra.fmmodule.databinding.FmFmwhjdActivityBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

/**
 * 文化大集：一个城市的文化专辑，每页 20 条，下拉刷新、上拉加载下一页；点一条打开专辑详情。
 * intent 的 city_id 是城市，type 由目的地页传入（1）。
 */
@Route(path = "/fm/path/FMWHJDActivity")
class FMWHJDActivity : BaseActivityEx<FmFmwhjdActivityBinding, FmVIewModel>() {

    /**
     * Read from the intent once; a missing extra stays null and is passed to culture_list
     * unchanged.
     */
    var city_id: String? = null
    /**
     * 1-based page number. The refresh and load-more listeners change it, and the observer reads
     * it to choose between replacing and appending.
     */
    var intpage = 1
    val mAlbumRecAdapter = AlbumRecAdapter()

    override fun initView() {
        city_id = intent.getStringExtra("city_id")
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        binding.swipeRefreshLayout.setOnRefreshListener {
            intpage = 1
            refData()
        }
        binding.recyclerView.adapter = mAlbumRecAdapter
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener {
            intpage++
            refData()
        }
        mAlbumRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", mAlbumRecAdapter.data[position].id)
                .navigation(this)
        }

        mViewModel.getFmList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    val items = it.data?.items ?: ArrayList()
                    // The choice uses intpage as it is when the response arrives, so a page-1
                    // answer resets the list and any later page extends it.
                    if (intpage == 1) {
                        mAlbumRecAdapter.setNewData(items)
                    } else {
                        mAlbumRecAdapter.addData(items)
                    }
                    // 不满一页说明没有更多了
                    binding.recyclerView.loadMoreFinish(items.isEmpty(), items.size >= 20)
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Only a failed load-more is undone. For example, a failed page 3 sets intpage
                    // back to 2, so the next load-more asks for page 3 again. A failed refresh
                    // keeps intpage at 1.
                    if (intpage > 1) {
                        intpage--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        refData()
    }

    fun refData() {
        // The spinner shows for every load, including load-more. Only the SUCCESS and ERROR
        // branches clear it; any other status falls through to the empty branch.
        binding.swipeRefreshLayout.isRefreshing = true
        mViewModel.culture_list(city_id, intpage)
    }

    override fun getBinding(): FmFmwhjdActivityBinding {
        return FmFmwhjdActivityBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }
}
