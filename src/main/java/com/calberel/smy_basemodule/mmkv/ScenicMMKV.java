/*
 * Provides one lazily built handle on the MMKV store named "ScenicMMKV", along with the key names
 * used with it. It adds no methods of its own, so values are read and written through those
 * inherited from BaseMMKV.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class ScenicMMKV extends BaseMMKV {

    private static final String TAG = "ScenicMMKV";
    public static final String HomeDTO = "HomeDTO";
    public static final String ScenicDetailEntity = "ScenicDetailEntity_";
    public static final String SpotsDetailEntity = "SpotsDetailEntity_";
    public static final String ShowDetailEntity = "ShowDetailEntity_";
    public static final String ScenicInfoEntity = "ScenicInfoEntity";

    public static final String MuseumDetailEntity = "MuseumDetailEntity_";
    public static final String BowenListEntity = "BowenListEntity_";

    public static final String ScenicHomeEntity = "ScenicHomeEntity_";
    public static final String CourseOrder = "CourseOrder";

    private static volatile ScenicMMKV sInstance;

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private ScenicMMKV() {
    }

    /**
     * Uses the same double-checked locking as the other stores; the volatile field keeps other
     * threads from seeing a half-built instance.
     */
    public static ScenicMMKV get() {
        if (sInstance == null) {
            synchronized (ScenicMMKV.class) {
                if (sInstance == null) {
                    sInstance = new ScenicMMKV();
                }
            }
        }
        return sInstance;
    }

}
