package com.calberel.smy_basemodule.utils.map.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface for image decoding classes, allowing the default {@link android.graphics.BitmapFactory}
 * decoder to be replaced with a custom decoder.
 * 用于图像解码类的接口，允许用自定义解码器替换默认的{@link android.graphics.BitmapFactory}解码器。
 */
public interface ImageDecoder {

    /**
     * Decode an image given a URI.
     *
     * 给定URI，对图像进行解码。
     * @param context   Application context.
     * @param uri       URI of the image.
     * @return          Decoded bitmap.
     * @throws Exception if decoding fails.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
