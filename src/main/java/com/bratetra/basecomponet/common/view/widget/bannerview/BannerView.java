/*
 * ViewPager subclass that adds no behaviour; both constructors only pass their arguments to
 * ViewPager, so paging and adapters work exactly as there.
 */
package com.bratetra.basecomponet.common.view.widget.bannerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图的 ViewPager，由 BannerControlHandler 定时翻页。
 */
public class BannerView extends ViewPager {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
