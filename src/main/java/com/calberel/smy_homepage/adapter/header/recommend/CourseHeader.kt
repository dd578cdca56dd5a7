/*
 * Builds a list header with a row of BestCourseListDto courses, and a tap opens the
 * CoursePlayActivity route for that course. getView inflates home_head_course unattached, and
 * setData finds rec_rank inside it, so getView must run before setData.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.CourseAdapter
import com.calberel.smy_homepage.dto.BestCourseListDto

class CourseHeader {
    var headerView: View? = null
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null

    constructor(context: Context,recyclerView: RecyclerView) {
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }
    fun getView(): View? {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_course, recyclerView, false)

        return headerView
    }
    fun setData(list: List<BestCourseListDto>){
        
        // A new CourseAdapter is made on each call and replaces the row's earlier adapter.
        val mCourseAdapter = CourseAdapter()
        if (headerView != null) {

    
            val recyclerview = headerView!!.findViewById<RecyclerView>(R.id.rec_rank)
            if (recyclerview != null) {
                recyclerview.adapter = mCourseAdapter
            }
        }

        mCourseAdapter.setNewData(list)
        
        mCourseAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The id is read from the adapter's own data at the tapped position, not from the
                // list argument, so it matches the course shown.
                AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id",mCourseAdapter.data[position]?.id)
                    .navigation(activity)
            }
        })
    }
}
