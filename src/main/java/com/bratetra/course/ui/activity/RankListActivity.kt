/*
 * Shows a ranking screen that lists either authors or courses, chosen by the integer "from" intent
 * extra. initParam reads that extra first. initData then observes the matching view model result
 * and starts its request. On success it fills the title, short description and background image,
 * and builds a list adapter for the items. Tapping an item routes to the teacher home page or the
 * course play screen, passing that item's id; statuses other than SUCCESS change nothing on
 * screen.
 */
package com.bratetra.course.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.course.R
import com.bratetra.course.adapter.GuiderListAdapter
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseActivityRankListBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/course/path/RankListActivity")
class RankListActivity : BaseActivityEx<CourseActivityRankListBinding, CourseVIewModel>() {
    /**
     * This default of 1 is overwritten whenever an intent is present, and the extra falls back to
     * 0 when it is missing, which matches neither branch in initData, so nothing is loaded.
     */
    var from = 1

    override fun initParam() {
        if (intent!=null){
            from = intent.getIntExtra("from", 0)
        }
    }
    override fun initData() {
        // 2: author ranking, 1: course ranking
        if (from == 2) {
            viewModel.getAuthorRankList.observe(this, Observer { resource ->
                when (resource!!.status) {
                    Resource.Status.SUCCESS -> {
                        // Each field is checked on its own, so a missing title, description or
                        // image leaves that view with whatever the layout already shows.
                        if (resource?.data?.items != null) {
                            initGuider(resource?.data?.items!!)
                        }
                        if (resource?.data?.title != null) {
                            findViewById<TextView>(R.id.tv_title).text = resource?.data?.title
                        }
                        if (resource?.data?.short_brief != null) {
                            findViewById<TextView>(R.id.tv_desc).text = resource?.data?.short_brief
                        }
                        if (resource?.data?.img_url != null) {
                            GlideWrapper.loadImage(resource?.data?.img_url,findViewById(R.id.iv_bg))
                        }
                    }
                    else -> {
                    }
                }
            })
            // Starts the author ranking request once the observer above is attached.
            viewModel.getAuthorRankList()
        } else if (from == 1) {
            // Same flow as the author branch, but the items go to initCourse and clicks open a
            // course.
            viewModel.getCourseRankList.observe(this, Observer { resource ->
                when (resource!!.status) {
                    Resource.Status.SUCCESS -> {
                        if (resource?.data?.items != null) {
                            initCourse(resource?.data?.items!!)
                        }
                        if (resource?.data?.title != null) {
                            findViewById<TextView>(R.id.tv_title).text = resource?.data?.title
                        }
                        if (resource?.data?.short_brief != null) {
                            findViewById<TextView>(R.id.tv_desc).text = resource?.data?.short_brief
                        }
                        if (resource?.data?.img_url != null) {
                            GlideWrapper.loadImage(resource?.data?.img_url,findViewById(R.id.iv_bg))
                        }
                    }
                    else -> {
                    }
                }
            })
            viewModel.getCourseRankList()
        }
    }

    override fun initView() {
        // The exit icon only closes this screen.
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener {
            finish()
        }
    }

    override fun getBinding(): CourseActivityRankListBinding {
        return CourseActivityRankListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this, CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    /**
     * A new adapter is set on every successful result, replacing any earlier one. The click
     * handler indexes the same list that was given to setNewData, so a tap at position 3 routes
     * with the uid of guiderInfoBeans[3].
     */
    fun initGuider(guiderInfoBeans: List<GuiderInfoBean>) {
        val adapter = GuiderListAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(guiderInfoBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var guiderInfoBean = guiderInfoBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/TeacherHomePageActivity")
                .withString("id",guiderInfoBean.uid).navigation(this)
        }
    }

    fun initCourse(courseBeans : List<HotCourseBean>) {
        // The adapter's ranking display is switched on so the list shows positions, and a tap at
        // position n opens the play screen with courseBeans[n].id.
        val adapter = NewCourseAdapter(this,2)
        adapter.setShowRanking(true)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(courseBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            var courseBean = courseBeans.get(position)
            AppRouter.getInstance()
                .build("/course/path/CoursePlayActivity")
                .withString("id",courseBean.id).navigation(this)
        }
    }
}
