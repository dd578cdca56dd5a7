/*
 * String helpers: an emptiness test that also counts the literal text null as empty, and resource
 * string lookup through the application context.
 */
package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.BaseComponetContext;

public class StringUtils {

    /**
     * null、"" 或 "null" 都算空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0 || "null".equals(str.toString());
    }

    /**
     * 从应用资源读取字符串
     */
    public static String getString(int id) {
        // Requires the application context to be set before the call.
        return BaseComponetContext.getApplication().getResources().getString(id);
    }
}
