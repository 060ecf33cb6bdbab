package com.valrovik.extension.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.valrovik.extension.zxing.view.ViewfinderView;

/**
 * A screen that scans codes with the camera: CaptureActivityHandler reports to it.
 */
public interface ICaptureActivity {
    Handler getHandler();

    ViewfinderView getViewfinderView();

    void onDrawViewfinder();

    void onHandleDecode(Result result, Bitmap barcode);

    void onSetResult(int resultCode, Intent data);

    void onStartActivity(Intent data);

    void onFinish();
}
