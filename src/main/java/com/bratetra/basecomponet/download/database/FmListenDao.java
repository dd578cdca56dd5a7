/*
 * Keeps one row per FM listen item, keyed by a string listenId, in a local ORMLite table, holding
 * its downloaded file count and total megabytes. A lazily built singleton wraps the DAO from
 * DataBaseHelper. add inserts only when queryByListenId finds no existing row. deleteListen and
 * updateDownloadedInfo do their work on freshly started threads, taking the instance lock again
 * through the synchronized lookup and add.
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
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FmListenDao {

    /**
     * Volatile so a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile FmListenDao fmListenDao = null;

    private Dao<FmListenDBean, Integer> fmListenDBeenDao;

    /**
     * A SQLException from getDao is printed and leaves fmListenDBeenDao null.
     */
    private FmListenDao(Context context) {
        try {
            fmListenDBeenDao = DataBaseHelper.getInstance(context).getDao(FmListenDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call reads the application context from BaseComponetContext, which must be set by
     * then.
     */
    public static FmListenDao getInstance() {
        if (fmListenDao == null) {
            // The monitor taken is FmAlbumDao.class, so first-time creation here and in FmAlbumDao
            // contend for the same lock.
            synchronized (FmAlbumDao.class) {
                if (fmListenDao == null) {
                    fmListenDao = new FmListenDao(BaseComponetContext.getApplication().getApplicationContext());
                }
            }
        }
        return fmListenDao;
    }

    /**
     * Duplicate listenIds are ignored, so the first stored row and its cdate win.
     */
    public synchronized void add(FmListenDBean fmListenDBean) {
        try {
            XLog.i("ycc", "Gwpolbdd==" + new Gson().toJson(fmListenDBean));
            FmListenDBean existFmListenDBean = queryByListenId(fmListenDBean.getListenId());
            if (existFmListenDBean == null) {
                fmListenDBean.setCdate(System.currentTimeMillis());
                fmListenDBeenDao.create(fmListenDBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once; the lookup and delete happen later on the new thread, and a listenId with
     * no row is a no-op.
     */
    public synchronized void deleteListen(final String listenId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FmListenDBean existFmListenDBean = queryByListenId(listenId);
                    if (null != existFmListenDBean) {
                        fmListenDBeenDao.deleteById(existFmListenDBean.getId());
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Gives back all rows, or a new empty list if the query fails.
     */
    public synchronized List<FmListenDBean> query() {
        try {
            return fmListenDBeenDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Yields the first row whose listenId equals the argument, and null when nothing matches or
     * the query throws.
     */
    public synchronized FmListenDBean queryByListenId(String listenId) {
        try {
            Where<FmListenDBean, Integer> queryBuilder = fmListenDBeenDao.queryBuilder().where();
            queryBuilder.eq("listenId", listenId);
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recounts the files ScenicZipDao lists for this listen item and sums their sizes before
     * saving both values.
     */
    public synchronized void updateDownloadedInfo(final String listenId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ScenicZipInfo> scenicZipInfos = ScenicZipDao.getInstance().queryFileListen("fm", 5, listenId);
                    float downloadTotalMb = 0;
                    for (ScenicZipInfo existScenicZipInfo : scenicZipInfos) {
                        // Sizes are summed as parsed megabyte strings, so values "0.5" and "3"
                        // total 3.5, and no files give 0 with count 0.
                        String downloadMb = DataUtil.bToMb(existScenicZipInfo.getOriginalFileLength(), "");
                        downloadTotalMb += Float.parseFloat(downloadMb);
                    }
                    FmListenDBean existFmListenDBean = queryByListenId(listenId);
                    if (null == existFmListenDBean) {
                        existFmListenDBean = new FmListenDBean();
                        existFmListenDBean.setDownloadedNum(scenicZipInfos.size());
                        existFmListenDBean.setDownloadedMb(DataUtil.roundFloat(downloadTotalMb));
                        existFmListenDBean.setListenId(listenId);
                        // A missing row is created through add, which also stamps cdate.
                        add(existFmListenDBean);
                    } else {
                        // An existing row is changed in place with an UPDATE filtered on listenId
                        // that touches only downloadedNum and downloadedMb.
                        UpdateBuilder<FmListenDBean, Integer> updateBuilder = fmListenDBeenDao.updateBuilder();
                        updateBuilder.where().eq("listenId", listenId);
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
