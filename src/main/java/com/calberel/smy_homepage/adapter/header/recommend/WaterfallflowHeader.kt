/*
 * Inflates the waterfall-flow item layout as a header view for the given RecyclerView and keeps
 * the newest inflated view in headerView.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_homepage.R

/**
 *
 * description: 瀑布流
 */

class WaterfallflowHeader(var context: Context, var recyclerView: RecyclerView) {
    /**
     * The `as` cast throws when the supplied context is not an Activity, so this header can only
     * be built from an Activity.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null

    var headerView: View? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context) as LayoutInflater
        // Passing recyclerView as parent with attachToRoot false resolves layout params without
        // attaching the view, so the caller must add it; each call creates a new view.
        val view: View = activity.layoutInflater.inflate(R.layout.home_list_waterfallflow_item, recyclerView, false)
        headerView = view
        return view
    }
}
