package com.prirezo.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.valrovik.extension.zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The scan screen decodes a QR code from the camera's preview frame and routes its link.
 * The camera is Robolectric's; the test hands it one frame holding the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private ActivityController<CaptureActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void scannedMallLinkOpensItsScreen() throws Exception {
        // a phone on silent: the scan screen plays no beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity scan = controller.get();
        SurfaceView preview = scan.findViewById(R.id.activity_capture_preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }

        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("https://mall.shop-net.example/aggregation/activity/PR2024",
                size.width, size.height));

        StubServer.await("routed", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(MallDiscountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PR2024", next.getStringExtra(MallDiscountActivity.EVENT_CODE_EXTRA));
        assertTrue(scan.isFinishing());
    }

    /**
     * An NV21 preview frame (luminance plane, then chroma) showing the text as a QR code inside the
     * part of the frame under the scanning window, as when the user aims at the code.
     */
    private static byte[] frame(String text, int width, int height) throws Exception {
        byte[] data = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(data, (byte) 255);
        PlanarYUVLuminanceSource window = CameraManager.get().buildLuminanceSource(data, width, height);
        int left = ReflectionHelpers.getField(window, "left");
        int top = ReflectionHelpers.getField(window, "top");
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, window.getWidth(), window.getHeight());
        for (int y = 0; y < window.getHeight(); y++) {
            for (int x = 0; x < window.getWidth(); x++) {
                data[(top + y) * width + left + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return data;
    }
}
