/*
 * Supplies a header view for a RecyclerView list that holds its own nested goods list. getView
 * inflates the layout and keeps it in headerView, and setData then fills the nested list found
 * inside that kept view. getView must run first: if headerView is still null, setData builds an
 * adapter that no list shows.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestScenicSpotGoodsAdapter
import com.bratetra.basecomponet.common.bean.SalesPackage

class ScenicSpotDestGoodsHeader(
    var context: Context,
    var recyclerView: RecyclerView,
) {

    var headerView: View? = null

    var mDestScenicSpotGoodsAdapter: DestScenicSpotGoodsAdapter? = null

    var layoutInflater: LayoutInflater? = null

    /**
     * The cast runs when the object is built, so a Context that is not an Activity throws
     * ClassCastException right away.
     */
    var activity: Activity = context as Activity

    fun getView(): View {

        //设置头部view
        layoutInflater = LayoutInflater.from(context)

        // Passing the outer list with attach set to false gives the view that parent's layout
        // params without adding it to the list.
        val view = activity.layoutInflater.inflate(
            R.layout.dest_senic_spot_destgoods,
            recyclerView, false
        )
        headerView = view

        return view

    }

    fun setData(data: List<SalesPackage>) {

        // Each call makes a new adapter, replacing the previous one along with its data.
        mDestScenicSpotGoodsAdapter = DestScenicSpotGoodsAdapter()

        val recyclerView = headerView?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.adapter = mDestScenicSpotGoodsAdapter

        mDestScenicSpotGoodsAdapter?.setNewData(data)

    }

}
