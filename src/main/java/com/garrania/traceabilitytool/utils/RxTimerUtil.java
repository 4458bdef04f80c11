/*
 * Runs a repeating timer on RxJava. interval emits ticks 0, 1, 2 and so on every seconds seconds,
 * take stops after count ticks, and each tick and the completion reach the IRxNext callback on the
 * main thread. The single static mDisposable holds the most recently subscribed timer, and cancel
 * acts on that one.
 */
package com.garrania.traceabilitytool.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 定时器
 */
public class RxTimerUtil {

    /**
     * Overwritten in onSubscribe on each interval call, so it always refers to the latest timer.
     */
    private static Disposable mDisposable;

    /**
     * 每隔seconds秒回调一次, 共count次, 第n次(从0开始)传入n, 结束后回调doComplete
     */
    public static void interval(long seconds, long count, final IRxNext next) {
        // The first tick also waits seconds; with seconds 2 and count 3, ticks 0, 1 and 2 arrive
        // at 2s, 4s and 6s, then onComplete follows.
        Observable.interval(seconds, seconds, TimeUnit.SECONDS)
                .take(count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the callback gets neither more ticks nor doComplete.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (next != null) {
                            next.doComplete();
                        }
                    }
                });
    }

    /**
     * 取消定时器
     */
    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);

        void doComplete();
    }
}
