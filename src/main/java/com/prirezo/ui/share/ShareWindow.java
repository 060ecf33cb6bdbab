/*
 * Shows a bottom-sheet dialog of share and copy actions for one Share. At construction a
 * region-specific table is built via AreaFunctions, mapping each share type to the button ids to
 * show. The grid's child views are captured by id and click handlers are wired. showWithShare
 * rebuilds the grid from that table for the share's type. A platform tap goes to dispatchShare,
 * which either fetches a share code first or hands the share straight to ShareManager.share. The
 * copy-link and create-word buttons also fetch a share code. Closing goes through dismiss, which
 * drops pending share-code requests.
 */
package com.prirezo.ui.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.sharemodule.PlatformEnum;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.route.UrlRouter;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import valrovik.com.provider.model.Share;
import valrovik.com.provider.model.ShareCode;
import valrovik.com.provider.repository.AreaFunctions;

import io.reactivex.functions.Consumer;

public class ShareWindow extends BaseBottomSheetDialog {

    /**
     * Static, so all ShareWindow instances share it, and each constructor rebuilds it for the
     * current region. Keys are share types 1 to 8. Each list sets both which buttons appear and
     * their order in the grid.
     */
    private static Hashtable<Integer, List<Integer>> buttonsByType = new Hashtable<>();
    /**
     * Ids of the WB, WX, WXCIRCLE, QQ and QZONE buttons, which showWithShare leaves out for types
     * 1 and 8.
     */
    private List<Integer> restrictedButtons = new ArrayList<>();
    private Share share;

    /**
     * Maps the tapped view's id to a PlatformEnum and passes the share's url, preview image, title
     * and content to dispatchShare.
     */
    private final View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (share == null) {
                return;
            }
            String url = share.getUrl();
            String title = share.getTitle();
            String imageUrl = share.getPreviewImageUrl();
            // The subtitle is the share content, falling back to the title when the subtitle is
            // null or empty.
            String shareContent = !TextUtils.isEmpty(share.getSubTitle()) ? share.getSubTitle() : share.getTitle();
            PlatformEnum platformEnum;
            switch (v.getId()) {
                case R.id.qq:
                    platformEnum = PlatformEnum.QQ;
                    break;
                case R.id.wechat:
                    platformEnum = PlatformEnum.WX;
                    break;
                case R.id.qzone:
                    platformEnum = PlatformEnum.QZONE;
                    break;
                case R.id.weibo:
                    platformEnum = PlatformEnum.WB;
                    if (share.getmType() != 5 && share.getmType() != 7) {
                        url = "";
                    }
                    break;
                case R.id.facebook:
                    platformEnum = PlatformEnum.FACEBOOK;
                    break;
                case R.id.twitter:
                    platformEnum = PlatformEnum.TWITTER;
                    break;
                case R.id.line:
                    platformEnum = PlatformEnum.LINE;
                    break;
                case R.id.instagram:
                    platformEnum = PlatformEnum.INSTAGRAM;
                    break;
                case R.id.whatsapp:
                    platformEnum = PlatformEnum.WATHSAPP;
                    break;
                // Any id not listed above is treated as WXCIRCLE.
                case R.id.weixin_circle:
                default:
                    platformEnum = PlatformEnum.WXCIRCLE;
                    break;
            }
            dispatchShare(platformEnum, url, imageUrl, title, shareContent);
        }
    };

    /**
     * Held weakly so an open window does not keep the activity alive; every use can see null.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Separate dialog that shows the generated message after a successful create-word fetch.
     */
    private final CreateShareCodeSuccessDialog dialog;
    private ShareActionListener listener;
    private final GridLayout layout;
    /**
     * Every child of the grid, captured once at construction and keyed by view id, so
     * showWithShare can add them back after removeAllViews.
     */
    private final Hashtable<Integer, View> buttons = new Hashtable<>();


    public ShareWindow(@NonNull Activity activity) {
        super(activity, R.style.bottom_sheet_transparent_dialog);
        // The region table is built before the layout is inflated; it depends only on the region,
        // not on any view.
        initButtons();
        activityRef = new WeakReference<>(activity);
        setContentView(R.layout.dialog_share);
        dialog = new CreateShareCodeSuccessDialog(getContext());
        layout = findViewById(R.id.grid);
        // Runs before any removeAllViews, so the map holds every button the layout declares.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            buttons.put(view.getId(), view);
        }
        // All ten platform buttons share one listener, which tells them apart by view id.
        findViewById(R.id.qq).setOnClickListener(shareClickListener);
        findViewById(R.id.qzone).setOnClickListener(shareClickListener);
        findViewById(R.id.wechat).setOnClickListener(shareClickListener);
        findViewById(R.id.weibo).setOnClickListener(shareClickListener);
        findViewById(R.id.weixin_circle).setOnClickListener(shareClickListener);
        findViewById(R.id.facebook).setOnClickListener(shareClickListener);
        findViewById(R.id.twitter).setOnClickListener(shareClickListener);
        findViewById(R.id.line).setOnClickListener(shareClickListener);
        findViewById(R.id.instagram).setOnClickListener(shareClickListener);
        findViewById(R.id.whatsapp).setOnClickListener(shareClickListener);
        findViewById(R.id.creat_word).setOnClickListener(this::onCreateWordClick);
        findViewById(R.id.note).setOnClickListener(this::onNoteClick);
        findViewById(R.id.source).setOnClickListener(this::onSourceClick);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.copy_link).setOnClickListener(view -> copyShareCode(activity, view));
        findViewById(R.id.copy_source_link).setOnClickListener(this::copyOriginalLink);
    }

    /**
     * Starts from the default table, then replaces type 3 with a list that also holds the five
     * restricted platforms; used for the GAT region.
     */
    private void buildType3Buttons() {
        buildDefaultButtonMap();
        buttonsByType.put(3, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle,
                R.id.qq, R.id.qzone, R.id.note, R.id.facebook,
                R.id.twitter, R.id.line, R.id.instagram, R.id.whatsapp,
                R.id.creat_word, R.id.copy_link));
    }

    /**
     * Error path of fetchShareCode: shows the failure toast and closes the window.
     */
    private void onCreateWordError(Throwable throwable) throws Exception {
        showToastMessage(getContext().getString(R.string.create_word_failed));
        dismiss();
    }


    /**
     * Replaces the shared table and lets AreaFunctions run the China, GAT or other-region builder.
     * It then refills the restricted list with the five platform ids.
     */
    private void initButtons() {
        if (buttonsByType != null) {
            buttonsByType.clear();
        }
        buttonsByType = new Hashtable<>();
        new AreaFunctions.Builder().setChina(() -> initChinaLayout())
                .setGAT(() -> initGatLayout())
                .setElse(() -> initDefaultLayout()).build().invoke();

        if (restrictedButtons != null) {
            restrictedButtons.clear();
        }
        restrictedButtons = new ArrayList<>();
        restrictedButtons.add(R.id.weibo);
        restrictedButtons.add(R.id.wechat);
        restrictedButtons.add(R.id.weixin_circle);
        restrictedButtons.add(R.id.qq);
        restrictedButtons.add(R.id.qzone);
    }

    /**
     * Returns Unit because AreaFunctions.Builder takes Kotlin function callbacks.
     */
    private Unit initDefaultLayout() {
        buildDefaultButtonMap();
        return Unit.INSTANCE;
    }

    private Unit initChinaLayout() {
        buildChinaButtonMap();
        return Unit.INSTANCE;
    }

    private Unit initGatLayout() {
        buildType3Buttons();
        return Unit.INSTANCE;
    }

    /**
     * No type in this table lists WB, WX, WXCIRCLE, QQ or QZONE. Type 6 maps to an empty list, so
     * its grid shows no buttons.
     */
    private void buildDefaultButtonMap() {
        buttonsByType.put(1, Arrays.asList(R.id.note, R.id.creat_word, R.id.copy_link, R.id.copy_source_link));
        buttonsByType.put(2, Arrays.asList(R.id.note));
        buttonsByType.put(3, Arrays.asList(R.id.note, R.id.facebook, R.id.twitter, R.id.line, R.id.instagram, R.id.whatsapp,
                R.id.creat_word, R.id.copy_link));
        buttonsByType.put(4, Arrays.asList(R.id.note, R.id.facebook, R.id.twitter, R.id.line, R.id.instagram, R.id.whatsapp, R.id.creat_word));
        buttonsByType.put(5, Arrays.asList(R.id.facebook, R.id.twitter, R.id.line, R.id.instagram, R.id.whatsapp, R.id.copy_link));
        buttonsByType.put(6, Arrays.asList());
        buttonsByType.put(7, Arrays.asList(R.id.facebook, R.id.twitter, R.id.line, R.id.instagram,
                R.id.whatsapp));
        buttonsByType.put(8, Arrays.asList(R.id.note, R.id.source, R.id.creat_word, R.id.copy_link, R.id.copy_source_link));
    }

    /**
     * Every type except 2 starts with the five restricted platforms; type 8 also adds source.
     */
    private void buildChinaButtonMap() {
        buttonsByType.put(1, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.note, R.id.creat_word, R.id.copy_link, R.id.copy_source_link));
        buttonsByType.put(2, Arrays.asList(R.id.note));
        buttonsByType.put(3, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.note, R.id.creat_word, R.id.copy_link));
        buttonsByType.put(4, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.note, R.id.creat_word));
        buttonsByType.put(5, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.copy_link));
        buttonsByType.put(6, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.note, R.id.creat_word, R.id.copy_link));
        buttonsByType.put(7, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone));
        buttonsByType.put(8, Arrays.asList(R.id.weibo, R.id.wechat, R.id.weixin_circle, R.id.qq, R.id.qzone,
         R.id.note, R.id.source,
                R.id.creat_word, R.id.copy_link, R.id.copy_source_link));
    }

    /**
     * Copies the origin URL, or the share URL when the origin is null or empty, then closes.
     */
    private void copyOriginalLink(View view) {
        MasaTextUtil.copyTextToClipboard(TextUtils.isEmpty(share.getOriginUrl()) ? share.getUrl() : share.getOriginUrl(), ValrovikApplication.getInstance());
        dismiss();
    }

    public void setShareListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing without a share. On success the copy goes through copyShareText; on failure,
     * through onCreateWordError.
     */
    private void copyShareCode(Activity activity, View view) {
        if (share != null) {
            fetchShareCode(shareCode -> copyShareText(activity, shareCode));
        }
    }

    /**
     * Copies only when the code has a non-empty mask; otherwise the window stays open and nothing
     * is copied.
     */
    private void copyShareText(Activity activity, ShareCode shareCode) throws Exception {
        if (shareCode != null && !TextUtils.isEmpty(shareCode.getMask())) {
            MasaTextUtil.copyTextToClipboard(buildShareText(activity, share.getUrl(), share.getTitle(), shareCode.getMask()), ValrovikApplication.getInstance());
            dismiss();
        }
    }

    /**
     * The link prompt comes from getCNString in the China region and from getTWString elsewhere.
     * The pattern wraps the app name in 【】 and the title in 「」. For example, url "u", title "t"
     * and mask "m" give "【app name】u 「t」prompt m".
     */
    @Nullable
    public static String buildShareText(Context context, String url, String title, String mask) {
        AtomicReference<String> originLink = new AtomicReference<>("");
        new AreaFunctions.Builder()
                .setChina(() -> {
                    originLink.set(LanguageUtils.getCNString(context, R.string.click_link_opne));
                    return Unit.INSTANCE;
                })
                .setElse(() -> {
                    originLink.set(LanguageUtils.getTWString(context, R.string.click_link_opne));
                    return Unit.INSTANCE;
                })
                .build().invoke();
        String shareBody = MessageFormat.format("【{0}】{1} 「{2}」{3} {4}", context.getString(R.string.app_name),
                url, title, originLink.get(), mask);

        return shareBody;


    }

    /**
     * Fetches a share code and passes it to showWordDialog; ignored when no share is set.
     */
    private void onCreateWordClick(View view) {
        if (share != null) {
            fetchShareCode(this::showWordDialog);
        }
    }

    /**
     * Shows the code's message in the success dialog unless that dialog is already showing, or a
     * failure toast when the message is empty. The window closes in both cases.
     */
    private void showWordDialog(ShareCode shareCode) throws Exception {
        String msg = extractMessage(shareCode);
        if (!TextUtils.isEmpty(msg)) {
            if (!dialog.isShowing()) {
                dialog.showSuccess(msg);
            }
        } else {
            showToastMessage(getContext().getString(R.string.create_word_failed));
        }
        dismiss();
    }

    /**
     * Without a listener the tap does nothing and the window stays open; onSourceClick works the
     * same way.
     */
    private void onNoteClick(View view) {
        if (listener != null) {
            listener.onNote();
            dismiss();
        }
    }

    private void onSourceClick(View view) {
        if (listener != null) {
            listener.source();
            dismiss();
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Holds the share-code subscriptions so dismiss can dispose any still pending, and their
     * callbacks do not run after the window closes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    private void dispatchShare(PlatformEnum platformEnum, String url, String previewUrl, String title, String shareContent) {
        // Type 4 shares, and Weibo shares of types other than 5 and 7, are sent as share code text
        if (share != null &&
                (share.getmType() == 4 || (platformEnum == PlatformEnum.WB && share.getmType() != 5 && share.getmType() != 7))
        ) {
            // A progress indicator is shown only when the activity is a BaseActivity. shareWithCode
            // and onShareCodeError hide it again.
            if (activityRef.get() instanceof BaseActivity) {
                ((BaseActivity) activityRef.get()).showProgress(getContext().getString(R.string.loading));
            }
            // Added to disposables, so closing the window before the reply arrives cancels this
            // share.
            disposables.add(UrlRouter.getInstance().fetchShareCode(buildShareParams())
                    .subscribe(shareCode -> shareWithCode(platformEnum, previewUrl, shareCode), this::onShareCodeError)
            );
        } else {
            shareViaPlatform(platformEnum, url, previewUrl, title, shareContent);
        }
    }

    /**
     * Shares the code's message as the title, with an empty url and empty content.
     * ShareManager.share therefore takes its text-only path and sends just that message.
     */
    private void shareWithCode(PlatformEnum platformEnum, String previewUrl, ShareCode shareCode) throws Exception {
        if (activityRef.get() instanceof BaseActivity) {
            ((BaseActivity) activityRef.get()).dismissProgress();
        }
        String msg = extractMessage(shareCode);
        if (!TextUtils.isEmpty(msg)) {
            shareViaPlatform(platformEnum, "", previewUrl, msg, "");
        } else {
            showToastMessage(getContext().getString(R.string.create_word_failed));
            dismiss();
        }
    }


    /**
     * Hands off to ShareManager with the weakly held activity and closes at once; an INSTAGRAM
     * image load carries on after the window is gone.
     */
    private void shareViaPlatform(PlatformEnum platformEnum, String url, String previewUrl, String title, String shareContent) {
        ShareManager.getInstance().share(activityRef.get(),
                platformEnum,
                url, previewUrl, title,
                shareContent);
        dismiss();
    }

    private void onShareCodeError(Throwable throwable) throws Exception {
        if (activityRef.get() instanceof BaseActivity) {
            ((BaseActivity) activityRef.get()).dismissProgress();
        }
        showToastMessage(getContext().getString(R.string.create_word_failed));
        dismiss();
    }

    /**
     * Ignored while already showing, which is why showShareWindow dismisses first. The grid is
     * rebuilt from the buttons the layout first held, keyed by view id.
     */
    public void showWithShare(Share share) {
        if(isShowing()){
            return;
        }
        this.share = share;
        layout.removeAllViews();
        // With the China table, a type 1 share that is not isNyaaPlus keeps only note, creat_word,
        // copy_link and copy_source_link. With the default or GAT table the filter changes
        // nothing, because the type 1 and 8 lists hold no restricted ids.
        List<Integer> buttonIds = buttonsByType.get(share.getmType());
        boolean isNormal = share.getmType() == 1;
        boolean needFilter = isNormal || share.getmType() == 8;
        boolean needRemove = false;
        // Types 1 and 8 hide the restricted platforms unless the share is Nyaa Plus
        if (needFilter && !share.isNyaaPlus()) {
            needRemove = true;
        }
        if (!SetUtil.isEmpty(buttonIds)) {
            // Buttons are added in the table's order.
            for (Integer id : buttonIds) {
                if (needRemove && restrictedButtons.contains(id)) {
                    continue;
                }
                // Ids with no matching grid child are skipped.
                if (buttons.get(id) != null) {
                    layout.addView(buttons.get(id));
                }
            }
        }
        super.show();
        // After showing, the window is pinned to the bottom at full width and content height, with
        // no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }


    /**
     * Request body for the share-code call, used by both dispatchShare and fetchShareCode; pType
     * comes from share.getType().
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
     * Used by the copy-link and create-word buttons. Unlike dispatchShare it shows no progress
     * indicator, and errors go to onCreateWordError.
     */
    private void fetchShareCode(Consumer<ShareCode> onSuccess) {
        disposables.add(UrlRouter.getInstance().fetchShareCode(buildShareParams())
                .subscribe(onSuccess, this::onCreateWordError)
        );
    }

    /**
     * Gives "" for a null code or a null message, so callers only need to test for emptiness.
     */
    private String extractMessage(ShareCode shareCode) {
        return shareCode != null && shareCode.getMsg() != null ? shareCode.getMsg() : "";
    }

    /**
     * Every close path ends here, so pending share-code requests are dropped in UrlRouter and in
     * this window's disposables before the dialog closes.
     */
    @Override
    public void dismiss() {
        UrlRouter.getInstance().dispose();
        disposables.clear();
        super.dismiss();
    }

    /**
     * Callbacks for the note and source buttons, set through setShareListener.
     */
    public interface ShareActionListener {
        void onNote();

        void source();
    }

    /**
     * A ShareActionListener whose note button publishes to the community (onPublish); the other
     * callbacks do nothing unless overridden.
     */
    public abstract static class ShareWindowListener implements ShareActionListener {
        @Override
        public void onNote() {
            onPublish();
        }

        public void onPublish() {
        }

        public void onMoreClicked() {
        }
    }

    /**
     * Creates a window when none is given and always uses share type 7. The grid then shows
     * facebook, twitter, line, instagram and whatsapp under the default and GAT tables, and the
     * five restricted platforms under the China table. Type 7 also keeps the url for WB shares.
     */
    public static void showShareWindow(ShareWindow shareWindow, Activity activity, String url, String title, String previewImageUrl, String subTitle) {
        if (shareWindow == null) {
            shareWindow = new ShareWindow(activity);
        }
        if (shareWindow.isShowing()) {
            shareWindow.dismiss();
        }
        shareWindow.showWithShare(new Share(url, title,
                previewImageUrl, subTitle, 7));


    }
}
