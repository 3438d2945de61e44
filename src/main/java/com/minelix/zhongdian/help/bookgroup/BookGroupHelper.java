/*
 * Reads and writes book groups through the shared DAO session. The built-in total group always
 * comes ahead of the stored groups.
 */
package com.minelix.zhongdian.help.bookgroup;

import com.minelix.zhongdian.DbHelper;
import com.minelix.zhongdian.bean.BookGroupBean;
import com.minelix.zhongdian.dao.BookGroupBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍分组, "全部" 分组固定在最前且不存库
 */
public class BookGroupHelper {
    /**
     * Built with id 0 and not editable. It is never inserted here, only prepended by groupList.
     */
    public static final BookGroupBean TOTAL_GROUP_BEAN = new BookGroupBean(0L, "全部", "", false);
    private static final BookGroupHelper instance = new BookGroupHelper();

    public static BookGroupHelper getInstance() {
        return instance;
    }

    private BookGroupBeanDao dao() {
        return DbHelper.getDaoSession().getBookGroupBeanDao();
    }

    public List<BookGroupBean> groupList() {
        List<BookGroupBean> list = new ArrayList<>();
        list.add(TOTAL_GROUP_BEAN);
        // Stored groups follow in ascending id order; each call builds a new list.
        list.addAll(dao().queryBuilder().orderAsc(BookGroupBeanDao.Properties.Id).list());
        return list;
    }

    /**
     * 分组名已存在时返回 false
     */
    public boolean addGroup(String name, String desc, boolean editable) {
        // Names are compared exactly, so a name that differs only in case or spacing counts as
        // new.
        if (dao().queryBuilder().where(BookGroupBeanDao.Properties.Group.eq(name)).count() > 0) {
            return false;
        }
        dao().insert(new BookGroupBean(null, name, desc, editable));
        return true;
    }

    public void updateGroupName(BookGroupBean bookGroupBean) {
        dao().update(bookGroupBean);
    }

    public void deleteGroup(BookGroupBean bookGroupBean) {
        dao().delete(bookGroupBean);
    }
}
