/*
 * Supplies the header view for the destination info block of a scenic spot list. getView inflates
 * the layout and keeps it in headerView, and setData acts on that kept view. getView therefore has
 * to run before setData.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicSpotDto

class ScenicSpotDestHeader(
    var context: Context,
    var recyclerView: RecyclerView,
) {

    var headerView: View? = null

    var layoutInflater: LayoutInflater? = null

    /**
     * The cast runs when the object is built and throws ClassCastException for a Context that is
     * not an Activity.
     */
    var activity: Activity = context as Activity

    fun getView(): View {

        //设置头部view
        layoutInflater = LayoutInflater.from(context)

        val view = activity.layoutInflater.inflate(
            R.layout.dest_scenic_spot_dest,
            recyclerView, false
        )
        headerView = view

        return view

    }

    fun setData(data: ScenicSpotDto.Destination_info?) {

        // With null data the whole cltparent block is hidden. If getView has not run yet,
        // headerView is null and nothing is hidden.
        if (data == null) {

            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.visibility = View.GONE
            return
        }


    }

}
