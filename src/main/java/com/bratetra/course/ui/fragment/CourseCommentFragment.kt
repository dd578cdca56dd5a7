/*
 * Comment tab of the course page: lists comments of type 7 for courseId, refreshes on pull and has
 * load-more turned off. The id may arrive through passArgument before or after the view exists.
 * load runs from initData, from passArgument once view and view model are ready, and on refresh,
 * and does nothing while the id is unknown.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.course.adapter.CommentAdapter
import com.bratetra.course.databinding.CourseFragmentCommentBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

/**
 * 课程播放页的“评论”页签：这门课的评论（类型 7），下拉刷新。课程 id 由 passArgument 传入，
 * 视图还没建好时先记下，建好后再加载。
 */
class CourseCommentFragment : BaseFragmentEx<CourseFragmentCommentBinding, CourseVIewModel>() {

    /**
     * Sent as the comment type string; the adapter is given the same value as the int 7.
     */
    private val COMMENT_TYPE = "7"
    var courseId: String? = null
    private var mAdapter: CommentAdapter? = null

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = CommentAdapter(7, activity, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                load()
            }
        })

        // The refresh spinner stops on success and on error alike; other statuses leave it
        // running.
        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.refreshLayout.finishRefresh()
                    // A null comment list is passed to setNewData as is.
                    mAdapter?.setNewData(it.data?.comment)
                }
                Resource.Status.ERROR -> binding.refreshLayout.finishRefresh()
                else -> {
                }
            }
        })
    }

    override fun initData() {
        load()
    }

    fun passArgument(id: String) {
        courseId = id
        // Before the view exists the id is only stored, for the load in initData.
        if (view != null && viewModel != null) {
            load()
        }
    }

    private fun load() {
        val id = courseId ?: return
        viewModel?.getCommentList(id, COMMENT_TYPE)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentCommentBinding {
        return CourseFragmentCommentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(this, CourseFactory.get(mContext)).get(CourseVIewModel::class.java)
    }
}
