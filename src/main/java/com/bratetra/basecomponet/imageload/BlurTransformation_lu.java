/*
 * transform draws the source into a pooled bitmap scaled to 1/sampling, reads its pixels into an
 * int array, blurs them and writes them back. The returned bitmap keeps the reduced size. Each
 * boxBlur call averages along rows and writes the result transposed. Two calls with width and
 * height swapped therefore blur both axes and restore the original layout. equals, hashCode and
 * the disk cache key all use radius and sampling, so each pair is cached separately.
 */
package com.bratetra.basecomponet.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 高斯模糊（近似）：先按 sampling 缩小，再做三遍半径 radius 的盒式模糊。
 */
public class BlurTransformation_lu extends BitmapTransformation {

    private static final String ID = "com.bratetra.basecomponet.imageload.BlurTransformation_lu";

    private final int radius;
    private final int sampling;

    public BlurTransformation_lu(Context context, int radius, int sampling) {
        // Both values are clamped to at least 1. A radius of 0 still blurs with a 3-pixel window,
        // and a sampling of 0 cannot cause a division by zero.
        this.radius = Math.max(1, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1080x720 source with sampling 4 gives 270x180. The max keeps very small
        // images at least 1x1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes drawBitmap shrink the whole source into the smaller bitmap, and
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // Detaches the bitmap from the canvas before its pixels are read and it is returned.
        canvas.setBitmap(null);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        // Three box passes per axis approximate a Gaussian. tmp holds the transposed image between
        // the two calls of each pass.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, width, height, radius);
            boxBlur(tmp, pixels, height, width, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 对每一行做滑动窗口平均，结果转置写入 out（两次调用即完成横向和纵向）。
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r) {
        // Example: r = 2 gives a 5-pixel window, so each channel sum is divided by 5.
        int div = r * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, rr = 0, g = 0, b = 0;
            // Primes the window for x = 0, repeating the row's edge pixel for offsets outside the
            // row.
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(w - 1, Math.max(0, i))];
                // The unsigned shift keeps alpha in 0..255; a signed shift would make opaque
                // pixels negative.
                a += p >>> 24;
                rr += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writes in column-major order at index x*h + y, which transposes the image for
                // the next call.
                out[x * h + y] = ((a / div) << 24) | ((rr / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window one step: the pixel leaving is at x - r and the one entering
                // is at x + r + 1. Both are clamped to the row ends, matching how the window was
                // primed.
                int pOut = in[row + Math.max(0, x - r)];
                int pIn = in[row + Math.min(w - 1, x + r + 1)];
                a += (pIn >>> 24) - (pOut >>> 24);
                rr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation_lu
                && ((BlurTransformation_lu) o).radius == radius
                && ((BlurTransformation_lu) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "radius=" + radius + "sampling=" + sampling).getBytes(CHARSET));
    }
}
