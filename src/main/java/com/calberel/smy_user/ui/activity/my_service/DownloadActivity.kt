/*
 * Shows a two-tab pager of download lists under the base activity's toolbar. initView hands off to
 * initPage, which builds one fragment per entry of titles, attaches them to vp through a
 * BaseFragmentPagerAdapter and links table_layout to that pager. Each tab then gets an inflated
 * custom view from getTabView, and the selection listener restyles those views through
 * updateTabTextView so the chosen title is bold, larger and shows its indicator. titles, fragments
 * and the tabs must stay the same length, since every loop indexes them by the same position.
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
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadFmFragment
import com.calberel.smy_user.ui.fragment.my_service.MyDownloadScenicFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_order_course.*
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/User/path/DownloadActivity")
class DownloadActivity : BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Order matters: position 0 gets the scenic download fragment and every later position the FM
     * one, and the same index picks the tab title.
     */
    private val titles = arrayOf("景区", "FM")

    /**
     * Filled by initPage in titles order and handed to the adapter as its page list.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initToolBar() {
        mToolBarTitle.text = "下载"
    }

    override fun initView() {
        initPage()
    }


    fun initPage() {
        // On the first call pagerAdapter is still null, so nothing is cleared; a later call
        // detaches the previous adapter's pages from vp first.
        pagerAdapter?.clear(vp)
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    fragments.add(MyDownloadScenicFragment.newInstance(i))
                }
                else -> {
                    fragments.add(MyDownloadFmFragment.newInstance(i))
                }
            }
        }
        // The false flag turns off refreshing tabs when adapter data changes; the title loop runs
        // only after vp.adapter is assigned below, so that getTabAt has tabs to return.
        table_layout.setupWithViewPager(vp, false)

        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter

        for (i in titles.indices) {
            val title: String = titles[i]
            // The !! throws if there are fewer tabs than titles; that holds here only because one
            // fragment was added per title.
            table_layout.getTabAt(i)!!.text = title
        }

        // Reselection does nothing; selection and unselection swap the styling of the two affected
        // custom views.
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
        // The listener was attached after the pager picked its first tab, so that tab gets its
        // selected styling here instead.
        table_layout.getTabAt(table_layout.selectedTabPosition)?.let {
            updateTabTextView(
                it,
                true
            )
        }
    }

    /**
     * Inflates tab_item with no parent and sets only title and starting color: position 0 is dark
     * (color_333333), the rest lighter (color_666666), matching tab 0 as the first selection.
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
     * Selected: bold 20sp text in color_333333 and a visible indicator; unselected: normal 15sp
     * text in color_666666 and an INVISIBLE indicator, which keeps its space in the layout. The !!
     * throws if this runs before the tab has a custom view.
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
        // UserFactory supplies the factory that builds UserViewModel; the provider hands back the
        // same instance while this activity lives, including across configuration changes.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
