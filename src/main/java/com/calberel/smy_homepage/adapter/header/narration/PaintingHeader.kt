/*
 * Builds a header that features one item, with its cover image, name and museum, under a title bar
 * whose right-hand link opens the full list. mType picks the destinations: 0 leads to the painting
 * list and painting gallery, 1 to the bao list and bao gallery, and any other value leaves both
 * taps without effect. getView inflates the layout and wires the link, and setData, setTitle and
 * setSubTitle then fill it in. Each of these does nothing if called before getView, because every
 * lookup goes through the nullable headerView.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.activity.PaintingListActivity
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.imageload.GlideWrapper

class PaintingHeader {
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var pro_id: Int = 0
    var mType : Int = 0
    constructor(context: Context, recyclerView: RecyclerView, type : Int) {
        this.context = context
        // The context must be an Activity, since it is used to inflate the layout and to start
        // screens.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        mType = type
    }

    fun getView(): View? {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_painting_header,
            recyclerView,
            false
        )
        // The link is wired once here, so mType must be fixed before getView runs; it is only set
        // in the constructor.
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_painting)?.tv_right?.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(it: View?) {
                    if (mType == 0)
                    {
                        val barIntent = Intent(activity, PaintingListActivity::class.java)
                        activity.startActivity(barIntent)
                    }else if(mType == 1)
                    {
                        AppRouter.getInstance().build("/home/path/BaoListNewActivity")
                            .navigation()
                    }
                }

            }
        )
        return headerView
    }

    fun setData(
        bean : BaoBean
    ) {
        // The small image serves as the cover, and all views are found inside the painting_item
        // card.
        val url =  bean.small_img
        GlideWrapper.loadImage(
            url,
            headerView?.findViewById<View>(R.id.painting_item)
                ?.findViewById<ImageView>(R.id.iv_cover ))
        headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_name)?.run {
            text = bean.title
        }
        headerView?.findViewById<View>(R.id.painting_item)?.findViewById<TextView>(R.id.tv_where)?.run {
            text = bean.museum
        }
        // Tapping anywhere on the card opens the gallery for the current type rather than the
        // list.
        headerView?.findViewById<View>(R.id.painting_item)?.run {
            setOnClickListener(object  : View.OnClickListener{
                override fun onClick(it: View?) {
                    if (mType == 0) {
                        AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                            .navigation()
                    }else if (mType == 1)
                    {
                        AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                            .navigation()
                    }
                }

            })
        }
    }


    fun setTitle(title: String) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_painting)?.tv_title?.run{
            this.text = title
        }
    }

    fun setSubTitle(title : String)
    {
        // The subtitle sits directly under headerView, outside the painting_item card.
        headerView?.findViewById<TextView>(R.id.tv_sub_title)?.run{
            this.text = title
        }
    }
}
