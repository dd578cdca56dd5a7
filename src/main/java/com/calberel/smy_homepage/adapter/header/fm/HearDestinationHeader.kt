/*
 * Inflates a header that holds a link to a category page and a list of location-based promotions,
 * and sends taps on either to routed screens. getView creates and stores the header, and setData
 * then finds its child views inside it, so calling setData before getView leaves nothing bound.
 * Each setData call builds a fresh adapter and replaces the list's adapter.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class HearDestinationHeader   {
    var layoutInflater: LayoutInflater? = null
    var context: Context
    var headerView: View? = null
    var activity: Activity
    var recyclerView: RecyclerView

    constructor( context: Context, recyclerView: RecyclerView) {
        this.context = context
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing the list as parent without attaching gives the header the list's layout params,
        // while the list still decides where the header goes.
        val view: View = activity.layoutInflater.inflate(
            R.layout.home_head_hear_destination,
            recyclerView,
            false
        )
        headerView = view
        return view
    }

    fun setData(promoteByGeoList: List<Promote_by_geo_list>) {
        headerView?.findViewById<TextView>(R.id.tv_qh)?.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt(
                "type",
                1
            ).navigation()
        }
        //初始化数据
        val mAdrRecAdapter = AdrRecAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_adr_rec)
            ?.setAdapter(mAdrRecAdapter)
        mAdrRecAdapter.setNewData(promoteByGeoList)
        // Both ids are read from the album info of the tapped row in the adapter's current data.
        mAdrRecAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt(
                "audio_id",
                (mAdrRecAdapter.data[position] as Promote_by_geo_list).album_info.audio_id
            ).withInt(
                "album_id",
                (mAdrRecAdapter.data[position] as Promote_by_geo_list).album_info.album_id
            ).navigation()
        })
    }
}
