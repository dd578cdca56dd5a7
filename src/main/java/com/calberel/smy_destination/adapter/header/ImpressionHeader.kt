/*
 * Builds and fills a list header for a comment section. getView inflates the layout, setTitleData
 * sets its title from the "comment" menu entry, and setData fills a horizontal row of selectable
 * area tabs. Tapping a tab resets the fragment's page to 1, stores the tab id as area_city_id and
 * asks the view model for that city and area's comments. Call getView before either setter, since
 * they look views up in headerView and do nothing while it is null.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.Menu_list

class ImpressionHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: DestViewModel?,
    var mDestinationDetailsFragment: DestinationDetailsFragment
) {
    var activity: Activity = context as Activity
    /**
     * Throws NullPointerException at construction when no view model is passed.
     */
    var viewModel: DestViewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflated against the RecyclerView for its layout params but not attached; the caller
        // adds the returned view as a header.
        headerView = activity.layoutInflater.inflate(
            R.layout.dest_head_impression,
            recyclerView,
            false
        )

        return headerView!!

    }

    fun setTitleData(menu_title: List<DestHomeDto.MenuTitle?>) {

        for (i in menu_title.indices) {
            // If several entries have the key "comment", the last one sets the title.
            if (menu_title[i]?.key == "comment") {
                val tvTitle = headerView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.text = menu_title?.get(i)?.name
            }
        }
    }


    fun setData(mutableList: List<Menu_list>) {
        val mFmTitleProAdapter = FmTitleProAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mFmTitleProAdapter
        // The first tab starts selected, so the list must not be empty.
        mutableList[0].check = true
        mFmTitleProAdapter.setNewData(mutableList)

        mFmTitleProAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tvcate -> {
                    // Only the tapped tab ends up checked: tapping position 2 of four tabs
                    // unchecks 0, 1 and 3 and sends exactly one comment_list request.
                    for (i in 0 until mutableList.size) {
                        if (i == position) {
                            mDestinationDetailsFragment.page = 1
                            mDestinationDetailsFragment.area_city_id = mutableList[i].id
                            viewModel.comment_list(
                                mDestinationDetailsFragment.city_id,
                                mDestinationDetailsFragment?.page,
                                mutableList[i].id
                            )
                        }
                        mutableList[i].check = i == position
                    }
                    mFmTitleProAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
