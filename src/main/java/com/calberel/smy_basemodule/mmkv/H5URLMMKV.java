/*
 * Reads web page URLs from a single APPH5Dto object that is stored under KEYAPPH5Dto in the MMKV
 * store named "H5URLMMKV", reached through one lazily built shared instance. Each public getter
 * loads that object afresh and returns an empty string when nothing is stored.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class H5URLMMKV extends BaseMMKV {

    private static final String TAG = "H5URLMMKV";
    public static final String KEYAPPH5Dto = "KEYAPPH5Dto";

    private static volatile H5URLMMKV sInstance;

    private H5URLMMKV() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static H5URLMMKV get() {
        if (sInstance == null) {
            synchronized (H5URLMMKV.class) {
                if (sInstance == null) {
                    sInstance = new H5URLMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }

    public String getMember_vip_center(){
        APPH5Dto data = getAPPH5Dto();
        if(data!=null){
            return data.getMember_vip_center();
        }else{
            return "";
        }
    }
    public String getMy_task(){
        APPH5Dto data = getAPPH5Dto();
        if(data!=null){
            return data.getMy_task();
        }else{
            return "";
        }
    }
    public String getVR(){
        APPH5Dto data = getAPPH5Dto();
        if(data!=null){
            return data.getVr();
        }else{
            return "";
        }
    }
    private APPH5Dto getAPPH5Dto(){
        return (APPH5Dto) H5URLMMKV.get().getObject(KEYAPPH5Dto);
    }
}
