/*
 * Lets the user view, submit, change or delete a real-name identity certification that carries
 * front and back ID photos. onCreate reads the IdentifierResponse extra and, by its cert status,
 * shows a status description, a read-only view of the stored data, or the editable form. In the
 * form, tapping a side's add button picks an image from the album or camera, and tapping the
 * preview crops it. onActivityResult stores each result for one side, then onImageSelected
 * refreshes that preview and the submit state; isPositive records which side every pick, crop and
 * result applies to. Submitting uploads both photos first, then sends their urls with the name and
 * ID number.
 */
package com.prirezo.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.PermissionsUtils;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.ErrorMessageUtil;
import com.prirezo.util.upload.PictureUploadScheduler;
import com.prirezo.util.upload.UploadListener;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.IdentifierResponse;
import valrovik.com.provider.http.response.NotePicture;

public class UserIdentifierActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.more_tool)
    ImageButton moreTool;
    @BindView(R.id.title_identifier)
    TextView titleIdentifier;
    @BindView(R.id.input_real_name)
    EditText inputRealName;
    @BindView(R.id.input_real_id_card)
    EditText inputRealIdCard;
    @BindView(R.id.step_hint)
    TextView stepHint;
    @BindView(R.id.upload_title)
    TextView uploadTitle;
    @BindView(R.id.relief)
    TextView relief;
    @BindView(R.id.positive_image)
    ImageView positiveImage;
    @BindView(R.id.delete_positive)
    ImageView deletePositive;
    @BindView(R.id.root_positive)
    RelativeLayout rootPositive;
    @BindView(R.id.positive_size)
    Button positiveSize;
    @BindView(R.id.negative_image)
    ImageView negativeImage;
    @BindView(R.id.delete_negative)
    ImageView deleteNegative;
    @BindView(R.id.root_negative)
    RelativeLayout rootNegative;
    @BindView(R.id.negative_size)
    Button negativeSize;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.preview_btn_root)
    LinearLayout previewModify;
    /**
     * Side that the current pick, camera or crop flow targets, with true meaning the front.
     * onViewClicked sets it before a dialog or activity is launched, and it is read again when the
     * result arrives, so it must not change in between.
     */
    boolean isPositive = true;
    @BindView(R.id.main_form)
    NestedScrollView mainForm;
    @BindView(R.id.icon_masa)
    ImageView valrovikChan;
    @BindView(R.id.content_description)
    TextView description;
    private final String logTag = this.getClass().getName();
    IdentifierHelpFragment helpFragment;
    /**
     * Camera output uri returned by PhotoCaptureUtils; only the 770 result branch reads it.
     */
    private Uri cameraTempUri;
    /**
     * Chosen image for each side; both must be non-null for submit to be enabled or accepted.
     */
    private Uri negativePhotoUri;
    private Uri positivePhotoUri;
    /**
     * Destination file of the current crop; onImageSelected adopts it when the side's uri has been
     * cleared.
     */
    private Uri cropOutputUri;
    @BindView(R.id.root_pending_description)
    RelativeLayout rootDescription;
    @BindView(R.id.submit_retry)
    Button submitRetry;
    /**
     * Holds the delete and submit requests so that onDestroy can dispose them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * 重置表单为可编辑状态并显示提交按钮。
     */
    private void resetForm() {
        inputRealName.setText("");
        inputRealName.setEnabled(true);
        inputRealIdCard.setText("");
        inputRealIdCard.setEnabled(true);
        rootPositive.setVisibility(View.GONE);
        positiveSize.setVisibility(View.VISIBLE);
        rootNegative.setVisibility(View.GONE);
        negativeSize.setVisibility(View.VISIBLE);
        submit.setVisibility(View.VISIBLE);
        previewModify.setVisibility(View.GONE);
    }

    private Uri croppedUri(boolean positive) {
        // Gives the same cache file for a side every time, e.g. identifier_positive_cropped.jpg
        // for the front, so a new crop overwrites the previous one.
        return Uri.fromFile(new File(getCacheDir(), (positive ? "identifier_positive" : "identifier_negative") + "_cropped.jpg"));
    }

    /**
     * 拍照取证件图。
     */
    private void takePhoto() {
        try {
            // Cleared first so that if startCamera throws, the uri stays null and the 770 result
            // branch ignores the result instead of reusing an earlier capture.
            cameraTempUri = null;
            cameraTempUri = PhotoCaptureUtils.startCamera(this, 770);
        } catch (IOException e) {
            e.printStackTrace();
            showBottomToast(e.getMessage());
        }
    }

    /**
     * 表单与正反面选图齐全时才启用提交。
     */
    private void updateSubmitState() {
        // Called from the text watcher, after each image change and after each delete; text of
        // only spaces still counts as non-empty here.
        submit.setEnabled(
                !TextUtils.isEmpty(inputRealName.getText())
                        && !TextUtils.isEmpty(inputRealIdCard.getText())
                        && positivePhotoUri != null
                        && negativePhotoUri != null
        );
    }

    /**
     * 删除认证信息。
     */
    private void deleteIdentifier() {
        showProgress(getString(R.string.deleting_identifier));
        // The result arrives in onDeleteResponse or onDeleteError, and both close the progress
        // shown above.
        disposables.add(RetrofitWrapper.getDefaultApi().deleteUserCert()
                .subscribe(this::onDeleteResponse, this::onDeleteError));
    }

    /**
     * 展示认证信息。
     */
    private void showIdentifierInfo(IdentifierResponse identifierResponse) {
        inputRealName.setText(identifierResponse.getName());
        inputRealName.setEnabled(false);
        inputRealIdCard.setText(identifierResponse.getIdCard());
        inputRealIdCard.setEnabled(false);
        rootPositive.setVisibility(View.VISIBLE);
        positiveSize.setVisibility(View.GONE);
        rootNegative.setVisibility(View.VISIBLE);
        negativeSize.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        // The shown images come from server urls rather than the local photo uris, so the delete
        // icons are hidden.
        deletePositive.setVisibility(View.GONE);
        deleteNegative.setVisibility(View.GONE);
        // Images load straight from the urls in the response; positivePhotoUri and
        // negativePhotoUri stay unset.
        AppGlide.createGlide(this, identifierResponse.getFrontImageUrl())
                .dontAnimate()
                .dontTransform()
                .into(positiveImage);
        AppGlide.createGlide(this, identifierResponse.getBehindImageUrl())
                .dontAnimate()
                .dontTransform()
                .into(negativeImage);
    }

    /**
     * 设置状态栏并监听输入变化。
     */
    private void setupInputWatchers() {
        // Both fields share one watcher, so any edit re-evaluates updateSubmitState.
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        inputRealName.addTextChangedListener(textWatcher);
        inputRealIdCard.addTextChangedListener(textWatcher);
    }

    /**
     * 认证删除提交结果。
     */
    private void onDeleteResponse(HttpBaseResponse response) throws Exception {
        HttpBaseResponse emptyResponse = response;
        dismissProgress();
        // On success the activity closes; a failed response without error text only closes the
        // progress.
        if (emptyResponse.isSuccess()) {
            showToastResId(R.string.deleting_identifier_success);
            finish();
        } else if (!TextUtils.isEmpty(emptyResponse.getError())) {
            showMessageDialog(getString(R.string.error_identifier), emptyResponse.getError());
        }
    }

    /**
     * 认证删除提交失败。
     */
    private void onDeleteError(Throwable throwable) throws Exception {
        dismissProgress();
        showBottomToast(ErrorMessageUtil.getErrorMessage(throwable));
    }

    /**
     * 空实现。
     */
    private void setupNoOp() {
        
    }

    /**
     * 顶部返回。
     */
    private void onNavigationClick(View v1) {
        onBackPressed();
    }

    /**
     * 确认删除认证信息。
     */
    private void onDeleteConfirmed(View v) {
        deleteIdentifier();
    }

    /**
     * 处理DialogInterface回调。
     */
    private void onPickSourceChosen(DialogInterface dialog, int which){
        dialog.dismiss();
        // which is the list index from showImageSourceDialog, 0 for the album entry and 1 for the
        // camera entry, and it is also handed to showStorageOrCameraDialog.
        PermissionsUtils.getInstance().showStorageOrCameraDialog(this, new PermissionsUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // 裁剪输出文件按正反面区分
                cropOutputUri = croppedUri(isPositive);
                // Index 0 opens the album picker; any other index starts the camera.
                if (which == 0) {
                    pickFromAlbum();
                } else {
                    takePhoto();
                }
            }

            @Override
            public void onDenied() {
                // The denial text also follows which: the read-permission message for the album,
                // the photo message otherwise.
                showBottomToast(which == 0 ? getString(R.string.permission_request_failed_read) : getString(R.string.permission_request_failed_photo));
            }
        }, which);
    }

    /**
     * 认证提交结果。
     */
    private void onSubmitResponse(HttpBaseResponse response) throws Exception {
        dismissProgress();
        // Only success closes the activity; on failure the entered form stays so the user can
        // submit again.
        if (response.isSuccess()) {
            showToastResId(R.string.submit_success_identifier);
            finish();
        } else {
            if (!TextUtils.isEmpty(response.getError())) {
                showMessageDialog(getString(R.string.error_identifier), response.getError());
            }
        }
    }

    /**
     * 认证提交失败。
     */
    private void onSubmitError(Throwable e) throws Exception {
        dismissProgress();
        showBottomToast(ErrorMessageUtil.getErrorMessage(e));
    }

    /**
     * 选图后刷新预览与提交状态。
     */
    private void onImageSelected() {
        // Album and camera results have already set the side's uri, so only a crop result, which
        // nulls it first, takes cropOutputUri here.
        if(isPositive){
            if(positivePhotoUri == null){
                positivePhotoUri = cropOutputUri;
            }
            // 8 is the value of View.GONE, so the preview container is made visible only if it was
            // hidden.
            if(8 == rootPositive.getVisibility()){
                rootPositive.setVisibility(View.VISIBLE);
            }
            positiveSize.setVisibility(View.GONE);
        } else {
            if(negativePhotoUri == null){
                negativePhotoUri = cropOutputUri;
            }
            if(8 == rootNegative.getVisibility()){
                rootNegative.setVisibility(View.VISIBLE);
            }
            negativeSize.setVisibility(View.GONE);
        }
        // Both delete icons become visible even when only one side has an image; deleting an empty
        // side returns early in onViewClicked.
        deletePositive.setVisibility(View.VISIBLE);
        deleteNegative.setVisibility(View.VISIBLE);
        // Caches are skipped because a re-crop writes to the same file as before, and a cached
        // copy would show the old image.
        AppGlide.createGlide(this, isPositive?positivePhotoUri:negativePhotoUri)
                .skipMemoryCache(true)
                .skipDiskCache()
                .into(isPositive? positiveImage: negativeImage);
        updateSubmitState();
    }

    /**
     * 从相册选取图片。
     */
    private void pickFromAlbum() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream; the chosen uri comes back under request code 769.
        Intent pickPic = new Intent(Intent.ACTION_GET_CONTENT);
        pickPic.addCategory(Intent.CATEGORY_OPENABLE);
        pickPic.setType("image/*");
        startActivityForResult(Intent.createChooser(pickPic, getString(R.string.from_album)), 769);
    }

    /**
     * Only afterTextChanged does work, refreshing the submit button after every edit to either
     * field.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };

    /**
     * 弹出相册或相机选图的来源选择框。
     */
    private void showImageSourceDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择图片")
                .setItems(new String[]{getString(R.string.from_album), getString(R.string.take_photo)}, (dialog, which) -> onPickSourceChosen(dialog, which))
                .setNegativeButton("取消", ((dialog, which) -> dialog.dismiss()))
                .create()
                .show();
    }

    /**
     * 提交认证表单及证件图片地址。
     */
    private void submitIdentifier(String frontImageUrl, String behindImageUrl){
        showProgress(getString(R.string.uploading_identifier));
        // Name and ID are read from the fields when this runs, after the photo upload has
        // finished.
        disposables.add(RetrofitWrapper.getDefaultApi().updateUserCert(inputRealName.getText().toString(), inputRealIdCard.getText().toString(), frontImageUrl, behindImageUrl)
                .subscribe(this::onSubmitResponse, this::onSubmitError));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 769 is the album picker started in pickFromAlbum; a result without data or without a uri
        // is ignored.
        if (requestCode == 769 && resultCode == RESULT_OK && null != data) {
            Uri pickUri = data.getData();
            if(pickUri == null){
                return;
            }
            if(isPositive){
                positivePhotoUri = pickUri;
            } else{
                negativePhotoUri = pickUri;
            }
            onImageSelected();
        } else if (requestCode == 770 && resultCode == RESULT_OK) {
            if (cameraTempUri != null) {
                if(isPositive){
                    positivePhotoUri = cameraTempUri;
                } else {
                    negativePhotoUri = cameraTempUri;
                }
                onImageSelected();
            }
        } else if(requestCode == 6709 && resultCode == RESULT_OK){
            // Clearing the side's uri makes onImageSelected replace it with cropOutputUri, the
            // crop's output file.
            if(isPositive){
                positivePhotoUri = null;
            } else {
                negativePhotoUri = null;
            }
            onImageSelected();
        }
    }

    @Override
    public void onBackPressed() {
        // A shown help fragment is closed first, so back removes that overlay instead of leaving
        // the screen.
        if(helpFragment != null && helpFragment.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(helpFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commitAllowingStateLoss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IdentifierResponse extra is required; without it the activity finishes before any
        // layout is set.
        Serializable identifierExtra = getIntent().getSerializableExtra("identifier");
        IdentifierResponse identifierResponse = null;
        if(identifierExtra == null){
            finish();
            return;
        } else {
            identifierResponse = (IdentifierResponse) identifierExtra;
        }
        setContentViewWithButterKnife(R.layout.activity_user_identifier);
        unbinder = ButterKnife.bind(this);
        // Status 1000 and 10000 both replace the form with the description panel; 10000 also shows
        // the retry button, the failure title and icon, and the server's fail reason, while 1000
        // shows the pending text. 2000 shows the stored data read-only, and any other status
        // leaves the form as inflated.
        if(TextUtils.equals("1000", identifierResponse.getCertStatus()) || TextUtils.equals("10000", identifierResponse.getCertStatus())){
            rootDescription.setVisibility(View.VISIBLE);
            mainForm.setVisibility(View.GONE);
            submitRetry.setVisibility(TextUtils.equals("10000", identifierResponse.getCertStatus()) ? View.VISIBLE : View.GONE);
            pageTitle.setText(TextUtils.equals("1000", identifierResponse.getCertStatus()) ? R.string.pending_identifier : R.string.failure_identifier);
            valrovikChan.setImageResource(TextUtils.equals("1000", identifierResponse.getCertStatus()) ? R.drawable.ic_valrovik_happy : R.drawable.ic_valrovik_yuncai);
            description.setText(TextUtils.equals("1000", identifierResponse.getCertStatus()) ? getString(R.string.pending) : identifierResponse.getFailReason());
        } else if(TextUtils.equals("2000", identifierResponse.getCertStatus())){
            showIdentifierInfo(identifierResponse);
        }
        // The navigation listener is attached after ButterKnife.bind because the bound views are
        // null before it.
        commonToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        setupInputWatchers();
        setupNoOp();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onDestroy() {
        // Any open permission dialog is dismissed and pending requests disposed, so their
        // callbacks do not reach views after destroy.
        PermissionsUtils.getInstance().dismissDialog();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, each granted entry opens the album picker and each denied entry
        // shows the read-permission toast.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    pickFromAlbum();
                } else {
                    showBottomToast(getString(R.string.permission_request_failed_read));
                }
            }
        }
    }

    @OnClick({R.id.more_tool, R.id.positive_size, R.id.negative_size, R.id.submit, R.id.positive_image, R.id.negative_image, R.id.delete_positive, R.id.delete_negative, R.id.submit_retry, R.id.modify_submit, R.id.delete_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_image:
            case R.id.negative_image:
                // 选择想要裁剪的图片，开启裁剪界面
                isPositive = R.id.positive_image == view.getId();
                // Nothing happens when the tapped side has no image yet.
                if ((isPositive ? positivePhotoUri : negativePhotoUri) == null) {
                    break;
                }
                // The crop reads the side's current image and writes to its fixed cache file; its
                // result comes back through onActivityResult.
                cropOutputUri = croppedUri(isPositive);
                com.soundcloud.android.crop.Crop.of(isPositive ? positivePhotoUri : negativePhotoUri, cropOutputUri)
                        .start(this);
                break;
            case R.id.positive_size:
            case R.id.negative_size:
                // The side is recorded before the dialog opens so that the later result lands on
                // the right image.
                isPositive = R.id.positive_size == view.getId();
                showImageSourceDialog();
                break;
            case R.id.delete_negative:
            case R.id.delete_positive:
                // Deleting clears only the local uri and preview; the side's add button reappears
                // and the submit state is recomputed.
                if(R.id.delete_negative == view.getId()){
                    if(negativePhotoUri == null){
                        return;
                    }
                    negativePhotoUri = null;
                    rootNegative.setVisibility(View.GONE);
                    negativeSize.setVisibility(View.VISIBLE);
                } else {
                    if(positivePhotoUri == null){
                        return;
                    }
                    positivePhotoUri = null;
                    rootPositive.setVisibility(View.GONE);
                    positiveSize.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
                break;
            case R.id.submit:
                // Repeats the image part of the updateSubmitState condition before any upload
                // starts.
                if(positivePhotoUri == null || negativePhotoUri == null){
                    return;
                }
                // 上传图片
                showProgress(getString(R.string.uploading_photo));
                // Front is added first and back second, and the first and second returned urls are
                // sent as front and behind in that order.
                LinkedList<Uri> photoUris = new LinkedList<>();
                photoUris.add(positivePhotoUri);
                photoUris.add(negativePhotoUri);
                PictureUploadScheduler.getInstance()
                        .prepare(photoUris, 4688, new UploadListener() {
                            @Override
                            public void onComplete(List<NotePicture> urls, boolean isSuccess, int failCount) {
                                Logger.e(logTag, "finish: " + isSuccess);
                                // A failed upload, or any count other than two urls, only closes
                                // the progress without a message.
                                if (isSuccess && urls.size() == 2) {
                                    submitIdentifier(urls.get(0).getPictureUrl(), urls.get(1).getPictureUrl());
                                } else {
                                    dismissProgress();
                                }

                            }

                            @Override
                            public void onProgress(int progress) {
                                // The progress text appends the percentage, e.g. 50 gives the
                                // uploading text followed by 50%.
                                showProgress(getString(R.string.uploading_photo) + progress + "%");
                            }
                        })
                        .execute();
                break;
            case R.id.delete_submit:
            case R.id.modify_submit:
                // Delete asks for confirmation before sending the request; modify clears and
                // unlocks the form for a new submission.
                if(R.id.delete_submit == view.getId()){
                    showConfirmDialog(getString(R.string.hint), getString(R.string.confirm_delete_identifier),
                            getString(R.string.confim), getString(R.string.cancel),
                            (v -> onDeleteConfirmed(v)), (v -> {}));
                } else {
                    resetForm();
                }
                break;
            case R.id.more_tool:
                // The help fragment is created once and reused, and it is added over
                // android.R.id.content only when not already shown.
                if(helpFragment == null){
                    helpFragment = new IdentifierHelpFragment();
                }
                if(!helpFragment.isAdded()){
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, helpFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                };
                break;
            case R.id.submit_retry:
                // Retry switches from the failure description to the editable form without sending
                // any request.
                rootDescription.setVisibility(View.GONE);
                mainForm.setVisibility(View.VISIBLE);
                pageTitle.setText(R.string.real_name_identifier);
                break;
        }
    }
}
