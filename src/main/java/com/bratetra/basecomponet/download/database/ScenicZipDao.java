/*
 * Persists download records (ScenicZipInfo rows) through an OrmLite Dao and uses them to start the
 * next file download. One lazily built instance holds the Dao. Most public methods start a new
 * Thread that calls a matching *Private method, then report back through one of the nested
 * callback interfaces on that worker thread. Rows are chosen by fileType: "scenic" rows are keyed
 * by scenicId, "fm" rows by fileId and optionally parentId or listenId, and "cyrerix" rows by
 * fileId. startNextFileTask hands the first row with a given status to the static downloadFileTask
 * slot in SmdownloadService, but only when that slot is empty.
 */
package com.bratetra.basecomponet.download.database;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.DownloadTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one Dao for the whole app, and callers reach it only through getInstance because the
 * constructor is private.
 */
public class ScenicZipDao {

    /**
     * Dao for ScenicZipInfo rows keyed by the Integer id used in deleteById. It stays null when
     * getDao throws in the constructor, since that exception is only printed.
     */
    private Dao<ScenicZipInfo, Integer > scenicDao;
    private static ScenicZipDao scenicZipDao;
    private ScenicZipDao(Context context){
        try {
            scenicDao =  DataBaseHelper.getInstance(context).getDao(ScenicZipInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the instance on the first call from the application context rather than any caller's
     * context, and every later call returns that same object.
     */
    public static ScenicZipDao getInstance(){
        XLog.i("ycc","gowowkowo==8989");
        if(scenicZipDao == null){
            scenicZipDao = new ScenicZipDao(BaseComponetContext.getApplication().getApplicationContext());
        }
        return scenicZipDao;
    }
    /**
     * Inserts on a fresh thread and returns at once. There is no callback, so callers cannot tell
     * when the row exists or whether create failed.
     */
    public void add(final ScenicZipInfo scenicZip){
        XLog.i("ycc","goaodididid==111");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                addPrivate(scenicZip);
            }
        });
        thread.start();
    }

    private void addPrivate(ScenicZipInfo scenicZip) {
        try {
            // The JSON string is built only for the log line; create stores the object itself.
            String str = new Gson().toJson(scenicZip);
            XLog.i("ycc","gadodos=="+str);
            scenicDao.create(scenicZip);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bulk delete without a callback; each call runs on its own thread, so two calls may finish in
     * either order.
     */
    public void delete(final String fileType,final List<Integer> scenics){
        XLog.i("ycc","goaodididid==222");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deletePrivate(fileType,scenics);
            }
        });
        thread.start();
    }
    public void deletePrivate(String fileType,List<Integer> scenics){
        XLog.i("ycc","goaodididid==333");
        // For "scenic" the list holds scenicId values, and for every other type it holds fileId
        // values. Both branches also require fileType to match, so ("fm", [3,7]) removes only fm
        // rows whose fileId is 3 or 7.
        if(fileType.equals("scenic")){
            try {
                DeleteBuilder<ScenicZipInfo,Integer> deleteBuilder =  scenicDao.deleteBuilder();
                deleteBuilder.where().eq("fileType",fileType).and().in("scenicId",scenics);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Returning here keeps the fileId branch below from running a second delete with the
            // scenic ids.
            return;
        }
        try {
            DeleteBuilder<ScenicZipInfo,Integer> deleteBuilder =  scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType",fileType).and().in("fileId",scenics);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccess runs after the delete attempt even when no row matched or a SQLException was
     * caught, because deletePrivate swallows the exception.
     */
    public void delete(final String fileType,final int fileId,final ScenicZipDao.IDelete iDelete){
        XLog.i("ycc","goaodididid==444");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deletePrivate(fileType,fileId);
                if(iDelete != null){
                    iDelete.onSuccess();
                }
            }
        });
        thread.start();
    }
    /**
     * Looks the row up through queryByFileIdPrivate, so the same fileType rules apply, then
     * removes only that first match by its id; other rows with the same key remain.
     */
    public void deletePrivate(String fileType,int fileId){
        try {
            ScenicZipInfo scenicZipInfo = queryByFileIdPrivate(fileType,fileId);
            if(scenicZipInfo != null) {
                XLog.i("ycc", "dedldla==" + scenicZipInfo.getFileId() + "#" + scenicZipInfo.getDownloadStatus());
                scenicDao.deleteById(scenicZipInfo.getId());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fire-and-forget removal of one album's fm rows; see deleteAlbumPrivate for which rows count.
     */
    public void deleteAlbum(final int albumId){
        XLog.i("ycc","goaodididid==555");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deleteAlbumPrivate(albumId);
            }
        });
        thread.start();
    }
    /**
     * Fire-and-forget removal of all fm rows tied to one listenId.
     */
    public void deleteListen(final String listenId){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deleteListenPrivate(listenId);
            }
        });
        thread.start();
    }
    /**
     * Removes fm rows of one album that carry no listenId, so rows linked to a listen under the
     * same parentId are left for deleteListen.
     */
    private void deleteAlbumPrivate(int albumId){
        try {
            DeleteBuilder<ScenicZipInfo,Integer> deleteBuilder =  scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType","fm").and().eq("parentId",albumId).and().isNull("listenId");
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Removes every fm row with that listenId, whatever its parentId or status.
     */
    private void deleteListenPrivate(String listenId){
        try {
            DeleteBuilder<ScenicZipInfo,Integer> deleteBuilder =  scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType","fm").and().eq("listenId",listenId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the caller's thread despite the name. An empty fileType returns all
     * rows, "scenic" filters by scenicId and "fm" by fileId. Any other type, or a SQLException in
     * a matched branch, falls through to the empty list.
     */
    public List<ScenicZipInfo> queryPrivate(String fileType,List<Integer> scenics){
        XLog.i("ycc","goaodididid==555==bbb");
        if(fileType.equals("")) {
            try {
                return scenicDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if(fileType.equals("scenic")){
            try {
                return scenicDao.queryBuilder().where().eq("fileType",fileType).and().in("scenicId",scenics).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if(fileType.equals("fm")){
            try {
                return scenicDao.queryBuilder().where().eq("fileType",fileType).and().in("fileId",scenics).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * iGetScenicZipInfo is called without a null check, so it must be non-null. It receives null
     * when no row matches or the query failed, and it runs on the worker thread.
     */
    public void queryByFileId(final String fileType,final int fileId,final ScenicZipDao.IGetScenicZipInfo iGetScenicZipInfo){
        XLog.i("ycc","goaodididid==666");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                XLog.i("ycc","Gwogqogwx==444=="+"");
                ScenicZipInfo scenicZipInfo = queryByFileIdPrivate(fileType,fileId);
                iGetScenicZipInfo.onSuccess(scenicZipInfo);
            }
        });
        thread.start();
    }


    public ScenicZipInfo queryByFileIdPrivate(String fileType,int fileId){
        XLog.i("ycc","goaodididid==777");
        // "scenic" matches scenicId and "cyrerix" matches fileId, both without a fileType filter.
        // Every other type needs both fileType and fileId to match. The result is the first match,
        // or null when nothing matches or a SQLException is caught.
        if(fileType.equals("scenic")){
            try {
                return scenicDao.queryBuilder().where().eq("scenicId",fileId).queryForFirst();
            } catch (SQLException e) {
                e.printStackTrace();
                return null;
            }
        }
        if(fileType.equals("cyrerix")){
            try {
                return scenicDao.queryBuilder().where().eq("fileId",fileId).queryForFirst();
            } catch (SQLException e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            XLog.i("ycc","Gwogqoasdf=="+fileType+"###"+fileId);
            return scenicDao.queryBuilder().where().eq("fileType",fileType).and().eq("fileId",fileId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * The callback gets the list from queryFilePrivate, which is null when the query throws, so
     * callers must handle null as well as empty.
     */
    public void queryFile(final String fileType,final ScenicZipDao.IGetScenicZipInfos iGetScenicZipInfos){
        XLog.i("ycc","goaodididid==888");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                iGetScenicZipInfos.onSuccess(queryFilePrivate(fileType));
            }
        });
        thread.start();
    }
    /**
     * For "scenic", rows with an empty fileType are included too, so entries stored without a type
     * count as scenic. Unlike the album queries, this returns null rather than an empty list when
     * the query fails.
     */
    private List<ScenicZipInfo> queryFilePrivate(String fileType){
        if(fileType.equals("scenic")){
            try {
                return scenicDao.queryBuilder().where().eq("fileType",fileType).or().eq("fileType","").query();
            } catch (SQLException e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            return scenicDao.queryBuilder().where().eq("fileType",fileType).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Synchronous. Returns one album's rows with the given status in ascending idx order,
     * including rows that also carry a listenId, or an empty list on SQLException.
     */
    public List<ScenicZipInfo> queryFileAlbum(final String fileType,final int status,final int albumId){
        XLog.i("ycc","gwoaodkskskks==222");
        try {
            List<ScenicZipInfo> scenicZips =  scenicDao.queryBuilder().orderBy("idx",true).where().eq("fileType",fileType).and().eq("downloadStatus",status).and().eq("parentId",albumId).query();
            XLog.i("ycc","gwoahhks==222=="+albumId+"###"+new Gson().toJson(scenicZips));
            return scenicZips;
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
    /**
     * Same filter and order as queryFileAlbum, but keeps only rows with a null listenId, the same
     * set deleteAlbum removes.
     */
    public List<ScenicZipInfo> queryFileAlbumNoListen(final String fileType,final int status,final int albumId){
        XLog.i("ycc","gwoaodkskskks==222");
        try {
            List<ScenicZipInfo> scenicZips =  scenicDao.queryBuilder().orderBy("idx",true).where().eq("fileType",fileType).and().eq("downloadStatus",status).and().eq("parentId",albumId).and().isNull("listenId").query();
            XLog.i("ycc","gwoahhks==222=="+albumId+"###"+new Gson().toJson(scenicZips));
            return scenicZips;
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
    /**
     * Returns one listen's rows with the given status in ascending idx order, regardless of
     * parentId, or an empty list on failure.
     */
    public List<ScenicZipInfo> queryFileListen(final String fileType,final int status,final String listenId){
        try {
            List<ScenicZipInfo> scenicZips =  scenicDao.queryBuilder().orderBy("idx",true).where().eq("fileType",fileType).and().eq("downloadStatus",status).and().eq("listenId",listenId).query();
            XLog.i("ycc","gwoahhks==222=="+listenId+"###"+new Gson().toJson(scenicZips));
            return scenicZips;
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
    /**
     * Only status 12 does any work, and it then returns all rows of the fileType regardless of
     * their downloadStatus. For any other status, or on a SQLException, the callback is never
     * called.
     */
    public void queryFileByStatus(final String fileType,final int status,final ScenicZipDao.IGetScenicZipInfos scenicZipInfos){
        XLog.i("ycc","goaodididid==aaa");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if(status == 12){
                    try {
                        List<ScenicZipInfo> scenicZips =  scenicDao.queryBuilder().where().eq("fileType",fileType).query();
                        scenicZipInfos.onSuccess(scenicZips);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }
    public void startNextFileTask(final String fileType,final int status){
        XLog.i("ycc","goaodididid==bbb");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // No orderBy is set, so which matching row comes first is left to the
                    // database. When nothing matches, the method ends with no effect.
                    ScenicZipInfo scenicZipInfo =  scenicDao.queryBuilder().where().eq("fileType",fileType).and().eq("downloadStatus",status).queryForFirst();
                    XLog.i("ycc","gowoggwzziniz=="+new Gson().toJson(scenicZipInfo));
                    if(scenicZipInfo == null){
                        return;
                    }
                    XLog.i("ycc","gowoggwzziniz==222");
                    // only start a new task when none is running
                    synchronized (ScenicZipDao.class) {
                    if(SmdownloadService.downloadFileTask == null){
                        XLog.i("ycc","gowoggwzziniz==333");
                        // The task is built from the row's folder and url, given the row itself,
                        // then executed. If a task is already set, the row found above is left as
                        // it is.
                        SmdownloadService.downloadFileTask = new DownloadFileTask(BaseComponetContext.getApplication().getApplicationContext(),scenicZipInfo.getFolder(),scenicZipInfo.getUrl());
                        SmdownloadService.downloadFileTask.setScenicZipInfo(scenicZipInfo);
                        SmdownloadService.downloadFileTask.execute();
                    }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
    /**
     * Fire-and-forget; process is a percentage, as the division by 100 in
     * updateFileProgressPrivate shows.
     */
    public void updateFileProgress(final String fileType,final int fileId,final double process){
        XLog.i("ycc","goaodididid==ccc");
        new Thread(new Runnable() {
            @Override
            public void run() {
                updateFileProgressPrivate(fileType,fileId,process);
            }
        }).start();

    }

    /**
     * Synchronized on this instance, so progress writes from the many threads updateFileProgress
     * starts run one at a time.
     */
    synchronized private void updateFileProgressPrivate(String fileType,int fileId,double process){
        if(fileType.equals("scenic")){
            XLog.e("updateProgress", "scenic");
            try {
                // The row's original length is scaled by the percentage: process 40 on a row with
                // originalFileLength 2000 gives fraction 0.4 and loadedLength 800. When no row is
                // found, loadedLength is 0.
                ScenicZipInfo scenicZipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate(fileType,fileId);
                double fraction = process / 100;
                float loadedLength = scenicZipInfo!=null?(scenicZipInfo.getOriginalFileLength()*(float)fraction):0;
                XLog.i("ycc", "Gasodlkkd==" + loadedLength + "###" + process);

                UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
                // Scenic rows are matched by scenicId alone with no fileType filter, the same key
                // queryByFileIdPrivate uses for "scenic".
                updateBuilder.where().eq("scenicId",fileId);
                updateBuilder.updateColumnValue("loadedFileLength",loadedLength);
                updateBuilder.updateColumnValue("progress",process);
                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return;
        }
        // Non-scenic types update only progress, leaving loadedFileLength unchanged, and the
        // filter needs both fileType and fileId.
        try {
            UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
            updateBuilder.where().eq("fileType",fileType).and().eq("fileId",fileId);
            updateBuilder.updateColumnValue("progress",process);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget; the optional callback runs on the worker thread once paused fm rows are
     * marked as downloading.
     */
    public void startAllFmAudio(final ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        XLog.i("ycc","goaodididid==ddd");
        XLog.i("ycc","gwogaddsdaa==1515");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                startAllFmAudioPrivate(iUpdateFileStatus);
            }
        });
        thread.start();
    }
    /**
     * Marks every paused fm row as downloading in one update; this writes status only and starts
     * no task here. The callback is skipped if the update throws.
     */
    private void startAllFmAudioPrivate(ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        try {
            UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
            updateBuilder.where().eq("fileType","fm").and().eq("downloadStatus",DownloadTask.STATUS_PAUSED);
            updateBuilder.updateColumnValue("downloadStatus",DownloadTask.STATUS_DOWNLOADING);
            updateBuilder.update();
            if(iUpdateFileStatus != null){
                iUpdateFileStatus.onSuccess();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget; the optional callback runs on the worker thread after unfinished fm rows
     * are deleted.
     */
    public void deleteAllFmAudio(final ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        XLog.i("ycc","goaodididid==eee");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deleteAllFmAudioPrivate(iUpdateFileStatus);
            }
        });
        thread.start();
    }
    /**
     * Removes every fm row whose status is anything but completed, so only finished fm downloads
     * stay. The callback is skipped on SQLException.
     */
    private void deleteAllFmAudioPrivate(ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        try {
            DeleteBuilder<ScenicZipInfo,Integer> deleteBuilder =  scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType","fm").and().ne("downloadStatus",DownloadTask.STATUS_COMPLETED);
            deleteBuilder.delete();
            if(iUpdateFileStatus != null){
                XLog.i("ycc","goao5id==eee==111");
                iUpdateFileStatus.onSuccess();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fire-and-forget; the optional callback runs on the worker thread after downloading fm rows
     * are paused.
     */
    public void pauseAllFmAudio(final ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        XLog.i("ycc","goaodididid==eee");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                pauseAllFmAudioPrivate(iUpdateFileStatus);
            }
        });
        thread.start();
    }
    /**
     * The inverse of startAllFmAudioPrivate: downloading fm rows become paused, and rows in any
     * other state are untouched.
     */
    private void pauseAllFmAudioPrivate(ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        try {
            UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
            updateBuilder.where().eq("fileType","fm").and().eq("downloadStatus",DownloadTask.STATUS_DOWNLOADING);
            updateBuilder.updateColumnValue("downloadStatus",DownloadTask.STATUS_PAUSED);
            updateBuilder.update();
            if(iUpdateFileStatus != null){
                iUpdateFileStatus.onSuccess();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccess runs after updateStatusPrivate whether or not the update succeeded, since that
     * method catches SQLException itself.
     */
    public void updateStatus(final String fileType,final int fileId,final int status,final ScenicZipDao.IUpdateFileStatus iUpdateFileStatus){
        XLog.i("ycc","goaodididid==fff");
        new Thread(new Runnable() {
            @Override
            public void run() {
                updateStatusPrivate(fileType,fileId,status);
                if(iUpdateFileStatus != null){
                    iUpdateFileStatus.onSuccess();
                }
            }
        }).start();
    }

    /**
     * Public and synchronous, so it can also run on the current thread. "scenic" is matched by
     * scenicId alone, and "cyrerix" needs both fileType and fileId.
     */
    public void updateStatusPrivate(String fileType,int fileId,int status){

        if(fileType.equals("scenic")){
            try {
                UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
                // Like the scenic progress update, this has no fileType filter, so any row with
                // this scenicId gets the new status.
                updateBuilder.where().eq("scenicId",fileId);
                updateBuilder.updateColumnValue("downloadStatus",status);
                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return;
        }
        if(fileType.equals("cyrerix")){
            try {
                UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
                updateBuilder.where().eq("fileType","cyrerix").and().eq("fileId",fileId);
                updateBuilder.updateColumnValue("downloadStatus",status);
                updateBuilder.update();
                XLog.e("downloadStatus_AR",status+"");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return;
        }
        // Any fileType other than "scenic" or "cyrerix" ends here, and the filter always targets
        // "fm" rows; the fileType passed in is not part of the filter.
        XLog.i("ycc","gwouuupbbkd==111=="+status);
        try {
            UpdateBuilder<ScenicZipInfo,Integer> updateBuilder =  scenicDao.updateBuilder();
            // fileId 0 updates every fm entry whose status is not 5
            if(fileId == 0){
                updateBuilder.where().eq("fileType","fm").and().ne("downloadStatus",DownloadTask.STATUS_COMPLETED);
            }else{
                // Example: ("fm", 9, s) sets s only on fm rows with fileId 9, whatever their
                // current status, including completed ones.
                updateBuilder.where().eq("fileType","fm").and().eq("fileId",fileId);
            }
            updateBuilder.updateColumnValue("downloadStatus",status);
            updateBuilder.update();
            XLog.i("ycc","gwouuupbbkd==222=="+status);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * All four callbacks are invoked on the worker thread that did the database work, not on the
     * caller's thread, so UI work inside them needs its own hand-off.
     */
    public interface IUpdateFileStatus {
        void onSuccess();
    }
    public interface IGetScenicZipInfo {
        void onSuccess(ScenicZipInfo info);
    }
    public interface IGetScenicZipInfos {
        void onSuccess(List<ScenicZipInfo> infos);
    }
    public interface IDelete{
        void onSuccess();
    }

}
