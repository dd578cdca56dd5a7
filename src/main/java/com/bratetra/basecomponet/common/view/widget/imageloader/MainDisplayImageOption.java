/*
 * Maps a shape name to universal-image-loader display options. getImageOptions picks a builder
 * setup by comparing the stored name against the public constants with equals. It builds a new
 * options object on every call and also keeps the latest one in imageOptions, which the private
 * helpers overwrite as well.
 */
package com.bratetra.basecomponet.common.view.widget.imageloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.base.Displayer;

public class MainDisplayImageOption {
	public static String NOLOADINGIMG = "noloadingimg";
	public static String SQUARE = "square"; // 正方形
	public static String CIRCLE = "circle"; // 圆形
	public static String RECTANGLE = "rectangle"; // 矩形
	public static String CIRCLE_CALBEREL = "circle_calberel"; // 三毛游圆形

	private DisplayImageOptions imageOptions;

	private String logoType = "";

	public MainDisplayImageOption(String logoType) {
		this.logoType = logoType;
	}

	public DisplayImageOptions getImageOptions() {
		// Circle shapes skip the memory cache and decode as RGB_565, two bytes per pixel instead
		// of four. CIRCLE_CALBEREL differs from CIRCLE only in the image shown for an empty URI.
		if (logoType.equals(CIRCLE_CALBEREL)) {
			imageOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisk(true)
					.showImageOnFail(R.mipmap.head_fail_circle)
					.showImageForEmptyUri(R.mipmap.ic_launcher_round)
					.displayer(new Displayer(0))
					.imageScaleType(ImageScaleType.NONE).build();
		} else if (logoType.equals(SQUARE)) {
			imageOptions = getSquareImageOptions();
		} else if (logoType.equals(CIRCLE)) {
			imageOptions = getCircleImageOptions();
		} else if (logoType.equals(RECTANGLE)) {
			imageOptions = getRectangleImageOptions();
		}else{
            // Any other name, including NOLOADINGIMG, lands here and gets settings identical to
            // SQUARE's.
            imageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnFail(R.mipmap.square_loading_failed)
                    .showImageForEmptyUri(R.mipmap.square_loading_failed)
                    .imageScaleType(ImageScaleType.NONE).build();
        }
		return imageOptions;
	}

	private DisplayImageOptions getSquareImageOptions() {
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnFail(R.mipmap.square_loading_failed)
				.showImageForEmptyUri(R.mipmap.square_loading_failed)
				.imageScaleType(ImageScaleType.NONE).build();
		return imageOptions;
	}

	private DisplayImageOptions getRectangleImageOptions() {
		// Identical to the square setup except for the failure and empty-URI image.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading_failed)
				.showImageForEmptyUri(R.mipmap.rectangle_loading_failed)
				.imageScaleType(ImageScaleType.NONE).build();
		return imageOptions;
	}

	private DisplayImageOptions getCircleImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.head_fail_circle)
				.showImageForEmptyUri(R.mipmap.head_fail_circle)
				.displayer(new Displayer(0)).imageScaleType(ImageScaleType.NONE)
				.build();
		return imageOptions;
	}
}
