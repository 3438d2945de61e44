/*
 * Holds the view passed to attachView in mView, cast unchecked to T, for subclasses to use. Each
 * subclass supplies detachView.
 */
package com.minelix.basemvplib;

import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.basemvplib.impl.IView;

public abstract class BasePresenterImpl<T extends IView> implements IPresenter {
    protected T mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IView iView) {
        mView = (T) iView;
    }
}
