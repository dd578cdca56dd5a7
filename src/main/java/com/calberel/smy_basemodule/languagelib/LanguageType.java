/*
 * Defines the app language setting as plain int constants, so callers store and compare numbers.
 */
package com.calberel.smy_basemodule.languagelib;

public class LanguageType {
    /**
     * 方便以他的语言修改，暂时只有两种
     * LANGUAGE_FOLLOW_SYSTEM: 应用跟随系统
     * LANGUAGE_ZH：中文
     * LANGUAGE_EN：英语
     */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_ZH = 2;
}
