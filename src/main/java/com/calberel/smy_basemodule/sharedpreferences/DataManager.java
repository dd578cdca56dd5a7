/*
 * Measures and deletes cache files on disk. getCacheSize adds up the sizes of all files under a
 * directory through getFolderSize and formats the total with getFormatSize. deleteFolderFile
 * removes everything below a path, deepest entries first, and removes the path itself only when
 * asked.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：统计缓存目录大小、删除缓存文件
 */
public class DataManager {

    /**
     * 目录（含子目录）下所有文件的大小，格式化为 B/KB/MB/GB/TB
     */
    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // A missing file counts as 0 bytes, so a cache directory that was never created reports
        // "0.0B".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // listFiles returns null when the directory cannot be read; that branch then adds nothing.
        File[] fileList = file.listFiles();
        if (fileList != null) {
            for (File f : fileList) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 删除 filePath 下的所有文件和子目录；deleteThisPath 为 true 时连目录本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are always deleted along with their own directories, because a
                    // directory can only be removed once it is empty.
                    deleteFolderFile(f.getAbsolutePath(), true);
                }
            }
        }
        // A plain file is deleted even when deleteThisPath is false, so the flag only keeps a top
        // directory.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes the raw double is printed, so 500 gives "500.0B".
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example 1536 bytes gives 1.5 KB, printed with two decimals, half-up, as
            // "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
