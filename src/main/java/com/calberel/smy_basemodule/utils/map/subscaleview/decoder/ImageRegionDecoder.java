package com.calberel.smy_basemodule.utils.map.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for region decoding classes, allowing the default {@link android.graphics.BitmapRegionDecoder}
 * decoder to be replaced with a custom decoder.
 * 区域解码类的接口，允许将默认的 {@link android.graphics.BitmapRegionDecoder} 解码器替换为自定义解码器。
 */
public interface ImageRegionDecoder {

    /** 解码并返回矩形的位图。  */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /** 初始化解码器，返回图像尺寸。 */
    Point init(Context context, Uri uri) throws Exception;

    /** 返回 true 如果已经执行了初始化并且还没有回收。  */
    boolean isReady();

    /** 处理完成后释放所有资源。 */
    void recycle();

}
