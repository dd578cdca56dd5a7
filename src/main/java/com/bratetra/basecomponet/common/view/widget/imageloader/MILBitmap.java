/*
 * Holds a lookup from fully qualified class names to image display settings. For each registered
 * name it stores the universal-image-loader options built by MainDisplayImageOption and a target
 * ImageSize derived from the screen width. The constructor computes the sizes once and registers
 * every name. MainImageLoader then reads both maps using the class name it was created with. Each
 * name is the app's package name plus a fixed suffix, so a lookup only matches a runtime class
 * name of exactly that form.
 */
package com.bratetra.basecomponet.common.view.widget.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.bratetra.basecomponet.common.base.MyUtils;

import java.util.HashMap;
import java.util.Map;

public class MILBitmap {
	public static String Fail = "fail";
	public static String Loading = "loading";
	public static String Empty = "empty";

	private int mImageWidth = 0;
	private String pkname = "com.jalvino.thailandtong";

	/**
	 * Both maps are public and mutable, so entries can be added or replaced outside addItem; only
	 * addItem keeps the two maps in step.
	 */
	public Map<String, DisplayImageOptions> bitmaps = new HashMap<String, DisplayImageOptions>();
	public Map<String, ImageSize> imageSize = new HashMap<String,ImageSize>();

	private ImageSize imageSizeBig, imageSizeNormal, imageSize1,
			/*1/5*/imageSize2,//1/9
			imageSize3,//5/2
			/*景区图片详情*/scenicPhotoImageSize;


	public MILBitmap(Context context) {
		// The preset package name is kept only when the context reports none.
		if (context.getPackageName() != null) {
			pkname = context.getPackageName();
		}
		int widthPixels = MyUtils.getScreenMetrics(context).widthPixels;
		// mImageWidth is reused as scratch for each size, so after construction it holds the last
		// value computed. Integer math runs left to right: for a 1080 px wide screen the sizes are
		// 3240, 720 (1080 / 3 = 360, times 2), 216, 120 and 2700 (1080 * 5 = 5400, halved). For a
		// 1000 px screen the second size is 333 * 2 = 666, not 667. Every size is square.
		mImageWidth = widthPixels * 3;
		imageSizeBig = new ImageSize(mImageWidth, mImageWidth);

		mImageWidth = widthPixels / 3 * 2;
		imageSizeNormal = new ImageSize(mImageWidth, mImageWidth);

		mImageWidth = widthPixels / 5;
		imageSize1 = new ImageSize(mImageWidth, mImageWidth);
		
		mImageWidth = widthPixels / 9;
		imageSize2 = new ImageSize(mImageWidth, mImageWidth);
		
		mImageWidth = widthPixels * 5/2;
		imageSize3 = new ImageSize(mImageWidth, mImageWidth);

		// The scenic photo size is a fixed 300 by 300, whatever the screen width.
		scenicPhotoImageSize = new ImageSize(300,300);

		addItem(pkname + ".view.adapter.RecommendBaseAdapter", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.activity.scenic.navigate.NavigateFragment", imageSize2, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.adapter.BannerAdapter", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.adapter.StategyAdapter", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.adapter.ScenicInfoWindowAdapter", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.adapter.PhotoFragment", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.activity.scenic.PlayNavigateActivity", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.widget.view.AudioPlayButton", imageSize1, MainDisplayImageOption.CIRCLE_CALBEREL);
		addItem(pkname + ".view.activity.scenic.navigate.ScenicSpotsActivity", imageSize1, MainDisplayImageOption.RECTANGLE);

		//我的
		addItem(pkname + ".view.activity.user.MineFragment", imageSize1, MainDisplayImageOption.CIRCLE);
		addItem(pkname + ".view.activity.discover.MapSpotDetailActivity", imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.activity.scenic.scenicdetails.ScenicPhotoActivity", scenicPhotoImageSize, MainDisplayImageOption.RECTANGLE);

		// 景点
		addItem(pkname + ".view.activity.scenic.navigate.ScenicSpotsActivity",
				imageSize1, MainDisplayImageOption.SQUARE);
		addItem(pkname + ".view.activity.scenic.scenicdetails.PlaneNavigateManager",
				imageSize3, MainDisplayImageOption.SQUARE);
		addItem(pkname + ".view.activity.scenic.SpotPlayActivity",
				imageSizeBig, MainDisplayImageOption.SQUARE);
		
		addItem(pkname + ".view.activity.scenic.recommend.NewRecommendFragment",
				imageSize1, MainDisplayImageOption.SQUARE);
		addItem(pkname + ".view.adapter.ScrollAdapter",
				imageSize1, MainDisplayImageOption.RECTANGLE);
		
		addItem(pkname + ".view.adapter.GoodPeopleAdapter",
				imageSize2, MainDisplayImageOption.CIRCLE);
		addItem(pkname + ".view.adapter.OrderBaseAdapter",
				imageSize2, MainDisplayImageOption.SQUARE);
		addItem(pkname + ".view.activity.base.ActivityInfoActivity",
				imageSizeNormal, MainDisplayImageOption.RECTANGLE);
        addItem(pkname + ".view.activity.scenic.scenicdetails.ScenicPhotoActivity",
                scenicPhotoImageSize, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.activity.scenic.scenicdetails.ScenicDetailActivity",
				imageSizeBig, MainDisplayImageOption.RECTANGLE);
		
		addItem(pkname + ".view.activity.scenic.PhotoFragment",
				imageSize1, MainDisplayImageOption.RECTANGLE);
		addItem(pkname + ".view.adapter.OrderDetailObjInfosAdapter",
				imageSize2, MainDisplayImageOption.RECTANGLE);

		addItem(pkname + ".view.activity.user.shoppingcart.ShoppingCartActivity",
				imageSize1, MainDisplayImageOption.NOLOADINGIMG);
		addItem(pkname + ".view.activity.user.shoppingcart.CountOrderActivity",
				imageSize1, MainDisplayImageOption.NOLOADINGIMG);

		addItem(pkname + ".presenter.scenic.MapDetailManager", imageSize1, MainDisplayImageOption.RECTANGLE);
	}

	/**
	 * Each call builds new options and overwrites both maps under the name, so a later call for
	 * the same name wins. ScenicSpotsActivity, registered first as RECTANGLE and later as SQUARE,
	 * therefore ends up with SQUARE options, and ScenicPhotoActivity is simply re-added with the
	 * same values.
	 */
	public void addItem(String className, ImageSize imageSize, String MILBitmap_logo_ratio) {
		MainDisplayImageOption option = new MainDisplayImageOption(MILBitmap_logo_ratio);

		bitmaps.put(className, option.getImageOptions());
		this.imageSize.put(className, imageSize);
	}

	/**
	 * 图片根据className读取，若未添加，返回null
	 */
	public DisplayImageOptions getDisplayImageOption(String className) {
		return bitmaps.get(className);
	}

	/**
	 * Returns null for a name that was never registered.
	 */
	public ImageSize getImageSize(String className) {return imageSize.get(className);}
}
