/*
 * Keeps one shared camera controller for a portrait scanning screen. init() stores the preview
 * view's size. openDriver() opens the camera, sets the preview size, focus and rotation, and
 * attaches the surface; startPreview() then runs it. Each requestPreviewFrame() delivers one frame
 * to a handler, and buildLuminanceSource() crops that frame to the scanning square. closeDriver()
 * releases the camera and clears the torch flag.
 */
package com.valrovik.extension.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The back camera used for scanning: opens it on a preview surface, hands preview frames to a
 * decoder, and switches the torch. init() must run before get() returns the manager.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private final int viewWidth;
    private final int viewHeight;
    private Camera camera;
    private Camera.Size previewSize;
    private Rect framingRect;
    /**
     * Guards startPreview() and stopPreview() against repeated calls and limits frame requests to
     * a running preview.
     */
    private boolean previewing;
    private boolean lightOpen;

    private CameraManager(Context context, int viewWidth, int viewHeight) {
        this.context = context.getApplicationContext();
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * Sets the manager up for a preview view of the given size.
     */
    public static void init(Context context, int viewWidth, int viewHeight) {
        // A new manager is built only when there is none or its camera is closed; while a camera
        // is open, the existing manager and its view size stay.
        if (cameraManager == null || cameraManager.camera == null) {
            cameraManager = new CameraManager(context, viewWidth, viewHeight);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // Rotates the landscape preview to fit the portrait view; the frames themselves stay
            // landscape.
            camera.setDisplayOrientation(90);
        }
        // Runs on every call, so a new surface is attached without reopening the camera.
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            lightOpen = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as message what (obj: the frame, arg1/arg2: its
     * width and height).
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // A one-shot callback fires for a single frame, so the decoder must request again for
            // each frame it wants.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    public boolean isLightOpen() {
        return lightOpen;
    }

    public void openLight() {
        setTorch(true);
    }

    public void closeLight() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            lightOpen = false;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // When the mode is unsupported nothing changes and lightOpen keeps its old value.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            lightOpen = on;
        }
    }

    /**
     * The square scanning frame in the middle of the preview view (5/8 of its width).
     */
    public Rect getFramingRect() {
        if (framingRect == null && viewWidth > 0 && viewHeight > 0) {
            // Computed once and cached, and null while the view size is not positive. For a
            // 1080x1920 view the side is 675, left is (1080-675)/2 = 202 and top is (1920-675)/3 =
            // 415, placing the square above the centre.
            int side = viewWidth * 5 / 8;
            int left = (viewWidth - side) / 2;
            int top = (viewHeight - side) / 3;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The part of a preview frame under the scanning frame. The camera delivers landscape frames
     * while the view is portrait, so the frame is mapped with the axes swapped.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        // With a 1920x1080 frame and the 1080x1920 view above, left = 415*1920/1920 = 415 and top
        // = 202*1080/1080 = 202, and both crop sides come to 675; the min() keeps the crop inside
        // the frame.
        int left = frame.top * width / viewHeight;
        int top = frame.left * height / viewWidth;
        int cropWidth = Math.min(width - left, frame.height() * width / viewHeight);
        int cropHeight = Math.min(height - top, frame.width() * height / viewWidth);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, cropWidth, cropHeight, false);
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        // The camera's width is its long side, so it is matched against the view's long side.
        // Among widths 1280, 1920 and 2560 with a target of 1920, 1920 wins, and ties keep the
        // earlier size.
        int target = Math.max(viewWidth, viewHeight);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - target) < Math.abs(best.width - target)) {
                best = size;
            }
        }
        return best;
    }
}
