/*
 * Implements the empty Presenter contract over its View type; the detachView override does
 * nothing.
 */
package com.minelix.zhongdian.view.books.main.fragments.store.mvp;

import com.minelix.basemvplib.BasePresenterImpl;

public class StorePresenter extends BasePresenterImpl<StoreContract.View> implements StoreContract.Presenter {
    @Override
    public void detachView() {

    }
}
