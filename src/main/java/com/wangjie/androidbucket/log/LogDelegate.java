/*
 * Buffers formatted log lines in two bounded queues and writes them to a file under the app's
 * external cache "log" directory. Each entry is formatted and queued on one dedicated thread. A
 * 2-second interval on that same thread drains the current queue into the file and switches to the
 * other queue. When the working queue is full at enqueue time, it is handed to an IO thread for
 * writing and the other queue becomes current. The instance is a lazily created singleton, and
 * setFile can fix the target file.
 */
package com.wangjie.androidbucket.log;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.wangjie.androidbucket.application.ABApplication;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 日志记录代理
 */
@SuppressLint("CheckResult")
public class LogDelegate implements ILogDelegate {
    private static final String TAG = "LogDelegate";
    private static final int MAX_CAPACITY_COUNT = 1000;
    private static volatile LogDelegate INSTANCE;

    /**
     * Two queues of at most 1000 lines each, alternated so one can be drained while the other
     * receives new lines.
     */
    private final LinkedBlockingQueue<String> logqueue_1 = new LinkedBlockingQueue<>(MAX_CAPACITY_COUNT);
    private final LinkedBlockingQueue<String> logqueue_2 = new LinkedBlockingQueue<>(MAX_CAPACITY_COUNT);

    /**
     * A single thread runs enqueueing and the periodic flush, so those steps never overlap each
     * other.
     */
    private final Scheduler logScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Volatile because the IO-thread write and writeLogToFile can read it from threads other than
     * the log thread.
     */
    private volatile LinkedBlockingQueue<String> workingQueue;
    private File logsFile;

    private String createLogDir() {
        File logsDirFile = new File(ABApplication.getInstance().getExternalCacheDir(), "log");

        String absolutePath = logsDirFile.getAbsolutePath();

        if (!logsDirFile.exists()) {
            logsDirFile.mkdirs();
            Logger.d(TAG, "log dir: " + absolutePath);
        }

        return absolutePath;
    }

    private File createLogFile() {

        File logFile = this.logsFile;

        String fileName;

        // Without a file from setFile, the name comes from the current minute, so writes at 10:15
        // and 10:16 land in two different files.
        if (logFile == null) {
            fileName = millisToStringDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm") + ".log";
            StringBuilder fileNameBuild = new StringBuilder(createLogDir());
            fileNameBuild.append(File.separatorChar).append(fileName);
            logFile = new File(fileNameBuild.toString());
        }

        if (!logFile.exists()) {
            try {
                // A failed create is only logged and the File is still returned; writeLog then
                // reports the failure through its result.
                logFile.createNewFile();
            } catch (IOException e) {
                Logger.e(TAG, "create log file failed", e);
            }
        }

        return logFile;
    }


    private LogDelegate() {

        workingQueue = logqueue_1;
        // The column header is queued first, so the first write starts with it.
        logqueue_1.add("Time\tType\tTag\tProcess\tPid\tContent");

        // 每2秒将队列中的日志写入文件
        Observable.interval(2, TimeUnit.SECONDS, logScheduler)
                .subscribe((currend) -> {
                    // Empty queues are skipped; after a drain the other queue becomes current.
                    if (!workingQueue.isEmpty()) {
                        writeLog(workingQueue, createLogFile());
                        switchLWorkingQueue();
                    }
                }, (throwable) -> {
                    //do nothing
                });
    }

    /**
     * init
     * @return LogDelegate
     */
    public static LogDelegate init() {

        // Double-checked locking on the volatile field, so only one instance is created even under
        // concurrent first calls.
        if (INSTANCE == null) {
            synchronized (LogDelegate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LogDelegate();
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint({"SimpleDateFormat"})
    private String millisToStringDate(long millis, String format) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return (new SimpleDateFormat(format)).format(new Date(millis));
    }

    private void switchLWorkingQueue() {
        // Reference comparison picks whichever queue is not current.
        if (workingQueue == logqueue_1) {
            workingQueue = logqueue_2;
        } else {
            workingQueue = logqueue_1;
        }
    }

    /**
     * 将日志写入到文件中
     *
     * @param workingQueue  日志队列
     * @param targetLogFile 目标日志文件
     * @return 写入出错时为true，正常写完为false
     */
    private boolean writeLog(LinkedBlockingQueue<String> workingQueue, File targetLogFile) {
        FileOutputStream fos = null;

        boolean result = false;

        try {
            // Appends while the file is under 5 MiB (5,242,880 bytes); at or above that size, the
            // stream truncates and the file restarts empty.
            fos = new FileOutputStream(targetLogFile, targetLogFile.length() < 5 * 1024 * 1024);

            // Drains the queue completely and skips null or empty entries.
            while (!workingQueue.isEmpty()) {
                String logContent = workingQueue.poll();

                if (!TextUtils.isEmpty(logContent)) {
                    try {
                        fos.write((logContent + "\r\n").getBytes());
                    } catch (IOException e) {
                        Logger.e(TAG, "error happen while write log to file");
                        // A failed line marks the result, but the loop continues with the
                        // remaining lines.
                        result = true;
                    }
                }
            }

            fos.flush();

        } catch (Exception e) {
            Logger.e(TAG, e);
            result = true;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.e(TAG, e);
                }
            }
        }

        return result;
    }

    @Override
    public void log(String type, String tag, String content) {
        // The line is time, tab, the type directly followed by the tag, tab, content.
        Observable.just(String.format("%s\t%s%s\t%s",
                millisToStringDate(System.currentTimeMillis(), "HH:mm:ss"), type, tag, content))
                .observeOn(logScheduler)
                .doOnNext(currentLog -> {
                    // Size is checked before the add below, so the line that reaches 1000 fills
                    // the queue and the next call hands that queue off first, keeping add away
                    // from a full queue.
                    int size = workingQueue.size();
                    if (size == MAX_CAPACITY_COUNT) {
                        // 队列存满的时候写入到文件
                        Observable.just(workingQueue).observeOn(Schedulers.io())
                                .subscribe((t) -> {
                                    writeLog(t, createLogFile());
                                }, (throwable) -> {
                                    Logger.e(TAG, "error happen on create log", throwable);
                                });

                        // Switches right after scheduling, so new lines go to the other queue
                        // while the IO thread drains the full one.
                        switchLWorkingQueue();
                    }
                })
                .subscribe((currenLog) -> {
                            workingQueue.add(currenLog);
                        },
                        (throwable) -> {
                            Logger.e(TAG, "error happen on create log", throwable);
                        });
    }

    /**
     * Fixes the target for every later createLogFile call and returns this for chaining.
     */
    public ILogDelegate setFile(File loggerFile) {
        this.logsFile = loggerFile;
        return this;
    }

    /**
     * 将队列中的日志写入到文件中
     */
    @Override
    public boolean writeLogToFile() {
        // Runs on the caller's thread and drains whichever queue is current without switching
        // queues.
        return writeLog(workingQueue, createLogFile());
    }
}
