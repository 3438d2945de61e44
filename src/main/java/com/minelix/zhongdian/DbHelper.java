/*
 * Lazily opens the app database once and shares a single DaoSession for the process. Both tables
 * are created only when the database file is first made.
 */
package com.minelix.zhongdian;

import com.minelix.zhongdian.dao.BookGroupBeanDao;
import com.minelix.zhongdian.dao.DaoSession;
import com.minelix.zhongdian.dao.ReaderTimeBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * 打开一次应用数据库, 首次创建时建好各个表
 */
public class DbHelper {
    private static DaoSession daoSession;

    /**
     * Synchronized so that concurrent first callers open the database only once. It needs
     * MyApplication.onCreate to have already run, because it uses the application instance as the
     * context.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            Database db = new DatabaseOpenHelper(MyApplication.getInstance(), "zhongdian.db", 1) {
                @Override
                public void onCreate(Database db) {
                    ReaderTimeBeanDao.createTable(db, false);
                    BookGroupBeanDao.createTable(db, false);
                }
            }.getWritableDb();
            daoSession = new DaoSession(db);
        }
        return daoSession;
    }
}
