package com.valrovik.extension.rxbus;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Where RxBus delivers events. Until config() runs (at application start) events are delivered
 * on the posting thread; after it, on the main thread.
 */
public class RxBusConfiguration {
    private static volatile Scheduler scheduler = Schedulers.trampoline();

    public static void config() {
        config(AndroidSchedulers.mainThread());
    }

    public static void config(Scheduler deliverOn) {
        scheduler = deliverOn == null ? Schedulers.trampoline() : deliverOn;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }
}
