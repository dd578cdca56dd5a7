/*
 * Builds the topics header for a home-page list: getView inflates the layout and wires a see-all
 * link, setData puts the given topics into a row adapter, and setTitle changes the heading.
 * setData and setTitle look up views through headerView with safe calls, so they only take effect
 * after getView. Taps route through AppRouter to the topic list or to one topic's detail.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean

/**
 * Construction casts context to Activity and force-unwraps viewModel, so a non-Activity context or
 * a null viewModel throws.
 */
class TopicHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var scenics: HomeNarrationEntity.ScenicType? = null
    var list: List<Menu_list>? = null
    var pro_id: Int = 0

    init {
        activity = context as Activity
    }

    var viewModel: HomeVIewModel = viewModel!!


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_topics,
            recyclerView as ViewGroup?, false
        )

        headerView?.findViewById<TextView?>(R.id.tv_all_zj)?.setOnClickListener {
            // The see-all route always passes from = 6.
            AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", 6)
                .navigation(activity)
        }

        return headerView!!
    }

    /**
     * Each call makes a new adapter, replacing any earlier one.
     */
    fun setData(items: List<TopicBean>) {
        var mTopicListAdapter = TopicListAdapter(context);
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.adapter = mTopicListAdapter;
        mTopicListAdapter.setNewData(items)
        // position indexes the items list captured at this call, which is the list the adapter was
        // given.
        mTopicListAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", items.get(position).id).navigation(context)

        };
    }

    /**
     * Does nothing if called before getView.
     */
    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

}
