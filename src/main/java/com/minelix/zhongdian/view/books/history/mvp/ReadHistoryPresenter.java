/*
 * Passes deletion requests for single grouped histories, or for all of them, straight to
 * ReadHistoryManager's static methods. Detaching only unregisters this presenter from RxBus.
 */
package com.minelix.zhongdian.view.books.history.mvp;

import com.hwangjr.rxbus.RxBus;
import com.minelix.basemvplib.BasePresenterImpl;
import com.minelix.zhongdian.model.ReadHistoryManager;
import com.minelix.zhongdian.model.ReadHistoryModel;

/**
 * p层
 */
public class ReadHistoryPresenter extends BasePresenterImpl<ReadHistoryContract.View> implements ReadHistoryContract.Presenter {
    @Override
    public void detachView() {
        RxBus.get().unregister(this);
    }

    @Override
    public void delData(ReadHistoryModel data) {
        ReadHistoryManager.delData(data);
    }

    @Override
    public void delAll() {
        ReadHistoryManager.delAll();
    }
}
