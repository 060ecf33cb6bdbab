/*
 * Shows the image passed in the launching intent inside a crop view with a fixed frame and returns
 * the cropped file's Uri. Callers build the intent with createIntent. Tapping save starts an
 * asynchronous crop, and the registered result receiver later closes the progress dialog. On
 * success it finishes with the result; on failure the screen stays open.
 */
package com.prirezo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.StatusBarUtil;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;

import java.io.File;

public class TestCropActivity extends BaseActivity {
  public static int REQUEST_CODE = 100;
  public static int RESULT_CODE = 101;

  private CropIwaView cropView;
  private CropIwaResultReceiver cropResultReceiver;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.test_crop);

    StatusBarHelper.setStatusBarColor(this, Color.WHITE);
    StatusBarUtil.setStatusBarDarkIcons(this, true);
    // The output file name is fixed once per onCreate from the current time, so repeated saves on
    // one screen write to the same cache file.
    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + "cropped.jpg"));
    findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));
    findViewById(R.id.save).setOnClickListener(view -> onSaveClick(destinationUri, view));
    cropView = findViewById(R.id.image_crop);

    cropView.setImageUri(getIntent().getParcelableExtra("uri"));
    // The frame ratio is screen width to width*160/375 with integer division, so a screen 1080 px
    // wide gives 1080:460.
    cropView.configureOverlay()
            .setDynamicCrop(false)
            .setAspectRatio(new AspectRatio(Adaptation.getInstance().getScreenWidth(), Adaptation.getInstance().getScreenWidth() * 160 / 375))
            .setShouldDrawGrid(true)
            .setBorderStrokeWidth(1f)
            .apply();
    cropView.configureImage()
            .setMaxScale(5f)
            .setMinScale(0.5f)
            .apply();
    // The receiver is registered here and released in onDestroy; the null check there covers the
    // case where onCreate never reached this assignment.
    cropResultReceiver = new CropIwaResultReceiver();
    cropResultReceiver.setListener(new CropIwaResultReceiver.Listener() {
      @Override
      public void onCropSuccess(Uri uri) {
        dismissProgress();
        Logger.e("crop", PhotoCaptureUtils.getPathFromUri(uri));
        Intent intent = new Intent();
        intent.putExtra("cropUri", uri);
        // The Uri goes back under "cropUri" with RESULT_CODE (101), not RESULT_OK, so the caller
        // must compare the result code against this constant.
        setResult(RESULT_CODE, intent);
        finish();
      }

      @Override
      public void onCropFailed(Throwable e) {
        // The screen stays open after a failed crop so the user can try saving again.
        dismissProgress();
        Logger.e("crop", e);
      }
    });
    cropResultReceiver.register(this);

  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  private void onSaveClick(Uri destinationUri, View view) {
    showProgress(getString(R.string.operating));
    cropView.crop(new CropIwaSaveConfig.Builder(destinationUri)
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .setQuality(70)
            .build());
  }

  public static Intent createIntent(Context context, Uri imageUri) {
    Intent intent = new Intent(context, TestCropActivity.class);
    // The "uri" key must match the one read in onCreate.
    intent.putExtra("uri", imageUri);
    return intent;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (cropResultReceiver != null) cropResultReceiver.unregister(this);
  }

  @Override
  protected boolean isStatusBarOverridden() {
    return true;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }
}
