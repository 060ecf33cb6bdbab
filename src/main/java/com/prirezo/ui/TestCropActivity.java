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
import com.prirezo.ui.customviews.StatusBarHelper;
import com.prirezo.util.UriFileUtil;
import com.prirezo.util.WindowHelper;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.a;
import com.steelkiwi.cropiwa.h.d;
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
    initLayout(R.layout.test_crop);

    StatusBarHelper.setStatusBarColor(this, Color.WHITE);
    WindowHelper.setStatusBarLightMode(this, true);
    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + "cropped.jpg"));
    findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));
    findViewById(R.id.save).setOnClickListener(view -> onSaveClick(destinationUri, view));
    cropView = (CropIwaView) findViewById(R.id.image_crop);

    cropView.setImageUri(getIntent().getParcelableExtra("uri"));
    cropView.h()
            .z(false)
            .s(new a(Adaptation.getInstance().getScreenWidth(), Adaptation.getInstance().getScreenWidth() * 160 / 375))
            .F(true)
            .x(1f)
            .b();
    cropView.g()
            .o(5f)
            .p(0.5f)
            .b();
    cropResultReceiver = new CropIwaResultReceiver();
    cropResultReceiver.d(new CropIwaResultReceiver.a() {
      @Override
      public void a(Uri uri) {
        dismissProgress();
        Logger.e("crop", UriFileUtil.getFilePathFromUri(uri));
        Intent intent = new Intent();
        intent.putExtra("cropUri", uri);
        setResult(RESULT_CODE, intent);
        finish();
      }

      @Override
      public void b(Throwable e) {
        dismissProgress();
        Logger.e("crop", e);
      }
    });
    cropResultReceiver.c(this);

  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  private void onSaveClick(Uri destinationUri, View view) {
    showProgress(getString(R.string.operating));
    cropView.i(new d.a(destinationUri)
            .c(Bitmap.CompressFormat.PNG)
            .d(70)
            .a());
  }

  public static Intent createIntent(Context context, Uri imageUri) {
    Intent intent = new Intent(context, TestCropActivity.class);
    intent.putExtra("uri", imageUri);
    return intent;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (cropResultReceiver != null) cropResultReceiver.e(this);
  }

  @Override
  protected boolean isStatusBarManaged() {
    return true;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }
}
