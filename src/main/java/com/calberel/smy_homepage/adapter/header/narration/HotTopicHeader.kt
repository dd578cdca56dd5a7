/*
 * Builds the hot-topic header. getView inflates it and wires tv_all_zj to open the video topic
 * screen by route with from set to 5, and setData fills its rec_topic list. getView must run
 * first, because setData and setTitle reach views only through headerView.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean

class HotTopicHeader(context: Context, var recyclerView: RecyclerView) {

    /**
     * The cast throws ClassCastException unless the context is an Activity.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<Menu_list>? = null
    var pro_id: Int = 0
    var scenics: HomeNarrationEntity.ScenicType? = null
    var context: Context = context

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_topics, recyclerView, false)
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance()
                .build("/video/path/VideoTopicActivity")
                .withInt("from", 5)
                .navigation(activity)
        }

        return headerView!!
    }

    fun setData(items: List<TopicBean>) {

        // Each call makes a new adapter, attaches it, then hands it the items, so data from an
        // earlier call is dropped.
        val topicListAdapter = TopicListAdapter(context)
        headerView?.let {
            it?.findViewById<RecyclerView>(R.id.rec_topic)?.adapter = topicListAdapter
        }
        topicListAdapter.setNewData(items)
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

}
