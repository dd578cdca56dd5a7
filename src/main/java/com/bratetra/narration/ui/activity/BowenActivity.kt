/*
 * Shows a paged list of posts for one scenic id. refData sends scenic_id, page and page_size to
 * the view model's getBowenList, and results arrive through the getBowenList observer. The refresh
 * layout's refresh and load-more callbacks reset or raise intpage before each request. The
 * observer replaces the list on page 1 and appends later pages. It closes load-more once a page
 * returns fewer than page_size items, and steps the page back when a load-more fails.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.BowenAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.narration.databinding.ActivityBowenBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * 景区博文列表，每页 20 条，下拉刷新、上拉加载；点一篇用网页打开，和景区首页的博文一样。
 * intent 的 id 是景区 id。
 */
@Route(path = "/narration/path/BowenActivity")
class BowenActivity : BaseActivityEx<ActivityBowenBinding, NarrationVIewModel>() {
    /**
     * Scenic id from the intent; when it is missing, refData sends "" as scenic_id.
     */
    var id: String? = null
    var intpage = 1
    /**
     * Created in initView and used from the click listener and the observer.
     */
    var mBowenAdapter: BowenAdapter? = null

    override fun getBinding(): ActivityBowenBinding {
        return ActivityBowenBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        id = intent.getStringExtra("id")
        mBowenAdapter = BowenAdapter(this)
        binding.recyclerView.adapter = mBowenAdapter
        mBowenAdapter!!.setOnItemClickListener { adapter, view, position ->
            val entity = mBowenAdapter!!.data[position]
            // 没有链接的博文点了不动
            if (entity.page_url == null || entity.page_url == "") return@setOnItemClickListener
            // The token query is added directly after page_url, and the post's name is used as the
            // page title.
            WebActivity.open(this, entity.name, entity.page_url!! + "?access_token=-1", WebActivity.OPENTYPE_BOWEN)
        }
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                intpage = 1
                refData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                intpage++
                refData()
            }
        })

        viewModel.getBowenList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val items = it.data?.bowen ?: ArrayList()
                    binding.refreshLayout.finishRefresh()
                    if (intpage == 1) {
                        // Re-enables load-more after an earlier short page had switched the layout
                        // into the no-more-data state.
                        binding.refreshLayout.resetNoMoreData()
                        mBowenAdapter?.setNewData(items)
                    } else {
                        mBowenAdapter?.addData(items)
                    }
                    // With page_size 20, a page of 7 items ends loading. A full page of 20 keeps
                    // it open, and if the next page comes back empty it ends then.
                    if (items.size < viewModel.page_size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                Resource.Status.ERROR -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A failed load-more steps the page back so the next pull asks for the same
                    // page again.
                    if (intpage > 1) intpage--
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
        // A fresh map is built for every request from the current id and intpage.
        val maps: MutableMap<String, Any> = HashMap()
        maps["scenic_id"] = id ?: ""
        maps["page"] = intpage
        maps["page_size"] = viewModel.page_size
        viewModel.getBowenList(maps)
    }
}
