/*
 * Runs downloads of scenic zip packages and AR files as DownloadTask jobs on a fixed pool of three
 * threads, tracking active tasks in static maps keyed by id that every instance shares. A start
 * call first records or refreshes the item's row through ScenicZipDao, wiping stale zip and
 * unzipped files when the stored version differs, then registers the task in the map and queues it
 * on the pool. Pausing removes a task's map entry, so a later start goes back through the DAO and
 * builds a fresh task. Cancel deletes tasks, files and rows off the main thread, then posts a
 * delete event on EventBus. A separate single DownloadFileTask is driven by status codes in
 * setDownloadTask.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.AsyncTask;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class SmdownloadService {
    private Context serviceContext;
    private int parentId;
    private int countryId;
    private String action;
    /**
     * Single shared file download driven by setDownloadTask; status 2 creates one only while this
     * is null, so at most one is started through that method.
     */
    public static DownloadFileTask downloadFileTask;
    private ExecutorService mExecutorService;
    // scenic_id -> DownloadTask 正在下载的任务集合
    public static Map<Integer, DownloadTask> mDownloaderMap = Collections.synchronizedMap(new LinkedHashMap<Integer, DownloadTask>());

    // 暂停状态的任务集合
    public static Map<String, DownloadTask> autoPauseDownloaderMap = new LinkedHashMap<>();

    /**
     * AR tasks keyed by file id, filled by downloadARFile and emptied by pauseAR.
     */
    public static Map<Integer, DownloadTask> ar_mDownloaderMap = new LinkedHashMap<>();

    public static Map<String, DownloadTask> ar_autoPauseDownloaderMap = new LinkedHashMap<>();

    private IDelete iDelete;

    public void setiDelete(IDelete iDelete) {
        this.iDelete = iDelete;
    }

    /**
     * True when the auto-pause map holds any entry; tasks in mDownloaderMap are not consulted.
     */
    public boolean isDownloading() {
        return autoPauseDownloaderMap.size() > 0;
    }

    public SmdownloadService() {

        DownloadConfiguration configuration = new DownloadConfiguration();
        // Both counts are 3, so the check below passes and the pool gets three threads; a fourth
        // queued task waits until one finishes.
        configuration.setMaxThreadNum(3);
        configuration.setThreadNum(3);

        if (configuration.getThreadNum() > configuration.getMaxThreadNum()) {
            throw new IllegalArgumentException("thread num must < max thread num");
        }
        mExecutorService = Executors.newFixedThreadPool(configuration.getMaxThreadNum());
    }

    /**
     * Maps downloadStatus to status and originalFileLength to zipSize; the other fields are copied
     * under the same names.
     */
    public ScenicZip SceniczipinfoToSceniczip(ScenicZipInfo scenicZipInfo) {
        ScenicZip scenicZip = new ScenicZip();
        scenicZip.setId(scenicZipInfo.getId());
        scenicZip.setScenicId(scenicZipInfo.getScenicId());
        scenicZip.setCountryId(scenicZipInfo.getCountryId());
        scenicZip.setCityId(scenicZipInfo.getCityId());
        scenicZip.setStatus(scenicZipInfo.getDownloadStatus());
        scenicZip.setScenicName(scenicZipInfo.getScenicName());
        scenicZip.setProgress(scenicZipInfo.getProgress());
        scenicZip.setCountryId(scenicZipInfo.getCountryId());
        scenicZip.setZipSize(scenicZipInfo.getOriginalFileLength());
        return scenicZip;
    }


    public void downloadScenicZip(final ScenicZipInfo scenicZipInfo) {
        // Set first so the row added below and the new task both carry the downloading status.
        scenicZipInfo.setDownloadStatus(DownloadTask.STATUS_DOWNLOADING);
        final int scenicId = scenicZipInfo.getScenicId();
        // Starting clears any auto-pause entry, whose key is the id as a string, for example
        // scenic id 12 becomes "12".
        if (autoPauseDownloaderMap.containsKey(String.valueOf(scenicId))) {
            autoPauseDownloaderMap.remove(String.valueOf(scenicId));
        }
        // Only when no task is registered does the DAO lookup run and a new task get built;
        // otherwise the existing one is reused.
        if (!mDownloaderMap.containsKey(scenicId)) {
            ScenicZipDao.getInstance().queryByFileId("scenic", scenicId, new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo info) {
                    if (info == null) {
                        ScenicZipDao.getInstance().add(scenicZipInfo);
                    } else {
                        XLog.i("ycc", "gagaooddd==444==" + scenicId);
                        // On a version mismatch the row is replaced and the old zip and its
                        // unzipped folder are removed, so nothing from the previous version is
                        // kept.
                        if (info.getVersionId() != scenicZipInfo.getVersionId()) {
                            // 版本号不同，新删除，再新增
                            ScenicZipDao.getInstance().delete("scenic", scenicId, null);
                            ScenicZipDao.getInstance().add(scenicZipInfo);

                            //删除zip
                            File zipFile = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
                            if (zipFile.exists()) {
                                zipFile.delete();
                            }

                            String unZipName = scenicZipInfo.getFileName();
                            // The unzipped folder is the file name without its last extension, for
                            // example "park.zip" gives "park" and "a.b.zip" gives "a.b"; a name
                            // with no dot is used whole.
                            int dotIndex = unZipName.lastIndexOf(".");
                            String unZipFileName = dotIndex >= 0 ? unZipName.substring(0, dotIndex) : unZipName;
                            //删除已经解压过的files
                            File unZipFile = new File(scenicZipInfo.getFolder() + "/scenic/" + unZipFileName);
                            if (unZipFile.exists()) {
                                FileUtil.delete(unZipFile);
                            }
                        } else {
                            XLog.i("ycc", "gwogldinig==111");
                            // Same version keeps the existing files and row and only marks it
                            // downloading.
                            ScenicZipDao.getInstance().updateStatus("scenic", scenicId, DownloadTask.STATUS_DOWNLOADING, null);
                        }
                    }
                    XLog.i("ycc", "gwotata==111==" + scenicId);
                    // The task is built from the caller's info, not the stored row.
                    DownloadTask task = new DownloadTask(scenicZipInfo);
                    // Registered before it is queued, so pause and cancel can find it while it
                    // waits for a pool thread.
                    mDownloaderMap.put(scenicId, task);
                    mExecutorService.execute(task);
                }
            });


        } else {
            // A task that is already running is left alone, so a repeated start never queues it
            // twice.
            DownloadTask task = mDownloaderMap.get(scenicId);
            // An existing idle task is rerun on the pool.
            if (task != null && !task.isDownloading()) {
                XLog.i("ycc", "gwogldinig==222");
                ScenicZipDao.getInstance().updateStatus("scenic", scenicId, DownloadTask.STATUS_DOWNLOADING, null);
                mExecutorService.execute(task);
            }
        }

    }


    /**
     * Same flow as downloadScenicZip but keyed by file id under the "cyrerix" type; it neither
     * clears auto-pause entries nor deletes files when the version changes.
     */
    public void downloadARFile(final ScenicZipInfo scenicZipInfo) {
        scenicZipInfo.setDownloadStatus(DownloadTask.STATUS_DOWNLOADING);
        final int fileId = scenicZipInfo.getFileId();
        if (!ar_mDownloaderMap.containsKey(fileId)) {
            ScenicZipDao.getInstance().queryByFileId("cyrerix", fileId, new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo info) {
                    if (info == null) {
                        ScenicZipDao.getInstance().add(scenicZipInfo);
                    } else {
                        if (info.getVersionId() != scenicZipInfo.getVersionId()) {
                            // 版本号不同，新删除，再新增
                            ScenicZipDao.getInstance().delete("cyrerix", fileId, null);
                            ScenicZipDao.getInstance().add(scenicZipInfo);
                        } else {
                            XLog.i("ycc", "gwogldinig==111");

                            // Same version and already completed: returning here queues no task
                            // and leaves no map entry.
                            if (info.getDownloadStatus() == DownloadTask.STATUS_COMPLETED){
                                return;
                            }
                            ScenicZipDao.getInstance().updateStatus("cyrerix", fileId, DownloadTask.STATUS_DOWNLOADING, null);
                        }
                    }

                    DownloadTask task = new DownloadTask(scenicZipInfo);
                    ar_mDownloaderMap.put(fileId, task);
                    mExecutorService.execute(task);
                }
            });
        } else {
            DownloadTask task = ar_mDownloaderMap.get(fileId);
            if (task != null && !task.isDownloading()) {
                XLog.i("ycc", "gwogldinig==222");
                ScenicZipDao.getInstance().updateStatus("cyrerix", fileId, DownloadTask.STATUS_DOWNLOADING, null);
                mExecutorService.execute(task);
            }
        }
    }



    /**
     * Status 2 starts the shared file download if none exists, 3 pauses and deletes it then asks
     * the DAO to start the next "fm" task, 4 deletes it and its audio file; other values do
     * nothing.
     */
    public void setDownloadTask(int status, final ScenicZipInfo info) {
        XLog.i("ycc", "gaTuii==222");
        if (status == 2) {
            if (downloadFileTask == null) {
                String folder = info.getFolder();
                String url = info.getUrl();
                // Uses the application context so the task is not bound to a short-lived screen.
                downloadFileTask = new DownloadFileTask(BaseComponetContext.getApplication().getApplicationContext(), folder, url);
                downloadFileTask.setScenicZipInfo(info);
                downloadFileTask.execute();
            }
        } else if (status == 3) {
            XLog.i("ycc", "gaTuii==444");
            if (downloadFileTask != null) {
                downloadFileTask.pause();
                downloadFileTask.delete();
            }
            // Cleared so a later status 2 can create a new task.
            downloadFileTask = null;
            ScenicZipDao.getInstance().startNextFileTask("fm", DownloadTask.STATUS_DOWNLOADING);
        } else if (status == 4) {
            XLog.i("ycc", "gaTuii==444");
            if (downloadFileTask != null) {
                downloadFileTask.delete();
            }
            downloadFileTask = null;
            // The audio file path is derived from parent id, file id and url by FileUtil.
            File file = new File(FileUtil.getAudioPath(info.getParentId(), info.getFileId(), info.getUrl()));
            FileUtil.delete(file);
        }
    }


    /**
     * A running task is paused and an idle one cancelled silently; the entry is removed either
     * way, and the DAO row is not touched here.
     */
    public void pause(int scenicId) {
        XLog.i("ycc", "Gwoaogwlss==111==" + scenicId);
        if (mDownloaderMap.containsKey(scenicId)) {
            XLog.i("ycc", "Gwoaogwlss==222==" + scenicId);
            DownloadTask task = mDownloaderMap.get(scenicId);
            if (task != null) {
                XLog.i("ycc", "Gwoaogwlss==333==" + scenicId);
                if (task.isDownloading()) {
                    task.pause();
                } else {
                    task.cancelSilence();
                }
            }
            XLog.i("ycc", "Gwoaogwlss==444==" + scenicId);
            mDownloaderMap.remove(scenicId);
        }
    }


    /**
     * Same handling as pause, applied to the AR map by file id.
     */
    public void pauseAR(int fileId) {
        XLog.i("ycc", "Gwoaogwlss==111==" + fileId);
        if (ar_mDownloaderMap.containsKey(fileId)) {
            XLog.i("ycc", "Gwoaogwlss==222==" + fileId);
            DownloadTask task = ar_mDownloaderMap.get(fileId);
            if (task != null) {
                XLog.i("ycc", "Gwoaogwlss==333==" + fileId);
                if (task.isDownloading()) {
                    task.pause();
                } else {
                    task.cancelSilence();
                }
            }

            XLog.i("ycc", "Gwoaogwlss==444==" + fileId);
            ar_mDownloaderMap.remove(fileId);
        }
    }


    // 删除下载任务及本地文件
    public void cancel(final List<Integer> ids) {
        XLog.i("ycc", "Gasoogakwkks==" + ids.toString());
        // Runs on a new cached pool instead of AsyncTask's default serial executor; onPostExecute
        // then runs on the main thread.
        new AsyncTask<Integer, Void, List<ScenicZipInfo>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected List<ScenicZipInfo> doInBackground(Integer... integers) {
                XLog.i("ycc", "Gasoogakwkks==222" + ids.toString());
                // Rows are fetched by the given ids, and each row supplies the task key and the
                // file paths below.
                List<ScenicZipInfo> scenicZipInfos = ScenicZipDao.getInstance().queryPrivate("scenic", ids);
                for (ScenicZipInfo scenicZipInfo : scenicZipInfos) {
                    int scenicId = scenicZipInfo.getScenicId();
                    // Locking the synchronized map itself keeps the contains, get and remove steps
                    // together against other code that takes the same lock.
                    synchronized (mDownloaderMap) {
                    if (mDownloaderMap.containsKey(scenicId)) {
                        DownloadTask task = mDownloaderMap.get(scenicId);
                        if (task != null) {
                            task.cancel();
                        } else {
                            task.cancelSilence();
                        }
                        mDownloaderMap.remove(scenicId);
                    }
                    }

                    if (scenicZipInfo != null) {
                        // Here the unzipped folder is named by scenic id, for example
                        // folder/scenic/12, beside the zip at folder/fileName.
                        String path = scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName();
                        File tempFile = new File(path);
                        String unZipPath = scenicZipInfo.getFolder() + "/" + "scenic" + "/" + scenicZipInfo.getScenicId();
                        File unZipFile = new File(unZipPath);

                        if (tempFile.exists()) {
                            FileUtil.delete(tempFile);
                        }

                        if (unZipFile.exists()) {
                            FileUtil.delete(unZipFile);
                        }
                    }
                }
                // Rows are removed only after every file has been handled, using the same id list.
                ScenicZipDao.getInstance().deletePrivate("scenic", ids);
                XLog.i("ycc", "Gasoogakwkks==333" + ids.toString());
                return scenicZipInfos;
            }

            @Override
            protected void onPostExecute(List<ScenicZipInfo> scenicZipInfos) {
                super.onPostExecute(scenicZipInfos);
                XLog.i("ycc", "Gasoogakwkks==444" + ids.toString());
                // Posts the delete-success event once for the whole batch.
                onDownloadDeleteSuccess("scenic");
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());


    }


    /**
     * Only running tasks are paused and their entries stay in the map, unlike pause(int); holding
     * the lock is needed while iterating a synchronized map.
     */
    public void pauseAll() {
        synchronized (mDownloaderMap) {
        for (DownloadTask task : mDownloaderMap.values()) {
            if (task != null) {
                if (task.isDownloading()) {
                    task.pause();
                }
            }
        }
        }
    }


    /**
     * Restarts every scenic row not yet completed that has no registered task, through
     * downloadScenicZip; a null list is ignored.
     */
    public void resumeAll() {

        ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
            @Override
            public void onSuccess(List<ScenicZipInfo> scenicZipInfos) {
                if (scenicZipInfos == null) {
                    return;
                }
                XLog.i("ycc", "resumeaoaoao==all" + "123999");
                for (final ScenicZipInfo scenicZipInfo : scenicZipInfos) {
                    if (scenicZipInfo.getDownloadStatus() != DownloadTask.STATUS_COMPLETED) {
                        if (!mDownloaderMap.containsKey(scenicZipInfo.getScenicId())) {
                            downloadScenicZip(scenicZipInfo);
                        }
                    }
                }
            }

        });
    }


    public void onDownloadDeleteSuccess(String fileType) {

        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setFileType(fileType);
        // Status 11 marks a finished delete for the given file type.
        downloadEvent.setStatus(11);
        EventBus.getDefault().post(downloadEvent);

    }

    public void onDownloadWifiFalse() {
        DownloadEvent downloadEvent = new DownloadEvent();
        // Status 14 is posted with no file type set.
        downloadEvent.setStatus(14);
        EventBus.getDefault().post(downloadEvent);
    }

    /**
     * Callback held through setiDelete.
     */
    public interface IDelete {
        void onSuccess();
    }
}
