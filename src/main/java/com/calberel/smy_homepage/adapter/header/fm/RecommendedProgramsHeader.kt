/*
 * Inflates a header with a horizontal row of selectable menu titles and uses it to pick which
 * program list the fragment pages through. setData marks one title as checked. On a title tap it
 * resets the fragment's page and id and asks the view model for that page, so the header, fragment
 * and view model share the current selection. getView must come before setData, which finds every
 * child through the stored header.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.fragment.FmFragment
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list

class RecommendedProgramsHeader   {
    var layoutInflater: LayoutInflater? = null
    var context: Context
    var headerView: View? = null
    var activity: Activity
    var recyclerView: RecyclerView
    var viewModel:HomeVIewModel
    var mFmFragment:FmFragment

    constructor( context: Context, recyclerView: RecyclerView,viewModel: HomeVIewModel?,mFmFragment: FmFragment) {
        this.context = context
        activity = context as Activity
        this.recyclerView = recyclerView
        // A null view model fails here with NullPointerException instead of later on a tap.
        this.viewModel=viewModel!!
        this.mFmFragment=mFmFragment
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view: View = activity.layoutInflater.inflate(
            R.layout.home_head_recommended_programs,
            recyclerView,
            false
        )
        headerView = view
        return view
    }

    fun setData(mutableList: MutableList<Menu_list>) {
        headerView?.findViewById<ImageView>(R.id.img_fl)?.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt(
                "type",
                1
            ).navigation()
        }
        //初始化数据
        val mFmTitleProAdapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)
            ?.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        headerView?.findViewById<RecyclerView>(R.id.rec_title)
            ?.setAdapter(mFmTitleProAdapter)
        // When the list is not empty, the first entry starts out
        // checked.
        mutableList.firstOrNull()?.setCheck(true)
        mFmTitleProAdapter.setNewData(mutableList)
        // Only taps on the tvcate child count; taps on other child views do nothing.
        mFmTitleProAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view!=null&&view.id == R.id.tvcate) {
                // Example with three titles and a tap at position 2: items 0 and 1 are unchecked
                // and item 2 is checked, and before the request page becomes 1 and pro_id becomes
                // item 2's id.
                for (i in 0 until mutableList.size) {
                    if (i == position) {
                        mFmFragment.page=1
                        mFmFragment.pro_id =mutableList[i].id
                        viewModel.getHomeFmPaging(mFmFragment.pro_id, mFmFragment.page)
                    }
                    mutableList[i].setCheck(i == position)
                }
                // Redraws every row, since the check state of more than one item may change.
                mFmTitleProAdapter.notifyDataSetChanged()
            }
        })
    }
}
