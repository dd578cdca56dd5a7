/*
 * Builds a collapsible header that holds a horizontal pager of free narration items with a page
 * indicator under it. getView inflates headerView and must come before setData and setTitle, which
 * reach views only through it. setData swaps in a fresh adapter and snap helper, sizes the
 * indicator to the list, and wires a fold button that hides or shows the pager and the indicator
 * together. The snap helper links paging to the indicator: when a fling picks a target page, it
 * selects that index on the indicator.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.FreeNarrationAdapter
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.UIndicator
import com.bratetra.basecomponet.common.bean.FreeNarrationBean
import com.bratetra.basecomponet.common.utils.data.XLog

class FreeExperienceHeader(context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {

    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<FreeNarrationBean>? = null
    var pro_id: Int = 0
    var context: Context = context
    var viewModel: HomeVIewModel = viewModel!!
    /**
     * Kept so the next setData call can detach the helper it attached before.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_free_experience, recyclerView, false)
        return headerView!!
    }

    fun setData(list: List<FreeNarrationBean>) {
        this.list = list
        headerView?.let {
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set. Detaching the previous helper and clearing it lets setData run more than once.
            pagerSnapHelper?.attachToRecyclerView(null)
            it.findViewById<RecyclerView>(R.id.recyclerview)?.onFlingListener = null
        }

        val snapHelper = object : PagerSnapHelper() {
            // The base class calls this from its fling handling. The chosen position, for example
            // 2 when a fling from page 1 heads forward, is pushed to the indicator before the snap
            // scroll begins.
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                val targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                XLog.e("targetPos---", targetPos.toString())
                headerView?.let {
                    it?.findViewById<UIndicator>(R.id.indicator)?.setSelection(targetPos)
                }
                headerView?.let {
                    // postInvalidate schedules a redraw so the indicator shows the new selection.
                    it?.findViewById<UIndicator>(R.id.indicator)?.postInvalidate()
                }
                return targetPos
            }

            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                return super.findSnapView(layoutManager)
            }
        }
        snapHelper.attachToRecyclerView(headerView?.findViewById<RecyclerView>(R.id.recyclerview))
        pagerSnapHelper = snapHelper

        // A new adapter on each call replaces the old one wholesale; an empty list leaves the
        // pager empty and sets the indicator count to 0.
        var adapter = FreeNarrationAdapter(context, list)

        headerView?.let {
            it?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        }
        headerView?.let {
            it?.findViewById<UIndicator>(R.id.indicator)?.setItemCount(list.size)
        }
        headerView?.let {
            it?.findViewById<UIndicator>(R.id.indicator)?.postInvalidate()
        }
        //折叠或展开
        var drawableUp: Drawable = context.resources.getDrawable(R.mipmap.icon_fold_up)
        var drawableDown: Drawable = context.resources.getDrawable(R.mipmap.icon_fold_down)
        // setCompoundDrawables draws with the bounds already set on the drawable, unlike the
        // IntrinsicBounds variant, so without these lines the arrows would have zero size and not
        // show.
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)

        headerView?.let {
            // This click listener replaces any set by an earlier setData call and uses the
            // drawables loaded in this call.
            it?.findViewById<TextView>(R.id.tv_fold)?.setOnClickListener {

                // The pager's own visibility is the fold state. GONE on the pager and the
                // indicator frees their space, and the label and the right-side arrow switch to
                // match.
                if (headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.visibility == View.VISIBLE) {
                    headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.visibility = View.GONE
                    headerView?.findViewById<UIndicator>(R.id.indicator)?.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.tv_fold)?.text = "展开"
                    headerView?.findViewById<TextView>(R.id.tv_fold)?.setCompoundDrawables(null, null, drawableDown, null)
                } else {
                    headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.visibility = View.VISIBLE
                    headerView?.findViewById<UIndicator>(R.id.indicator)?.visibility = View.VISIBLE
                    headerView?.findViewById<TextView>(R.id.tv_fold)?.text = "收起"
                    headerView?.findViewById<TextView>(R.id.tv_fold)?.setCompoundDrawables(null, null, drawableUp, null)
                }
            }
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

}
