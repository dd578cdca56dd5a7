/*
 * Static factory for Universal Image Loader DisplayImageOptions presets. The square and both
 * circle presets are built once, on first request, and kept in static fields under the class lock.
 * The rectangle variants build a fresh object on every call, store it in rectangleImageOptions and
 * return it. Every preset caches on disk and uses ImageScaleType.NONE.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;

/**
 * 对UIL的加载参数进行封装
 *
 **/

public class DisplayImageOption {
    private static DisplayImageOptions squareImageOptions;//方形图像初始化参数
    private static DisplayImageOptions rectangleImageOptions;//长方形图像初始化参数
    private static DisplayImageOptions circleImageOptions;//圆形图像初始化参数
    private static DisplayImageOptions circleImageOptionsGreen;


    /**
     * 获取正方形图片加载配置信息
     */
    public static DisplayImageOptions getSquareImageOptions() {
        // Locking on the class makes concurrent first calls build only one instance.
        synchronized (DisplayImageOption.class) {
            if (squareImageOptions == null) {
                squareImageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(true).cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.NONE).build();
            }
            return squareImageOptions;
        }
    }


    /**
     * 获取长方形图片加载配置信息，参数为0时使用默认图片，imgLoad为-1时不显示加载中图片
     *
     * @param imgLoad
     * @param imgFail
     * @param imgEmpty
     */
    public static DisplayImageOptions getRectangleImageOptions(int imgLoad, int imgFail, int imgEmpty) {
        // A 0 argument selects a default. For example, (0, 0, 0) gives rectangle_loading while
        // loading, and rectangle_loading_failed for both failure and empty URI.
        if (imgLoad == 0) {
            imgLoad = R.mipmap.rectangle_loading;
        }
        if (imgFail == 0) {
            imgFail = R.mipmap.rectangle_loading_failed;
        }

        if (imgEmpty == 0) {
            imgEmpty = R.mipmap.rectangle_loading_failed;
        }


        synchronized (DisplayImageOption.class) {
            DisplayImageOptions.Builder displayImageOptionBuider = new DisplayImageOptions.Builder();
            displayImageOptionBuider.cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.NONE).showImageOnFail(imgFail).showImageForEmptyUri(imgEmpty);
            // Only imgLoad treats -1 specially, by setting no loading image. A -1 for imgFail or
            // imgEmpty is passed to the builder unchanged.
            if (imgLoad != -1) {
                displayImageOptionBuider.showImageOnLoading(imgLoad);
            }
            // Each call replaces the stored field, so earlier callers keep the instance they were
            // given.
            rectangleImageOptions = displayImageOptionBuider.build();
            return rectangleImageOptions;
        }
    }

    public static DisplayImageOptions getRectangleImageOptions() {
        synchronized (DisplayImageOption.class) {
            DisplayImageOptions.Builder displayImageOptionBuider = new DisplayImageOptions.Builder();
            // Unlike the three-argument form, this sets no loading, failure or empty-URI images.
            displayImageOptionBuider.cacheInMemory(true).imageScaleType(ImageScaleType.NONE).cacheOnDisk(true);
            rectangleImageOptions = displayImageOptionBuider.build();
            return rectangleImageOptions;
        }
    }

    /**
     * 获取圆形图片加载配置信息
     */
    public static DisplayImageOptions getCircleImageOptions() {
        synchronized (DisplayImageOption.class) {
            if (circleImageOptions == null) {
                // Memory caching is off and RGB_565 is used. head_fail_circle covers both a failed
                // load and an empty URI, and display goes through Displayer(0).
                circleImageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                        .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                        .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                        .showImageOnFail(R.mipmap.head_fail_circle)
                        .showImageForEmptyUri(R.mipmap.head_fail_circle)
                        .displayer(new Displayer(0))
                        .imageScaleType(ImageScaleType.NONE).build();
            }
            return circleImageOptions;
        }
    }

    public static DisplayImageOptions getCircleImageOptionsGreen() {
        synchronized (DisplayImageOption.class) {
            if (circleImageOptionsGreen == null) {
                // Same as the plain circle preset, except that an empty URI shows
                // ic_launcher_round.
                circleImageOptionsGreen = new DisplayImageOptions.Builder()
                        .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                        .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                        .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                        .showImageOnFail(R.mipmap.head_fail_circle)
                        .showImageForEmptyUri(R.mipmap.ic_launcher_round)
                        .displayer(new Displayer(0))
                        .imageScaleType(ImageScaleType.NONE).build();
            }
            return circleImageOptionsGreen;
        }
    }
}
