/*
 * Division helper that rounds half up to a fixed number of decimals through BigDecimal and returns
 * 0 for a zero divisor instead of throwing.
 */
package com.bratetra.basecomponet.common.utils;

import java.math.BigDecimal;

public class MathUtil {

    /**
     * v1 / v2，四舍五入保留 scale 位小数；除数为 0 时返回 0
     */
    public static double div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        // Double.toString keeps the short decimal text, so 0.1 enters as exactly 0.1 rather than
        // its long binary value.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
