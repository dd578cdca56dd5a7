package com.calberel.project;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.ralrizo.ralrizo";
    public static final int APP_TYPE = 1;
    public static final int APP_VEST = 1;
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "tencent";
    public static final int VERSION_CODE = 60;
    public static final String VERSION_NAME = "6.0.0";
}
