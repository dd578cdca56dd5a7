/*
 * Thin static front for the Logger library. init installs a console adapter and a disk adapter,
 * both under one tag and both muted unless AppUtils.isAppDebug() returns true. Every level has two
 * overloads: one that puts a tag in front of a format string with arguments, and one that passes a
 * message straight through.
 */
package com.calberel.smy_comlibrary.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class JLog {

    /**
     * Each call adds two more adapters to Logger, so output reaches console and disk only after
     * this runs.
     */
    public static void init(){
        // Console output uses the pretty format. isLoggable ignores priority and tag, so every
        // level shows in debug builds and nothing shows otherwise.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .tag("YML_DEBUG_LOG")
                .build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppUtils.isAppDebug();
            }
        });
        // Disk output uses the CSV format, under the same debug-only gate as the console.
        Logger.addLogAdapter(new DiskLogAdapter(CsvFormatStrategy.newBuilder().tag("YML_DEBUG_LOG").build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppUtils.isAppDebug();
            }
        });
    }

    public static void v(String tag, String format, Object... args) {
        // The tag and a space prefix the format, and args fill its placeholders. For example,
        // d("lu", "data") logs "lu data".
        Logger.v(tag + " " + format, args);
    }

    /**
     * Logs the string as given, with no tag in front.
     */
    public static void v(String format) {
        Logger.v(format);
    }

    public static void d(String tag, String format, Object... args) {
        Logger.d(tag + " " + format, args);
    }

    public static void d(String format) {
        Logger.d(format);
    }

    public static void i(String tag, String format, Object... args) {
        Logger.i(tag + " " + format, args);
    }

    public static void i(String format) {
        Logger.i(format);
    }

    public static void e(String tag, String format, Object... args) {
        Logger.e(tag + " " + format, args);
    }

    public static void e(String format) {
        Logger.e(format);
    }

    public static void w(String tag, String format, Object... args) {
        Logger.w(tag + " " + format, args);
    }

    public static void w(String format) {
        Logger.w(format);
    }

    public static void wtf(String tag, String format, Object... args) {
        Logger.wtf(tag + " " + format, args);
    }

    public static void wtf(String format) {
        Logger.wtf(format);
    }
}
