/*
 * Wraps one MMKV store for subclasses: the constructor opens the store named by getMmapID, or the
 * default store when that ID is empty, and every method reads and writes through the shared mmkv
 * field. Objects are stored as Java-serialized bytes turned into a Base64 string, and getObject
 * reverses those two steps.
 */
package com.bratetra.basecomponet.mmkv;

import android.text.TextUtils;
import android.util.Base64;

import com.calberel.smy_comlibrary.utils.JLog;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class BaseMMKV {

    protected MMKV mmkv;

    /**
     * getMmapID is called from this base constructor, before any subclass field is set, so an
     * implementation must return its ID without relying on instance state.
     */
    public BaseMMKV() {
        if (!TextUtils.isEmpty(getMmapID())) {
            mmkv = MMKV.mmkvWithID(getMmapID());
        } else {
            mmkv = MMKV.defaultMMKV();
        }
    }

    //具体实现类实现该方法
    protected abstract String getMmapID();

    public void clearAll() {
        if (mmkv != null) {
            mmkv.clearAll();
        }
    }

    //读取对象：取出Base64字符串并反序列化，失败时返回null
    public Object getObject(String key) {
        // Any exception here, whether from decoding the string or from reading the stream, is
        // logged and becomes a null result, so callers cannot tell a failure from a stored null.
        try {
            String objectBase64 = mmkv.decodeString(key);
            byte[] objectBytes = Base64.decode(objectBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(objectBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object object = null;
            try {
                object = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                JLog.e("MMKV", e.getMessage());
                object =  null;
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
            return null;
        }
    }

    //使用ObjectOutputStream序列化到ByteArrayOutputStream，再以Base64字符串保存
    public void saveObject(String key, Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // If the object cannot be serialized, the IOException ends the call and nothing is
            // written.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
            return;
        }
        String objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        mmkv.encode(key, objectBase64);
    }
}
