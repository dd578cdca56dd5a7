/*
 * Builds the hot ranking header. getView inflates the layout and must be called before setData,
 * which puts a ranking adapter on the inner list. Tapping a ranking opens the ranking list screen,
 * with that entry's type passed as the int extra "from".
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RankListAdapter
import com.bratetra.basecomponet.common.bean.RankBean

//热门榜单
class HotListHeader constructor(context: Context, recyclerView: RecyclerView) {
    var context: Context = context
    /**
     * Constructing with a context that is not an Activity throws at this cast.
     */
    var activity: Activity = context as Activity
    var recyclerView: RecyclerView = recyclerView
    var headerView: View? = null
    var layoutInflater : LayoutInflater ?=null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater?.inflate(R.layout.home_head_hot_list, recyclerView, false)
        return headerView!!
    }

    fun setData(rankBeans: List<RankBean>)  {
        // Each call creates a fresh adapter, so listeners from earlier calls go away with the old
        // one.
        var rankListAdapter = RankListAdapter();
        headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter=rankListAdapter
        rankListAdapter.setNewData(rankBeans)
        rankListAdapter?.setOnItemClickListener { adapter, view, position ->
            var rankbean = rankBeans[position];
            var from = rankbean.type;
            AppRouter.getInstance().build("/course/path/RankListActivity").withInt("from", from).navigation(activity)
        }
    }



}
