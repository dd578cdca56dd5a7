/*
 * Glide transformation that repaints the source onto a transparent bitmap of the same size,
 * filling only an area inset by margin whose chosen corner, or all four for ALL, is rounded.
 * transform wraps the source in a clamped BitmapShader and hands the canvas to drawRoundRect,
 * which picks the shapes by cornerType. equals, hashCode and updateDiskCacheKey all depend on
 * radius, margin and cornerType, so Glide keeps separate cache entries for each setting.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 只把 cornerType 指定的角切成圆角（半径 radius 像素，四周留 margin 像素），其他角保持直角。
 * 多个角要圆角时可把几个实例放进 MultiTransformation。
 */
public class RoundedCornersTransformationNew extends BitmapTransformation {

    /**
     * Prefix of the disk cache key and seed of hashCode; changing it stops earlier cached results
     * from matching.
     */
    private static final String ID = "com.bratetra.basecomponet.imageload.RoundedCornersTransformationNew";

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final int radius;
    private final int diameter;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformationNew(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        // Side of the square that holds one rounded corner, e.g. radius 10 gives a 20 px square.
        this.diameter = radius * 2;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output has the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Pixels left undrawn, the cut corners and the margin, must stay transparent, so alpha is
        // switched on.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels at the same coordinates as the shapes, so each shape
        // shows exactly the part of the image beneath it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        drawRoundRect(canvas, paint, width, height);
        // Detaches the canvas so it no longer refers to the returned bitmap.
        canvas.setBitmap(null);
        return bitmap;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        float right = width - margin;
        float bottom = height - margin;
        float r = radius;
        float d = diameter;
        switch (cornerType) {
            case TOP_LEFT:
                // Example with radius 10, margin 0 and a 100 x 80 image: a 20 x 20 rounded square
                // at the top left, then a strip x 0-10, y 10-80 and a block x 10-100, y 0-80 cover
                // its other three curves, leaving only the top-left corner round.
                canvas.drawRoundRect(new RectF(margin, margin, margin + d, margin + d), r, r, paint);
                canvas.drawRect(new RectF(margin, margin + r, margin + r, bottom), paint);
                canvas.drawRect(new RectF(margin + r, margin, right, bottom), paint);
                break;
            case TOP_RIGHT:
                canvas.drawRoundRect(new RectF(right - d, margin, right, margin + d), r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - r, bottom), paint);
                canvas.drawRect(new RectF(right - r, margin + r, right, bottom), paint);
                break;
            case BOTTOM_LEFT:
                canvas.drawRoundRect(new RectF(margin, bottom - d, margin + d, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, margin, margin + d, bottom - r), paint);
                canvas.drawRect(new RectF(margin + r, margin, right, bottom), paint);
                break;
            case BOTTOM_RIGHT:
                canvas.drawRoundRect(new RectF(right - d, bottom - d, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(margin, margin, right - r, bottom), paint);
                canvas.drawRect(new RectF(right - r, margin, right, bottom - r), paint);
                break;
            default:
                // Reached for ALL: a single rounded rectangle curves all four corners.
                canvas.drawRoundRect(new RectF(margin, margin, right, bottom), r, r, paint);
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformationNew)) {
            return false;
        }
        RoundedCornersTransformationNew other = (RoundedCornersTransformationNew) o;
        // diameter is left out because it always equals radius * 2.
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "radius=" + radius + ",margin=" + margin + ",cornerType=" + cornerType).getBytes(CHARSET));
    }
}
