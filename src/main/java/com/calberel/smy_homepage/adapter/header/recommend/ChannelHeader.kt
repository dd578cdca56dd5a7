/*
 * Builds a list header with a row of CourseCateBean categories and sends a tap on a category to a
 * screen chosen by its id. getView inflates home_head_chanel without attaching it, and setData
 * then finds rec_type inside that view, so setData must come after getView. Taps are resolved
 * against the list passed to setData, not against the adapter's copy.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.CourseTypeAdapter

class ChannelHeader {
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
        headerView = activity.layoutInflater.inflate(R.layout.home_head_chanel, recyclerView, false)

        return headerView
    }
    fun setData(banner_info: List<CourseCateBean?>?){
        // A new adapter and click listener are created on each call, replacing any earlier ones on
        // rec_type.
        val mCourseTypeAdapter = CourseTypeAdapter()
        if (headerView != null) {


            val recyclerview = headerView!!.findViewById<RecyclerView>(R.id.rec_type)
            if (recyclerview != null) {
                recyclerview.adapter = mCourseTypeAdapter
            }
        }
        mCourseTypeAdapter.setNewData(banner_info)
        mCourseTypeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                // Ids are compared as strings: "1" to "5" each lead to their own route or page,
                // and any other id, a null entry or a null list does nothing. For example, id "2"
                // opens the VR URL stored in H5URLMMKV inside WebActivity.
                if (banner_info?.get(position)?.id == "1") {
                    AppRouter.getInstance().build("/narration/path/AiActivity").navigation(
                        context
                    )
                } else if (banner_info?.get(position)?.id == "2") {
                    var url =H5URLMMKV.get().getVR()
                    WebActivity.open(activity,"",url,WebActivity.OPENTYPE_NORMAL)
                } else if (banner_info?.get(position)?.id == "3") {
                    // Ids "3" and "4" call navigation() without a context, unlike ids "1" and "5".
                    AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation()
                } else if (banner_info?.get(position)?.id == "4") {
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity").navigation()
                } else if (banner_info?.get(position)?.id == "5") {
                    // This route always gets scenic_id "0" and an empty scenic_name as extras.
                    AppRouter.getInstance().build("/narration/path/PlantRecognizeActivity")
                        .withString("scenic_id", "0")
                        .withString("scenic_name", "")
                        .navigation(context)
                }
            }
        })
    }
}
