/*
 * Reads and clears the system clipboard through the application context taken from
 * BaseComponetContext.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 粘贴板。msg：最近读到的内容；lastmsg：上次已处理的内容
 */
public class ClipboardUtil {

    public static String msg = "";
    public static String lastmsg;

    private static ClipboardManager manager() {
        return (ClipboardManager) BaseComponetContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 读取粘贴板文字，没有时返回 ""
     */
    public static String paste() {
        ClipboardManager cm = manager();
        // Each guard returns "" early: when there is no service, no clip, or a clip with zero
        // items.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item is read. getText is null for clips without text, such as a URI, and
        // that case also yields "".
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    /**
     * 清空粘贴板
     */
    public static void clear() {
        ClipboardManager cm = manager();
        if (cm != null) {
            // Replaces the clip with an empty plain-text one, so a later paste returns "".
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
