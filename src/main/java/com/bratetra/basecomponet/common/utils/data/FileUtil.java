/*
 * Lays out the app's files under the internal files directory, which is resolved lazily from the
 * application context, and offers helpers that create, check, read, write, download and delete
 * files there. SDCARD_PAHT and AR_FOLDER are shared static state, and root() re-runs initPaths
 * before each use, so paths become available once the application is set even if the class loaded
 * earlier. Album audio lives in fm/<albumId>/<audioId>/ under the last segment of its URL.
 * Downloads are written to a temporary .download file and renamed when complete.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具。应用自己的目录都在 files 目录下（SDCARD_PAHT）：
 * ar/（AR 资源，AR_FOLDER）、fm/<专辑id>/（专辑详情 json 与节目音频）、crop/、camera/、download/；
 * 景区离线包在 getExternalFilesDir("scenics")/scenic/<景区id>/ 下。
 */
public class FileUtil {

    /**
     * Absolute path of the internal files directory; null until the application context is
     * available.
     */
    public static String SDCARD_PAHT;
    /**
     * SDCARD_PAHT plus /ar/, assigned together with it.
     */
    public static String AR_FOLDER;

    static {
        // May run before the application is set; later calls retry through initPaths.
        initPaths();
    }

    private static void initPaths() {
        Context context = BaseComponetContext.getApplication();
        // Only the first call that finds a context assigns the paths, and later calls keep them.
        if (context != null && SDCARD_PAHT == null) {
            SDCARD_PAHT = context.getFilesDir().getAbsolutePath();
            AR_FOLDER = SDCARD_PAHT + "/ar/";
        }
    }

    /**
     * 建立应用使用的目录
     */
    public static void initFolder() {
        initPaths();
        // Nothing is created while the context is still missing.
        if (SDCARD_PAHT == null) {
            return;
        }
        new File(AR_FOLDER).mkdirs();
        new File(SDCARD_PAHT, "crop").mkdirs();
        new File(SDCARD_PAHT, "camera").mkdirs();
        new File(SDCARD_PAHT, "download").mkdirs();
        new File(SDCARD_PAHT, "fm").mkdirs();
    }

    private static String root() {
        initPaths();
        return SDCARD_PAHT;
    }

    /**
     * 景区/博物馆离线包是否已下载并解压（scenics/scenic/<id>/<id>.json 存在）
     */
    public static boolean checkFile(int id) {
        Context context = BaseComponetContext.getApplication();
        if (context == null) {
            return false;
        }
        // Offline packs are looked up in external app storage, not under SDCARD_PAHT;
        // getExternalFilesDir returns null when that storage is unavailable.
        File scenics = context.getExternalFilesDir("scenics");
        // For id 7 the marker file is scenics/scenic/7/7.json.
        return scenics != null && new File(scenics, "scenic/" + id + "/" + id + ".json").exists();
    }

    /**
     * 专辑目录（以 / 结尾）
     */
    public static String getAlbumPath(int albumId) {
        // For album 3 this yields <files>/fm/3/.
        return root() + "/fm/" + albumId + "/";
    }

    /**
     * 专辑详情 json 是否已保存
     */
    public static boolean checkAlbum(int albumId) {
        // For album 3 the checked file is fm/3/albumDetail3.json.
        return new File(getAlbumPath(albumId), "albumDetail" + albumId + ".json").exists();
    }

    /**
     * 节目音频所在目录
     */
    public static String getAudioFolder(int albumId, int audioId) {
        return root() + "/fm/" + albumId + "/" + audioId;
    }

    /**
     * 节目音频文件：目录 + url 最后一段
     */
    public static String getAudioPath(int albumId, int audioId, String audioUrl) {
        // Only the text after the last slash is kept, so .../a/b/c.mp3 gives c.mp3; a URL without
        // a slash is used whole, and a null URL gives an empty name.
        String name = audioUrl == null ? "" : audioUrl.substring(audioUrl.lastIndexOf('/') + 1);
        return getAudioFolder(albumId, audioId) + "/" + name;
    }

    /**
     * 节目音频是否已下载完成
     */
    public static boolean checkAudio(int albumId, int audioId, String audioUrl) {
        if (audioUrl == null || audioUrl.length() == 0) {
            return false;
        }
        File file = new File(getAudioPath(albumId, audioId, audioUrl));
        // A zero-length file or a directory counts as not downloaded.
        return file.isFile() && file.length() > 0;
    }

    /**
     * Creates camera/ if needed and names the file after the current time in milliseconds, so two
     * calls within the same millisecond return the same path.
     */
    public static String getCameraImgPath() {
        File dir = new File(root(), "camera");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Same naming as getCameraImgPath, but inside download/.
     */
    public static String getDownImgPath() {
        File dir = new File(root(), "download");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 写文本文件（覆盖），目录不存在时创建
     */
    public static void writeFile(String dir, String fileName, String content) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the partial file is removed, so no truncated content remains.
            new File(folder, fileName).delete();
        }
    }

    /**
     * 读文本文件，文件不存在或读取失败时返回 null
     */
    public static String readString(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from the file length.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked for, so it loops until the buffer is full or
            // the stream ends; only the bytes actually read are decoded.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除文件或整个目录
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete cannot remove a directory that is not
        // empty.
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error, and that case is skipped.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    public static void deleteFile(String path) {
        // A null path is ignored.
        if (path != null) {
            delete(new File(path));
        }
    }

    /**
     * 同步下载 url 到 dir/fileName（先写 .download 临时文件，完成后改名）。需在子线程调用
     */
    public static void download(String url, String dir, String fileName) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File target = new File(folder, fileName);
        // Data goes to the temp file first, so the target name only appears once the transfer has
        // finished.
        File temp = new File(folder, fileName + ".download");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Allows 15 s to connect and 30 s between reads; a stalled transfer throws
        // SocketTimeoutException.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            // Any status other than 200 fails here, before the temp file is created.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " " + url);
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            // disconnect runs on success and failure alike; the streams are already closed by this
            // point.
            conn.disconnect();
        }
        // An old target is removed first so that the rename can take its name.
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            throw new IOException("rename failed: " + target);
        }
    }

    /**
     * 保存图片到 dir/fileName（按扩展名选 PNG 或 JPEG）
     */
    public static void saveBitmap(Bitmap bitmap, int quality, String dir, String fileName) {
        if (bitmap == null) {
            return;
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        writeImage(bitmap, new File(folder, fileName).getAbsolutePath(), quality);
    }

    /**
     * 保存图片到 path（按扩展名选 PNG 或 JPEG）
     */
    public static void writeImage(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // A path ending in .png, in any letter case, is written as PNG; every other path is
        // written as JPEG, where quality applies.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uri -> 文件路径（file:// 或 content:// 媒体库）
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Reads the data column of the first row; a missing column or a query error leads to
            // null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
