/*
 * Uploads a queue of picture Uris through a fixed pool of UploadWorker objects and reports overall
 * progress and the collected NotePicture results to one UploadListener. Callers get the lazily
 * created singleton, may call configure, then call prepare and execute. Execute gives each worker
 * one item, and each success or failure a worker reports comes back through workerCallbacks into
 * dispatchNext, which hands that worker the next queued Uri or stops it. Once the number of
 * finished items reaches the prepared count, completion is posted to the Android main thread,
 * where finish calls the listener and resets the per-batch state.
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
import rx.android.schedulers.AndroidSchedulers;

public class PictureUploadScheduler implements UploadScheduler {

    private final String tag = this.getClass().getName();

    private static UploadScheduler instance;
    /**
     * Used as the upload file name when no path can be resolved for a Uri.
     */
    private final String defaultName = "majis";
    /**
     * Read only by the first init call, which sizes the worker pool; later changes do not alter an
     * existing pool.
     */
    private int threadCount = 3;

    private UploadWorker[] workers;
    /**
     * The workers report to an UploadController; this passes their progress, successes and
     * failures on to this scheduler.
     */
    private final UploadController workerCallbacks = new UploadController() {
        @Override
        public void initWorkers() {
            init();
        }

        @Override
        public void onProgress(String uri, int progress) {
            onFileProgress(uri, progress);
        }

        @Override
        public void onSuccess(UploadWorker worker, NotePicture picture, int index) {
            onUploadSuccess(worker, picture, index);
        }

        @Override
        public void onFailure(UploadWorker worker, int index) {
            onUploadFailed(worker, index);
        }

        @Override
        public void onFinish() {
            PictureUploadScheduler.this.onFinish();
        }

        @Override
        public void setThreadCount(int threadCount) {
            PictureUploadScheduler.this.setThreadCount(threadCount);
        }

        @Override
        public void execute() {
            PictureUploadScheduler.this.execute();
        }

        @Override
        public UploadController prepare(LinkedList<Uri> uris, int imageSize, UploadListener listener) {
            // Returns the controller itself rather than the scheduler, so chained calls stay on
            // the controller.
            PictureUploadScheduler.this.prepare(uris, imageSize, listener);
            return this;
        }

        @Override
        public UploadController setCompression(boolean compress, String compressWatermark, String waterMarkRight) {
            // Passes waterMarkRight as configure's position and compressWatermark as its
            // watermark.
            configure(compress, waterMarkRight, compressWatermark);
            return this;
        }
    };
    /**
     * The caller's own list, used as the work queue; items are removed from the front as they are
     * handed to workers.
     */
    private LinkedList<Uri> pendingUris;
    private UploadListener listener;
    /**
     * One slot per prepared Uri, filled at the item's index on success and left null for failures.
     */
    private List<NotePicture> results = new ArrayList<>();
    /**
     * Copy of the prepared Uris, kept so indexOfUri can map a Uri to its slot in results after it
     * has left pendingUris.
     */
    private List<Object> allUris = new ArrayList<>();
    private int totalCount = 0;
    private int processedCount = 0;
    private int failedCount = 0;
    /**
     * Prepared item count times 100, the denominator for overall percent progress.
     */
    private long maxProgress = 0;
    private int quality = 4688;
    private boolean processEnabled = false;
    private String processOption = "";
    private String processSuffix = "";


    /**
     * Latest progress for each source Uri string; summed to compute overall progress.
     */
    private Map<String, Integer> progressByUri = new HashMap<>();

    /**
     * Does nothing without a listener, so a completion arriving after finish has cleared the
     * listener reports nothing; otherwise finish runs on the Android main thread.
     */
    private void postFinish() {
        if (listener != null) {
            Observable.just("").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> finish(s));
        }
    }

    /**
     * Creates the scheduler and its worker pool on the first call; later calls return the same
     * instance.
     */
    public static UploadScheduler getInstance() {
        if (instance == null) {
            instance = new PictureUploadScheduler();

            instance.init();
        }
        return instance;
    }

    private PictureUploadScheduler() {}

    @Override
    public void onFinish() {

    }

    /**
     * Passes results, an all-succeeded flag and the failure count to the listener, then clears the
     * queue, the Uri copy and the progress map and zeroes the counters for the next batch. Results
     * itself is left for the listener and is only cleared by the next prepare.
     */
    private void finish(String finish) {
        listener.onComplete(results, failedCount == 0, failedCount);
        listener = null;
        if (pendingUris != null) {
            pendingUris.clear();
        }
        pendingUris = null;
        if (allUris != null) {
            allUris.clear();
        }
        if (progressByUri != null) {
            progressByUri.clear();
        }
        processEnabled = false;
        totalCount = 0;
        processedCount = 0;
        maxProgress = 0;
        failedCount = 0;
    }

    /**
     * Called once per finished item, whether it succeeded or failed. With 5 Uris and 3 workers,
     * execute hands out 3. Each of the 5 completions increments processedCount and either starts
     * the reporting worker on one of the 2 remaining Uris or stops it, and the fifth completion
     * reaches totalCount and posts finish.
     */
    private void dispatchNext(UploadWorker worker) {
        processedCount ++;
        if (pendingUris != null && pendingUris.size() != 0) {
            Uri sourceUri = pendingUris.removeFirst();
            Uri currentUri = sourceUri;
            // Here the image is rewritten only when processing is enabled and an option is set;
            // otherwise the source Uri is uploaded as is.
            if (processEnabled && !TextUtils.isEmpty(processOption)) {
                currentUri = ImageUtil.saveWatermarkedImage(ValrovikApplication.getInstance(),
                        currentUri,
                        processOption,
                        processSuffix);
            }
            String filePath = PhotoCaptureUtils.getPathFromUri(currentUri);
            // The worker is keyed by the source Uri string, so progress entries and result indices
            // refer to the original item, not the processed copy.
            worker.setUploadParams(sourceUri.toString(),
                    new File(TextUtils.isEmpty(filePath)? defaultName : filePath),
                    indexOfUri(sourceUri),
                    quality);
            worker.start();
        } else {
            worker.stop();
        }


        if (processedCount >= totalCount) {
            postFinish();
        }
    }

    // Position of this exact Uri instance in the original list, falling back to 0
    private int indexOfUri(Uri uri) {
        int index = 0;
        if (uri != null && allUris != null) {
            // indexOf and lastIndexOf match by equals, so a list holding equal but distinct Uri
            // objects can return another instance's position; the identity checks below pick the
            // exact one.
            int firstIndex = allUris.indexOf(uri);
            int lastIndex = allUris.lastIndexOf(uri);
            if (-1 == firstIndex && -1 == lastIndex) {
                index = 0;
            } else if (-1 != firstIndex && allUris.get(firstIndex) == uri) {
                index = firstIndex;
            } else if (-1 != lastIndex && allUris.get(lastIndex) == uri) {
                index = lastIndex;
            } else {
                // In [a, a2, a3], where all three are equal but distinct objects, a2 matches by
                // identity neither at 0 nor at 2, so this scan returns 1.
                int size = allUris.size();
                for (int i = 0; i < size; i++) {
                    if (i != firstIndex && i != lastIndex) {
                        if (allUris.get(i) == uri) {
                            index = i;
                            break;
                        }
                    }
                }
            }
        }
        return index;
    }

    @Override
    public void onUploadSuccess(UploadWorker worker, NotePicture result, int resultIndex) {
        // resultIndex must lie within the size set by prepare.
        results.set(resultIndex, result);
        dispatchNext(worker);
    }

    @Override
    public void onUploadFailed(UploadWorker worker, int resultIndex) {
        // No result slot is written, so the failed item's entry stays null.
        failedCount++;

        dispatchNext(worker);
    }

    @Override
    public void onFileProgress(String sourceUri, int progress) {
        progressByUri.put(sourceUri, progress);
        if (listener != null) {
            int totalProgress = 0;
            for (Integer value: progressByUri.values()) {
                if (value != null) {
                    totalProgress += value;
                }
            }
            // With 3 prepared Uris maxProgress is 300; stored values of 100, 50 and 0 sum to 150,
            // giving 150 * 100 / 300 = 50.
            listener.onProgress((int) (totalProgress * 100 / maxProgress));
        }
    }

    @Override
    public UploadScheduler configure(boolean enable, String position, String watermark) {
        // finish resets processEnabled after each batch, while the option and suffix persist until
        // the next configure.
        this.processEnabled = enable;
        this.processOption = position;
        this.processSuffix = watermark;
        return this;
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
        // An empty batch completes at once without handing any item to a worker.
        if (totalCount == 0) {
            postFinish();
            return;
        }
        int itemCount = pendingUris.size();
        // Hands out at most one item per worker; items beyond the pool size stay queued for
        // dispatchNext.
        for (int c = 0; c < workers.length && c < itemCount; c++) {
            Uri sourceUri = pendingUris.removeFirst();
            Uri currentUri = ImageUtil.saveWatermarkedImage(ValrovikApplication.getInstance(),
                    sourceUri,
                    processOption,
                    processSuffix);
            String filePath;
            // If processing was requested but saving the processed image produced no Uri, the
            // upload falls back to defaultName.
            if (processEnabled && currentUri == null) {
                filePath = defaultName;
            } else {
                // Without processing or an option, the path of the source Uri itself is uploaded.
                if (!processEnabled || TextUtils.isEmpty(processOption)) {
                    currentUri = sourceUri;
                }
                filePath = PhotoCaptureUtils.getPathFromUri(currentUri);
            }
            workers[c].setUploadParams(sourceUri.toString(),
                    new File(TextUtils.isEmpty(filePath)? defaultName : filePath),
                    indexOfUri(sourceUri),
                    quality);
        }

        for (UploadWorker worker : workers) {
            worker.start();
        }
    }

    @Override
    public UploadScheduler prepare(LinkedList<Uri> pendingUpload, int uploadType, UploadListener callback) {
        // Keeps the caller's list itself as the queue, so execute and dispatchNext remove items
        // from it.
        pendingUris = pendingUpload;

        allUris.clear();
        allUris.addAll(pendingUpload);

        totalCount = pendingUpload.size();
        listener = callback;
        maxProgress = (pendingUpload.size() * 100);
        quality = uploadType;
        // Refilled with one null per Uri so onUploadSuccess can set a result by index.
        results.clear();

        for (Uri uri : pendingUpload) {
            results.add(null);
        }

        return this;
    }

    @Override
    public void init() {
        // Later calls only stop the existing workers; the pool is not resized to a new
        // threadCount.
        if (workers != null) {
            for (UploadWorker worker : workers) {
                worker.stop();
            }
        } else {
            workers = new UploadWorker[threadCount];
            for (int i = 0; i < threadCount; i++) {
                workers[i] = new UpyunUploadWorker(workerCallbacks);
            }
        }
    }
}
