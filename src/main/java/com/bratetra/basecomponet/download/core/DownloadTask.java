/*
 * run() drives one download: it resets the flags, lets transfer stream the URL into the temp file,
 * then handles the outcome as cancel, pause, completion or error. A file type of "cyrerix" is
 * keyed in the DAO by file id and is not unzipped. Every other type is keyed by scenic id under
 * type "scenic". pause, cancel and cancelSilence only set volatile flags that the progress
 * callback checks on each chunk. The downloading flag tells cancel whether run() will do the
 * cleanup itself. transfer is also used by DownloadFileTask.
 */
package com.bratetra.basecomponet.download.core;

import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.download.zip.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 景区离线包 / AR 资源下载任务（线程池中运行）。
 * 先写 folder/fileName.download，可断点续传；完成后改名，景区包解压到 folder/scenic/<景区id>。
 * 下载状态写入 ScenicZipDao（2 下载中，3 暂停，5 完成，7 出错），进度经 OnDownloadListener（EventMsg）发出。
 */
public class DownloadTask implements Runnable {

    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 7;

    // 进度事件最短间隔
    private static final long PROGRESS_INTERVAL = 200;

    private final ScenicZipInfo zipInfo;
    private final OnDownloadListener listener;

    /**
     * True only while run() is executing. cancel() uses it to decide who deletes the temp file and
     * sends the event.
     */
    private volatile boolean downloading = false;
    private volatile boolean paused = false;
    private volatile boolean canceled = false;
    /**
     * When set, a cancel seen by run() deletes the temp file without firing onDownloadCanceled.
     */
    private volatile boolean silence = false;

    public DownloadTask(ScenicZipInfo zipInfo) {
        this.zipInfo = zipInfo;
        this.listener = new EventMsg();
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void pause() {
        paused = true;
    }

    /**
     * 取消并删除临时文件，发取消事件
     */
    public void cancel() {
        canceled = true;
        // Resets silence so that a cancelSilence followed by cancel still reports the cancel.
        silence = false;
        // While run() is active it performs the deletion and the event after transfer stops. Doing
        // them here as well would fire the event twice.
        if (!downloading) {
            new File(tempPath()).delete();
            listener.onDownloadCanceled(zipInfo);
        }
    }

    /**
     * 取消，不发事件
     */
    public void cancelSilence() {
        // When no download is running this leaves the temp file in place; only an active run()
        // deletes it.
        canceled = true;
        silence = true;
    }

    private boolean isAr() {
        return "cyrerix".equals(zipInfo.getFileType());
    }

    /**
     * Gives the ScenicZipDao row key: the file id for "cyrerix" entries and the scenic id
     * otherwise. fileType() supplies the matching type string.
     */
    private int fileKey() {
        return isAr() ? zipInfo.getFileId() : zipInfo.getScenicId();
    }

    private String fileType() {
        return isAr() ? "cyrerix" : "scenic";
    }

    private String tempPath() {
        return zipInfo.getFolder() + "/" + zipInfo.getFileName() + ScenicZipInfo.TEMP_FILE_SUFFIX;
    }

    @Override
    public void run() {
        // Flags are reset at start, so only a pause or cancel issued while run() is active stops
        // this download.
        downloading = true;
        paused = false;
        canceled = false;
        try {
            File target = new File(zipInfo.getFolder(), zipInfo.getFileName());
            File temp = new File(tempPath());
            boolean finished = transfer(zipInfo.getUrl(), temp, new Progress() {
                long last = 0;

                @Override
                public boolean onProgress(long loaded, long total) {
                    zipInfo.setLoadedFileLength(loaded);
                    // total is -1 when the server sends no length. In that case the stored length
                    // is left as it was and publishProgress skips the percentage.
                    if (total > 0) {
                        zipInfo.setOriginalFileLength(total);
                    }
                    long now = System.currentTimeMillis();
                    if (now - last >= PROGRESS_INTERVAL) {
                        last = now;
                        publishProgress();
                    }
                    return !paused && !canceled;
                }
            });
            // Checked before finished, since a cancel also makes transfer return false.
            if (canceled) {
                temp.delete();
                if (!silence) {
                    listener.onDownloadCanceled(zipInfo);
                }
                return;
            }
            if (!finished) {
                ScenicZipDao.getInstance().updateStatusPrivate(fileType(), fileKey(), STATUS_PAUSED);
                listener.onDownloadPaused(zipInfo);
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("rename failed: " + target);
            }
            // After the rename the file length serves as both loaded and total, so the final
            // publishProgress reports exactly 100.
            zipInfo.setLoadedFileLength(target.length());
            zipInfo.setOriginalFileLength(target.length());
            publishProgress();
            // Only non-"cyrerix" packages are unzipped. An unzip exception falls into the catch
            // and marks the row as error even though the zip file was saved.
            if (!isAr()) {
                //解压景区离线包
                ZipUtil.unzip(target.getAbsolutePath(), zipInfo.getFolder() + "/" + Commons.UNZIPED_OFFLINE_DATA_DIR + "/" + zipInfo.getScenicId(),
                        Commons.ZIP_PWD, zipInfo.getScenicId());
            }
            // Status and progress are written only after unzipping returns without an exception.
            zipInfo.setProgress(100);
            zipInfo.setDownloadStatus(STATUS_COMPLETED);
            ScenicZipDao.getInstance().updateStatusPrivate(fileType(), fileKey(), STATUS_COMPLETED);
            ScenicZipDao.getInstance().updateFileProgress(fileType(), fileKey(), 100);
            listener.onDownloadCompleted(zipInfo);
        } catch (Exception e) {
            XLog.e("DownloadTask", "download failed: " + zipInfo.getUrl() + " " + e);
            zipInfo.setErrorMsg(e.getMessage());
            // Errors here are stored as STATUS_ERROR, whereas DownloadFileTask stores them as
            // paused.
            zipInfo.setDownloadStatus(STATUS_ERROR);
            ScenicZipDao.getInstance().updateStatusPrivate(fileType(), fileKey(), STATUS_ERROR);
            listener.onDownloadFailed(STATUS_ERROR, zipInfo);
        } finally {
            // Cleared in finally, so after an exception a later cancel() deletes the file and
            // fires the event itself.
            downloading = false;
        }
    }

    private void publishProgress() {
        // Example: 2,500,000 of 10,000,000 bytes gives 25.0. With an unknown total neither the
        // percentage nor the database is touched, but listeners still get the event.
        if (zipInfo.getOriginalFileLength() > 0) {
            float progress = zipInfo.getLoadedFileLength() * 100f / zipInfo.getOriginalFileLength();
            zipInfo.setProgress(progress);
            ScenicZipDao.getInstance().updateFileProgress(fileType(), fileKey(), progress);
        }
        listener.onDownloadProgress(zipInfo);
    }

    interface Progress {
        /**
         * @return false 时停止下载
         */
        boolean onProgress(long loaded, long total);
    }

    /**
     * HTTP 下载到 temp（已有部分时用 Range 续传）。
     *
     * @return true 下载完整；false 被 progress 叫停
     */
    static boolean transfer(String url, File temp, Progress progress) throws IOException {
        File parent = temp.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The resume point is the current temp length. A missing or empty temp file sends no Range
        // header.
        long start = temp.exists() ? temp.length() : 0;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (start > 0) {
            conn.setRequestProperty("Range", "bytes=" + start + "-");
        }
        try {
            int code = conn.getResponseCode();
            // 416 means the requested range starts at or past the end of the file, which happens
            // when the temp file already holds every byte. The caller then renames it.
            if (code == 416) {
                // 已经下载完整
                return true;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " " + url);
            }
            // A 200 means the server ignored Range and is sending the whole file, so writing
            // restarts at offset 0.
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0;
            }
            long length = conn.getContentLength();
            // Example: resuming at 4,000 with a Content-Length of 6,000 gives a total of 10,000.
            // getContentLength returns -1 when the length is unknown or above Integer.MAX_VALUE,
            // and total then becomes -1.
            long total = length >= 0 ? start + length : -1;
            long loaded = start;
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                // Truncating to start drops any bytes past the resume point, and on a 200 it
                // empties the file.
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    // Checked after each write, so bytes already written stay in the temp file for
                    // the next resume.
                    if (!progress.onProgress(loaded, total)) {
                        return false;
                    }
                }
            }
            // A stream that ends early with a known length is an error. The partial temp file is
            // left in place for a later resume.
            if (total >= 0 && loaded < total) {
                throw new IOException("connection closed at " + loaded + "/" + total);
            }
            // This final callback passes loaded as total so callers reach 100%. Its return value
            // is ignored because the file is already complete.
            progress.onProgress(loaded, loaded);
            return true;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 下载回调
     */
    public interface OnDownloadListener {
        void onDownloadProgress(ScenicZipInfo zipInfo);

        void onDownloadCompleted(ScenicZipInfo zipInfo);

        void onDownloadPaused(ScenicZipInfo zipInfo);

        void onDownloadDelete(String fileType);

        void onDownloadCanceled(ScenicZipInfo zipInfo);

        void onDownloadFailed(int handleCode, ScenicZipInfo zipInfo);
    }
}
