/*
 * Builds a product header whose inner list stays hidden until setData receives at least one sales
 * package, then shows them through a fresh ProductAdapter. getView must run before setData, which
 * otherwise finds no list to fill.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.ProductAdapter
import com.bratetra.basecomponet.common.bean.SalesPackage

class ProductHeader(var context: Context, var recyclerView: RecyclerView, var city_id: String) {
    var headerView: View? = null
    /**
     * Construction throws ClassCastException unless context is an Activity.
     */
    var activity: Activity = context as Activity
    var item: List<SalesPackage>? = null
    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.dest_home_product, recyclerView, false)
        // Hidden at creation so the header shows no list before data arrives.
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        return headerView!!
    }

    fun setData(data: List<SalesPackage>) {
        if (data.isEmpty()) {
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        } else {
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            // Each non-empty call installs a new adapter, replacing the previous one and its data.
            val adapter = ProductAdapter()
            headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
            adapter.setNewData(data)
            adapter.setOnItemClickListener { _, _, _ ->
            }
        }
    }


}
