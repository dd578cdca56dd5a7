/*
 * Shows a swipeable guide of three images, with a page indicator kept in step by a page-change
 * listener. The user leaves through either the adapter's click callback or the jump text. Both go
 * to the main screen through the router and finish this activity, so pressing back does not return
 * to the guide.
 */
package com.calberel.project.ui.activity

import androidx.viewpager.widget.ViewPager
import com.calberel.project.R
import com.calberel.project.adapter.GuideAdapter
import com.calberel.project.databinding.ActivityGuideBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.widget.PageIndicatorView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/path/GuideActivity")
class GuideActivityKotlin : BaseActivityEx<ActivityGuideBinding, BaseViewModel>() {

    override fun initVariableId(): Int {
        return 0
    }


    /**
     * The order of this array is the page order, and its size also sets the indicator's page
     * count, so adding an image updates both.
     */
    val guideImg = intArrayOf(
        R.mipmap.guide_01,
        R.mipmap.guide_02,
        R.mipmap.guide_03,
    )


    override fun initView() {
        val indicator = findViewById<PageIndicatorView>(R.id.indicator)
        // The indicator is sized from guideImg so that each pager position has a matching
        // indicator page.
        indicator.initIndicator(guideImg.size)

        val adapter = GuideAdapter(this, guideImg, object : GuideAdapter.OnListener {
            override fun onclick() {
                    startMainActivity()
            }

        })

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        viewPager.currentItem = 0
        pagerChangeListener()

        findViewById<TextView>(R.id.jump).setOnClickListener {
            startMainActivity()
        }

    }


    private fun pagerChangeListener() {
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The listener receives the newly selected index; for example, swiping from the
                // first image to the second passes 1, and that page is highlighted.
                binding.indicator.setSelectedPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


    }


    /**
     * Calling finish after navigation removes the guide from the back stack, whichever of the two
     * triggers called this.
     */
    fun startMainActivity() {
        AppRouter.getInstance().build("/main/path/MainActivity").navigation()
        finish()
    }

    override fun getBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
