/*
 * Singleton that uploads a batch of image URIs over a fixed pool of workers. prepare stores the
 * queue, listener and image size and must precede execute; setCompression is optional. execute
 * assigns the first URIs on an io thread, then starts the workers on the main thread. Each worker
 * reports back through onSuccess or onFailure, and uploadNext refills it from the queue. When
 * every URI has been counted, finishUpload reports to the listener on the main thread and resets
 * the batch state.
 */
package com.prirezo.util.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.prirezo.application.ValrovikApplication;
import com.prirezo.util.ImageUtil;
import com.prirezo.util.PhotoCaptureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.NotePicture;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadManager implements UploadController {

    /**
     * Built on the first getInstance call, together with its workers.
     */
    private static UploadController instance;

    private final String tag = getClass().getName();

    /**
     * Fallback path when a URI resolves to none.
     */
    private final String defaultName = "majis";

    /**
     * Sizes the pool only when initWorkers first builds it; later changes don't resize it.
     */
    private int threadCount = 3;

    /**
     * The caller's list itself, not a copy. URIs are removed from its head as they are assigned,
     * and finishUpload clears it.
     */
    private LinkedList<Uri> pendingUris;

    private UploadWorker[] workers;

    /**
     * One slot per URI in prepare order, null until that upload succeeds. The listener gets this
     * same list, which the next prepare clears.
     */
    private final List<NotePicture> results = new ArrayList<>();

    /**
     * Copy of the prepared URIs, so indexOfUri can still find a slot after the queue is drained.
     */
    private final List<Object> uriHistory = new ArrayList<>();

    private int totalCount = 0;

    private int completedCount = 0;

    private int failedCount = 0;

    private long totalProgress = 0;

    private UploadListener listener;

    /**
     * Passed to the workers to choose the upload endpoint.
     */
    private int imageSize = 4688;

    private boolean compress = false;

    private String resizeSpec = "";

    private String resizeSuffix = "";

    private final Map<String, Integer> progressMap = new HashMap<>();

    private UploadManager() {
    }

    private void onExecuteError(Throwable throwable) {
        // Preparing the first files threw. The batch is reported as failed, with every prepared
        // image counted as failed.
        failedCount = totalCount;
        scheduleFinish();
        throwable.printStackTrace();
    }

    /**
     * Posts the report to the main thread; with no listener, as after a finished batch, nothing
     * happens.
     */
    private void scheduleFinish() {
        if (listener != null) {
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(s -> finishUpload(s));
        }
    }

    private void finishUpload(String s) {
        // After reporting, resets the batch; results, resizeSpec and resizeSuffix are kept until
        // the next prepare or setCompression.
        listener.onComplete(results, failedCount == 0, failedCount);
        listener = null;
        if (pendingUris != null) {
            pendingUris.clear();
        }
        pendingUris = null;
        if (uriHistory != null) {
            uriHistory.clear();
        }
        if (progressMap != null) {
            progressMap.clear();
        }
        compress = false;
        totalCount = 0;
        completedCount = 0;
        totalProgress = 0;
        failedCount = 0;
    }

    public static UploadController getInstance() {
        if (instance == null) {
            instance = new UploadManager();
            instance.initWorkers();
        }
        return instance;
    }

    @Override
    public void initWorkers() {
        if (workers != null) {
            for (UploadWorker worker : workers) {
                worker.stop();
            }
        } else {
            workers = new UploadWorker[threadCount];
            for (int i = 0; i < threadCount; i++) {
                workers[i] = new UpyunUploadWorker(UploadManager.this);
            }
        }
    }

    /**
     * Returns the slot of this exact Uri instance, so duplicates get separate slots; an unknown
     * URI gives 0. For example, with history [a, b, a2], where a2 equals a but is another object,
     * indexOf hits a at 0, which is not the same instance, so lastIndexOf's 2 is returned.
     */
    private int indexOfUri(Uri uri) {
        if (null != uri && null != uriHistory) {
            int firstIndex = uriHistory.indexOf(uri);
            int lastIndex = uriHistory.lastIndexOf(uri);
            if (-1 == firstIndex && -1 == lastIndex) {
                return 0;
            }
            if (-1 != firstIndex && uriHistory.get(firstIndex) == uri) {
                return firstIndex;
            }
            if (-1 != lastIndex && uriHistory.get(lastIndex) == uri) {
                return lastIndex;
            }
            for (int index = 0; index < uriHistory.size(); index++) {
                if (index != firstIndex && index != lastIndex && uriHistory.get(index) == uri) {
                    return index;
                }
            }
        }
        return 0;
    }

    /**
     * Runs on the io scheduler and fills at most one URI per worker: 3 workers and 5 URIs take 3
     * and leave 2 queued. The watermarked copy is used only when compress is on and resizeSpec is
     * non-empty. If compress is on and watermarking fails, the worker gets the fallback name.
     */
    private void uploadFiles(Subscriber<? super Void> subscriber) {
        final int uriCount = pendingUris.size();
        for (int index = 0; index < workers.length && index < uriCount; index++) {
            String path = defaultName;
            Uri originalUri = pendingUris.removeFirst();
            Uri watermarkUri = ImageUtil.saveWatermarkedImage(ValrovikApplication.getInstance(), originalUri, resizeSpec, resizeSuffix);
            if (compress && null == watermarkUri) {
                // 添加水印失败
            } else {
                Uri resultUri = originalUri;
                if (compress) {
                    if (!TextUtils.isEmpty(resizeSpec)) {
                        resultUri = watermarkUri;
                    }
                }
                String tempPath = PhotoCaptureUtils.getPathFromUri(resultUri);
                path = TextUtils.isEmpty(tempPath) ? defaultName : tempPath;
            }
            workers[index].setUploadParams(originalUri.toString(), new File(path), indexOfUri(originalUri), imageSize);
        }
        subscriber.onNext(null);
    }

    /**
     * Starts all workers; a worker without a file returns at once.
     */
    private void startWorkers(Void result) {
        for (UploadWorker worker : workers) {
            worker.start();
        }
    }

    /**
     * Counts the finished upload, then refills or stops the worker, and reports once all prepared
     * URIs are counted.
     */
    private void uploadNext(UploadWorker worker) {
        completedCount++;
        if (pendingUris == null || pendingUris.size() == 0) {
            worker.stop();
        } else {
            Uri originalUri = pendingUris.removeFirst();
            Uri resultUri = (compress && !TextUtils.isEmpty(resizeSpec)) ?
                    ImageUtil.saveWatermarkedImage(ValrovikApplication.getInstance(), originalUri, resizeSpec, resizeSuffix) : originalUri;
            String tempPath = PhotoCaptureUtils.getPathFromUri(resultUri);
            String path = TextUtils.isEmpty(tempPath) ? defaultName : tempPath;
            worker.setUploadParams(originalUri.toString(), new File(path), indexOfUri(originalUri), imageSize);
            worker.start();
        }
        if (completedCount >= totalCount) {
            scheduleFinish();
        }
    }

    @Override
    public void onProgress(String uri, int progress) {
        progressMap.put(uri, progress);
        if (listener != null) {
            int total = 0;
            for (Integer value : progressMap.values()) {
                if (value != null) {
                    total += value;
                }
            }
            // For example, two URIs at 100 and 50 percent give 100*150/200 = 75.
            listener.onProgress((int)(100*total/totalProgress));
        }
    }

    @Override
    public void onSuccess(UploadWorker worker, NotePicture result, int index) {
        // index came from indexOfUri, so completion order doesn't matter.
        results.set(index, result);
        uploadNext(worker);
    }

    @Override
    public void onFailure(UploadWorker worker, int index) {
        failedCount++;
        uploadNext(worker);
    }

    @Override
    public void onFinish() {
        //nothing to do.
    }

    @Override
    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public void execute() {
        if (pendingUris == null) {
            return;
        }
        // An empty list reports at once: no results, all successful, zero failed.
        if (totalCount == 0) {
            scheduleFinish();
            return;
        }
        Observable.<Void>create(subscriber -> uploadFiles(subscriber)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(val -> startWorkers(val), e -> onExecuteError(e));
    }

    @Override
    public UploadController setCompression(boolean compress, String compressWatermark, String waterMarkRight) {
        this.compress = compress;
        this.resizeSpec = compressWatermark;
        this.resizeSuffix = waterMarkRight;
        return this;
    }

    @Override
    public UploadController prepare(LinkedList<Uri> uris, int imageSize, UploadListener listener) {
        pendingUris = uris;
        uriHistory.clear();
        uriHistory.addAll(uris);
        totalCount = uris.size();
        this.listener = listener;
        totalProgress = 100*uris.size();
        this.imageSize = imageSize;
        results.clear();
        for (Uri uri: uris) {
            results.add(null);
        }
        return this;
    }
}
