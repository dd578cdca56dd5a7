/*
 * Builds a list header with a row of GuiderInfoBean entries, and a tap opens the
 * TeacherHomePageActivity route with the entry's uid as the "id" extra. getView inflates
 * home_head_commentator unattached, and setData looks up rec_super_guider inside it, so getView
 * must be called first.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.adapter.GuiderInfoAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.GuiderInfoBean

class CommentatorHeader {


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
        headerView = activity.layoutInflater.inflate(R.layout.home_head_commentator, recyclerView, false)

        return headerView
    }
    fun setData(banner_info: List<GuiderInfoBean?>?){
       
        // Each call makes a new GuiderInfoAdapter and listener, replacing the row's previous
        // adapter.
        val mGuiderInfoAdapter = GuiderInfoAdapter()
        if (headerView != null) {

          
            val recyclerview = headerView!!.findViewById<RecyclerView>(R.id.rec_super_guider)
            if (recyclerview != null) {
                recyclerview.adapter = mGuiderInfoAdapter
            }
        }

        mGuiderInfoAdapter.setNewData(banner_info)
        
        mGuiderInfoAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The entry comes from the list passed to setData; a null list or null entry gives
                // a null uid, which is still sent as the "id" extra.
                var item = banner_info?.get(position)
                AppRouter.getInstance().build("/course/path/TeacherHomePageActivity").withString("id", item?.uid)
                    .navigation(activity)
            }
        })
    }
}
