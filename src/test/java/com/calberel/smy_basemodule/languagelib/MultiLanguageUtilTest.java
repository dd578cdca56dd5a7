/*
 * Stores a language type in LanguageMMKV, passes the application through
 * MultiLanguageUtil.attachBaseContext, and reads the first locale of the returned context. It also
 * opens WebActivity to see the same locale on a screen. The fr-FR qualifier makes the system
 * locale differ from both English and simplified Chinese.
 */
package com.calberel.smy_basemodule.languagelib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.calberel.smy_basemodule.mmkv.LanguageMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The language the user chose, kept in LanguageMMKV, is the locale of the context that
 * attachBaseContext hands back, and so of the screens; "follow the system" takes the system's locale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "fr-rFR")
public class MultiLanguageUtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // LanguageMMKV is used only after this MMKV initialisation in every test here.
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        // Resets the stored choice so a language chosen in one test does not carry into the next.
        LanguageMMKV.get().saveLanguageType(LanguageType.LANGUAGE_FOLLOW_SYSTEM);
    }

    /**
     * Saving must come before attachBaseContext, since the locale is derived from the stored type.
     */
    private Locale localeAfterChoosing(int languageType) {
        LanguageMMKV.get().saveLanguageType(languageType);
        Context context = MultiLanguageUtil.attachBaseContext(app);
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void theChosenLanguageBecomesTheLocale() {
        assertEquals(Locale.ENGLISH, localeAfterChoosing(LanguageType.LANGUAGE_EN));
        assertEquals(Locale.SIMPLIFIED_CHINESE, localeAfterChoosing(LanguageType.LANGUAGE_ZH));
        // The expected value is read from the system resources rather than written as French, so
        // it follows whatever locale the runner gives the system.
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0),
                localeAfterChoosing(LanguageType.LANGUAGE_FOLLOW_SYSTEM));
    }

    @Test
    public void aScreenOpensInTheChosenLanguage() {
        LanguageMMKV.get().saveLanguageType(LanguageType.LANGUAGE_ZH);
        // The locale is checked on the activity's own resources after setup has created it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, web.getResources().getConfiguration().getLocales().get(0));
    }
}
