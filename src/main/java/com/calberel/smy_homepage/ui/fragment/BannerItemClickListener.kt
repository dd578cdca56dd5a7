/*
 * Banner click handler that receives its data through setAds and reads it on each click. Both
 * fields start null, so clicks do nothing until setAds has run.
 */
package com.calberel.smy_homepage.ui.fragment

import android.content.Context

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.BannerAdapter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.utils.StringUtils

/**
 * 学堂轮播图的点击：有链接就打开网页，没有链接时 id 是课程，打开课程播放页。
 */
open class BannerItemClickListener : BannerLayout.OnBannerItemClickListener, BannerAdapter.AdsAware {

    protected var context: Context? = null
    protected var ads: List<Ad_info?>? = null

    override fun setAds(context: Context?, ads: List<Ad_info?>?) {
        this.context = context
        this.ads = ads
    }

    override fun onItemClick(position: Int) {
        // getOrNull turns an out-of-range position, or a null entry in the list, into an early
        // return instead of an exception.
        val ad = ads?.getOrNull(position) ?: return
        val ctx = context ?: return
        if (!StringUtils.isEmpty(ad.url)) {
            WebActivity.open(ctx, ad.title ?: "", ad.url, WebActivity.OPENTYPE_NORMAL)
        } else if (!StringUtils.isEmpty(ad.id)) {
            // Only reached when url is empty; the ad's id is passed on as the course id.
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                .withString("id", ad.id)
                .navigation(ctx)
        }
    }
}
