/*
 * Builds one DAO per entity over a shared database and registers each DAO under its entity class.
 * This way the session and all callers reach the same DAO instances.
 */
package com.minelix.zhongdian.dao;

import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.bean.ReaderTimeBean;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final ReaderTimeBeanDao readerTimeBeanDao;
    private final BookGroupBeanDao bookGroupBeanDao;

    public DaoSession(Database db) {
        super(db);
        DaoConfig readerTimeBeanDaoConfig = new DaoConfig(db, ReaderTimeBeanDao.class);
        // The session identity scope caches loaded entities by key, so reading the same row twice
        // in this session returns the same object.
        readerTimeBeanDaoConfig.initIdentityScope(IdentityScopeType.Session);
        readerTimeBeanDao = new ReaderTimeBeanDao(readerTimeBeanDaoConfig, this);
        // Registration lets generic session calls such as insert(entity) pick this DAO from the
        // entity's class.
        registerDao(ReaderTimeBean.class, readerTimeBeanDao);

        DaoConfig bookGroupBeanDaoConfig = new DaoConfig(db, BookGroupBeanDao.class);
        bookGroupBeanDaoConfig.initIdentityScope(IdentityScopeType.Session);
        bookGroupBeanDao = new BookGroupBeanDao(bookGroupBeanDaoConfig, this);
        registerDao(BookGroupBean.class, bookGroupBeanDao);
    }

    public ReaderTimeBeanDao getReaderTimeBeanDao() {
        return readerTimeBeanDao;
    }

    public BookGroupBeanDao getBookGroupBeanDao() {
        return bookGroupBeanDao;
    }
}
