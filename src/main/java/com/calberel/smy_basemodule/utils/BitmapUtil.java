package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.utils.data.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：上传前压缩、删除临时文件、模糊
 */
public class BitmapUtil {

    /**
     * 长边最大像素与压缩后大小上限
     */
    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 把图片缩到长边不超过 1280、JPEG 不超过约 300KB，写到相机目录，返回新文件路径；读不出图片时返回原路径
     */
    public static String compressImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > MAX_BYTES && quality > 30) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();
        String outPath = FileUtil.getCameraImgPath();
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            baos.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        }
        return outPath;
    }

    /**
     * 删除文件，返回是否删掉了
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }

    /**
     * 模糊 radius 像素，返回新 Bitmap
     */
    public Bitmap blur(Context context, Bitmap bitmap, int radius) {
        return BlurUtil.fastblur(context, bitmap, radius);
    }
}
