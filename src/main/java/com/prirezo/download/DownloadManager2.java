/*
 * Runs one file download at a time through Retrofit and OkHttp, writes the streamed body to disk
 * and reports to a DownloadCallback. getInstance lazily creates the shared instance and calls
 * init, which builds a client whose progress interceptor is given this manager as its listener.
 * download moves state from IDLE to LOADING and fetches the body. prepareDownload switches to
 * WRITING and copies the body to a file, then notifySuccess or notifyError on the main thread
 * return state to IDLE. Progress events move to the main thread before reaching the callback, and
 * every subscription goes into one CompositeDisposable that release and stop clear.
 */
package com.prirezo.download;

import android.os.Environment;
import android.text.TextUtils;

import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.Constants;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadManager2 implements Downloader, ProgressListener{

   /**
    * Hex codes for the state field; download accepts a new request only while state equals
    * STATE_IDLE.
    */
   interface DownloadState {
      int STATE_IDLE = 0X121;
      int STATE_LOADING = 0X122;
      int STATE_WRITING = 0X123;
      int STATE_DONE = 0X124;

      @Retention(RetentionPolicy.SOURCE)
      @interface StateDefinition {
      }
   }

   private final String tag = getClass().getName();
   private static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;
   /**
    * Shared instance; stop sets it to null so the next getInstance call builds and inits a new
    * manager.
    */
   private static Downloader instance;
   private static final int TIMEOUT_SECONDS = 15;
   private Retrofit retrofit;
   private OkHttpClient client;
   private int state = DownloadState.STATE_IDLE;
   /**
    * Holds the download and progress subscriptions so that release or stop can dispose them
    * together.
    */
   private CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Set by download and cleared by stop; notifySuccess and onProgress check it for null.
    */
   private DownloadCallback callback;
   /**
    * Target path of the current download; null or empty selects a file named by the time in the
    * public Downloads directory.
    */
   private String savePath;

   public static Downloader getInstance() {
      if (instance == null) {
         instance = new DownloadManager2();
         instance.init();
      }
      return instance;
   }

   private DownloadManager2(){}

   /**
    * Runs on the main thread from onProgress's subscription and passes the percent and speed text
    * to the callback.
    */
   private void reportProgress(int progress, String attach, Integer value) throws Exception {
      callback.onProgress(progress, attach);
   }

   /**
    * Runs inside the download chain's map, before the move to the main thread, on the thread that
    * delivers the response. A null file becomes an IOException, which sends the chain to
    * notifyError.
    */
   private File prepareDownload(ResponseBody body) throws Exception {
      state = DownloadState.STATE_WRITING;
      File file = writeBodyToFile(body);
      if (file == null) {
         throw new IOException("downloadError!");
      }
      return file;
   }


   /**
    * onDownloaded is skipped when stop has cleared the callback. The state returns to IDLE either
    * way.
    */
   private void notifySuccess(File file) throws Exception {
      if (file != null && callback != null) {
         callback.onDownloaded(file);
      }

      state = DownloadState.STATE_IDLE;
   }

   /**
    * Sends the throwable's message, or a fixed text when the throwable is null, then resets state
    * to IDLE so a new download can start.
    */
   private void notifyError(Throwable t) throws Exception {
      callback.onError(t == null ? "downloadError!" : t.getMessage());
      if (t != null) {
         t.printStackTrace();
      }
      state = DownloadState.STATE_IDLE;
   }

   /**
    * Returns the written file, or null when the old file cannot be deleted or a new one cannot be
    * created. A copy failure throws, and the error reaches onError through notifyError.
    */
   private File writeBodyToFile(ResponseBody body) {
      InputStream is = body.byteStream();

      File target = null;

      // Null or empty savePath creates the Downloads directory if needed and names the file from
      // the current milliseconds, giving <millis>.apk.
      if (TextUtils.isEmpty(savePath)) {
         //默认保存
         File downloadDir = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR);
         if (!downloadDir.exists() || !downloadDir.isDirectory()) {
            boolean mkResult = downloadDir.mkdirs();
            // The mkdirs result is only logged. If the directory still does not exist,
            // createNewFile throws later and the download fails through notifyError.
            Logger.e(tag, "" + mkResult);
         }
         target = new File(downloadDir, System.currentTimeMillis() + ".apk");
      } else {
         //指定路径
         target = new File(savePath);
      }

      //删除上次存在的
      if (target.exists() && !target.delete()) {
         // A leftover file that cannot be deleted gives null, which prepareDownload turns into an
         // error.
         return null;
      }

      FileOutputStream os = null;
      try {
         // createNewFile returns false if the file already exists again, and that also gives null.
         if (target.createNewFile()) {
            os = new FileOutputStream(target);
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];

            int length = -1;
            while ((length = is.read(buffer)) != -1) {
               os.write(buffer, 0, length);
            }

            is.close();
         } else {
            return null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         // The wrapped exception leaves this method without a throws clause, and the Rx chain
         // hands it to notifyError.
         throw new RuntimeException(e.getMessage(), e);
      } finally {
         // Runs on every exit from the try block, including the null return there, and closes the
         // file stream, the input stream and the body.
         try {
            if (os != null) {
               os.close();
            }

            if (is != null) {
               is.close();
            }
            body.close();
         } catch (IOException ioException) {
            ioException.printStackTrace();
         }
      }
      return target;
   }

   @Override
   public void onProgress(int progress, String attach) {
      if (callback != null) {
         Disposable subscription = Observable.just(progress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribe(o -> {
                    reportProgress(progress, attach, o);
                 }, e -> {

                 });
         disposables.add(subscription);
      }
   }

   @Override
   public void init() {
      if (client == null) {
         client = new OkHttpClient.Builder()
                 .addInterceptor(new ProgressInterceptor(this))
                 .retryOnConnectionFailure(true)
                 .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                 .build();
         retrofit = new Retrofit.Builder().client(client)
                 .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                 .baseUrl(Constants.MALL_URL).build();

      }

   }

   @Override
   public void download(String savePath, String url, DownloadCallback callback) {
      // After stop, retrofit is null and the request is dropped without calling the callback.
      if (retrofit == null) {
         return;
      }

      // A request that arrives while another download is running is refused through onError. State
      // and the running download stay as they are.
      if (state != DownloadState.STATE_IDLE) {
         callback.onError("FileNotFoundException");
         return;
      }

      state = DownloadState.STATE_LOADING;
      // Stored on the instance so that writeBodyToFile and the notify methods use this request's
      // path and callback.
      this.savePath = savePath;
      this.callback = callback;
      callback.onStateChanged(state);

      // The URL passed to fetchFile replaces the base URL. The body is written in map, and the
      // result then moves to the main thread.
      Disposable subscription = retrofit.create(DownloadService.class)
              .fetchFile(url)
              .map(this::prepareDownload)
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(this::notifySuccess, this::notifyError);
      disposables.add(subscription);
   }

   @Override
   public void release() {
      // Disposes the running download and pending progress deliveries but keeps the client, the
      // callback and the shared instance.
      disposables.clear();
   }

   @Override
   public void stop() {
      // Tears everything down and forgets the shared instance, so the next getInstance builds a
      // new manager that starts at IDLE.
      disposables.clear();
      retrofit = null;
      client = null;
      callback = null;
      instance = null;
   }
}
