package com.wangjie.androidbucket.thread;

import com.wangjie.androidbucket.log.Logger;

/**
 * 在后台线程执行的任务, 交给 {@link ThreadPool#go(Runtask)} 运行.
 *
 * @param <T> type of the task's input, if a subclass keeps one
 * @param <R> type of the result of {@link #runInBackground()}
 */
public abstract class Runtask<T, R> implements Runnable {

    private static final String TAG = "Runtask";

    public abstract R runInBackground();

    @Override
    public final void run() {
        try {
            runInBackground();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
