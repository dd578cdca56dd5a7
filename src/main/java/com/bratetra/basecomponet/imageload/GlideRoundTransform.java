/*
 * Center-crops the image through Glide to the requested output size. It then paints the crop
 * through a BitmapShader into a rounded rectangle on a new pooled bitmap, leaving the corners
 * transparent. The dp value, not the pixel radius, identifies the transformation in equals,
 * hashCode and the disk cache key.
 */
package com.bratetra.basecomponet.imageload;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 居中裁剪后四角圆角，radius 单位为 dp。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.bratetra.basecomponet.imageload.GlideRoundTransform";

    private final int dp;
    private final float radius;

    public GlideRoundTransform(int dp) {
        this.dp = dp;
        // Converted with the system display density, so 8 dp at a density of 3.0 gives 24 px
        // corners.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Marks the bitmap as having alpha so the transparent corners outside the rounded
        // rectangle are kept.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The rectangle covers the whole bitmap, so the CLAMP tile mode never has to extend the
        // image.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).dp == dp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + dp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + dp).getBytes(CHARSET));
        // Adds dp a second time as 4 raw big-endian bytes after its string form.
        messageDigest.update(ByteBuffer.allocate(4).putInt(dp).array());
    }
}
