/*
 * Builds a home screen of six tabbed child pages in a ViewPager under a pull-to-refresh layout,
 * and keeps tab styling, selection notices and refresh passed on to those pages. initView runs
 * initPage first, which fills fragments and the tabs and attaches the pager adapter, then
 * announces page 0 and wires listeners for header movement, refresh and page changes. PageSelected
 * turns a pager position into one EventBus message and tells every child whether it is current.
 * Tab views are inflated per title and restyled by updateTabTextView each time the selection
 * moves.
 */
package com.calberel.smy_homepage.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HomeFragmentHomeBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import kotlinx.android.synthetic.main.home_fragment_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
kotlin写法
 */
class HomeFragmentKotlin : BaseFragmentEx<HomeFragmentHomeBinding, HomeVIewModel>() {


    /**
     * Created in initPage only after fragments is filled; it stays null until then.
     */
    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Child pages in tab order: index i matches titles[i], the tab at i and case i in
     * PageSelected.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Its size sets how many pages and tabs initPage creates; its six entries line up with the six
     * typed page fields below.
     */
    private val titles = arrayOf("推荐", "讲解", "博物馆", "学堂", "视频", "FM")

    //推荐
    private var mRecommendFragment: RecommendFragment? = null

    //讲解
    private var mNarrationFragment: NarrationFragment? = null

    //博物馆
    private var mMuseumsFragment: MuseumsFragment? = null

    //小课堂
    private var mSchoolFragment: SchoolFragment? = null

    //视频
    private var mVideoFragment: VideoFragment? = null

    //FM
    private var mFmFragment: FmFragment? = null

    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {

        // Must run before PageSelected(0), because PageSelected loops over fragments, which stays
        // empty until initPage fills it.
        initPage()

        //刚进来默认第一个选项卡
        PageSelected(0)

        //刷新时 处理部分view的消失逻辑
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Fades llt_main as the header is pulled: a percent of 0.25 gives alpha 0.75, and any
            // percent of 1 or more gives 0, so pulling past full height keeps it hidden.
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                /*
                 * 介绍
                 * isDragging	是否被拖动
                 * percent	Header/Footer被拉动的百分比
                 * offset	Header/Footer被拉动的像素偏移量
                 * headerHeight/footerHeight	Header/Footer的最大高度
                 * maxDragHeight	Header/Footer最大可拖动的高度
                 */
                llt_main.alpha = 1 - Math.min(percent, 1f)
                // Makes second_floor follow the pulled header: with offset 100, second_floor
                // height 600 and llt_main height 80 this gives 100-600+80 = -420, and the min caps
                // it at layout height minus second_floor height so it never slides below the
                // layout.
                second_floor.translationY = Math.min(offset - second_floor.height + llt_main.height, refreshLayout.layout.height - second_floor.height).toFloat()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            // Passes the one refreshLayout to each page; the safe calls skip any page field that
            // is still null.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉后下面的页面做刷新
                mRecommendFragment?.onRefresh(refreshLayout)
                mFmFragment?.onRefresh(refreshLayout)
                mSchoolFragment?.onRefresh(refreshLayout)
                mVideoFragment?.onRefresh(refreshLayout)
                mNarrationFragment?.onRefresh(refreshLayout)
                mMuseumsFragment?.onRefresh(refreshLayout)
            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Swipes reach PageSelected through this listener, and because the tabs are linked to
            // the pager, tab taps reach it the same way.
            override fun onPageSelected(position: Int) {
                PageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        initonClick()
    }

    fun initonClick() {
        //消息
        img_news.setOnClickListener {
            // Opens the message screen through ARouter, with LoginNavigationCallbackImpl as the
            // navigation callback.
            ARouter.getInstance().build("/User/path/MessageActivity_New").navigation(activity, LoginNavigationCallbackImpl())
        }

        //搜索
        search_layout.setOnClickListener {
            // The search screen is started directly by class, not through ARouter.
            val searchCountryActivity = Intent(activity, SearchCountryActivity::class.java)
            startActivity(searchCountryActivity)
        }
    }

    /**
     * 通知每个fragment  当前选中的是否是自己
     * @param position
     */
    fun PageSelected(position: Int) {
        // A position outside 0 to size-1 marks every child as not selected and posts no event.
        for (i in 0 until fragments.size) {
            if (i == position) {
                var message: String? = null
                when (i) {
                    0 -> message = "RecommendFragment"
                    1 -> message = "ExplainFragment"
                    2 -> message = "MuseumFragment"
                    3 -> message = "SchoolFragment"
                    4 -> message = "VideoFragment"
                    5 -> message = "FmFragment"
                }
                // Posted only for the matching index, so each call sends at most one ToppingCheck
                // event; position 2, for example, posts MuseumFragment.
                EventBus.getDefault().post(MessageEvent(EventIds.App.ToppingCheck, message))
                // Here the flag means selected: true goes to the child at position and false goes
                // to every other child.
                fragments[i].onHiddenChanged(true)
            } else {
                fragments[i].onHiddenChanged(false)
            }
        }
    }

    /**
     * 初始化切页
     */
    fun initPage() {
        // Each index adds one new page and one tab; the else branch only runs if titles holds more
        // than six entries.
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    mRecommendFragment = RecommendFragment()
                    fragments.add(mRecommendFragment!!)
                }
                1 -> {
                    mNarrationFragment = NarrationFragment()
                    fragments.add(mNarrationFragment!!)
                }
                2 -> {
                    mMuseumsFragment = MuseumsFragment()
                    fragments.add(mMuseumsFragment!!)
                }
                3 -> {
                    mSchoolFragment = SchoolFragment()
                    fragments.add(mSchoolFragment!!)
                }
                4 -> {
                    mVideoFragment = VideoFragment()
                    fragments.add(mVideoFragment!!)
                }
                5 -> {
                    mFmFragment = FmFragment()
                    fragments.add(mFmFragment!!)
                }
                else -> fragments.add(NULLFragment())
            }
            table_layout.addTab(table_layout.newTab())
        }

        // Passing false turns off autoRefresh, so later data changes in the adapter do not rebuild
        // the tabs.
        table_layout.setupWithViewPager(viewPager, false)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, childFragmentManager)
        viewPager.adapter = pagerAdapter

        // Runs after the adapter is set, because a TabLayout linked to the pager rebuilds its tabs
        // from the adapter, and text set earlier would not survive.
        for (i in titles.indices) {
            val tab = table_layout.getTabAt(i)
            tab?.text = titles[i]
        }
        // Restyles the old and the new tab on each selection change; reselecting a tab changes
        // nothing.
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        for (i in 0 until table_layout.tabCount) {
            val tab = table_layout.getTabAt(i)
            tab?.customView = getTabView(i)
        }
        // The listener does not fire for the tab that is already selected, so that tab, index 0 at
        // start, is made bold here by hand.
        table_layout.getTabAt(table_layout.selectedTabPosition)?.let {
            updateTabTextView(it, true)
        }
    }

    private fun getTabView(currentPosition: Int): View {
        // Inflated with a null parent, so the layout params on tab_item's root view are not
        // applied.
        val v = LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = titles[currentPosition]
        // Index 0 starts in the selected colour to match the default tab; the bold style and the
        // larger size come from updateTabTextView.
        if (currentPosition == 0) {
            tv.setTextColor(activity!!.resources.getColor(R.color.color_333333))
        } else {
            tv.setTextColor(activity!!.resources.getColor(R.color.color_666666))
        }
        return v
    }


    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // If the indicator is missing, the safe call leaves its visibility alone, but a missing
        // tab_item_textview throws at the !! below.
        val indicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (isSelect) {
            //选中加粗
            val titleText = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            titleText!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleText.setTextColor(activity!!.resources.getColor(R.color.color_333333))
            // Copies tab.text into the custom TextView so it shows the tab's title.
            titleText.text = tab.text
            //字体放大
            titleText.textSize = 22f
            indicator?.visibility = View.VISIBLE
        } else {
            //不选中,不加粗
            val titleText = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)
            titleText!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleText.setTextColor(activity!!.resources.getColor(R.color.color_666666))
            titleText.text = tab.text
            titleText.textSize = 15f
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not shift
            // when the selection moves.
            indicator?.visibility = View.INVISIBLE

        }

    }

    override fun initData() {

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * With sticky = true, the last MessageEvent posted is also delivered on registration, and MAIN
     * runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // The event id is read, but no event is handled here
        event.eventId
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): HomeFragmentHomeBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the inflater and
        // container parameters are unused.
        return HomeFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // HomeFactory.get(mContext) supplies the factory that builds HomeVIewModel, and scoping to
        // this fragment gives it one instance.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }
}
