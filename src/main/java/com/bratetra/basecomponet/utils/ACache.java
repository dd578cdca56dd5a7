/*
 * Singleton file cache in which each key maps to one file named after the key's hashCode, holding
 * an 8-byte expiry time followed by serialized-object or PNG bytes. The put methods build the
 * payload and pass it to write; getAsObject reads it back through read, which deletes the file
 * once it has expired. Errors are printed and end as a missing write or a null read.
 */
package com.bratetra.basecomponet.utils;

import android.graphics.Bitmap;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存（应用 cache 目录下的 ACache 文件夹），每项带保存期限（秒），过期读取时删除。
 * 文件内容：到期时间毫秒（long）+ 数据。
 */
public class ACache {

    private static ACache mInstance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Lazy and synchronized, so concurrent first calls share one instance; BaseComponetContext
     * must already provide the application.
     */
    public static synchronized ACache get() {
        if (mInstance == null) {
            mInstance = new ACache(new File(BaseComponetContext.getApplication().getCacheDir(), "ACache"));
        }
        return mInstance;
    }

    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data, int saveTime) {
        // Seconds become milliseconds, e.g. 60 gives now + 60000; the 1000L literal keeps the
        // product in long.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            long deadline = in.readLong();
            // An entry past its deadline is deleted when read and reported as absent.
            if (System.currentTimeMillis() > deadline) {
                in.close();
                f.delete();
                return null;
            }
            // The payload is the file length minus the 8-byte long header.
            byte[] data = new byte[(int) f.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存对象，saveTime 为秒
     */
    public void put(String key, Serializable value, int saveTime) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // If serialization fails nothing is written, so an older entry under the key stays.
            return;
        }
        write(key, baos.toByteArray(), saveTime);
    }

    /**
     * 保存图片（PNG），saveTime 为秒
     */
    public void put(String key, Bitmap value, int saveTime) {
        if (value == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        value.compress(Bitmap.CompressFormat.PNG, 100, baos);
        write(key, baos.toByteArray(), saveTime);
    }

    /**
     * 读取对象，没有或已过期时返回 null
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // Data stored by put(Bitmap) is PNG, not a serialized object, so reading it here fails and
        // yields null.
        try (ObjectInputStream ois = new ObjectInputStream(new java.io.ByteArrayInputStream(data))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file exists for the key.
        return file(key).delete();
    }
}
