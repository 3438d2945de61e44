/*
 * The three ORDER_TYPE values are the order codes that ReadHistoryAdapter.replaceData recognises.
 * View and Presenter set what the read-history screen and its presenter offer each other.
 */
package com.minelix.zhongdian.view.books.history.mvp;

import com.google.android.material.snackbar.Snackbar;
import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.basemvplib.impl.IView;
import com.minelix.zhongdian.model.ReadHistoryModel;

/**
 * 约定view与presenter
 */
public interface ReadHistoryContract {

    /**
     * 按最后阅读时间排序
     */
    int ORDER_TYPE_LATEST = 0;
    /**
     * 按今日阅读时长排序
     */
    int ORDER_TYPE_TODAY_TIME = 1;
    /**
     * 按总阅读时长排序
     */
    int ORDER_TYPE_TOTAL_TIME = 2;

    interface View extends IView {
        /**
         * sort carries one of the ORDER_TYPE values above.
         */
        void refresh(Integer defaultQueryState, int sort);
        Snackbar getSnackBar(String msg, int duration);
    }

    interface Presenter extends IPresenter {
        /**
         * Takes a whole grouped model, which holds every record of one book and author.
         */
        void delData(ReadHistoryModel data);
        void delAll();
    }
}
