/*
 * Contract that hosts use to bind their view to a presenter and to release it.
 */
package com.minelix.basemvplib.impl;

public interface IPresenter {
    void attachView(IView iView);

    void detachView();
}
