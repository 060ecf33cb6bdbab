/*
 * Sends one share request to a platform from PlatformEnum. share stores the given context weakly
 * in contextRef and logs an analytics event with a numeric platform ID. It then takes one of three
 * paths: a text-only share when there is no URL, a Glide image load that saves a local file first
 * for INSTAGRAM, or a web share through ShareDistributionHelper for every other platform.
 * sendShareIntent reads the same contextRef and then clears it, so an earlier share call must have
 * set it.
 */
package com.prirezo.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.sharemodule.PlatformEnum;
import com.prirezo.sharemodule.ShareDistributionHelper;
import com.prirezo.sharemodule.ShareInfo;
import com.prirezo.util.EventTracker;
import com.prirezo.util.SDFileHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import valrovik.com.provider.http.cookie.GlideApp;

public class ShareManager {
    private static ShareManager instance;
    private WeakReference<Context> contextRef;
    private String shareUrl;
    private String shareSubject;
    private String shareText;
    private String shareTitle;
    private int shareType = -1;

    ShareManager() {

    }

    public static ShareManager getInstance(){
        if (instance == null){
            instance = new ShareManager();
        }
        return instance;
    }


    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * 发送文本
     * */
    public void sendShareIntent(){
        // Sends shareText as a text/plain ACTION_SEND through the system chooser, with a null
        // chooser title.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,shareText);
        intent.setType("text/plain");
        Intent chooser = Intent.createChooser(intent,null);
        contextRef.get().startActivity(chooser);
        // After launch the manager holds no context until the next share call assigns a new one.
        contextRef = null;
    }

    public void share(Context context, PlatformEnum platform,String url, String previewUrl, String title, String shareContent) {
        contextRef = new WeakReference<>(context);
        String eventValue = "";
        // Maps each platform to the ID logged as platformID: for example, WX gives "2" and
        // WATHSAPP gives "10". Any other constant throws IllegalStateException before anything is
        // logged or shared.
        switch (platform){
            case QQ:
                eventValue = "3";
                break;
            case QZONE:
                eventValue = "4";
                break;
            case WB:
                eventValue = "1";
                break;
            case WX:
                eventValue = "2";
                break;
            case WXCIRCLE:
                eventValue = "5";
                break;
            case FACEBOOK:
                eventValue="6";
                break;
            case TWITTER:
                eventValue="7";
                break;
            case LINE:
                eventValue="8";
                break;
            case INSTAGRAM:
                eventValue="9";
                break;
            case WATHSAPP:
                eventValue="10";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + platform);
        }
        EventTracker.logEventWithParams(contextRef.get(),contextRef.get().getString(R.string.event_ssdetails_share), Pair.create("platformID",eventValue));
        // Stops quietly when the context has already been collected.
        if(contextRef.get() == null)return;
        // With a null or empty url only the title is shared as text, and previewUrl and
        // shareContent are dropped.
        if (TextUtils.isEmpty(url)) {
            ShareDistributionHelper.shareText(platform, title, (Activity) contextRef.get());
        } else {
            // INSTAGRAM needs the preview image as a local file, so it goes through
            // loadImageAndShare; every other platform gets the ShareInfo directly.
            if(platform == PlatformEnum.INSTAGRAM){
                loadImageAndShare(platform, new ShareInfo(url, previewUrl, title, shareContent), (Activity) contextRef.get());
            }else {
                ShareDistributionHelper.shareWeb(platform, new ShareInfo(url, previewUrl, title, shareContent), (Activity) contextRef.get());
            }
        }
    }

    /**
     * Returns without sharing when the ShareInfo has no image URL. Otherwise the share happens
     * later, in the Glide callback, once the bitmap has been written to a file.
     */
    private void loadImageAndShare(final PlatformEnum platform, final ShareInfo info, Activity activity) {
        if (TextUtils.isEmpty(info.getImageUrl())) {
            return;
        }
        // The callback keeps only weak references, so a pending load does not keep the activity or
        // the share data alive.
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        final WeakReference<ShareInfo> shareInfoReference = new WeakReference<>(info);
        final WeakReference<PlatformEnum> platformEnumWeakReference =  new WeakReference<>(platform);
        GlideApp.with(activityWeakReference.get())
                .asBitmap()
                .load(info.getImageUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        File file = new SDFileHelper(ValrovikApplication.getInstance()).saveBitmapAsFile(resource);
                        ShareInfo sharedInfo = shareInfoReference.get();
                        // If saving returned no file, or the ShareInfo has been collected, the
                        // share is dropped without any message.
                        if (file == null || sharedInfo == null) {
                            return;
                        }
                        sharedInfo.setImageFile(file);
                        ShareDistributionHelper.shareWeb(platformEnumWeakReference.get(), sharedInfo, activityWeakReference.get());
                    }
                });
    }
}
