/*
 * Pairs an empty View and an empty Presenter contract, adding nothing beyond IView and IPresenter.
 */
package com.minelix.zhongdian.view.books.main.fragments.store.mvp;

import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.basemvplib.impl.IView;

public interface StoreContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter {
    }
}
