/*
 * Builds a hot-scenic header with a horizontal row of tabs above a list of scenic spots. The first
 * tab shows the domestic list and every other tab shows the abroad list from the stored
 * ScenicType. getView must be called first so setData and setTitle can find rec_title, rec_scenics
 * and tv_title inside headerView. setData checks the first tab, wires tab taps and loads the
 * domestic list. Each tab tap reloads the list below through loadListData and redraws the tabs,
 * and tapping a scenic spot opens its detail screen with the spot's id.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_basemodule.widght.adapter.HotScenicAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicBean

class NarrationHotScenicsHeader {
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var pro_id: Int = 0
    var viewModel : HomeVIewModel
    var scenics : HomeNarrationEntity.ScenicType? = null

    constructor(context: Context, recyclerView: RecyclerView,viewModel : HomeVIewModel?) {
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel throws here, so construction requires one.
        this.viewModel = viewModel!!
    }

    fun getView(): View? {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_hot_scenics,
            recyclerView,
            false
        )
        return headerView
    }

    fun setData(
        list: List<Menu_list>,
        scenics: HomeNarrationEntity.ScenicType
    ) {
        this.scenics = scenics
        this.list  = list
        val mFmTitleProAdapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.run {
            adapter = mFmTitleProAdapter
        }
        // The list must hold at least one tab. The first tab starts checked to match the domestic
        // list loaded at the end of this method.
        list[0].isCheck = true
        mFmTitleProAdapter.setNewData(list)
        mFmTitleProAdapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.tvcate) {
                for (i in 0 until list.size) {
                    if (position == 0) {
                        // Any exception from loading is caught and dropped, so the tab check
                        // states below are still updated.
                        try {
                            loadListData(scenics.domestic)
                        } catch (e: Exception) {

                        }
                    }else{
                        try {
                            loadListData(scenics.abroad)
                        } catch (e: Exception) {

                        }
                    }
                    // Exactly the tapped tab ends up checked: with two tabs and position 1,
                    // list[0] becomes false and list[1] becomes true.
                    list[i].isCheck = i == position
                }
                mFmTitleProAdapter.notifyDataSetChanged()
            }
        }
        try {
            loadListData(scenics.domestic)
        } catch (e: Exception) {

        }

    }

    fun loadListData(
        items: List<ScenicBean>
    ) {
        // Each call makes a new adapter and replaces the one on rec_scenics, so the click listener
        // is bound again on every load.
        val adapter = HotScenicAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_scenics)?.run {
            this.adapter = adapter
        }
        adapter.setNewData(items)
        adapter.setOnItemClickListener { adapter, view, position ->
            val mScenic = adapter.data[position] as ScenicBean
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", mScenic?.id.toString())
                .navigation(activity)
        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.run{
            this.text = title
        }
    }
}
