package com.calberel.smy_homepage;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.calberel.smy_homepage";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "6.0.0";
}
