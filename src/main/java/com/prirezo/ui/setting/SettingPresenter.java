/*
 * Uploads a new avatar and loads or updates the user's profile details for SettingView. The avatar
 * path is a chain: uploadAvatar fetches upload parameters, then uploadFile sends the file on a new
 * thread. After that, completeListener parses the upload reply and updateAvatar stores the
 * resulting file URL on the server. Upload progress reaches the view through progressListener,
 * which moves it to the main thread. After a successful save, updateUserDetail reloads the details
 * so the view shows stored values.
 */
package com.prirezo.ui.setting;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.upyun.library.common.UploadClient;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.UpdateUserDetailResponse;
import valrovik.com.provider.http.response.UploadAvatarResponse;
import valrovik.com.provider.http.response.UploadResponse;
import valrovik.com.provider.http.response.UserDetailResponse;

import org.json.JSONObject;

public class SettingPresenter extends BasePresenter<SettingView> {
    private static final String TAG = "SettingPresenter";


    /**
     * The upload client invokes this during fromUpLoad on the upload thread. Each progress event
     * is therefore wrapped in a one-item Observable and observed on the main thread before the
     * view is touched.
     */
    private final UpProgressListener progressListener = new UpProgressListener() {

        @Override
        public void onRequestProgress(long bytesWrite, long contentLength) {
            // Integer percentage, truncated. For example, 512 of 2048 bytes gives 100*512/2048 =
            // 25, shown as "25%", and 999 of 1000 gives 99%.
            long progress = (100 * bytesWrite) / contentLength;
            String progressText = progress + "%";
            // A new disposable is added for every progress callback, so one upload registers one
            // subscription per reported step.
            addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    emitter.onNext(progressText);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(title -> publishProgress(title), throwable -> handleProgressError(throwable)));
        }

        private void publishProgress(String progressText) throws Exception {
            if (view != null) {
                view.onUploadProgress(progressText);
            }
        }

        // Errors from the progress hop are ignored.
        private void handleProgressError(Throwable throwable) throws Exception {
        }
    };


    /**
     * Parses the upload service reply. "url" is the stored file, and "msk" is read from the JSON
     * string held in "ext-param". Both then go to updateAvatar.
     */
    private final UpCompleteListener completeListener = new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String response) {
            // Any parse failure ends in onUploadError instead of an avatar update. This covers a
            // reply that is not JSON or lacks ext-param, msk or url.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject ext = new JSONObject(jsonObject.getString("ext-param"));
                String msk = ext.getString("msk");
                String fileUrl = jsonObject.getString("url");
                updateAvatar(msk, fileUrl);

            } catch (Exception e) {
                Logger.e(TAG, e);
                view.onUploadError();
            }
        }
    };

    /**
     * Requests upload parameters for the path /format/jpeg. The file itself is sent only after
     * they arrive.
     */
    public void uploadAvatar(File file) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getUpParams("/format/jpeg")
                .subscribe(response -> handleUploadParams(file, response), e -> handleUploadParamsError(e)));
    }

    private void handleUploadParamsError(Throwable e) throws Exception {
        Logger.e(TAG, "throwable with: " + e.getMessage());
        view.onUploadError();
    }

    /**
     * The upload target is getApiUrl() followed directly by getBucket(), with no separator. The
     * same string is logged and then used by uploadFile.
     */
    private void handleUploadParams(File file, UploadResponse response) throws Exception {
        if (!response.isSuccess()) {
            view.onUploadError();
            return;
        }
        Logger.e(TAG, "picUrl: " + response.getApiUrl() + response.getBucket());
        uploadFile(file, response);
    }

    private void uploadFile(File file, UploadResponse response) {
        // fromUpLoad returns the reply body directly, so the call runs on a new thread via
        // subscribeOn. The result is observed on the main thread.
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Class<?> clazz = null;
                try {
                    // the engine keeps its client private; it is read by reflection to pass the progress listener
                    clazz = UploadEngine.getInstance().getClass();
                    Field field = clazz.getDeclaredField("upLoaderClient");
                    field.setAccessible(true);
                    UploadClient client = (UploadClient) field.get(UploadEngine.getInstance());
                    // Passes the policy and signature from the parameter reply, plus
                    // progressListener for progress updates.
                    String result = client.fromUpLoad(file, response.getApiUrl() + response.getBucket(), response.getPolicy(), response.getSignature(), progressListener);
                    emitter.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors are emitted only while the subscriber is still attached. After
                    // disposal the failure is printed and dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUploadComplete(result), throwable -> handleUploadError(throwable)));
    }

    private void handleUploadError(Throwable throwable) throws Exception {
        view.onUploadError();
    }

    /**
     * Hands the reply to completeListener with isSuccess fixed to true. Failures arrive through
     * handleUploadError instead.
     */
    private void onUploadComplete(String result) throws Exception {
        completeListener.onComplete(true, result);
    }

    /**
     * fileUrl is the uploaded file URL, sent as "value" next to "msk".
     */
    private void updateAvatar(String msk, String fileUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("msk", msk);
        params.put("value", fileUrl);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .updateAvatar(params)
                .subscribe(response -> handleAvatarResponse(response), t -> handleAvatarError(t)));
    }

    /**
     * Success passes the avatar URI to the view, and failure reports an upload error. The error
     * text is logged in both cases.
     */
    private void handleAvatarResponse(UploadAvatarResponse response) throws Exception {
        if (response.isSuccess()) {
            view.onAvatarUpdated(response.getAvatarUri());
        } else {
            view.onUploadError();
        }
        Logger.e(TAG, response.getError());
    }

    private void handleAvatarError(Throwable throwable) {
        Logger.e(TAG, "throwable with: " + throwable.getMessage());
        view.onUploadError();
    }

    /**
     * Sends birthday, gender and signature as strings. A null gender becomes the text "null"
     * through String.valueOf.
     */
    public void updateUserDetail(String birthday, Integer gender, String cellphone, String signature) {
        Map<String, String> params = new HashMap<>();
        params.put("birthday", birthday);
        params.put("gender", String.valueOf(gender));
        params.put("signature", signature);
        addDisposable(RetrofitWrapper.getDefaultApi().updateUserDetail(params)
                .subscribe(response -> handleUserDetailUpdate(response), e -> handleUserDetailUpdateError(e)));
    }

    /**
     * After the success toast, loadUserDetail fetches the profile again so showUserDetail receives
     * the stored values.
     */
    private void handleUserDetailUpdate(UpdateUserDetailResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showBottomToast(ValrovikApplication.getInstance().getString(R.string.modify_success));
            loadUserDetail();
        } else {
            view.showBottomToast(response.getError());
        }
    }

    private void handleUserDetailUpdateError(Throwable e) throws Exception {
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    private void handleUserDetail(UserDetailResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showUserDetail(response);
        } else {
            view.showBottomToast(response.getError());
        }
    }

    /**
     * Failures while loading details are only logged, and the view is not told.
     */
    private static void handleUserDetailError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void loadUserDetail() {
        addDisposable(RetrofitWrapper.getDefaultApi().getUserDetail()
                .subscribe(response -> handleUserDetail(response), e -> handleUserDetailError(e)));
    }
}
