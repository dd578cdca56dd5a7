/*
 * Singleton key-value store built on BaseMMKV under its own mmap ID, with public key names for
 * destination data; the private constructor leaves get() as the only way to obtain it.
 */
package com.calberel.smy_destination.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class DestMMKV extends BaseMMKV {
    private DestMMKV() {
    }

    public static final String DestinationHome = "DestinationHome";
    public static final String comment_type = "comment_type";
    public static final String destination_list = "destination_list";
    public static final String HISDESTCITY = "HISDESTCITY";

    private static final String TAG = "DestMMKV";

    @Override
    protected String getMmapID() {
        return "DestMMKV";
    }

    private static volatile DestMMKV sInstance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two racing callers from each
     * creating one.
     */
    public static DestMMKV get() {

        if (sInstance == null) {
            synchronized (DestMMKV.class) {
                if (sInstance == null) {
                    sInstance = new DestMMKV();
                }
            }
        }
        return sInstance;
    }

}
