/*
 * Inflates a header with a link and a list of recommended albums, and routes taps to the category
 * page or to one album's details. getView must run first, because setData looks up child views in
 * the stored header and skips them while it is null. Each setData call makes a new adapter and
 * loads the given list into it.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.AlbumRecAdapter

class RecommendedAlbumHeader   {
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
        // The parent is given so layout params come from the list, but attachToRoot false leaves
        // adding the header to the caller.
        val view: View = activity.layoutInflater.inflate(
            R.layout.home_head_recommended_album,
            recyclerView,
            false
        )
        headerView = view
        return view
    }

    fun setData(mutableList: MutableList<Promote_album_list>) {
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            // The category page opens with type 0 here, while the destination header uses 1.
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt(
                "type",
                0
            ).navigation()
        }
        //初始化数据
        val mAlbumRecAdapter = AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)
            ?.setAdapter(mAlbumRecAdapter)
        mAlbumRecAdapter.setNewData(mutableList)
        // The album id comes from the tapped position in the adapter's data.
        mAlbumRecAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withInt(
                "id",
                (mAlbumRecAdapter.data[position] as Promote_album_list).id
            ).navigation()
        })
    }
}
