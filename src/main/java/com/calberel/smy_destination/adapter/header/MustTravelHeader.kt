/*
 * Builds a list header with a title and a tab strip over a pager, one page per menu entry, each
 * page a MustTravelFragment for the same city. getView must run first, because it inflates the
 * header that every other method looks up views in. setData then stores the entries, sets the
 * title and calls initPage, which rebuilds the fragments, tabs, adapter and tab styling. updWidth
 * only ever grows the header's height, tracked by oldCount.
 */
package com.calberel.smy_destination.adapter.header

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.MustTravelFragment
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.utils.view.DisplayUtil

class MustTravelHeader(var context: Context, var recyclerView: RecyclerView, var city_id: String) {
    var headerView: View? = null
    /**
     * Construction throws ClassCastException unless context is a FragmentActivity, whose
     * supportFragmentManager the pager adapter needs.
     */
    var activity: FragmentActivity = context as FragmentActivity
    var item: ArrayList<Menu_list>? = null
    var pagerAdapter: BaseFragmentPagerAdapter? = null
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Largest count passed to updWidth since the last getView; getView resets it to 0.
     */
    var oldCount = 0
    var layoutInflater: LayoutInflater? = null

    /**
     * Sets clt_parent to 200dp per count plus two extra rows, in pixels, only when count beats
     * every earlier value: count 3 gives 1000dp, and a later call with 2 changes nothing.
     * headerView must already be inflated.
     */
    fun updWidth(count: Int) {
        if (oldCount < count) {
            oldCount = count
            Log.e("lu", "oldCount===" + oldCount)
            var params: ConstraintLayout.LayoutParams =
                    headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.layoutParams
                            as ConstraintLayout.LayoutParams
            params.height = DisplayUtil.dip2px(context, 200f * (count + 2))
            headerView?.findViewById<ConstraintLayout>(R.id.clt_parent)?.layoutParams = params
        }
    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflated against recyclerView so its layout params fit that parent, but not attached;
        // the caller adds the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.dest_home_must_travel, recyclerView, false)
        oldCount = 0;
        return headerView!!
    }


    /**
     * Copies data so later changes to the caller's list do not reach item. If several titles have
     * key must_travel, the last one wins.
     */
    fun setData(data: ArrayList<Menu_list>, menu_title: List<DestHomeDto.MenuTitle?>) {
        this.item = ArrayList()
        this.item!!.addAll(data)
        for (i in 0 until menu_title.size) {
            if (menu_title[i]?.key == "must_travel") {
                headerView?.findViewById<TextView>(R.id.tvTitle)?.text = menu_title[i]?.name
            }
        }

        initPage()
    }

    fun initPage() {
        // Lets the previous adapter, if any, clear its fragments from the pager before a new
        // adapter replaces it.
        pagerAdapter?.clear(headerView?.findViewById<ViewPager>(R.id.viewpager))
        fragments = ArrayList()
        for (i in item!!.indices) {
            // Throws if an entry has a null key.
            fragments.add(MustTravelFragment.newInstance(city_id, this.item!![i].key!!))
            headerView?.findViewById<TabLayout>(R.id.table_layout)?.newTab()?.let {
                headerView?.findViewById<TabLayout>(R.id.table_layout)?.addTab(it)
            }
        }
        headerView?.findViewById<TabLayout>(R.id.table_layout)?.setupWithViewPager(
                headerView?.findViewById(R.id.viewpager),
                false
        )
        pagerAdapter = BaseFragmentPagerAdapter(fragments, activity.supportFragmentManager)
        headerView?.findViewById<ViewPager>(R.id.viewpager)?.adapter = pagerAdapter

        // Titles are set by position, so tab i shows item[i].title; getTabAt(i)!! throws if the
        // strip has fewer tabs than entries.
        for (i in item!!.indices) {
            val title: String = item!![i].title
            headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(i)!!.text = title
        }

        // Replaces any listener from an earlier initPage. Selected tabs get bold 18sp dark text
        // and a visible indicator; unselected ones get normal 15sp lighter text and a hidden
        // indicator.
        headerView?.findViewById<TabLayout>(R.id.table_layout)?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Throws if getView has not run, since headerView is then null.
        val tabCount: Int = headerView?.findViewById<TabLayout>(R.id.table_layout)?.tabCount!!
        for (i in 0 until (tabCount)) {
            headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(i)?.apply {
                if (i < item!!.size) {
                    customView = getTabView(i)
                }
            }
        }
        // The listener reacts only to later changes, so the tab already selected is styled here by
        // hand.
        headerView?.findViewById<TabLayout>(R.id.table_layout)?.selectedTabPosition?.let {
            headerView?.findViewById<TabLayout>(R.id.table_layout)?.getTabAt(it)?.let {
                updateTabTextView(it, true)
            }
        }
    }

    /**
     * Only position 0 starts in the dark color; bold and text size come only from
     * updateTabTextView.
     */
    private fun getTabView(currentPosition: Int): View {
        val v: View = LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        val textView: TextView = v.findViewById<View>(R.id.tab_item_textview) as TextView
        val desc: String = item!![currentPosition].title
        textView.text = desc
        if (currentPosition == 0) {
            textView.setTextColor(activity.resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(activity.resources.getColor(R.color.color_666666))
        }
        return v
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Does nothing for tabs without a custom view; text is copied again from tab.text, the
        // title set in initPage.
        val view: View? = tab.customView?.findViewById(R.id.tab_item_indicator)
        if (tab.customView != null) {
            if (isSelect) {
                val textView: TextView = tab.customView?.findViewById(R.id.tab_item_textview)!!
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(activity.resources.getColor(R.color.color_333333))
                textView.text = tab.text
                textView.textSize = 18f
                // 显示下面竖线
                view?.visibility = View.VISIBLE
            } else {
                val textView2: TextView = tab.customView?.findViewById(R.id.tab_item_textview)!!
                // 字体样式 正常
                textView2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView2.setTextColor(activity.resources.getColor(R.color.color_666666))
                textView2.text = tab.text
                // 字体大小 15sp
                textView2.textSize = 15f
                // 不显示下面竖线
                view?.visibility = View.INVISIBLE
            }
        }
    }
}
