/*
 * Provides one shared BaseMMKV instance whose map id is TAG, plus the key constant FmFlDto.
 */
package com.bratetra.fmmodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class FnMMKV extends BaseMMKV {
    private static final String TAG = "FnMMKV";

    public static final String FmFlDto = "FmFlDto";

    private static volatile FnMMKV sInstance = null;

    private FnMMKV() {

    }

    public static FnMMKV get() {
        // Double-checked locking: volatile makes the unlocked check see a fully built instance,
        // and the locked recheck stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (FnMMKV.class) {
                if (sInstance == null) {
                    sInstance = new FnMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}
