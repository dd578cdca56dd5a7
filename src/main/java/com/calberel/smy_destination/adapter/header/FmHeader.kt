/*
 * Builds a header holding a list of promoted items, titled from menu configuration. getView
 * inflates the layout unattached. setData, called after it, installs a new AdrRecAdapter on the
 * inner list, routes item taps using the tapped item's album info, and sets the title from the
 * menu entry keyed "fm". Empty data hides nothing; the section just shows an empty list.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage

class FmHeader(var context: Context,var recyclerView: RecyclerView,var city_id:String) {
    var layoutInflater: LayoutInflater?=null
    var activity:Activity=context as Activity
    var headerView:View?=null
    var item: List<SalesPackage>? = null
    fun getView(): View? {
        layoutInflater= LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.dest_fm, recyclerView, false)
        return this.headerView
    }

    fun setData(data: List<Promote_by_geo_list>, menu_title: List<DestHomeDto.MenuTitle>){
        val mAdrRecAdapter = AdrRecAdapter(context)
        mAdrRecAdapter.setWidth(true)
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdrRecAdapter
        mAdrRecAdapter.setNewData(data)
        // Reads the adapter's current data at tap time rather than the passed list, and album_info
        // must be non-null or the !! throws.
        mAdrRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id",mAdrRecAdapter.data[position]!!.album_info!!.audio_id)
                .withInt("album_id",mAdrRecAdapter.data[position]!!.album_info!!.album_id).navigation()
        }
        // Every entry is checked, so if several have key "fm" the last one's name wins; with none,
        // the title keeps its layout value.
        for (i in menu_title.indices) {
            if (menu_title[i]?.key == "fm") {
                headerView?.findViewById<TextView>(R.id.tvTitle)?.text = menu_title[i]?.name
            }
        }
    }
}
