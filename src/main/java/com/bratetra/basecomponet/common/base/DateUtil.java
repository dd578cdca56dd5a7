/*
 * Turns timestamp strings into formatted dates, and millisecond counts into clock-style durations.
 * toMillis treats inputs of ten characters or fewer as seconds and longer ones as milliseconds.
 * format and isToday return fallbacks instead of throwing for empty or non-numeric input.
 */
package com.bratetra.basecomponet.common.base;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 服务端时间戳是秒（10 位），本地是毫秒，统一成毫秒
     */
    private static long toMillis(String times) {
        // parseLong throws NumberFormatException for non-numeric text. Both callers catch it.
        long t = Long.parseLong(times.trim());
        // "60" has 2 characters and becomes 60000 ms. A 13-character value is already milliseconds
        // and is kept as is.
        return times.trim().length() <= 10 ? t * 1000L : t;
    }

    private static String format(String times, String pattern) {
        if (times == null || times.trim().length() == 0) {
            return "";
        }
        try {
            // A new SimpleDateFormat per call, using the default locale and time zone.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(times)));
        } catch (NumberFormatException e) {
            // Text that is not a number is returned unchanged instead of a date.
            return times;
        }
    }

    /**
     * 时间戳 -> yyyy-MM-dd
     */
    public static String timesToYMD(String times) {
        return format(times, "yyyy-MM-dd");
    }

    /**
     * 时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String timesToYMDHMS(String times) {
        return format(times, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时长 -> HH:mm:ss（不足一小时为 mm:ss）
     */
    public static String getHHMMSS(int millis) {
        // Negative input is clamped to 0. For example, 3725000 ms gives 3725 s, which is 1 h, 2
        // min and 5 s, formatted as "01:02:05". 59000 ms gives "00:59".
        long totalSeconds = Math.max(0, millis) / 1000L;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * 保存的时间戳（毫秒字符串）是否是今天；空或无法解析时为 false
     */
    public static boolean isToday(String times) {
        if (times == null || times.trim().length() == 0) {
            return false;
        }
        try {
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(toMillis(times));
            Calendar now = Calendar.getInstance();
            // Same year and same day of year, both in the default time zone, means today.
            return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
