/*
 * Runs DownloadTask.transfer on a new thread and copies its progress into the ScenicZipInfo given
 * by setScenicZipInfo. That progress is saved to ScenicZipDao under type "fm" at most every 200 ms
 * and posted through EventMsg. pause() and delete() only set volatile flags, and the progress
 * callback returns false once either is set. Transfer therefore stops after its current chunk and
 * download() decides the outcome. setScenicZipInfo must be called before execute(), because
 * download() reads the info's file id first.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;

import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.io.IOException;

/**
 * FM 节目音频下载（同一时间只有一个，见 SmdownloadService.downloadFileTask）。
 * 文件存为 folder/<url 最后一段>，下载中为 .download 临时文件。
 * 完成后记录状态 5、更新专辑/听单统计，并开始下一个等待中的节目。
 */
public class DownloadFileTask {

    private final String folder;
    private final String url;
    private ScenicZipInfo scenicZipInfo;
    private final EventMsg eventMsg = new EventMsg();

    private volatile boolean paused = false;
    private volatile boolean deleted = false;
    private Thread thread;

    /**
     * folder and url fix both the final and the temp file path for the task's lifetime.
     */
    public DownloadFileTask(Context context, String folder, String url) {
        this.folder = folder;
        this.url = url;
    }

    public void setScenicZipInfo(ScenicZipInfo scenicZipInfo) {
        this.scenicZipInfo = scenicZipInfo;
    }

    private String fileName() {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private File tempFile() {
        return new File(folder, fileName() + ScenicZipInfo.TEMP_FILE_SUFFIX);
    }

    /**
     * 在新线程里开始下载
     */
    public void execute() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "DownloadFileTask");
        thread.start();
    }

    /**
     * 暂停（保留已下载部分）
     */
    public void pause() {
        // This takes effect at the next progress callback. download() then records status paused
        // and keeps the temp file so a Range request can resume it.
        paused = true;
    }

    /**
     * 停止并删除未完成的临时文件
     */
    public void delete() {
        deleted = true;
        // While the thread is running, download() deletes the temp file itself once transfer
        // returns. Otherwise nothing else will, so it is removed here.
        if (thread == null || !thread.isAlive()) {
            tempFile().delete();
        }
    }

    private void download() {
        // Captured once, so a later setScenicZipInfo cannot change the info this run reports on.
        final ScenicZipInfo info = scenicZipInfo;
        final int fileId = info.getFileId();
        File target = new File(folder, fileName());
        File temp = tempFile();
        try {
            boolean finished = DownloadTask.transfer(url, temp, new DownloadTask.Progress() {
                long last = 0;

                @Override
                public boolean onProgress(long loaded, long total) {
                    info.setLoadedFileLength(loaded);
                    if (total > 0) {
                        info.setOriginalFileLength(total);
                        info.setProgress(loaded * 100f / total);
                    }
                    long now = System.currentTimeMillis();
                    // Database writes and events are throttled to one per 200 ms, while the loaded
                    // length is still updated on every chunk.
                    if (now - last >= 200) {
                        last = now;
                        ScenicZipDao.getInstance().updateFileProgress("fm", fileId, info.getProgress());
                        eventMsg.onDownloadProgress(info);
                    }
                    // Returning false makes transfer return false, which is how both pause and
                    // delete stop it.
                    return !paused && !deleted;
                }
            });
            // Checked before finished because a delete also makes transfer return false. Without
            // this order a deleted programme would be recorded as paused.
            if (deleted) {
                temp.delete();
                return;
            }
            if (!finished) {
                info.setDownloadStatus(DownloadTask.STATUS_PAUSED);
                ScenicZipDao.getInstance().updateStatusPrivate("fm", fileId, DownloadTask.STATUS_PAUSED);
                eventMsg.onDownloadPaused(info);
                return;
            }
            // Removing an older copy first lets the rename put the new file in its place.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("rename failed: " + target);
            }
            info.setProgress(100);
            info.setDownloadStatus(DownloadTask.STATUS_COMPLETED);
            ScenicZipDao.getInstance().updateFileProgress("fm", fileId, 100);
            ScenicZipDao.getInstance().updateStatusPrivate("fm", fileId, DownloadTask.STATUS_COMPLETED);
            // With a non-empty listenId the listen list's downloaded info is updated; otherwise
            // the album with parentId is updated.
            if (info.getListenId() != null && !info.getListenId().equals("")) {
                FmListenDao.getInstance().updateDownloadedInfo(info.getListenId());
            } else {
                FmAlbumDao.getInstance().updateDownloadedInfo(info.getParentId());
            }
            eventMsg.onDownloadCompleted(info);
            startNext();
        } catch (Exception e) {
            XLog.e("DownloadFileTask", "download failed: " + url + " " + e);
            info.setErrorMsg(e.getMessage());
            // 出错的节目记为暂停，可再次点击下载
            ScenicZipDao.getInstance().updateStatusPrivate("fm", fileId, DownloadTask.STATUS_PAUSED);
            // Listeners still receive STATUS_ERROR, and startNext runs so one failing programme
            // does not stall the queue.
            eventMsg.onDownloadFailed(DownloadTask.STATUS_ERROR, info);
            startNext();
        }
    }

    private void startNext() {
        // Cleared only while the service still points at this task, so a newer task already placed
        // there is kept.
        if (SmdownloadService.downloadFileTask == this) {
            SmdownloadService.downloadFileTask = null;
        }
        ScenicZipDao.getInstance().startNextFileTask("fm", DownloadTask.STATUS_DOWNLOADING);
    }
}
