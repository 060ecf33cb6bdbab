/*
 * Shows a bottom-anchored share sheet for a Share and sends each platform tap either straight to
 * ShareManager or, for some share types and platforms, first through an asynchronous share-code
 * fetch whose result becomes the shared text. showFor stores the Share and removes grid buttons by
 * type before showing. Click handlers read that stored Share, so they only act after showFor has
 * run. Fetch subscriptions collect in one CompositeDisposable that is cleared when the window
 * detaches. The host activity is held weakly and, when it is a BaseActivity, shows progress while
 * a code is fetched.
 */
package com.prirezo.ui.share;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.sharemodule.PlatformEnum;
import app.route.UrlRouter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.ValrovikTextUtil;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.model.Share;

public class ShareDialog extends BaseDialog {

    /**
     * Weak so the dialog does not keep the activity alive; get() can return null, and shareTo
     * passes that result to ShareManager unchecked.
     */
    private WeakReference<Activity> activityRef;
    private CreateShareCodeSuccessDialog successDialog;
    private GridLayout gridLayout;
    private Share share;
    private ShareActionListener actionListener;

    /**
     * Collects the fetches from both onCreateWordClick and dispatchShare; clear() disposes them on
     * detach but leaves the container usable for a later show.
     */
    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (share == null) {
                return;
            }

            PlatformEnum platform;
            String url = share.getUrl();
            String title = share.getTitle();
            String imageUrl = share.getPreviewImageUrl();
            // Falls back to the title when the subtitle is null or empty.
            String description = !TextUtils.isEmpty(share.getSubTitle()) ? share.getSubTitle() : share.getTitle();
            switch (v.getId()) {
                case R.id.wechat:
                    platform = PlatformEnum.WX;
                    break;
                case R.id.weixin_circle:
                    platform = PlatformEnum.WXCIRCLE;
                    break;
                case R.id.weibo:
                    platform = PlatformEnum.WB;
                    // For Weibo the link survives only for MALL_PROMOTION and Other; for every
                    // other type dispatchShare takes the share-code path, which ignores url
                    // anyway.
                    url = share.getType() == Share.PTypeEnum.MALL_PROMOTION || share.getType() == Share.PTypeEnum.Other ? share.getUrl() : "";
                    break;
                case R.id.qzone:
                    platform = PlatformEnum.QZONE;
                    break;
                case R.id.qq:
                    platform = PlatformEnum.QQ;
                    break;
                default:
                    // Any unlisted view id is treated as WeChat moments.
                    platform = PlatformEnum.WXCIRCLE;
                    break;
            }

            ShareDialog.this.dispatchShare(platform, url, title, imageUrl, description);
        }
    };

    public ShareDialog(@NonNull Activity context) {
        super(context, R.style.half_transparent_dialog);
        activityRef = new WeakReference<>(context);
        setContentView(R.layout.dialog_share);
        successDialog = new CreateShareCodeSuccessDialog(getContext());
        gridLayout = findViewById(R.id.grid);
        findViewById(R.id.qq).setOnClickListener(shareClickListener);
        findViewById(R.id.qzone).setOnClickListener(shareClickListener);
        findViewById(R.id.wechat).setOnClickListener(shareClickListener);
        findViewById(R.id.weibo).setOnClickListener(shareClickListener);
        findViewById(R.id.weixin_circle).setOnClickListener(shareClickListener);
        findViewById(R.id.creat_word).setOnClickListener(this::onCreateWordClick);
        findViewById(R.id.note).setOnClickListener(this::onNoteClick);
        findViewById(R.id.source).setOnClickListener(this::onSourceClick);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.copy_link).setOnClickListener(this::onCopyLinkClick);
    }

    /**
     * Requires a non-null share with a non-null type, or getType().getPType() throws; both callers
     * check share first.
     */
    private Map<String, Object> buildShareParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("url", share.getUrl());
        params.put("imageUrl", share.getPreviewImageUrl());
        params.put("title", share.getTitle());
        params.put("pType", share.getType().getPType());

        return params;
    }

    /**
     * An empty word means the fetch returned no message, so the failure toast shows instead. The
     * dialog is dismissed in both branches, while successDialog is a separate dialog that stays
     * up.
     */
    private void onWordCreated(String word) throws Exception {
        if (!TextUtils.isEmpty(word)) {
            if (!successDialog.isShowing()) {
                successDialog.showSuccess(word);
            }
        } else {
            showToastMessage(getContext().getString(R.string.create_word_failed));
        }

        dismiss();
    }

    private void onWordError(Throwable e) throws Exception {
        showToastMessage(getContext().getString(R.string.create_word_failed));
        dismiss();
    }

    private void onCreateWordClick(View view) {
        if (share != null) {
            // map turns a null message into an empty string, because RxJava 2 rejects null values;
            // that empty string then reaches the failure branch of onWordCreated.
            subscriptions.add(UrlRouter.getInstance().fetchShareCode(buildShareParams()).map(code -> code.getMsg() != null ? code.getMsg() : "").subscribe(word -> onWordCreated(word), e -> onWordError(e)));
        }
    }

    private void onNoteClick(View view) {
        // Without a listener the tap does nothing and the dialog stays open.
        if (actionListener != null) {
            actionListener.onNoteClick();
            dismiss();
        }
    }

    private void onSourceClick(View view) {
        // Same rule as onNoteClick: dismissal only happens once the listener has been called.
        if (actionListener != null) {
            actionListener.source();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyLinkClick(View view) {
        // 把这个条目，复制到剪贴板上
        ValrovikTextUtil.copySharedCommand(share.getUrl(), ValrovikApplication.getInstance());
        dismiss();
    }

    private void onShareCodeReady(PlatformEnum platform, String imageUrl, String shareCode) throws Exception {
        Activity activity = activityRef.get();
        // Progress is hidden before the result is checked, so it clears on both outcomes.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProgress();
        }

        if (!TextUtils.isEmpty(shareCode)) {
            // The code goes into the title slot with empty url and description, so the platform
            // receives only the code and the image.
            shareTo(platform, "", imageUrl, shareCode, "");
        } else {
            showToastMessage(getContext().getString(R.string.create_word_failed));
            dismiss();
        }
    }

    private void onShareCodeError(Throwable e) throws Exception {
        Activity activity = activityRef.get();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProgress();
        }

        showToastMessage(getContext().getString(R.string.create_word_failed));
        dismiss();
    }

    /**
     * The code path covers MALL_YX on any platform, and Weibo for any type except MALL_PROMOTION
     * and Other. For example, DG on WB fetches a code, DG on QQ shares directly, and MALL_YX on WX
     * fetches a code.
     */
    private void dispatchShare(PlatformEnum platform, String url, String title, String imageUrl, String description) {
        //WB的商品分享title为口令
        if (share != null && (share.getType() == Share.PTypeEnum.MALL_YX
                || (platform == PlatformEnum.WB && share.getType() != Share.PTypeEnum.MALL_PROMOTION
                && share.getType() != Share.PTypeEnum.Other))) {
            Activity activity = activityRef.get();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showProgress(activity.getString(R.string.operating));
            }

            // The dialog stays open until the fetch ends; onShareCodeReady or onShareCodeError
            // then dismisses it or hands off to shareTo.
            subscriptions.add(UrlRouter.getInstance()
                    .fetchShareCode(buildShareParams()).map(code -> code.getMsg() != null ? code.getMsg() : "")
                    .subscribe(s -> onShareCodeReady(platform, imageUrl, s), e -> onShareCodeError(e)));

        } else {
            // Arguments are reordered to match shareTo's url, imageUrl, title, description order.
            shareTo(platform, url, imageUrl, title, description);
        }
    }

    private void shareTo(PlatformEnum platform, String url, String imageUrl, String title, String description){
        ShareManager.getInstance().share(activityRef.get(), platform, url, imageUrl, title, description);
        this.dismiss();
    }

    public static void showShareDialog(ShareDialog shareDialog, Activity activity, String url, String imageUrl,
                                       String title, String description) {
        // An open dialog is dismissed first because showFor returns early while showing, which
        // would otherwise ignore the new Share.
        ShareDialog dialog = (shareDialog == null) ? new ShareDialog(activity) : shareDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.showFor(new Share(url, imageUrl, title, description, 6 /* PTypeEnum.Other */));
    }

    public void setActionListener(ShareActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents late fetch results from toasting or sharing after the window is gone.
        subscriptions.clear();
    }

    /**
     * Removed buttons are never re-added, so reusing one instance for a different type keeps the
     * earlier removals. Note and source stay only for DG, copy_link only for MALL_PROMOTION, and
     * creat_word is dropped for MALL_PROMOTION and Other.
     */
    public void showFor(Share share) {
        // A second call while visible neither replaces share nor changes the grid.
        if (isShowing()) {
            return;
        }

        this.share = share;
        View note = findViewById(R.id.note);
        View source = findViewById(R.id.source);
        View copyLink = findViewById(R.id.copy_link);
        View createWordView = findViewById(R.id.creat_word);
        if (share.getType() != Share.PTypeEnum.DG) {
            if (note != null) {
                gridLayout.removeView(note);
            }

            if (source != null) {
                gridLayout.removeView(source);
            }
        }

        if (share.getType() != Share.PTypeEnum.MALL_PROMOTION && copyLink != null) {
            gridLayout.removeView(copyLink);
        }

        if ((share.getType() == Share.PTypeEnum.MALL_PROMOTION || share.getType() == Share.PTypeEnum.Other) && createWordView != null) {
            gridLayout.removeView(createWordView);
        }

        if (share.getType() == Share.PTypeEnum.Other && note != null) {
            gridLayout.removeView(note);
        }

        if (share.getType() == Share.PTypeEnum.Other && source != null) {
            gridLayout.removeView(source);
        }

        // Window attributes are applied after show(). -1 and -2 are MATCH_PARENT and WRAP_CONTENT,
        // and the decor padding is zeroed so the sheet spans the full width at the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -2;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Receives the note and source taps, which are only reachable for DG shares.
     */
    public interface ShareActionListener {
        void onNoteClick();

        void source();
    }
}
