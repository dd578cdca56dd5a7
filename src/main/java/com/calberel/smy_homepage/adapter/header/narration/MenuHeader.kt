/*
 * Inflates a category-menu header for a RecyclerView and fills it with a single-row grid of
 * category entries, where tapping an entry opens a screen chosen by that entry's id. getView must
 * run before setData, because setData looks up the inner rec_type list inside the inflated
 * headerView. Before that, those lookups yield null and nothing is bound. The context passed in
 * serves both as a Context and, by cast, as the Activity used to inflate the layout and start
 * screens.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.NarrationMenuAdapter
import com.calberel.smy_homepage.ui.activity.PaintingListActivity

class MenuHeader {
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null


    constructor(context: Context, recyclerView: RecyclerView) {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw during
        // construction.
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View? {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false lets the layout take its layout params from
        // that parent without being added to it, so the caller places the returned view.
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_menu,
            recyclerView,
            false
        )
        return headerView
    }

    fun setData(banner_info: List<CourseCateBean>?) {
        //构造适配器
        val adapter = NarrationMenuAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_type)?.run {
            this.adapter = adapter
        }
        val layoutManager = headerView?.findViewById<RecyclerView>(R.id.rec_type)?.layoutManager
        (layoutManager as GridLayoutManager).spanCount = banner_info!!.size
        adapter.setNewData(banner_info)
        // Routing keys off the id string, not the position. Ids 10 and 11, and any id not listed,
        // do nothing on tap.
        adapter.setOnItemClickListener { _, _, position ->
            if (banner_info[position]?.id == "6") {
                AppRouter.getInstance().build("/narration/path/ShowListActivity")
                    .navigation(context)
                return@setOnItemClickListener
            }else if (banner_info[position]?.id == "8"){
                AppRouter.getInstance().build("/home/path/BaoListNewActivity")
                    .navigation()
            }else if (banner_info[position]?.id == "7"){
                val barIntent = Intent(activity, PaintingListActivity::class.java)
                activity.startActivity(barIntent)
            }else if (banner_info[position]?.id == "9"){
                AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                    .withInt("from", 5)
                    .navigation(activity)
            } else if (banner_info[position]?.id == "10") {
                // no action for this category
            } else if (banner_info[position]?.id == "11") {
                // no action for this category
            } else if (banner_info[position]?.id == "12") {
                AppRouter.getInstance().build("/narration/path/AiActivity")
                    .navigation(context)
            } else if (banner_info[position]?.id == "13") {
                WebActivity.open(activity, "", H5URLMMKV.get().vr, WebActivity.OPENTYPE_NORMAL)
            }  else if (banner_info[position]?.id ?: "" == "14") {
                AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                    .withInt("from", 6)
                    .navigation(activity)
            }
        }
    }



}
