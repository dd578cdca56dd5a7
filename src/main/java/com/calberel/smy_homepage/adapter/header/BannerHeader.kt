/*
 * Builds an ad banner header view and fills it from a list of ads, opening the url of a tapped ad
 * in a web page. getView must run before setData, because setData and initBanner reach the banner
 * only through the view that getView stores; before that their safe calls do nothing. setData
 * decides whether the banner shows and, if it does, hands the list to initBanner.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerAdapter
import com.calberel.uiframework.banner.BannerLayout

class BannerHeader   {
        var layoutInflater: LayoutInflater? = null
        var context: Context
        var headerView: View? = null
        var activity: Activity
        var recyclerView: RecyclerView

    constructor( context: Context, recyclerView: RecyclerView) {
        this.context = context
        // Throws ClassCastException if the context is not an Activity.
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View {
            layoutInflater = LayoutInflater.from(context)
            // With a null parent the view is not attached here and takes no layout params from a
            // parent.
            val view: View = activity.layoutInflater.inflate(R.layout.home_head_banner, null)
            headerView = view
            return view
        }

    fun setData(banner_info: List<Ad_info>?) {
        // Null input fails here instead of hiding the banner.
        if (banner_info == null) throw NullPointerException()
        if (banner_info.isEmpty()) {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.GONE
        } else {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.VISIBLE
            //初始化数据
            initBanner(banner_info)
        }
    }

    fun initBanner(adInfo: List<Ad_info>?) {
        val mBannerAdapter = BannerAdapter(context, adInfo)

        mBannerAdapter.setOnBannerItemClickListener { position ->
            WebActivity.open(activity, "", adInfo?.get(position)?.url, WebActivity.OPENTYPE_NORMAL)
        }

        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAdapter(mBannerAdapter)
    }

    }
