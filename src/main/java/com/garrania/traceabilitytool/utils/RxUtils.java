package com.garrania.traceabilitytool.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the upstream on the io scheduler and delivers its results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // subscribeOn applies to the whole upstream chain; observeOn moves only what follows it to
        // the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
