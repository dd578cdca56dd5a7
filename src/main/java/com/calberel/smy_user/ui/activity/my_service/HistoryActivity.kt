/*
 * Shows browsing history as four tabs, each backed by a HistoryFragment created with its tab
 * index. initView calls initPage, which fills fragments, gives them to a BaseFragmentPagerAdapter
 * on vp, ties table_layout to that pager, names the tabs and swaps in custom tab views. A
 * selection listener then keeps those views styled through updateTabTextView. Every loop uses one
 * position for titles, fragments and tabs, so the three must keep the same length.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.my_service.HistoryFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_order_course.*
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/User/path/HistoryActivity")
class HistoryActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private val fragments = ArrayList<Fragment>()

    /**
     * Each index here is also the argument passed to HistoryFragment.newInstance, so reordering
     * titles changes which list each tab shows.
     */
    private val titles = arrayOf("景区", "博物馆", "FM", "课程")
    override fun initToolBar() {
        mToolBarTitle.text = "浏览记录"
    }

    override fun initView() {
        initPage()
    }

    override fun initData() {
    }

    fun initPage() {
        // A no-op on the first call, when no adapter exists yet; otherwise it clears the previous
        // adapter from vp.
        pagerAdapter?.clear(vp)
        for (i in titles.indices) {
            // Each fragment gets its position, from 0 to 3.
            fragments.add(HistoryFragment.newInstance(i))
        }


        // With false, tabs are not rebuilt on adapter data changes; tabs appear once vp.adapter is
        // set, which is why naming them waits until after that.
        table_layout.setupWithViewPager(vp, false)

        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter

        for (i in titles.indices) {
            val title: String = titles[i]
            // The !! throws unless the adapter produced a tab for every title.
            table_layout.getTabAt(i)!!.text = title
        }

        // Only selection changes matter; a reselected tab is already styled.
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }
        })

        // Give every tab the custom title view
        for (i in 0 until table_layout.tabCount) {
            table_layout.getTabAt(i)?.customView = getTabView(i)
        }
        // The initially selected tab was chosen before the listener existed, so its selected
        // styling is applied by hand.
        table_layout.getTabAt(table_layout.selectedTabPosition)?.let {
            updateTabTextView(
                it,
                true
            )
        }
    }

    /**
     * Returns a fresh tab_item view with its title and a starting color, dark for position 0 and
     * lighter for the rest; bold weight and size come later from updateTabTextView.
     */
    private fun getTabView(currentPosition: Int): View {
        val v: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = v.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = titles[currentPosition]
        if (currentPosition == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return v
    }

    /**
     * Toggles between bold 20sp dark text with a visible indicator and normal 15sp lighter text
     * with an INVISIBLE one, which still takes up room. The text view must exist in the custom
     * view, or the !! throws.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val indicator:View? = tab.customView?.findViewById(R.id.tab_item_indicator)
        if (isSelect) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(resources.getColor(R.color.color_333333))
                text = tab.text
                setTextSize(20f)
            }
            indicator?.visibility = View.VISIBLE
        } else {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(resources.getColor(R.color.color_666666))
                text = tab.text
                setTextSize(15f)
            }
            indicator?.visibility = View.INVISIBLE
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityOrderCourseBinding {
        return ActivityOrderCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Builds UserViewModel through UserFactory's factory, scoped to this activity.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
