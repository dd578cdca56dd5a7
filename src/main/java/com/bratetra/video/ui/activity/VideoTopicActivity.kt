/*
 * Loads a paged topic list from one of three view-model requests and keeps the refresh layout's
 * paging state in step with the replies. refData builds the query from intpage, and from type_id
 * for the museum source, then calls the request that matches from. Each of the three LiveData
 * observers passes successful replies to loadData, which replaces the list on page 1 and appends
 * on later pages. intpage is shared state: every trigger (initData, refresh, load more, type
 * click) sets it before calling refData, and loadData reads it again when the reply arrives.
 */
package com.bratetra.video.ui.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.dialog.ExhibitionAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.ExhibitionTypeBean
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.common.view.widget.adapter.MuseumTopicListAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.VideoTopicListAdapter
import com.bratetra.video.databinding.VideoTopicActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 专题列表，每页 20 条，下拉刷新、上拉加载；点一条打开专题详情。intent 的 from 定来源：
 * 没有（视频页，-1）取视频专题 video/topic_list；6（博物馆）取本地话题 special_topic/index，
 * 上方一排分类，点分类按它重新加载；其余（5 讲解、-2 推荐）取首页专题 home/topic_list。
 */
@Route(path = "/video/path/VideoTopicActivity")
class VideoTopicActivity : BaseActivityEx<VideoTopicActivityBinding, VideoVIewModel>() {

    /**
     * Source selector, read from the intent in initView; it picks the adapter, is passed to
     * VideoTopicListAdapter, and makes refData choose the request.
     */
    var from = -1
    /**
     * Page number for the next request; a value of 1 makes loadData replace the list instead of
     * appending to it.
     */
    var intpage = 1
    /**
     * Type filter, added to the query only for the museum source; it starts at 0 and changes when
     * a type is tapped.
     */
    var type_id = 0
    val type_list = ArrayList<ExhibitionTypeBean>()
    lateinit var adapter: BaseQuickAdapter<VideoEntity, BaseViewHolder>

    override fun getBinding(): VideoTopicActivityBinding =
        VideoTopicActivityBinding.inflate(layoutInflater)

    override fun initVariableId(): Int = 0

    override fun getViewModel(): VideoVIewModel =
        ViewModelProvider(this, VideoFactory.get(mContext)).get(VideoVIewModel::class.java)

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        from = intent.getIntExtra("from", -1)
        // Only from 6 gets the museum adapter; every other value, including the default -1, uses
        // the video adapter.
        adapter = if (from == 6) MuseumTopicListAdapter(this) else VideoTopicListAdapter(this, from)
        binding.recyclerView.adapter = adapter
        // The lambda's own adapter parameter shadows the field, so the id is read through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", this.adapter.data[position].id)
                .navigation(this)
        }
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                intpage = 1
                refData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because intpage is now above 1, loadData appends the next reply.
                intpage++
                refData()
            }
        })

        val typeAdapter = ExhibitionAdapter(type_list)
        binding.rvType.adapter = typeAdapter
        // Marks only the tapped entry as selected, then reloads from page 1 with that type's id.
        typeAdapter.setOnItemClickListener { view, position ->
            for (i in type_list.indices) {
                type_list[i].isSelect = i == position
            }
            typeAdapter.notifyDataSetChanged()
            type_id = type_list[position].id
            intpage = 1
            refData()
        }

        viewModel.getTopicList.observe(this as LifecycleOwner, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                // The title is set only when the reply carries one; otherwise the previous header
                // text stays.
                it.data?.page_title?.let { title -> binding.tvHead.text = title }
                loadData(it.data?.items)
            }
        })
        viewModel.getHomeTopicList.observe(this as LifecycleOwner, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.page_title?.let { title -> binding.tvHead.text = title }
                loadData(it.data?.items)
            }
        })
        viewModel.getMuseumTopicList.observe(this as LifecycleOwner, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                // 分类只在第一次取到时铺出来；选中一个之前列出全部
                if (type_list.isEmpty() && !it.data?.type_list.isNullOrEmpty()) {
                    type_list.addAll(it.data!!.type_list)
                    typeAdapter.notifyDataSetChanged()
                }
                loadData(it.data?.items)
            }
        })
    }

    override fun initData() {
        refData()
    }

    fun refData() {
        val maps: MutableMap<String, Any> = HashMap()
        maps["page"] = intpage
        maps["page_size"] = viewModel.page_size
        // -1 is also the value when the intent carries no from.
        when (from) {
            -1 -> viewModel.getTopicList(maps)
            6 -> {
                maps["type_id"] = type_id
                viewModel.getMuseumTopicList(maps)
            }
            else -> viewModel.getHomeTopicList(maps)
        }
    }

    fun loadData(list: List<VideoEntity>?) {
        val items = list ?: ArrayList()
        // finishRefresh is called on every reply, including load-more replies.
        binding.refreshLayout.finishRefresh()
        // A page-1 reply clears the no-more-data flag, so a list that ran out can page again after
        // a refresh or a type change.
        if (intpage == 1) {
            binding.refreshLayout.resetNoMoreData()
            adapter.setNewData(items)
        } else {
            adapter.addData(items)
        }
        // A short page ends paging. With a page_size of 20, a reply of 12 items shows no more
        // data, while exactly 20 allows another load; a null list counts as empty and also ends
        // it.
        if (items.size < viewModel.page_size) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }
}
