/*
 * Lets the user add a front and a back photo, from the gallery or the camera, optionally recrop
 * either one, and then upload both with an identity chosen from a list for hand-held ID
 * verification. onCreate reads a status response and the identity list from the intent extras that
 * createIntent writes, and the status decides whether the form or a verified-details panel is
 * shown. isPositiveSide records which side the latest tap targeted. The gallery, camera and crop
 * callbacks each write into positiveUri or negativeUri according to it, and then updateImageViews
 * redraws that side. Submission runs in two stages: UploadManager uploads the two files, then
 * uploadIdentifierData posts their URLs through Retrofit, and that subscription is held in
 * disposables until onDestroy clears it.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.yalantis.ucrop.UCrop;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.PictureSelectorUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.UcropUtil;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.prirezo.util.upload.UploadListener;
import com.prirezo.util.upload.UploadManager;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.GdIdentifierResponse;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.IdentifierResponse;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.http.response.RestfulResponse;

public class GdUserIdentifierActivity extends SwipeBackBaseActivity {
    /**
     * Tag for the Logger call in the upload listener's onComplete.
     */
    private final String className = getClass().getName();

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.main_form)
    NestedScrollView mainForm;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.positive_background)
    ShapeableImageView positiveBackground;
    @BindView(R.id.positive_masa)
    ShapeableImageView positiveMasa;
    @BindView(R.id.positive_background_group)
    Group positiveBackgroundGroup;
    @BindView(R.id.delete_positive)
    ImageView deletePositive;
    @BindView(R.id.positive_image)
    ImageView positiveImage;
    @BindView(R.id.positive_image_group)
    Group positiveImageGroup;
    @BindView(R.id.negative_background)
    ShapeableImageView negativeBackground;
    @BindView(R.id.negative_masa)
    ShapeableImageView negativeMasa;
    @BindView(R.id.negative_background_group)
    Group negativeBackgroundGroup;
    @BindView(R.id.delete_negative)
    ImageView deleteNegative;
    @BindView(R.id.negative_image)
    ImageView negativeImage;
    @BindView(R.id.negative_image_group)
    Group negativeImageGroup;
    @BindView(R.id.submit_group)
    Group submitGroup;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.value_identifier_name)
    TextView valueIdentifierName;
    @BindView(R.id.value_identifier_no)
    TextView valueIdentifierNo;
    @BindView(R.id.identifier_msg_root)
    ConstraintLayout identifierMsgRoot;
    @BindView(R.id.identify_first_step_title)
    TextView firstStepTitle;
    @BindView(R.id.step_hint)
    TextView stepHint;
    @BindView(R.id.available_identification_list)
    RecyclerView identificationListRv;
    @BindView(R.id.group_delivery_leader_identification_tip_tv)
    TextView deliveryLeaderTipTv;

    /**
     * Picture chosen for each side; null means the side has none, and onSubmitClicked then refuses
     * to upload.
     */
    private Uri positiveUri;
    private Uri negativeUri;
    /**
     * Set by launchCamera and read back by the photo result launcher through getCameraUri.
     */
    private Uri cameraUri;
    /**
     * Target file of the next crop, set to the current side's cropped file before the album or
     * camera opens and before a recrop. updateImageViews falls back to it when that side's uri is
     * null, which is how a successful crop replaces the side's picture.
     */
    private Uri cropOutputUri;
    /**
     * Read from the intent extra; the adapter displays it, and uploadIdentifierData reads the
     * entry at the selected row.
     */
    private List<IdentifierItem> identifiers;

    /**
     * Side targeted by the latest tap, with true meaning front. It is set before the dialog or
     * crop starts and read when the asynchronous result arrives, so each result lands on the side
     * tapped last.
     */
    boolean isPositiveSide = true;

    private ActivityResultLauncher<Intent> cameraLauncher;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One fixed file per side in the cache directory, for example identifier_positive_cropped.jpg
     * for the front. Recropping a side overwrites the same file, which is why updateImageViews
     * bypasses Glide's caches.
     */
    private Uri croppedUri(boolean positive) {
        return Uri.fromFile(new File(getCacheDir(), (positive ? "identifier_positive" : "identifier_negative") + "_cropped.jpg"));
    }

    /**
     * cameraUri is cleared first so a launch that throws leaves no uri from an earlier shot for
     * getCameraUri to return. The IOException is printed and its message shown.
     */
    private void launchCamera() {
        try {
            cameraUri = null;
            cameraUri = PhotoCaptureUtils.launchCamera(this, cameraLauncher);
        } catch (IOException e) {
            e.printStackTrace();
            showBottomToast(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for CHOOSE_REQUEST that carry data go through the
        // gallery loader into onImagePicked.
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && intent != null) {
            PictureSelectorUtil.loadSelectImage(intent, this::onImagePicked);
        } else if (UCrop.REQUEST_CROP == requestCode && RESULT_OK == resultCode) {
            // A successful crop has written into cropOutputUri, so clearing this side's uri lets
            // updateImageViews fill it from cropOutputUri. For example, after the front is
            // recropped, positiveUri becomes the identifier_positive_cropped.jpg uri.
            if (isPositiveSide) {
                positiveUri = null;
            } else {
                negativeUri = null;
            }
            updateImageViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher obtains its target uri through getCameraUri. A null uri in the callback
        // leaves both sides unchanged; otherwise the uri goes to the side named by isPositiveSide.
        cameraLauncher = ActivityEXFKt.registerPhotoResultLauncher(this,
                this::getCameraUri,
                uri -> {
                    if (uri != null) {
                        if (isPositiveSide) {
                            positiveUri = uri;
                        } else {
                            negativeUri = uri;
                        }
                        updateImageViews();
                    }
                    return Unit.INSTANCE;
                });
        GdIdentifierResponse response = (GdIdentifierResponse) getIntent().getSerializableExtra("identifier");
        identifiers = (List<IdentifierItem>) getIntent().getSerializableExtra("identification_list");
        // Without the identifier extra, the activity finishes before the layout is set, so no
        // bound view is touched.
        if (null == response) {
            finish();
            return;
        }
        setContentViewWithButterKnife(R.layout.activity_gd_user_identifier);

        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        commonToolbarTitle.setText(R.string.hand_hold_id_card_real_name_authentication);
        commonToolbar.setNavigationOnClickListener(this::onBackClicked);

        // Status 10000 keeps the form and shows the failure reason in red only when one is
        // present. Status 2000 shows the verified name and the masked ID number and hides the
        // submit group. Any other value leaves the layout's default visibility.
        switch (response.getGdCertStatus()) {
            case 10000:
                if (!TextUtils.isEmpty(response.getFailReason())) {
                    errorMsg.setVisibility(View.VISIBLE);
                    errorMsg.setText(String.format(getString(R.string.hand_cert_failed_reason), response.getFailReason()));
                    errorMsg.setTextColor(getResources().getColor(R.color._ff6868));
                }
                break;
            case 2000:
                errorMsg.setVisibility(View.VISIBLE);
                identifierMsgRoot.setVisibility(View.VISIBLE);
                submitGroup.setVisibility(View.GONE);

                errorMsg.setBackgroundColor(getResources().getColor(R.color._fdf8ee));
                errorMsg.setTextColor(getResources().getColor(R.color._ababae));
                errorMsg.setText(HtmlCompat.fromHtml(getString(R.string.hand_cert_identify_succeed), HtmlCompat.FROM_HTML_MODE_LEGACY));
                valueIdentifierName.setText(response.getName());
                valueIdentifierNo.setText(MasaTextUtil.maskMiddleChars(response.getIdCard()));
                break;
        }
        // The first step title is anchored below errorMsg only when a message sits above a visible
        // form, so the message does not overlap the steps.
        if (errorMsg.getVisibility() == View.VISIBLE && submitGroup.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) firstStepTitle.getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = errorMsg.getId();
        }
        stepHint.setText(Html.fromHtml(getString(R.string.gd_identifier_steps_hint)));
        identificationListRv.setLayoutManager(new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with row 0 selected, and that row is what gets submitted unless the
        // user taps another one.
        identificationListRv.setAdapter(new IdentifierAdapter(this, identifiers));
        deliveryLeaderTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        deliveryLeaderTipTv.setText(MasaTextUtil.buildSiteLinkText(this,
                ColorResolver.resolveColor(R.color.blue, this),
                String.format(getString(R.string.group_delivery_leader_identification_tip_detail), Constants.getPrivacy()),
                false));
        // Submit is wired through ViewClickUtils with a 2500L interval rather than through the
        // @OnClick binding below.
        ViewClickUtils.setOnClickListenerWithInterval(true, 2500L, submit, this::onSubmitClicked);
    }

    @Override
    protected void onDestroy() {
        PermissionManager.getInstance().dismissDialog();
        // Clearing disposes a pending handCert call, so onSubmitSucceeded and onSubmitFailed do
        // not run after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.negative_background, R.id.delete_negative, R.id.negative_image, R.id.negative_help, R.id.negative_masa, R.id.positive_background, R.id.delete_positive, R.id.positive_image, R.id.positive_help, R.id.positive_masa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_negative:
            case R.id.delete_positive:
                // Deleting a side that has no picture returns early. Otherwise the side's image
                // group hides and its placeholder group reappears; cropOutputUri is left as it
                // was.
                if (R.id.delete_negative == view.getId()) {
                    if (null == negativeUri) {
                        return;
                    }
                    negativeUri = null;
                    negativeImageGroup.setVisibility(View.GONE);
                    negativeBackgroundGroup.setVisibility(View.VISIBLE);
                } else {
                    if (null == positiveUri) {
                        return;
                    }
                    positiveUri = null;
                    positiveImageGroup.setVisibility(View.GONE);
                    positiveBackgroundGroup.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.positive_background:
            case R.id.positive_help:
            case R.id.positive_masa:
            case R.id.negative_background:
            case R.id.negative_help:
            case R.id.negative_masa:
                // Any of the three front ids sets isPositiveSide to true, and the three back ids
                // set it to false, before the source dialog opens.
                isPositiveSide = R.id.positive_background == view.getId() || R.id.positive_help == view.getId() || R.id.positive_masa == view.getId();
                showImageSourceDialog();
                break;
            case R.id.positive_image:
            case R.id.negative_image:
                isPositiveSide = R.id.positive_image == view.getId();
                // Tapping a shown image crops it again, writing to the cropped file of the tapped
                // side.
                cropOutputUri = croppedUri(isPositiveSide);
                UcropUtil.startUCrop(this, isPositiveSide ? positiveUri : negativeUri, cropOutputUri);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSubmitClicked(View view) {
        // Both sides are required. They are queued front first, then back, and onComplete relies
        // on that order when it maps pics.get(0) to the front URL and pics.get(1) to the back URL.
        if (null == positiveUri || null == negativeUri) {
            MasaToastUtil.showBottomToast(getString(R.string.please_add_picture_as_required));
            return;
        }
        showProgress(getString(R.string.uploading_photo));
        LinkedList<Uri> uris = new LinkedList<>();
        uris.add(positiveUri);
        uris.add(negativeUri);
        UploadManager.getInstance().prepare(uris, -4680, new UploadListener() {
            @Override
            public void onProgress(int progress) {
                showProgress(getString(R.string.uploading_photo) + progress + "%");
            }

            @Override
            public void onComplete(List<NotePicture> pics, boolean success, int imgCountLimit) {
                Logger.e(className, "finish: " + success);
                // Anything other than a reported success with exactly two non-null pictures counts
                // as a failure and closes the progress. On success the progress stays open, and
                // uploadIdentifierData changes its text.
                if (success && 2 == pics.size() && null != pics.get(0) && null != pics.get(1)) {
                    uploadIdentifierData(pics.get(0).getPictureUrl(), pics.get(1).getPictureUrl());
                } else {
                    showBottomToast(getString(R.string.upload_failed_retry_later));
                    dismissProgress();
                }
            }
        }).execute();
    }

    /**
     * Name, ID number and id all come from the identifier at the adapter's selected position, so
     * the list must hold an entry there. The two URLs go in the request body, and the id is the
     * first argument of handCert.
     */
    private void uploadIdentifierData(String frontImageUrl, String backImageUrl) {
        showProgress(getString(R.string.uploading_identifier));
        GdIdentifierResponse response = new GdIdentifierResponse();
        response.setFrontImageUrl(frontImageUrl);
        response.setBackImageUrl(backImageUrl);
        response.setName(identifiers.get(((IdentifierAdapter) identificationListRv.getAdapter()).getSelectedPosition()).getName());
        response.setIdCard(identifiers.get(((IdentifierAdapter) identificationListRv.getAdapter()).getSelectedPosition()).getIdCard());
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(IdentifierResponse.class))
                .build()
                .getApi()
                .handCert(identifiers.get(((IdentifierAdapter) identificationListRv.getAdapter()).getSelectedPosition()).getId(), response)
                .subscribe(this::onSubmitSucceeded, this::onSubmitFailed)
        );
    }

    /**
     * 选择图片后的回调处理
     */
    private void onImagePicked(Uri img) throws Exception {
        // A null result from the gallery loader is ignored and leaves both sides unchanged.
        if (img == null) {
            return;
        }
        if (isPositiveSide) {
            positiveUri = img;
        } else {
            negativeUri = img;
        }
        updateImageViews();
    }

    //更新图片

    /**
     * 更新当前一面的图片显示
     *
     */
    private void updateImageViews() {
        // Only the current side is redrawn. A null uri on that side is replaced by cropOutputUri,
        // which completes the crop path from onActivityResult.
        if (isPositiveSide) {
            if (null == positiveUri) {
                positiveUri = cropOutputUri;
            }
            if (View.GONE == positiveImageGroup.getVisibility()) {
                positiveImageGroup.setVisibility(View.VISIBLE);
            }
            positiveBackgroundGroup.setVisibility(View.GONE);
        } else {
            if (null == negativeUri) {
                negativeUri = cropOutputUri;
            }
            if (View.GONE == negativeImageGroup.getVisibility()) {
                negativeImageGroup.setVisibility(View.VISIBLE);
            }
            negativeBackgroundGroup.setVisibility(View.GONE);
        }
        // Both delete icons are shown whichever side changed; a delete on an empty side returns
        // early in onViewClicked.
        deletePositive.setVisibility(View.VISIBLE);
        deleteNegative.setVisibility(View.VISIBLE);
        // Glide's memory and disk caches are skipped, so a recrop written to the same cache file
        // shows its new content and not the old bitmap.
        AppGlide.createGlide(this, isPositiveSide ? positiveUri : negativeUri).skipMemoryCache(true).skipDiskCache().into(isPositiveSide ? positiveImage : negativeImage);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        PictureSelectorUtil.normalSelect(getContext(), 1, false);
    }

    //显示图片来源选择框
    private void showImageSourceDialog() {
        // Item index 0 is the album and 1 is the camera; onPickerItemSelected relies on this
        // order.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select_image))
                .setItems(new String[]{getString(R.string.from_album), getString(R.string.take_photo)}, this::onPickerItemSelected)
                .setNegativeButton(getString(R.string.cancel), GdUserIdentifierActivity::onPickerCancelled)
                .create()
                .show();
    }

    private void onPickerItemSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is also passed to PermissionManager, so the permission requested follows the
        // chosen item, and the denial message follows the same index.
        PermissionManager.getInstance().requestStorageOrCamera(this, new PermissionManager.PermissionResultListener() {
            @Override
            public void onDenied() {
                showBottomToast(0 == which ? getString(R.string.permission_request_failed_read) : getString(R.string.permission_request_failed_photo));
            }

            @Override
            public void onGranted() {
                // cropOutputUri is pointed at the current side's file before the album or camera
                // opens, so a later crop or the fallback in updateImageViews uses the right side.
                cropOutputUri = croppedUri(isPositiveSide);
                if (0 == which) {//相册
                    openAlbum();
                } else {//拍照
                    launchCamera();
                }
            }
        }, which);
    }

    private static void onPickerCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSubmitSucceeded(RestfulResponse response) throws Exception {
        dismissProgress();
        // If the response fails and has an empty message, only the progress is dismissed and the
        // form stays open without any notice.
        if (response.isSuccess()) {
            showToastResId(R.string.submit_hand_identification_success);
            finish();
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            showMessageDialog(getString(R.string.error_identifier), response.getMessage());
        }
    }

    private void onSubmitFailed(Throwable e) throws Exception {
        dismissProgress();
        // The failure is turned into a readable network error message for the toast.
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * The extra keys must match the ones onCreate reads. The list is cast to Serializable, so the
     * caller's list type must be serializable to go into the extra.
     */
    public static Intent createIntent(Context context, GdIdentifierResponse gdIdentifierResponse, List<IdentifierItem> availableIdentification) {
        Intent intent = new Intent(context, GdUserIdentifierActivity.class);
        intent.putExtra("identifier", gdIdentifierResponse);
        intent.putExtra("identification_list", (Serializable) availableIdentification);
        return intent;
    }

    /**
     * Public because onCreate passes it as a method reference to the launcher helper. It returns
     * null until launchCamera succeeds, and again after a launch that threw.
     */
    public Uri getCameraUri() {
        return cameraUri;
    }

    /**
     * Single-selection list: selectedPosition indexes the items, and selectedCheckBox is the bound
     * checkbox of that row, so a tap can uncheck it without rebinding the list.
     */
    private static class IdentifierAdapter extends CommonRvAdapter<IdentifierItem> {

        private int selectedPosition = 0;
        private CheckBox selectedCheckBox = null;

        public IdentifierAdapter(Context context, @NonNull List<IdentifierItem> items) {
            super(context, items);
        }

        @Override
        protected View createItemView(ViewGroup viewGroup) {
            return LayoutInflater.from(context).inflate(R.layout.item_available_identification, viewGroup, false);
        }

        private void onItemClicked(View view) {
            IdentifierItem item = (IdentifierItem) view.getTag();
            // indexOf returns the first equal item, and a tap on the row already selected does
            // nothing. Otherwise the old checkbox is unchecked and the tapped row's checkbox is
            // checked and remembered.
            if (null != item && items.indexOf(item) != selectedPosition) {
                selectedPosition = items.indexOf(item);
                selectedCheckBox.setChecked(false);
                selectedCheckBox = view.findViewById(R.id.check_flag);
                selectedCheckBox.setChecked(true);
            }
        }

        @Override
        protected void bindItem(CommonRvViewHolder viewHolder, IdentifierItem item) {
            ((TextView) viewHolder.findView(R.id.name)).setText(item.getName());
            ((TextView) viewHolder.findView(R.id.code_identifier)).setText(item.getIdCard());
            ((CheckBox) viewHolder.findView(R.id.check_flag)).setChecked(selectedPosition == viewHolder.getAbsoluteAdapterPosition());
            // The selected row's checkbox is captured as it is bound, so onItemClicked has one to
            // uncheck. The tag and the listener are set on every bind because views are recycled.
            if (selectedPosition == viewHolder.getAbsoluteAdapterPosition()) {
                selectedCheckBox = viewHolder.findView(R.id.check_flag);
            }
            viewHolder.itemView.setTag(item);
            viewHolder.itemView.setOnClickListener(this::onItemClicked);
        }

        /**
         * Read by uploadIdentifierData to choose which identifier is submitted.
         */
        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
