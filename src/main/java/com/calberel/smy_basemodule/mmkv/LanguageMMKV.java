/*
 * Stores the chosen language type and a first-launch flag in the MMKV store named "LanguageMMKV",
 * reached through one lazily built shared instance.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class LanguageMMKV extends BaseMMKV {

    private static final String TAG = "LanguageMMKV";

    private static volatile LanguageMMKV sInstance;

    private static final String KEY_CURRENT_LANGUAGE = "key_current_language";
    private static final String KEY_CURRENT_IsFirst = "key_current_IsFirst";

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private LanguageMMKV() {
    }

    public static LanguageMMKV get() {
        if (sInstance == null) {
            synchronized (LanguageMMKV.class) {
                if (sInstance == null) {
                    sInstance = new LanguageMMKV();
                }
            }
        }
        return sInstance;
    }

    /**
     * save current language
     */
    public void saveLanguageType(int languageType){
        mmkv.encode(KEY_CURRENT_LANGUAGE,languageType);
    }

    public int getLanguageType(){
        // Returns 0 when no language has been saved, which is the default of MMKV's decodeInt.
        return mmkv.decodeInt(KEY_CURRENT_LANGUAGE);
    }

    /**
     * save current app isFirst
     */
    public void savaIsFirst(boolean type){
        mmkv.encode(KEY_CURRENT_IsFirst,type);
    }

    public boolean getIsFirst(){
        // Defaults to true, so the app counts as being on its first launch until
        // savaIsFirst(false) is called.
        return mmkv.decodeBool(KEY_CURRENT_IsFirst,true);
    }
}
