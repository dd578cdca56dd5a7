/*
 * Builds the official-video header for a list and fills it with promoted albums. getView must run
 * before setData, because setData finds its child views through headerView; if headerView is still
 * null, the safe calls skip the click listener and adapter binding. Taps are routed through
 * AppRouter, either to the category screen or to an album's detail screen.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.AlbumRecAdapter

class VideoOfficialHeader(var context: Context, var recyclerView: RecyclerView) {
    /**
     * The `as` cast throws when the supplied context is not an Activity.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null

    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context) as LayoutInflater
        val view: View = activity.layoutInflater.inflate(R.layout.home_head_video_official, recyclerView, false)
        headerView = view

        return view
    }

    /**
     * Each call creates a fresh AlbumRecAdapter and replaces whatever adapter rec_album_rec held
     * before.
     */
    fun setData(mutableList: MutableList<Promote_album_list>) {
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            // The int extra type is sent as 0 to the category screen.
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type", 0).navigation()
        }

        val mAlbumRecAdapter = AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = mAlbumRecAdapter
        mAlbumRecAdapter.setNewData(mutableList)
        // The album id is read from the adapter's own data at the tapped position, so it matches
        // the list passed to this call.
        mAlbumRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                    .withInt("id", mAlbumRecAdapter.data.get(position).id)
                    .navigation()
        }
    }
}
