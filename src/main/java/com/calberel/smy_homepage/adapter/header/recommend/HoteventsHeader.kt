/*
 * Builds the hot events header, which stays hidden until setData receives at least one event.
 * getView inflates it, hides the content block and wires the "all" link to the event list screen.
 * setData must follow, since every view lookup goes through headerView. Up to three events fill
 * one large left tile and two right tiles, and tapping a tile opens that event's link in a web
 * page.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.HotActivityDto
import com.bratetra.basecomponet.imageload.GlideWrapper

//热门活动
class HoteventsHeader constructor(context: Context, recyclerView: RecyclerView) {
    var context: Context = context
    var activity: Activity = context as Activity
    var recyclerView: RecyclerView = recyclerView
    var headerView: View? = null
    var layoutInflater : LayoutInflater ?=null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater?.inflate(R.layout.home_head_hotevents, recyclerView, false)
        // The block is hidden by default so it does not show empty before data arrives.
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility= View.GONE
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/home/path/EventListActivity").navigation(context)
        }
        return headerView!!
    }

    fun setData(banner_info: List<HotActivityDto>?) {
        // A null list throws here; an empty one hides the block again and leaves the tiles
        // untouched.
        if (banner_info!!.isEmpty()){
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility= View.GONE
            return
        }
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility= View.VISIBLE
        // Only indexes 0 to 2 have a tile, so any further events are ignored. The left image uses
        // corner radius 3 and the right ones use 13.
        for (i in 0 until banner_info.size) {
            if (i == 0) {
                GlideWrapper.loadRounddedCornersImage(banner_info[0]?.main_pic, headerView?.findViewById(R.id.imgLeft), 3)
                headerView?.findViewById<ImageView>(R.id.imgLeft)?.setOnClickListener {
                    WebActivity.open(activity, "", banner_info[i].link, WebActivity.OPENTYPE_NORMAL)
                }
            } else if (i == 1) {
                GlideWrapper.loadRounddedCornersImage(banner_info[1]?.main_pic, headerView?.findViewById(R.id.imgRightOne), 13)
                headerView?.findViewById<ImageView>(R.id.imgRightOne)?.setOnClickListener {
                    WebActivity.open(activity, "", banner_info[i].link, WebActivity.OPENTYPE_NORMAL)
                }
            } else if (i == 2) {
                GlideWrapper.loadRounddedCornersImage(banner_info[2]?.main_pic, headerView?.findViewById(R.id.imgRightTwo), 13)
                headerView?.findViewById<ImageView>(R.id.imgRightTwo)?.setOnClickListener {
                    WebActivity.open(activity, "", banner_info[i].link, WebActivity.OPENTYPE_NORMAL)
                }
            }
        }

        // These listeners replace the ones set in the loop, since a view holds one click listener.
        // The size checks make a tile with no matching event do nothing; with two events, for
        // example, the lower right tile ignores taps.
        headerView?.findViewById<ImageView>(R.id.imgLeft)?.setOnClickListener {
            if (banner_info.size>0) WebActivity.open(activity, "", banner_info[0].link, WebActivity.OPENTYPE_NORMAL)
        }
        headerView?.findViewById<ImageView>(R.id.imgRightOne)?.setOnClickListener {
            if (banner_info.size>1) WebActivity.open(activity, "", banner_info[1].link, WebActivity.OPENTYPE_NORMAL)
        }
        headerView?.findViewById<ImageView>(R.id.imgRightTwo)?.setOnClickListener {
            if (banner_info.size>2) WebActivity.open(activity, "", banner_info[2].link, WebActivity.OPENTYPE_NORMAL)
        }
    }



}
