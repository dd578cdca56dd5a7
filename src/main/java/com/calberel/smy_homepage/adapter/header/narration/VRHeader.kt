/*
 * Builds a list header with a grid of VRBean items, a title and an "all" link, each opening a web
 * page in WebActivity. getView inflates home_vr_header into headerView, and setData and setTitle
 * then look up child views inside it, so getView must be called first or their changes never reach
 * the screen.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.VRGridAdapter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.VRBean

class VRHeader {
    var headerView: View? = null
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var viewModel: HomeVIewModel

    constructor(
        context: Context,
        recyclerView: RecyclerView,
        viewModel: HomeVIewModel?
    ) {
        this.context = context
        // The cast throws ClassCastException unless the context is an Activity, which is needed to
        // inflate the header and to open WebActivity.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel throws NullPointerException here, despite the nullable parameter.
        this.viewModel = viewModel!!

    }

    var list: List<VRBean>? = null
    fun getView(): View? {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false: the RecyclerView only supplies layout params, and the caller adds
        // the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_vr_header, recyclerView, false)
        if (headerView != null) {
            val tv_all_zj = headerView!!.findViewById<TextView>(R.id.tv_all_zj)
            tv_all_zj?.setOnClickListener {
                // The URL is read from H5URLMMKV at each click, so a value stored later is still
                // used.
                var url = H5URLMMKV.get().getVR()
                WebActivity.open(activity,"",url,WebActivity.OPENTYPE_NORMAL)
            }
        }
        return headerView
    }

    fun setData(list: List<VRBean>) {
        this.list = list
        // A new VRGridAdapter is made on every call and replaces the grid's previous adapter.
        val adapter = VRGridAdapter(context)
        if(headerView != null) {
            val recyclerview = headerView!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
            if(recyclerview != null){
                recyclerview.adapter = adapter
            }
        }
        adapter.setNewData(list)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener{
                adapter2,view,position ->
            var bean = list[position]
            // Items with a null or empty qj_url ignore taps; otherwise the page title is the item
            // name followed by str_yrall_all.
            if(null != bean.qj_url && !bean.qj_url.equals("")){

                WebActivity.open(activity,bean.name+context.resources.getString(R.string.str_yrall_all),bean.qj_url,WebActivity.OPENTYPE_NORMAL)
            }

        }

    }
    fun setTitle(title:String){
        if(headerView != null){
            var tv_title = headerView!!.findViewById<TextView>(R.id.tv_title)
            if(tv_title != null){
                tv_title.setText(title)
            }
        }
    }


    var pro_id:Int = 0
}
