/*
 * Builds a header view for a RecyclerView that shows up to three theme entries: a large top slot
 * and two smaller slots, each with an image, a title and up to two tags. getView must run before
 * setData, because setData writes into headerView and does nothing while it is null. getView
 * inflates the layout, wires the tv_all_zj text to the topic list route and hides the lltParent
 * container. setData shows the container again for a non-empty list, binds each slot, and sets tap
 * handlers that pass the tapped entry's id to open.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.RecommendThemeDto
import com.bratetra.basecomponet.imageload.GlideWrapper

class RecommendThemeHeader(
    var context: Context,
    var recyclerView: RecyclerView
) {
    lateinit var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    init {
        // The constructor requires an Activity as context; any other Context makes this cast throw
        // ClassCastException.
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflating against recyclerView with attachToRoot false sizes the layout for that parent
        // without adding it, so the caller decides where the header goes.
        headerView =
            activity.layoutInflater.inflate(
                R.layout.home_head_recommend_theme,
                recyclerView,
                false
            )

        // This route is the same whatever data is bound later, and always carries from = -2.
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .withInt("from",-2)
                .navigation(activity)
        }

        // The block stays hidden until setData receives at least one entry.
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility=View.GONE
        return headerView!!
    }

    fun setData(banner_info: List<RecommendThemeDto?>?) {
        // A null or empty list hides the whole block, so slot listeners from an earlier call
        // cannot be tapped.
        if(banner_info.isNullOrEmpty()){
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility=View.GONE
            return
        }
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility=View.VISIBLE
        // Slots and tags shown by an earlier, longer list are hidden first; the loop shows the ones it binds.
        for (id in intArrayOf(R.id.cltTwo, R.id.cltThree, R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag12, R.id.tv_tag22, R.id.tv_tag13, R.id.tv_tag23)) {
            headerView?.findViewById<View>(id)?.visibility = View.GONE
        }
        // The list is known to be non-null here, and only indices 0 to 2 are bound. A list of five
        // fills all three slots. A list of two fills the top slot and cltTwo, and cltThree stays
        // GONE from the reset above.
        for (i in banner_info?.indices) {
            if (i == 0) {
                // The top image loads plainly, while the two smaller slots below use the
                // rounded-corner loader with the argument 3.
                GlideWrapper.loadImage(
                    banner_info?.get(i)?.img_url,
                    headerView?.findViewById<ImageView>(R.id.imgTop)
                )
                // A null title is passed to setText, which leaves the text empty.
                headerView?.findViewById<TextView>(R.id.tvTitle)?.let {
                    it.text = banner_info?.get(i)?.title
                }
                // Only the first two tags are shown. Their views are switched to VISIBLE here.
                for (j in banner_info?.get(i)?.tag.orEmpty().indices) {
                    if (j == 0) {
                        headerView?.findViewById<TextView>(R.id.tv_tag1)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag1)?.let {
                            it.text = banner_info?.get(i)?.tag?.get(j)
                        }
                    } else if (j == 1) {
                        headerView?.findViewById<TextView>(R.id.tv_tag2)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag2)
                            ?.let { it.text = banner_info?.get(i)?.tag?.get(j) }
                    }
                }
            } else if (i == 1) {
                headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.visibility = View.VISIBLE
                // The second slot is made visible before its content is bound.
                GlideWrapper.loadRounddedCornersImage(
                    banner_info?.get(i)?.img_url,
                    headerView?.findViewById<ImageView>(R.id.imgTwo),
                    3
                )
                headerView?.findViewById<TextView>(R.id.tvTitle2)?.let {
                    it.text = banner_info?.get(i)?.title
                }

                for (j in banner_info?.get(i)?.tag.orEmpty().indices) {
                    if (j == 0) {
                        headerView?.findViewById<TextView>(R.id.tv_tag12)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag12)?.let {
                            it.text = banner_info?.get(i)?.tag?.get(j)
                        }
                    } else if (j == 1) {
                        headerView?.findViewById<TextView>(R.id.tv_tag22)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag22)?.let {
                            it.text = banner_info?.get(i)?.tag?.get(j)
                        }
                    }
                }
            } else if (i == 2) {
                headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.visibility = View.VISIBLE
                GlideWrapper.loadRounddedCornersImage(
                    banner_info?.get(i)?.img_url,
                    headerView?.findViewById<ImageView>(R.id.imgThree),
                    3
                )
                headerView?.findViewById<TextView>(R.id.tvTitle3)?.let {
                    it.text = banner_info?.get(i)?.title
                }
                // The same tag rule applies to the third slot: a null tag list shows no tags, and
                // tags past the second are ignored.
                for (j in banner_info?.get(i)?.tag.orEmpty().indices) {
                    if (j == 0) {
                        headerView?.findViewById<TextView>(R.id.tv_tag13)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag13)?.let {
                            it.text = banner_info?.get(i)?.tag?.get(j)
                        }
                    } else if (j == 1) {
                        headerView?.findViewById<TextView>(R.id.tv_tag23)?.visibility = View.VISIBLE
                        headerView?.findViewById<TextView>(R.id.tv_tag23)?.let {
                            it.text = banner_info?.get(i)?.tag?.get(j)
                        }
                    }
                }
            }
        }

        // Each listener reads the entry at a fixed index when tapped. Index 0 always exists here
        // because the list is non-empty. A null entry or null id makes the tap do nothing.
        headerView?.findViewById<ImageView>(R.id.imgTop)?.setOnClickListener {
            banner_info?.get(0)?.id?.let {
                open(it)
            }
        }

        // cltTwo is visible only when the list has at least two entries, so get(1) runs only when
        // that index exists. The same holds for cltThree and get(2).
        headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.setOnClickListener {
            banner_info?.get(1)?.id?.let {
                open(it)
            }
        }

        headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.setOnClickListener {
            banner_info?.get(2)?.id?.let {
                open(it)
            }
        }

    }

    /**
     * Opens the topic detail route from the host activity, with the entry id as the string extra
     * "id".
     */
    fun open(id: String) {
        AppRouter.getInstance().build("/video/path/TopicDetailActivity")
            .withString("id", id)
            .navigation(activity)
    }


}
