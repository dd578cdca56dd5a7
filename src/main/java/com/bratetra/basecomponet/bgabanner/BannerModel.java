/*
 * Holds a banner's list of image address strings in one public field, with no logic of its own.
 */
package com.bratetra.basecomponet.bgabanner;

import java.util.List;

/**
 * 轮播图数据：图片地址列表。
 */
public class BannerModel {
    public List<String> imgs;
}
