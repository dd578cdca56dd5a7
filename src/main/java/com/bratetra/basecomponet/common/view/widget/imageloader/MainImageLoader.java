/*
 * Wraps the shared universal-image-loader singleton with ready-made display setups for plain,
 * rounded, circular and per-corner images, and adds a one-off file download with a completion
 * callback. The plain displayImage overloads look up options and target size in a MILBitmap under
 * the class name given at construction; the other display methods build their own options on each
 * call. StartDownloadAsync runs the download on a new thread, which, on a decodable result, posts
 * message 1 to mHandler. mHandler then calls the OnAsyncDownloadImage listener on its own thread.
 * Though this class extends ImageLoader, every load goes through ImageLoader.getInstance().
 */
package com.bratetra.basecomponet.common.view.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.CornorBitmapDisplayer;
import com.bratetra.basecomponet.common.view.base.FlexibleRoundedBitmapDisplayer;
import com.bratetra.basecomponet.common.view.base.MyCircleBitmapDisplayer;

public class MainImageLoader extends ImageLoader implements Runnable {
	private MILBitmap milBitmap;

	private Context context;

	/**
	 * The no-argument Handler constructor binds this handler to the looper of the thread that
	 * builds the loader, so construct the loader on a looper thread such as the main thread. The
	 * listener must be set before a download completes, because success() is called on it
	 * directly.
	 */
	public Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                onAsyncDownloadImage.success();
            }
        }
    };

    private String className;

	public MainImageLoader(Context c, String className) {
		this.context = c;
		milBitmap = new MILBitmap(c);
		this.className = className;
	}

	private OnAsyncDownloadImage onAsyncDownloadImage;

    public void setOnAsyncDownloadImage(OnAsyncDownloadImage onAsyncDownloadImage) {
        this.onAsyncDownloadImage = onAsyncDownloadImage;
    }

    /**
     * Uses the options and the target size registered in MILBitmap under className; both are null
     * when that name was never registered.
     */
    public void displayImage(String url, ImageView image_view) {
		ImageLoader.getInstance().displayImage(url,
				new ImageViewAware(image_view),
				milBitmap.getDisplayImageOption(className),
				milBitmap.getImageSize(className), null, null);
	}

	/**
	 * Unlike displayImage, this method passes no target size, and the corner radius is fixed at
	 * 16, passed through DisplayUtil.dip2px.
	 */
	public void displayImageViewNosize(String url, ImageView image_view) {
		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading)
				.showImageForEmptyUri(R.mipmap.rectangle_loading)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new RoundedBitmapDisplayer(DisplayUtil.dip2px(context, 16)))
				.build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}
	
	public void displayImageViewRound(String url, ImageView image_view,
			int roundPixels) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading)
				.showImageForEmptyUri(R.mipmap.rectangle_loading)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new RoundedBitmapDisplayer(DisplayUtil.dip2px(context,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}

	/**
	 * Same setup as displayImageViewRound, but the image is drawn through MyCircleBitmapDisplayer
	 * with the converted radius.
	 */
	public void displayImageViewRoundCROP(String url, ImageView image_view,
			int roundPixels) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading)
				.showImageForEmptyUri(R.mipmap.rectangle_loading)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new MyCircleBitmapDisplayer(DisplayUtil.dip2px(context,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}

	/**
	 * Adds a grey rounded placeholder that shows while the image loads.
	 */
	public void displayImageViewRoundCROP2(String url, ImageView image_view,
			int roundPixels) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading)
				.showImageForEmptyUri(R.mipmap.rectangle_loading)
				.showImageOnLoading(R.drawable.bg_gray_round)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new MyCircleBitmapDisplayer(DisplayUtil.dip2px(context,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}

	public void displaySquareImageViewRound(String url, ImageView image_view,
			int roundPixels) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.square_loading)
				.showImageForEmptyUri(R.mipmap.square_loading)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new RoundedBitmapDisplayer(DisplayUtil.dip2px(context,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}
	
	/**
	 * This overload sets no imageScaleType, so the library's default scaling applies, and it
	 * reports loading events to the given listener.
	 */
	public void displaySquareImageViewRound(String url, ImageView image_view,
			int roundPixels,ImageLoadingListener listener) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.square_loading)
				.showImageForEmptyUri(R.mipmap.square_loading)
				.displayer(
						new RoundedBitmapDisplayer(DisplayUtil.dip2px(context,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions,listener);
	}

	/**
	 * Static copy of displayImageViewRound that takes the context as an argument, for callers that
	 * have no loader instance.
	 */
	public static void displayImageViewRound_dp3(Context mContext, String url, ImageView image_view,
											 int roundPixels) {

		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.mipmap.rectangle_loading)
				.showImageForEmptyUri(R.mipmap.rectangle_loading)
				.imageScaleType(ImageScaleType.NONE)
				.displayer(
						new RoundedBitmapDisplayer(DisplayUtil.dip2px(mContext,
								roundPixels))).build();

		ImageLoader.getInstance().displayImage(url, image_view,
				displayImageOptions);
	}
	/**
	 * Px and BordersType go to FlexibleRoundedBitmapDisplayer unconverted, and drawableId serves
	 * as the loading, empty-URI and failure image alike.
	 */
	public void setRoundedImage(String source, int Px, int BordersType,
			int drawableId, ImageView imageView) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.showStubImage(drawableId).showImageForEmptyUri(drawableId)
				.showImageOnFail(drawableId).cacheInMemory().cacheOnDisc()
				.imageScaleType(ImageScaleType.NONE)
				.displayer(new FlexibleRoundedBitmapDisplayer(Px, BordersType))
				.build();

		imageLoader.displayImage(source, imageView, displayImageOptions);
	}

	/**
	 * The context parameter, not the field, is used to convert each radius. The corners reach
	 * CornorBitmapDisplayer in the order top-left, top-right, bottom-left, bottom-right, which is
	 * not the parameter order.
	 */
	public void setCustomradiusImage(Context context,String source , ImageView imageView,int topleft,int topright,int bottomright,int bottomleft){
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnFail(R.mipmap.rectangle_loading_failed)
		.showImageForEmptyUri(R.mipmap.rectangle_loading)
		.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
				.imageScaleType(ImageScaleType.NONE)
		.displayer(new CornorBitmapDisplayer(DisplayUtil.dip2px(context, topleft),
				DisplayUtil.dip2px(context, topright),
				DisplayUtil.dip2px(context, bottomleft),
				DisplayUtil.dip2px(context, bottomright)))
		.build();
		ImageLoader.getInstance().displayImage(source, imageView, options);

	}

	/**
	 * Loads the URL into the library's caches with the registered options and no target view; the
	 * listener ignores every outcome.
	 */
	public void displayImage(String url) {
		ImageLoader.getInstance().loadImage(url, milBitmap.getDisplayImageOption(className), new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String s, View view) {

			}

			@Override
			public void onLoadingFailed(String s, View view, FailReason failReason) {

			}

			@Override
			public void onLoadingComplete(String s, View view, Bitmap bitmap) {

			}

			@Override
			public void onLoadingCancelled(String s, View view) {

			}
		});
	}

	@Override
	public void run() {
		// Reads the async fields without taking the lock, so it works with whatever values the
		// last StartDownloadAsync left.
		ImageLoaderDownload();
	}

    private String asyncurl;
    private String asyncImageDir;
    private String asyncImageName;

    /**
     * Downloads on a new thread, which stores the arguments in the fields read by run() while
     * holding this loader's lock. The file path is dir + name with no separator added, so dir must
     * end with one.
     */
    public void StartDownloadAsync(final String url, final String dir, final String name) {
		
		Thread load = new Thread(new Runnable() {
			@Override
			public void run() {
				synchronized (MainImageLoader.this) {
					asyncurl = url;
					asyncImageDir = dir;
					asyncImageName = name;
					ImageLoaderDownload();
				}
			}
		});
		load.start();
	}

	private void ImageLoaderDownload() {

		// With no URL set yet, there is nothing to download.
		if (asyncurl == null) {

			return;
		}
		try {

			FileUtil.download(asyncurl, asyncImageDir,asyncImageName);
			// Decoding the saved file confirms it is a readable image; the path is dir and name
			// joined directly. Only then is message 1 posted, so the listener runs on mHandler's
			// thread. A failed decode or any exception ends the attempt with no callback.
			Bitmap loadImageSync = BitmapFactory.decodeFile(asyncImageDir
					+ asyncImageName);
			if (loadImageSync == null) {
				return;
			}
			Message message = new Message();
			message.what = 1;
			mHandler.sendMessage(message);
		} catch (Exception e) {

		}

	}

    /**
     * Callback for StartDownloadAsync, fired once for each download whose file decodes to a
     * bitmap.
     */
    public interface OnAsyncDownloadImage {

        void success();

    }
}
