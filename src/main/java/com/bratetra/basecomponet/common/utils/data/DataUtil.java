/*
 * Number formatting helpers: byte counts shown as megabytes, and floats rounded half up to two
 * decimals.
 */
package com.bratetra.basecomponet.common.utils.data;

import java.math.BigDecimal;
import java.util.Locale;

public class DataUtil {

    /**
     * 字节数转 MB 字符串（两位小数）并接上后缀，如 1572864 -> "1.50" + unit
     */
    public static String bToMb(float bytes, String unit) {
        return String.format(Locale.US, "%.2f", bytes / 1024f / 1024f) + (unit == null ? "" : unit);
    }

    /**
     * 四舍五入保留两位小数
     */
    public static float roundFloat(float value) {
        // Float.toString keeps the short decimal text, so 2.345f rounds to 2.35 rather than
        // following its binary value.
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
