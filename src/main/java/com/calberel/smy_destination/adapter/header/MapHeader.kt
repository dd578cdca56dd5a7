/*
 * Builds the map header of a destination page. getView inflates the layout and makes its
 * background image open the map screen for this city, and setData loads the destination picture
 * into that same image with rounded corners.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.imageload.GlideWrapper

class MapHeader(var context: Context, var recyclerView: RecyclerView, var city_id:String)  {
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var item: List<SalesPackage>? = null

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.dest_home_map,
            recyclerView,
            false
        )

        headerView?.findViewById<ImageView>(R.id.imgBg)?.setOnClickListener {
            AppRouter.getInstance()
                .build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id",city_id.toInt())
                .navigation(context)
        }
        return headerView!!
    }

    fun setData(data: DestHomeDto.Header) {
        // Needs getView to have run first, or the target image view is null.
        GlideWrapper.loadRounddedCornersImage(data?.destination_pic,headerView?.findViewById(R.id.imgBg),6)
    }

}
