/*
 * Opens the SQLite download database through ORMLite and shares one helper per process through
 * getInstance. The helper is built from the application context, so holding it in a static field
 * does not keep an Activity alive. onCreate creates each of the three tables only if it is
 * missing. onUpgrade reruns onCreate, so a version bump adds missing tables and leaves existing
 * ones unchanged.
 */
package com.bratetra.basecomponet.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;

import java.sql.SQLException;

/**
 * 下载记录数据库（ORMLite）：scenicZip、fmAlbum、fmListen 三张表
 */
public class DataBaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "download.db";
    /**
     * Raising this value makes onUpgrade run on databases created with a lower version.
     */
    private static final int DATABASE_VERSION = 1;

    private static DataBaseHelper instance;

    private DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized so two threads calling at the same time cannot create two helpers. The context
     * from the first call decides, and later contexts are ignored.
     */
    public static synchronized DataBaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, ScenicZipInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, FmAlbumDBean.class);
            TableUtils.createTableIfNotExists(connectionSource, FmListenDBean.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        onCreate(database, connectionSource);
    }
}
