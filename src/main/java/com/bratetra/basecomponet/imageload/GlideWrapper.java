/*
 * Thin static helpers that hand image loads to Glide, each building any RequestOptions or
 * transformations it needs and binding the result to an ImageView. Most helpers go through
 * getGlide(), so their requests are scoped to the application context.
 * loadRounddedCornersImageBesideBR instead uses the caller's Context. The String, int and File
 * overloads differ only in the model passed to load().
 */
package com.bratetra.basecomponet.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.io.File;

public class GlideWrapper {
    /**
     * Glide.with on the application context gives a request manager tied to the whole app's
     * lifetime, not to an Activity or Fragment, so loads started here are not paused or cleared
     * with a screen.
     */
    public static RequestManager getGlide() {
        return Glide.with(BaseApplicationOld.app);
    }

    /**
     * asBitmap() makes Glide decode to a static Bitmap, so an animated source shows only one
     * frame; loadImageGIF leaves it out to keep animation.
     */
    public static void loadImage(String url, ImageView imageView) {


        getGlide()
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    public static void loadImage(int url, ImageView imageView) {

        getGlide()
                .asBitmap()
                .load(url)
                .into(imageView);
    }


    /**
     * Builds options from RoundedCorners(30), then fixes the decoded size at 300 by 300 and
     * finishes with circleCrop(), so the shown image is circular.
     */
    public static void loadRoundImage(String url, ImageView imageView) {

        //1:指定参数
        RoundedCorners roundedCorners = new RoundedCorners(30);
        //2：使用绑定
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(300, 300).circleCrop();
        //3：加载图片
        Glide.with(BaseApplicationOld.app).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Each loadRounddedCornersImage overload applies a GlideRoundTransform built from the caller's
     * radius, so corner size is chosen per call.
     */
    public static void loadRounddedCornersImage(String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        getGlide().load(url)
                .apply(options)
                .into(imageView);

    }
    public static void loadRounddedCornersImage(File url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        getGlide().load(url)
                .apply(options)
                .into(imageView);

    }
    public static void loadRounddedCornersImage(int url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(radius));
        getGlide().load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * Without asBitmap() Glide decides the resource type from the data, which lets an animated GIF
     * play in the view.
     */
    public static void loadImageGIF(String url, ImageView imageView) {

        getGlide()
                .load(url)
                .into(imageView);
    }

    public static void loadImageGIF(int url, ImageView imageView) {

        getGlide()
                .load(url)
                .into(imageView);
    }

    public static void loadImageGIF2(String url, ImageView imageView,int placeholder_res) {
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder resource is shown in the view while the load is pending.
        requestOptions.placeholder(placeholder_res);

        getGlide()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * CenterCrop runs first, then three RoundedCornersTransformationNew passes built with 20 and 0
     * for TOP_LEFT, TOP_RIGHT and BOTTOM_LEFT in that order; no BOTTOM_RIGHT pass is added.
     */
    public static void loadRounddedCornersImageBesideBR(Context context,String url, ImageView imageView) {
        RoundedCornersTransformationNew transformation = new RoundedCornersTransformationNew(20,0, RoundedCornersTransformationNew.CornerType.TOP_LEFT);
        RoundedCornersTransformationNew transformation1 = new RoundedCornersTransformationNew(20,0, RoundedCornersTransformationNew.CornerType.TOP_RIGHT);
        RoundedCornersTransformationNew transformation2 = new RoundedCornersTransformationNew(20,0, RoundedCornersTransformationNew.CornerType.BOTTOM_LEFT);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), transformation, transformation1, transformation2);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(imageView);
    }

    /**
     * 高斯模糊
     *
     * @param loadString
     * @param img
     */
    public static void loadImageGSMH(Context context, String loadString, ImageView img) {

        RequestOptions requestOptions = new RequestOptions();
        // DiskCacheStrategy.RESOURCE stores the transformed, blurred result on disk rather than
        // the source data, so later loads of the same string reuse the blurred image.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation_lu(context,10,1)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        getGlide()
                .load(loadString)
                .apply(options)
                .into(img);
    }
}
