/*
 * Profile settings screen. It shows the user's name, birthday, gender and avatar, reloads them
 * from the presenter on every resume, and sends changes back through it. Birthday and gender
 * pickers call `updateUserDetail` with the other stored values, so every update carries the full
 * set. The avatar flow runs from `showAvatarDialog` through the permission request and
 * `PhotoSourceCallback`, back through `openAlbum` or `openCamera`, and then through
 * `onActivityResult`: the chosen or captured image is cropped into `cropUri` and uploaded. The
 * presenter reports progress, results and errors through the `SettingView` callbacks.
 */
package com.prirezo.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.yalantis.ucrop.UCrop;
import com.prirezo.util.PictureSelectorUtil;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.PickerPopupUtil;
import com.prirezo.util.UcropUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.UserDetailResponse;

public class SettingActivity extends SwipeBackBaseActivity<SettingPresenter> implements SettingView {

    private final String tag = this.getClass().getName();

    private String birthday;

    private String phone;

    private int gender;

    private String accountId;

    /**
     * Set by `takePhoto`; it stays null when starting the camera fails, so the camera result is
     * not cropped.
     */
    private Uri cameraUri;

    /**
     * Set through `setCropUri` before the album or camera opens; it is both the crop output and
     * the file that is uploaded.
     */
    private Uri cropUri;


    @BindView(R.id.activity_setting_username_tv)
    TextView mUsernameTv;
    @BindView(R.id.activity_setting_birth_tv)
    TextView mBirthTv;
    @BindView(R.id.activity_setting_gender_tv)
    TextView mGenderTv;
    @BindView(R.id.activity_setting_av_iv)
    ImageView avatar;

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;


    /**
     * These static helpers let `PhotoSourceCallback` reach the activity's private state and
     * actions.
     */
    static void setCropUri(SettingActivity activity, Uri uri) {
        activity.cropUri = uri;
    }

    static void openCamera(SettingActivity activity) {
        activity.takePhoto();
    }

    static void openAlbum(SettingActivity activity) {
        activity.pickImage();
    }

    @Override
    @OnClick({
            R.id.activity_setting_birth_rl,
            R.id.activity_setting_gender_rl,
            R.id.activity_setting_root_avatar
    })
    public void onClickCallbackSample(View view) {
        switch (view.getId()){
            case R.id.activity_setting_birth_rl:
                showBirthPicker();
                break;

            case R.id.activity_setting_gender_rl:
                showGenderPicker();
                break;

            case R.id.activity_setting_root_avatar:
                showAvatarDialog();

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_setting_new);
        setupDefaultToolbar();
        setTitle(getString(R.string.personal_info));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the values after returning from the picker,
        // camera or crop screens.
        if(presenter != null) presenter.loadUserDetail();
    }

    @Override
    protected void onDestroy() {
        // Closes any permission dialog still showing before the activity goes away.
        PermissionManager.getInstance().dismissDialog();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // CHOOSE_REQUEST: picked from album, 770: taken with camera, REQUEST_CROP: cropped result
        if(requestCode == PictureConfig.CHOOSE_REQUEST){
            if(resultCode == Activity.RESULT_OK){
                List<Uri> selectedUriList = PictureSelectorUtil.parseIntentToUri(data);
                if(SetUtil.isEmpty(selectedUriList)) {
                    return;
                }
                // Only the first selected image is cropped.
                UcropUtil.startUCrop(this,selectedUriList.get(0),cropUri);
            }
        }else if(requestCode == 770){
            if(resultCode == Activity.RESULT_OK){
                if(cameraUri != null){
                    UcropUtil.startUCrop(this, cameraUri, cropUri);
                }
            }
        }else if(requestCode == UCrop.REQUEST_CROP){
            if(resultCode == Activity.RESULT_OK){
                showProgress(getString(R.string.uploading_avatar));
                // The cropped file's path is taken from `cropUri` and passed to the presenter as a
                // `File`.
                String cachePath = PhotoCaptureUtils.getPathFromUri(cropUri);
                presenter.uploadAvatar(new File(
                        TextUtils.isEmpty(cachePath) ?  "majis" : cachePath));
            }
        }
    }

    @Override
    public void onUploadError() {
        dismissProgress();
    }

    @Override
    public void onUploadProgress(String param) {
        updateLoadingMessage(getString(R.string.uploading_avatar) + "   ..." + param);
    }


    @Override
    public void onAvatarUpdated(String url) {
        dismissProgress();
        // An empty URL only closes the progress dialog, without a toast or a new image.
        if(!TextUtils.isEmpty(url)){
            showToastResId(R.string.up_avatar_success);
            GlideApp
                    .with(this)
                    .load(url)
                    .dontTransform()
                    .dontAnimate()
                    .placeholder(R.drawable.place_holder)
                    .into(avatar);
        }
    }

    @Override
    public void onUserInfoChanged(String birthday, Integer gender, String phone) {
        showBottomToast(getString(R.string.modify_success));
        if(!TextUtils.isEmpty(birthday)){
            mBirthTv.setVisibility(View.VISIBLE);
            // The stored values are reused by the next picker update, so later changes keep the
            // ones just saved.
            this.birthday = birthday;
            mBirthTv.setText(birthday);
        }else{
            mBirthTv.setVisibility(View.GONE);
        }
        if(gender != null){
            this.gender = gender;
            mGenderTv.setText(genderText(gender));
        }


        if(phone != null){
            this.phone = phone;
        }
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {
        if(userDetailResponse == null){
            return;
        }

        setTextOrHide(mUsernameTv, userDetailResponse.getName());

        if(null != userDetailResponse.getBirthYear() && userDetailResponse.getBirthYear() > 0){
            // The parts are not zero-padded: year 1990, month 3, day 7 gives "1990-3-7".
            // `Locale.ENGLISH` keeps the digits ASCII.
            this.birthday = String.format(Locale.ENGLISH, "%d-%d-%d",
                    userDetailResponse.getBirthYear(),
                    userDetailResponse.getBirthMonth(),
                    userDetailResponse.getBirthD());
            setTextOrHide(mBirthTv, this.birthday);
        }else {
            mBirthTv.setVisibility(View.GONE);
        }

        GlideApp.with(this)
                .load(userDetailResponse.getAvatarUri())
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(avatar);
        this.gender = userDetailResponse.getGender();

        setTextOrHide(mGenderTv, genderText(this.gender));
        this.phone = userDetailResponse.getPhone();
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    private void takePhoto(){
        try {
            // Cleared before the attempt so a failed start does not leave an earlier photo to be
            // cropped.
            cameraUri = null;
            cameraUri = PhotoCaptureUtils.startCamera(this,
                    770);
        }catch (IOException e){
            e.printStackTrace();
            showBottomToast(e.getMessage());
        }
    }

    /**
     * 0 and 1 map to the two named genders, and any other value to the third text;
     * `showGenderPicker` lists them in the same order, so the picked index is the stored code.
     */
    private String genderText(Integer gender) {
        switch (gender) {
            case 0:
                return getString(R.string.man_gender);
            case 1:
                return getString(R.string.woman_gender);
            default:
                return getString(R.string.something_else);
        }
    }

    private void pickImage() {
        PictureSelectorUtil.normalSelect(this,
                1, false);
    }

    private void showBirthPicker() {
        PickerPopupUtil.timePicker(this, null, Calendar.getInstance(), new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View view) {
                // Sends a zero-padded date, for example "1990-03-07", with the current gender and
                // phone.
                String birthDay = TimeUtils.date2String(date, "yyyy-MM-dd");
                presenter.updateUserDetail(birthDay, gender, phone, accountId);
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    private void showGenderPicker() {
        ArrayList<String> pickerList = new ArrayList<String>();
        pickerList.add(getString(R.string.man_gender));
        pickerList.add(getString(R.string.woman_gender));
        pickerList.add(getString(R.string.something_else));

        PickerPopupUtil.commonPicker(this,
                pickerList, new CommonPickerListener() {
                    @Override
                    public void onItemSelected(int select, String selectItemName) {
                        // The picked position 0, 1 or 2 is sent directly as the gender code.
                        presenter.updateUserDetail(birthday, select, phone, accountId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showAvatarDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);

        builder.setTitle(getString(R.string.select_image))
                .setItems(new String[]{getString(R.string.from_album), getString(R.string.take_photo)}, (dialog, which) -> {
                    dialog.dismiss();
                    PermissionManager
                            .getInstance()
                            .requestStorageOrCamera(SettingActivity.this, new PhotoSourceCallback(this, which), which);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * An empty value hides the view, so a field without data takes no space.
     */
    private void setTextOrHide(TextView mUsernameTv, String name) {
        if(TextUtils.isEmpty(name)) {
            mUsernameTv.setVisibility(View.GONE);
        } else {
            mUsernameTv.setVisibility(View.VISIBLE);
            mUsernameTv.setText(name);
        }
    }

}
