package com.calberel.smy_user;

/**
 * 自动生成配置类
 */
final public class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String LIBRARY_PACKAGE_NAME = "com.calberel.smy_user";
    public static final String BUILD_TYPE = "debug";
    public static final String VERSION_NAME = "6.0.0";
    public static final int VERSION_CODE = 60;
}
