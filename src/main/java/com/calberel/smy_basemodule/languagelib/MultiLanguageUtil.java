/*
 * Builds a Context whose resources follow the language stored in LanguageMMKV. attachBaseContext
 * turns the stored type into a Locale through getLanguageLocale and applies it to a copy of the
 * incoming configuration. Type values other than English or simplified Chinese fall back to the
 * device's first system locale.
 */
package com.calberel.smy_basemodule.languagelib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.calberel.smy_basemodule.mmkv.LanguageMMKV;

import java.util.Locale;

/**
 * 多语言：用户选择的语言保存在 LanguageMMKV（LanguageType），每个 Activity 在 attachBaseContext 中套用
 */
public class MultiLanguageUtil {

    private static Context sContext;

    /**
     * Application.onCreate 中调用（此时 MMKV 还未初始化，所以这里只记下 Context）
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 返回按所选语言配置的 Context
     */
    public static Context attachBaseContext(Context context) {
        Locale locale = getLanguageLocale(LanguageMMKV.get().getLanguageType());
        // The configuration is copied, so the incoming context's own configuration is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, resources follow the locale list as well, so both are set.
            configuration.setLocales(new LocaleList(locale));
        }
        return context.createConfigurationContext(configuration);
    }

    /**
     * LANGUAGE_EN 英语，LANGUAGE_ZH 简体中文，其余（含 LANGUAGE_FOLLOW_SYSTEM）跟随系统
     */
    private static Locale getLanguageLocale(int languageType) {
        if (languageType == LanguageType.LANGUAGE_EN) {
            return Locale.ENGLISH;
        } else if (languageType == LanguageType.LANGUAGE_ZH) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        // Resources.getSystem gives the device's own configuration, which is not affected by the
        // app's override.
        Configuration system = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return system.getLocales().get(0);
        }
        return system.locale;
    }
}
