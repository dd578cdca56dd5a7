/*
 * Builds a header with a tag-style topic list plus view-all and add-topic actions. getView wires
 * tvAll to the topic list route with city_id and language, and wires tvAddTop to a login redirect
 * or the topic dialog. setData fills the list in a flow layout and sets the title from the
 * "follow_me_learn" menu entry. It relies on getView having run first, since every lookup goes
 * through headerView.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.BarrageAdapter
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.user.presenter.SmuserManager

class FollowMeLearnHeader(var context: Context, var recyclerView: RecyclerView, var city_id:String) {
    var layoutInflater: LayoutInflater?=null

    var activity: Activity =context as Activity
    var headerView: View?=null
    var item: List<SalesPackage>? = null
    /**
     * Read when tvAll is tapped, not when the listener is set, so any value assigned before the
     * tap reaches the route. This class never assigns it, so it stays null unless a caller does.
     */
    var language:String?=null
    fun getView(): View? {
        layoutInflater=LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.dest_follow_me_learn, recyclerView, false)
        headerView!!.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity")
                .withString("city_id",city_id).withString("language",language).navigation()
        }
        headerView!!.findViewById<TextView>(R.id.tvAddTop).setOnClickListener {
            // Signed-out users are sent to login and the handler returns early, so the dialog only
            // opens for a logged-in user.
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                return@setOnClickListener
            }
            //弹框
            DialogInitiateTopic.DShow(activity,city_id)
        }
        return this.headerView
    }

    fun setData(data: List<DestHomeDto.FollowMeLearn>, menu_title: List<DestHomeDto.MenuTitle>){
        val mBarrageAdapter = BarrageAdapter()
        //标签流布局
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = FlowLayoutManager()
        headerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mBarrageAdapter
        mBarrageAdapter.setNewData(data)
        // Last matching entry wins; with no match the layout's own title stays.
        for (i in menu_title.indices) {
            if (menu_title[i]?.key == "follow_me_learn") {
                headerView?.findViewById<TextView>(R.id.tvTitle)?.text = menu_title[i]?.name
            }
        }
    }
}
