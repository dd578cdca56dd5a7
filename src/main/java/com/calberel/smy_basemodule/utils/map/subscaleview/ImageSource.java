/*
 * Holds the Uri of an image for the scalable map view; the factory turns a plain path into a file
 * Uri and parses strings that already contain "://" as they are.
 */
package com.calberel.smy_basemodule.utils.map.subscaleview;

import android.net.Uri;

/**
 * SubsamplingScaleImageView 要显示的图片来源（文件路径或 Uri）
 */
public final class ImageSource {

    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /**
     * 本地路径（无协议头时按 file:// 处理）或完整的 Uri 字符串
     */
    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            if (uri.startsWith("/")) {
                uri = uri.substring(1);
            }
            uri = "file:///" + uri;
        }
        return new ImageSource(Uri.parse(uri));
    }

    public Uri getUri() {
        return uri;
    }
}
