/*
 * Moves a Single's work onto the io scheduler and delivers its result on the Android main thread.
 */
package com.minelix.zhongdian.utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    /**
     * io 线程执行, 主线程接收结果
     */
    public static <T> Single<T> toSimpleSingle(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
