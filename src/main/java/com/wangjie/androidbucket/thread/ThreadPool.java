package com.wangjie.androidbucket.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池. Tasks run one after another in the order given, so two writes of the same value
 * land in the order they were made.
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ab-threadpool");
        thread.setDaemon(true);
        return thread;
    });

    public static void go(Runtask<?, ?> task) {
        EXECUTOR.execute(task);
    }
}
