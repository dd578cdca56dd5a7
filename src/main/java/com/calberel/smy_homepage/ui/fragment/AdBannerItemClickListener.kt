package com.calberel.smy_homepage.ui.fragment

import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.basecomponet.common.utils.StringUtils

/**
 * 学堂广告轮播的点击：广告只打开它的网页，没有链接的广告不响应。
 */
class AdBannerItemClickListener : BannerItemClickListener() {

    /**
     * Replaces the parent handler and drops its course fallback. A position outside ads, a null
     * context or an ad with an empty url all do nothing.
     */
    override fun onItemClick(position: Int) {
        val ad = ads?.getOrNull(position) ?: return
        val ctx = context ?: return
        if (!StringUtils.isEmpty(ad.url)) {
            WebActivity.open(ctx, ad.title ?: "", ad.url, WebActivity.OPENTYPE_NORMAL)
        }
    }
}
