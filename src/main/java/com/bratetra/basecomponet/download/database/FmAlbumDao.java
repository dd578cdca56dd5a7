/*
 * Keeps one row per FM album in a local ORMLite table, recording how many of the album's files are
 * downloaded and their total size in megabytes. A lazily built singleton wraps the DAO obtained
 * from DataBaseHelper. queryByAlbumId is the lookup that add, deleteAlbum and updateDownloadedInfo
 * all build on, and add inserts only when no row with that albumId exists yet. Deleting and
 * refreshing download totals run on new background threads, so callers return before the table
 * changes.
 */
package com.bratetra.basecomponet.download.database;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumDao {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to a half-built instance.
     */
    private static volatile FmAlbumDao fmAlbumDao = null;

    private Dao<FmAlbumDBean, Integer> fmAlbumDBeenDao;

    /**
     * If getDao throws, the error is only printed and fmAlbumDBeenDao stays null.
     */
    private FmAlbumDao(Context context) {
        try {
            fmAlbumDBeenDao = DataBaseHelper.getInstance(context).getDao(FmAlbumDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * BaseComponetContext must already hold the application, because the first call builds the
     * instance from its application context.
     */
    public static FmAlbumDao getInstance() {
        if (fmAlbumDao == null) {
            synchronized (FmAlbumDao.class) {
                if (fmAlbumDao == null) {
                    fmAlbumDao = new FmAlbumDao(BaseComponetContext.getApplication().getApplicationContext());
                }
            }
        }
        return fmAlbumDao;
    }

    /**
     * Insert-if-absent keyed on albumId: adding album 7 twice creates one row, and the second call
     * changes nothing, not even cdate.
     */
    public synchronized void add(FmAlbumDBean fmAlbumDBean) {
        try {
            XLog.i("ycc", "Gwpolbdd==" + new Gson().toJson(fmAlbumDBean));
            FmAlbumDBean existFmAlbumDBean = queryByAlbumId(fmAlbumDBean.getAlbumId());
            if (existFmAlbumDBean == null) {
                // The creation time is stamped only when a row is actually inserted.
                fmAlbumDBean.setCdate(System.currentTimeMillis());
                fmAlbumDBeenDao.create(fmAlbumDBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The synchronized modifier covers only starting the thread; the lookup and delete run later
     * on that thread, which takes the lock again through queryByAlbumId.
     */
    public synchronized void deleteAlbum(final int albumId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FmAlbumDBean existFmAlbumDBean = queryByAlbumId(albumId);
                    if (null != existFmAlbumDBean) {
                        // Deletes by the row's primary key found through the albumId lookup, so an
                        // unknown albumId does nothing.
                        fmAlbumDBeenDao.deleteById(existFmAlbumDBean.getId());
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Returns every row, or an empty list when the query throws.
     */
    public synchronized List<FmAlbumDBean> query() {
        try {
            return fmAlbumDBeenDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the first row whose albumId matches, or null both when none matches and when the
     * query throws.
     */
    public synchronized FmAlbumDBean queryByAlbumId(int albumId) {
        try {
            Where<FmAlbumDBean, Integer> queryBuilder = fmAlbumDBeenDao.queryBuilder().where();
            queryBuilder.eq("albumId", albumId);
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recomputes the count and megabyte total from the file records ScenicZipDao returns for this
     * album, then stores them on a background thread.
     */
    public synchronized void updateDownloadedInfo(final int albumId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ScenicZipInfo> scenicZipInfos = ScenicZipDao.getInstance().queryFileAlbumNoListen("fm", 5, albumId);
                    float downloadTotalMb = 0;
                    for (ScenicZipInfo existScenicZipInfo : scenicZipInfos) {
                        // Each length is converted to a megabyte string and parsed back, so if two
                        // files give "1.5" and "2.25" the total is 3.75. An empty list yields
                        // count 0 and total 0.
                        String downloadMb = DataUtil.bToMb(existScenicZipInfo.getOriginalFileLength(), "");
                        downloadTotalMb += Float.parseFloat(downloadMb);
                    }
                    FmAlbumDBean existFmAlbumDBean = queryByAlbumId(albumId);
                    if (null == existFmAlbumDBean) {
                        existFmAlbumDBean = new FmAlbumDBean();
                        existFmAlbumDBean.setDownloadedNum(scenicZipInfos.size());
                        existFmAlbumDBean.setDownloadedMb(DataUtil.roundFloat(downloadTotalMb));
                        existFmAlbumDBean.setAlbumId(albumId);
                        // Goes through add, so the new row gets cdate and any other fields keep
                        // their defaults.
                        add(existFmAlbumDBean);
                    } else {
                        XLog.i("ycc", "gwogwoinfia==" + new Gson().toJson(existFmAlbumDBean));
                        // Sets only the two counter columns where albumId matches, leaving cdate
                        // and the other columns as they were.
                        UpdateBuilder<FmAlbumDBean, Integer> updateBuilder = fmAlbumDBeenDao.updateBuilder();
                        updateBuilder.where().eq("albumId", albumId);
                        updateBuilder.updateColumnValue("downloadedNum", scenicZipInfos.size());
                        updateBuilder.updateColumnValue("downloadedMb", DataUtil.roundFloat(downloadTotalMb));
                        updateBuilder.update();
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }
}
