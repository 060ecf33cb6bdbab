/*
 * Saves images into the shared Pictures/<package> folder and downloads batches of image URLs. On R
 * and later each file goes through MediaStore as a pending row that becomes visible once written;
 * earlier versions write the file directly and then insert a row with its path. Bitmaps are
 * JPEG-encoded on the calling thread, and GIFs are copied from a Glide download on an io thread.
 * saveImages tracks a batch with shared counters and a URL-to-Uri map and calls the listener once
 * every URL has reported; an AppCompatActivity context releases the helper on destroy.
 */
package com.prirezo.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABIOUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABVersionUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.GlideApp;

public class SDFileHelper implements LifecycleEventObserver {

    /**
     * Holds the GIF copy subscriptions so release can dispose of copies still in progress.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Context context;

    private SaveListener listener;
    /**
     * completedCount counts the downloads of the current batch that have reported; the listener
     * fires when it equals expectedCount, the batch size.
     */
    private int completedCount;
    private int expectedCount;
    private List<String> sourceUrls;
    private List<Uri> savedUris;
    /**
     * Maps each URL to its downloaded file Uri. Each saveImages call replaces the map, and the
     * instance also identifies the batch, so late callbacks from an earlier batch can be told
     * apart.
     */
    private HashMap<String, Uri> uriByUrl;

    /**
     * Leaves context and listener unset; the save and download methods use context, so they need a
     * constructor that takes one.
     */
    public SDFileHelper() {
    }

    public SDFileHelper(Context context) {
        this.context = context;
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }

    public SDFileHelper(Context context, SaveListener listener) {
        this.context = context;
        this.listener = listener;
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * clear disposes of pending copies but leaves the composite usable; listener and context
     * become null, so a batch that finishes afterwards calls nothing.
     */
    public void release() {
        disposables.clear();
        listener = null;
        context = null;
    }

    /**
     * Builds the same folder as getRelativePath under the external storage root and creates only
     * that last folder when it is missing.
     */
    public File getSaveDir() {
        File saveFile = Environment.getExternalStorageDirectory();
        File destDir = new File(saveFile, getRelativePath());
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        return destDir;
    }

    public File saveBitmapAsFile(Bitmap bm) {
        //创建文件
        try {
            ContentValues values = new ContentValues();
            //设置文件类型为jpeg
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            if (ABVersionUtil.hasR()) {
                String fileName = System.currentTimeMillis() + ".jpg";
                //设置相对路径
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath());
                //设置标示为待处理，待处理期间该文件对外不可见
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                //设置文件名
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                //获取到Uri路径
                Uri external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                // insert creates the pending row and returns its Uri, which openOutputStream then
                // writes to.
                Uri insertUri = context.getContentResolver().insert(external, values);
                try (OutputStream os = context.getContentResolver().openOutputStream(insertUri)) {
                    boolean compress = bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    // A failed compress throws, and the outer catch turns that into a null return.
                    if (!compress) {
                        throw new Exception("compress image failed");
                    }
                    // The stream is closed before IS_PENDING goes back to 0, so the image is
                    // complete before other apps can see it.
                    os.close();
                    values.clear();
                    //将标记设置为0表示文件已经加载完毕，对外可见
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    context.getContentResolver().update(insertUri, values, null, null);
                    // The returned File is built from the public Pictures path and the package
                    // folder, not read back from MediaStore.
                    return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + Constants.FULL_VERSION_PACKAGE_NAME, fileName);
                }
            } else {
                File saveFile = Environment.getExternalStorageDirectory();
                File destDir = new File(saveFile, getRelativePath());
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(destDir, fileName);
                // Write errors here are printed, and null is returned without inserting a row.
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                return file;
            }
        } catch (Exception e) {
        }
        // Any exception from either branch ends here and yields null.
        return null;
    }

    /**
     * Yields Pictures/<FULL_VERSION_PACKAGE_NAME>, which is used both as the MediaStore
     * RELATIVE_PATH and as the folder under the storage root, so both branches save to the same
     * place.
     */
    public String getRelativePath() {
        return Environment.DIRECTORY_PICTURES + File.separator + Constants.FULL_VERSION_PACKAGE_NAME;
    }

    public void saveGif(File file, boolean showToast) {
        // The name is the current time in milliseconds plus .gif; for example, a time of 1234
        // gives 1234.gif.
        String fileName = System.currentTimeMillis() + ".gif";
        InputStream is = null;
        OutputStream os;
        Uri saveUri = null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif");
        try {
            is = new FileInputStream(file);
            if (ABVersionUtil.hasR()) {
                //设置相对路径
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath());
                //设置标示为待处理，待处理期间该文件对外不可见
                values.put(MediaStore.MediaColumns.IS_PENDING, true);
                //设置文件名
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                //获取到Uri路径
                Uri external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                saveUri = context.getContentResolver().insert(external, values);
                os = context.getContentResolver().openOutputStream(saveUri);
            } else {
                File destDir = getSaveDir();
                os = new FileOutputStream(new File(destDir, fileName));
                // On these versions the DATA path is only stored in values here; finishSave
                // inserts the MediaStore row after the copy succeeds.
                values.put(MediaStore.MediaColumns.DATA, new File(destDir, fileName).getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ABIOUtil.closeIO(is);
            // A row already inserted on R and later is deleted, so no empty pending entry is left
            // behind.
            if (saveUri != null) {
                context.getContentResolver().delete(saveUri, null, null);
            }
            if (showToast) {
                showSaveFailed();
            }
            return;
        }
        final Uri finalSaveUri = saveUri;
        disposables.add(copyStream(is, os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    finishSave(values, finalSaveUri, result);
                }, throwable -> {
                    onSaveError(showToast, throwable);
                }));
    }

    private Observable<Boolean> copyStream(final InputStream is, final OutputStream os) {
        return Observable.create(e -> {
            // Closing the buffered wrappers also closes the given streams, so the copy owns both;
            // an IOException thrown here reaches the error handler through Observable.create.
            try (BufferedOutputStream bos = new BufferedOutputStream(os);
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                // The 5120-byte buffer (1024 * 5) is refilled until read returns -1 at the end of
                // the input.
                byte[] buff = new byte[1024 * 5];
                int len;
                while ((len = bis.read(buff)) != -1) {
                    bos.write(buff, 0, len);
                }
                bos.flush();
            }
            // Emits a single TRUE only after all bytes are flushed and both streams are closed.
            e.onNext(Boolean.TRUE);
        });
    }

    private void finishSave(ContentValues values, Uri finalSaveUri, Boolean result) throws Exception {
        // On R and later the pending flag is cleared on the row inserted in saveGif; on earlier
        // versions the row is inserted now, using the values prepared there, including DATA.
        if (ABVersionUtil.hasR()) {
            //更新标记使文件对外可见
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, false);
            context.getContentResolver().update(finalSaveUri, values, null, null);
        } else {
            //兼容早期版本
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        showSaveSucceeded();
    }

    private void onSaveError(boolean showToast, Throwable throwable) throws Exception {
        if (showToast) {
            showSaveFailed();
        }
    }

    private void showSaveSucceeded() {
        MasaToastUtil.showBottomToast(R.string.picture_succeed_save);
    }

    private void showSaveFailed() {
        MasaToastUtil.showBottomToast(R.string.picture_save_failed);
    }

    public void prepareCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "FromTakepicture" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
    }

    /**
     * Saves through saveBitmapAsFile and reports the result through toasts instead of returning the
     * file.
     */
    public void saveBitmap(Bitmap bm, boolean showToast) {
        // saveBitmapAsFile returns null on any failure, so a non-null File means the image was
        // written.
        boolean saved = saveBitmapAsFile(bm) != null;
        if (showToast) {
            if (saved) {
                showSaveSucceeded();
            } else {
                showSaveFailed();
            }
        }
    }

    public void saveImageFromUrl(String url, String content, boolean showToast) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Content containing .gif anywhere, such as a link ending in a.gif?w=1, is downloaded as
        // the raw file and copied so the animation survives; other images are decoded to a Bitmap
        // and re-encoded as JPEG. No load-failure handler is set, so a failed load shows no toast.
        if (content.contains(".gif")) {
            GlideApp.with(context)
                    .downloadOnly()
                    .load(content)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull File file, @Nullable Transition<? super File> transition) {
                            saveGif(file, showToast);
                        }
                    });
        } else {
            GlideApp.with(context)
                    .asBitmap()
                    .load(content)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(resource, showToast);
                        }
                    });
        }
    }

    /**
     * Resets all batch state; callbacks still pending from an earlier batch are ignored. An empty
     * list returns before any download, and the listener is never called.
     */
    public void saveImages(List<String> urls) {
        // Counters, lists and the map are reset before the empty check, so even an empty call
        // stops reporting for any earlier batch.
        expectedCount = 0;
        completedCount = 0;
        sourceUrls = new ArrayList<>();
        uriByUrl = new HashMap<>();
        // Each target keeps this batch's map so recordFile can drop callbacks that arrive after a
        // newer saveImages call.
        final HashMap<String, Uri> batch = uriByUrl;
        sourceUrls.addAll(urls);
        savedUris = new ArrayList<>();
        if (ABTextUtil.isEmpty(urls)) {
            return;
        }
        // For example, three URLs set expectedCount to 3; if one fails, the third callback still
        // completes the batch, and the listener gets the other two Uris in input order.
        expectedCount = urls.size();
        for (String url : urls) {
            if (url.contains(".gif")) {
                GlideApp.with(context)
                        .downloadOnly()
                        .load(url)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@androidx.annotation.NonNull File file, @Nullable Transition<? super File> transition) {
                                recordFile(batch, url, file);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load still counts toward completion but adds no Uri, so
                                // one bad URL cannot stall the batch.
                                recordFile(batch, url, null);
                            }
                        });
            } else {
                GlideApp.with(context)
                        .downloadOnly()
                        .load(url)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@androidx.annotation.NonNull File file, @Nullable Transition<? super File> transition) {
                                recordFile(batch, url, file);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                recordFile(batch, url, null);
                            }
                        });
            }
        }
    }

    private void recordFile(HashMap<String, Uri> batch, String url, File file) {
        // A callback from a replaced batch carries the old map and is ignored, which leaves the
        // current counters untouched.
        if (batch != uriByUrl) {
            return;
        }
        completedCount++;
        if (null != file) {
            uriByUrl.put(url, Uri.fromFile(file));
        }
        // With no listener the count still advances, but no list is built or reported.
        if (null != listener && completedCount == expectedCount) {
            // 按照链接顺序返回列表
            for (String u : sourceUrls) {
                // Duplicate URLs share one map entry, so a URL given twice adds its Uri twice,
                // once for each time it appears in sourceUrls.
                if (null != uriByUrl.get(u)) {
                    savedUris.add(uriByUrl.get(u));
                }
            }
            listener.onSaved(savedUris);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            release();
        }
    }

    /**
     * Receives the Uris of the batch's successful downloads, in input order.
     */
    public interface SaveListener {
        void onSaved(List<Uri> uris);
    }
}
