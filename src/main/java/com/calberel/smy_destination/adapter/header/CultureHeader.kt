/*
 * Builds the culture section header for a RecyclerView and routes taps to other screens. getView
 * inflates the layout and wires the left block's click. setData must come after it, because every
 * view lookup goes through headerView and does nothing while it is null. Empty data hides
 * clt_parent; otherwise each call installs a fresh CultureAdapter whose item taps navigate with
 * that entry's id.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.CultureAdapter
import com.calberel.smy_destination.dto.DestHomeDto

class CultureHeader(var context: Context,var recyclerView: RecyclerView,var city_id:String) {
    var layoutInflater: LayoutInflater?=null
    /**
     * The cast runs at construction, so context must be an Activity or a ClassCastException is
     * thrown.
     */
    var activity:Activity=context as Activity
    var headerView:View?=null
    var item: List<DestHomeDto.Culture>? = null
    fun getView(): View? {
        layoutInflater= LayoutInflater.from(context)
        // attachToRoot is false, so recyclerView only supplies layout params and the caller must
        // add the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.dest_home_culture, recyclerView, false)
        headerView!!.findViewById<LinearLayout>(R.id.lltLeft).setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FMWHJDActivity")
                .withString("city_id",city_id).withInt("type",1)
                .navigation(context)
        }
        return this.headerView
    }

    fun setData(data: List<DestHomeDto.Culture>){
        if (data.isEmpty()){
            // Returns before any adapter is created, so a list installed by an earlier call stays
            // attached but hidden.
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
        val mAdrRecAdapter = CultureAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.adapter = mAdrRecAdapter
        mAdrRecAdapter.setNewData(data)
        // The listener indexes the data list captured by this call, and that entry's id must be
        // non-null or the !! throws.
        mAdrRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt("id",data[position].id!!.toInt()).navigation(context)
        }
    }
}
