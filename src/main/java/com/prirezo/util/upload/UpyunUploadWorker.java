/*
 * Uploads one image at a time for an UploadController. start reports an address that is already a
 * network URL as an immediate success with zero size. Otherwise it fetches upload parameters from
 * the endpoint chosen by uploadType, uploads the file through the UpYun client on a new thread,
 * and parses the JSON reply on the main thread. Every outcome goes back to the manager as
 * onSuccess or onFailure with this worker's index, after which the manager may set new params and
 * start again. Pending requests are held in disposables so that stop can cancel them.
 */
package com.prirezo.util.upload;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.upyun.library.common.UploadClient;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpProgressListener;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.lang.reflect.Field;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.UploadNormalResponse;
import valrovik.com.provider.http.response.UploadResponse;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpyunUploadWorker implements UploadWorker {

    private final String tag = getClass().getName();

    private final CompositeDisposable disposables;

    private final UploadController manager;

    /**
     * The original URI string; it is the success URL when already remote and the progress key.
     */
    private String remoteUrl = "";
    /**
     * Result slot in the manager's list; -1 while idle.
     */
    private int index = -1;
    private File file = null;
    /**
     * The manager's imageSize, which selects the parameter endpoint.
     */
    private int uploadType;
    /**
     * Prefix for the returned path. A non-empty prefix from the second or third endpoint replaces
     * it, and it is kept for later uploads because stop does not reset it.
     */
    private String cdnUrl = "https://cdn.example";

    UpyunUploadWorker(UploadController manager) {
        this.manager = manager;
        disposables = new CompositeDisposable();
    }

    @Override
    public void setUploadParams(String path, File file, int index, int imageSize) {
        this.remoteUrl = path;
        this.file = file;
        this.index = index;
        this.uploadType = imageSize;
    }

    @Override
    public void start() {
        // A worker with no assigned file, such as one stopped or never given work, does nothing
        // and reports nothing.
        if (file == null) {
            return;
        }
        // Already-uploaded images skip the network, and width and height are reported as 0.
        if (URLUtil.isNetworkUrl(remoteUrl)) {
            manager.onSuccess(this, new NotePicture(remoteUrl, 0, 0), index);
        } else {
            requestUploadParams(file);
        }
    }

    @Override
    public void stop() {
        // Cancels any pending request or upload and clears the assignment, so a later start
        // returns at once until new params are set.
        disposables.clear();
        remoteUrl = null;
        file = null;
        index = -1;
    }

    // 按上传类型请求对应的上传参数
    private void requestUploadParams(File file) {
        // Picks the parameter endpoint by uploadType. For a value matching none of the three, no
        // request is made and the manager gets no callback for this file.
        if (uploadType == 4688) {
            disposables.add(
                    RetrofitWrapper.getDefaultApi().getUpParams("/format/jpeg")
                            .subscribe(upyunResponse -> onUpyunParams(file, upyunResponse),
                                    throwable -> onUpyunParamsError(throwable)));
        } else if (uploadType == -4681) {
            disposables.add(
                    new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi().getNormalUploadParams()
                            .subscribe(upyunResponse -> onNormalParams(file, upyunResponse),
                                    throwable -> onNormalParamsError(throwable)));
        } else if (uploadType == -4680) {
            disposables.add(
                    new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi().getGdNormalUploadParams()
                            .subscribe(upyunResponse -> onGdParams(file, upyunResponse),
                                    throwable -> onGdParamsError(throwable)));
        }
    }

    private void onUpyunParams(File file, UploadResponse upyunResponse) throws Exception {
        // Unlike the other two paths, this one keeps the current cdnUrl.
        if (upyunResponse.isSuccess()) {
            Logger.e(tag, "picUrl: " + upyunResponse.getApiUrl() + upyunResponse.getBucket());
            uploadFile(file, upyunResponse);
        } else {
            manager.onFailure(this, index);
        }
    }

    private void onUpyunParamsError(Throwable throwable) throws Exception {
        Logger.e(tag, "throwable with: " + throwable.getMessage());
        manager.onFailure(this, index);
    }

    private void onNormalParams(File file, UploadNormalResponse upyunResponse) throws Exception {
        // Same as the first path, except that a non-empty prefix from the response replaces cdnUrl
        // before uploading.
        if (upyunResponse.isSuccess()) {
            Logger.e(tag, "picUrl: " + upyunResponse.getApiUrl() + upyunResponse.getBucket());
            if (!TextUtils.isEmpty(upyunResponse.getPrefix())) {
                cdnUrl = upyunResponse.getPrefix();
            }
            uploadFile(file, upyunResponse);
        } else {
            manager.onFailure(this, index);
        }
    }

    private void onNormalParamsError(Throwable throwable) throws Exception {
        Logger.e(tag, "throwable with: " + throwable.getMessage());
        manager.onFailure(this, index);
    }

    private void onGdParams(File file, UploadNormalResponse upyunResponse) throws Exception {
        if (upyunResponse.isSuccess()) {
            Logger.e(tag, "picUrl: " + upyunResponse.getApiUrl() + upyunResponse.getBucket());
            if (!TextUtils.isEmpty(upyunResponse.getPrefix())) {
                cdnUrl = upyunResponse.getPrefix();
            }
            uploadFile(file, upyunResponse);
        } else {
            manager.onFailure(this, index);
        }
    }

    private void onGdParamsError(Throwable throwable) throws Exception {
        Logger.e(tag, "throwable with: " + throwable.getMessage());
        manager.onFailure(this, index);
    }

    /**
     * The rx1 upload subscription is wrapped as an rx2 disposable, so stop cancels it along with
     * the parameter requests.
     */
    private void uploadFile(File file, UploadResponse upyunResponse) {
        Subscription subscription = Observable.<String>create(subscribe -> uploadToUpyun(file, upyunResponse, subscribe))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> parseUploadResult(s), throwable -> onUploadError(throwable));
        disposables.add(Disposables.fromAction(subscription::unsubscribe));
    }

    /**
     * Reads the engine's private upLoaderClient by reflection to call its blocking fromUpLoad with
     * apiUrl+bucket, policy and signature.
     */
    private void uploadToUpyun(File file, UploadResponse upyunResponse, Subscriber<? super String> subscriber) {
        try
        {
            Field field = UploadEngine.getInstance().getClass().getDeclaredField("upLoaderClient");
            field.setAccessible(true);
            UploadClient client = (UploadClient) field.get(UploadEngine.getInstance());
            String uploadResult = client.fromUpLoad(file,  upyunResponse.getApiUrl()  + upyunResponse.getBucket(), upyunResponse.getPolicy(),
                    upyunResponse.getSignature(), progressListener);
            subscriber.onNext(uploadResult);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // After stop has unsubscribed, no failure is reported. This call runs on the upload
            // thread, not the main thread.
            if (!subscriber.isUnsubscribed()) {
                manager.onFailure(this, index);
            }
        }
    }

    private final UpProgressListener progressListener = new UpProgressListener()
    {

        @Override
        public void onRequestProgress(long bytesWrite, long contentLength)
        {
            // Percent of bytes sent: 512 of 2048 gives 25. The multiplication is done in long
            // before the int cast.
            int percent = (int) (bytesWrite * 100 / contentLength);
            // Hops to the main thread before reporting, keyed by remoteUrl.
            Observable.create(new Observable.OnSubscribe<Integer>() {
                        @Override
                        public void call(Subscriber<? super Integer> subscriber) {
                            subscriber.onNext(percent);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (manager != null) {
                            manager.onProgress(remoteUrl, i);
                        }
                    });

        }

    };

    /**
     * 解析上传结果 Json 格式返回数据
     **/
    private void parseUploadResult(String result) {
        // A reply that is not a JSON object also lands in the catch and reports failure.
        try {
            JSONObject resultData = new JSONObject(result);
            // The stored URL is cdnUrl plus the returned url. A missing key counts as a failure.
            NotePicture onlinePic = new NotePicture(cdnUrl + resultData.getString("url"),
                    resultData.getInt("image-width"), resultData.getInt("image-height"));
            manager.onSuccess(this, new NotePicture(cdnUrl + resultData.getString("url"),
                    resultData.getInt("image-width"), resultData.getInt("image-height")), index);
        } catch (Exception e) {
            manager.onFailure(this, index);
        }
    }

    /**
     * Covers errors from the upload Observable itself; exceptions inside uploadToUpyun are caught
     * and reported there.
     */
    private void onUploadError(Throwable throwable) {
        manager.onFailure(this, index);
    }
}
