/*
 * Reads and changes the stored reading-time records through the DAO session from DbHelper. getAll
 * wraps its query in an RxJava Single composed with RxUtils::toSimpleSingle. The other methods act
 * on the database at once, on the calling thread. Hidden rows carry state 1 and stay in the table,
 * while getAll(null) keeps only rows with state 0.
 */
package com.minelix.zhongdian.model;

import android.database.Cursor;

import com.minelix.zhongdian.DbHelper;
import com.minelix.zhongdian.bean.ReaderTimeBean;
import com.minelix.zhongdian.dao.ReaderTimeBeanDao;
import com.minelix.zhongdian.utils.RxUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class ReadHistoryManager {

    /**
     * @param state null 时只查询 state 为 0（未隐藏）的记录，不为 null 时查询全部记录
     */
    public static Single<List<ReaderTimeBean>> getAll(Integer state) {
        if (state == null) {
            // The query runs only when the Single is subscribed, and rows come back in ascending
            // id order.
            return Single.create((SingleOnSubscribe<List<ReaderTimeBean>>) emitter -> {
                List<ReaderTimeBean> list = DbHelper.getDaoSession().getReaderTimeBeanDao()
                        .queryBuilder()
                        .where(ReaderTimeBeanDao.Properties.State.eq(0))
                        .orderAsc(ReaderTimeBeanDao.Properties.Id)
                        .list();
                emitter.onSuccess(list);
            }).compose(RxUtils::toSimpleSingle);
        }
        return Single.create((SingleOnSubscribe<List<ReaderTimeBean>>) emitter -> {
            List<ReaderTimeBean> list = DbHelper.getDaoSession().getReaderTimeBeanDao()
                    .queryBuilder()
                    .orderAsc(ReaderTimeBeanDao.Properties.Id)
                    .list();
            emitter.onSuccess(list);
        }).compose(RxUtils::toSimpleSingle);

    }

    public static void delData(ReadHistoryModel readHistoryModel) {
        // Deletes every row whose book and author both match the model's first entry, so all days
        // for that book are removed at once. An empty model throws on get(0).
        DbHelper.getDaoSession().getReaderTimeBeanDao()
                .queryBuilder()
                .where(ReaderTimeBeanDao.Properties.Book.eq(readHistoryModel.getBook()),
                        ReaderTimeBeanDao.Properties.Author.eq(readHistoryModel.getAuthor()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities(); // 直接在数据库中删除，不分离已缓存的实体
    }

    public static void hideData(ReadHistoryModel readHistoryModel) {
        List<ReaderTimeBean> historyList = readHistoryModel.getReadHistory();
        for (ReaderTimeBean readerTimeBean : historyList) {
            // insertOrReplace writes the changed state back by key, so the row stays in the table
            // but no longer appears in getAll(null).
            readerTimeBean.setState(1);
            DbHelper.getDaoSession().getReaderTimeBeanDao().insertOrReplace(readerTimeBean);
        }
    }

    public static void delAll() {
        DbHelper.getDaoSession().getReaderTimeBeanDao().deleteAll();
    }

    public static void updateAll() {
        // Sets state 1 on every row, which hides the whole history without deleting it.
        String sql = "update READER_TIME_BEAN set state=1 ";
        try (Cursor cursor = DbHelper.getDaoSession().getDatabase().rawQuery(sql, null)) {
            if (cursor.moveToFirst()) {
                int count = cursor.getCount();
                System.out.println("------------>" + count);
            }
        }
    }

}
