/*
 * Keeps one process-wide ContentResolver for querying the device's images. init stores the
 * resolver of the first Context it is given and ignores later calls, so it must run once before
 * the resolver is used.
 */
package com.bratetra.aimodule.album;

import android.content.ContentResolver;
import android.content.Context;

/**
 * 系统相册：持有 ContentResolver，用来查询手机里的图片
 */
public class AlbumHelper {

    private static AlbumHelper instance;

    private ContentResolver cr;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (cr == null) {
            cr = context.getContentResolver();
        }
    }
}
