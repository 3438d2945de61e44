/*
 * Single observer base that ignores the subscription handle and only logs errors, leaving
 * onSuccess to subclasses.
 */
package com.minelix.zhongdian.base.observer;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class MySingleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MySingleObserver", "onError", e);
    }
}
