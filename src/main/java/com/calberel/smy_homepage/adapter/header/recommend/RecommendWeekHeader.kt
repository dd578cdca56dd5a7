/*
 * Builds a header with a horizontal row of selectable menu titles above a list of scenic items.
 * getView must run first, because setData and loadListData look up views inside headerView and
 * skip the work while it is null. setData fills the title row and checks the first title. Tapping
 * a title's tvcate view asks the view model for recommendations for that title's key and moves the
 * check mark. loadListData shows the given items, and tapping an item opens a scenic page with
 * that item's id.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RecommendWeekScenicAdapter
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list

class RecommendWeekHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    lateinit var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var pro_id = 0
    var list: List<Menu_list>? = null
    /**
     * The view model is required: a null argument throws NullPointerException when the object is
     * built.
     */
    var viewModel: HomeVIewModel = viewModel!!

    init {
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(
                R.layout.home_head_recommend_week,
                recyclerView,
                false
            )
        return headerView!!
    }

    /**
     * The list must be non-empty, or list[0] throws IndexOutOfBoundsException. Each call creates a
     * new title adapter and replaces the previous one.
     */
    fun setData(list: List<Menu_list>) {
        this.list = list

        val mFmTitleProAdapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mFmTitleProAdapter

        // The check flag is set on the shared Menu_list object, so callers holding the same list
        // see the change.
        list[0].check = true
        mFmTitleProAdapter.setNewData(list)
        mFmTitleProAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                if (view?.id == R.id.tvcate) {
                    // Only the tapped key is fetched, and the flags are rewritten so exactly one
                    // title stays checked. Tapping position 2 of four titles fetches that item's
                    // key and leaves the flags as false, false, true, false.
                    for (i in list.indices) {
                        if (i == position) {
                            viewModel.getHomeRecommendScenic(list.get(i).key)
                        }

                        if (i == position) {
                            list.get(i).check = true
                        } else {
                            list.get(i).check = false
                        }

                    }

                    // A full refresh redraws every title so the old and new check states both
                    // update.
                    mFmTitleProAdapter?.notifyDataSetChanged()
                }
            }

        })
    }

    fun loadListData(items: List<HomeRecommendScenicDto.Items>) {
        // Each call installs a fresh adapter, so earlier items are replaced, not appended.
        val adapter = RecommendWeekScenicAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.adapter = adapter
        adapter.setNewData(items)
        // The click handler indexes the items list passed to this call, so positions match what
        // this adapter shows.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", items[position].id.toString())
                    .navigation(context)
            }
    }

}
