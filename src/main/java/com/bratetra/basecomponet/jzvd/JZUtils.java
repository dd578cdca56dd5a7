/*
 * Turns the playback position Jzvd saved for a url into a percentage of that video's duration,
 * which is known only while the current media manager holds the same url.
 */
package com.bratetra.basecomponet.jzvd;

import android.content.Context;

import cn.jzvd.JZMediaManager;

/**
 * cn.jzvd.JZUtils 加上按百分比读取已保存的播放进度。
 */
public class JZUtils extends cn.jzvd.JZUtils {

    /**
     * 已保存的播放进度占总时长的百分比（0~100）。
     * 进度由 Jzvd 在 SAVE_PROGRESS 开启时按 url 保存（毫秒）；总时长取自正在使用该 url 的播放器，
     * 时长未知时返回 0。
     */
    public static long getSavedProgressPercent(Context context, Object url) {
        long position = getSavedProgress(context, url);
        if (position <= 0 || url == null) {
            return 0;
        }
        long duration = 0;
        try {
            Object current = JZMediaManager.getCurrentUrl();
            if (current != null && current.toString().equals(url.toString())) {
                duration = JZMediaManager.getDuration();
            }
        } catch (Exception e) {
            duration = 0;
        }
        if (duration <= 0) {
            return 0;
        }
        // E.g. 30000 ms saved of 120000 ms gives 25; the clamp keeps a position past the end at
        // 100.
        long percent = position * 100 / duration;
        return Math.max(0, Math.min(100, percent));
    }
}
