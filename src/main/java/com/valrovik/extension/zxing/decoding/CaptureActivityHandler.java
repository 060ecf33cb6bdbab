/*
 * Drives a repeat-until-found barcode scan between the main thread and one background decode
 * thread. The constructor starts the preview and requests a frame addressed to decodeHandler.
 * decode runs on that thread, tries the frame with the shared reader and posts DECODE_SUCCEEDED or
 * DECODE_FAILED back to this main-looper handler. A failure requests the next frame while running
 * is true. A success clears running and hands the result and a thumbnail to the activity, and
 * RESTART_PREVIEW starts the loop again. quitSynchronously ends the loop and the thread.
 */
package com.valrovik.extension.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.valrovik.extension.zxing.ICaptureActivity;
import com.valrovik.extension.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan of a capture screen: asks the camera for preview frames, decodes them on a
 * background thread, and reports the first code found to the screen.
 */
public class CaptureActivityHandler extends Handler {
    /**
     * DECODE carries a frame to decodeHandler, and handleMessage handles the other public codes on
     * the main looper; QUIT is only ever sent to decodeHandler.
     */
    public static final int DECODE = 261;
    public static final int DECODE_SUCCEEDED = 262;
    public static final int DECODE_FAILED = 263;
    public static final int RESTART_PREVIEW = 264;
    private static final int QUIT = 265;

    private final ICaptureActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Written by handleMessage and quitSynchronously; while it is false, a DECODE_FAILED no longer
     * requests a frame, so decoding pauses until RESTART_PREVIEW.
     */
    private boolean running;

    public CaptureActivityHandler(ICaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list adds no POSSIBLE_FORMATS hint, which leaves the reader on
        // its own default set of formats.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        // Messages to decodeHandler are handled by decode on the decode thread, so the reader is
        // used only from there.
        decodeHandler = new Handler(decodeThread.getLooper(), this::decode);
        running = true;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case RESTART_PREVIEW:
                running = true;
                restartPreviewAndDecode();
                break;
            case DECODE_SUCCEEDED:
                // Cleared so the frame loop stays stopped after a result until RESTART_PREVIEW
                // arrives.
                running = false;
                // The payload is the two-element array built in decode: the Result first, then the
                // thumbnail Bitmap.
                Object[] payload = (Object[]) message.obj;
                activity.onHandleDecode((Result) payload[0], (Bitmap) payload[1]);
                break;
            case DECODE_FAILED:
                // Each failure requests exactly one more frame, so the loop runs as a single chain
                // of requests.
                if (running) {
                    CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    private boolean decode(Message message) {
        if (message.what == QUIT) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
            return true;
        }
        // Returning false passes unknown codes on to decodeHandler's own handleMessage, which as a
        // plain Handler does nothing with them.
        if (message.what != DECODE) {
            return false;
        }
        byte[] data = (byte[]) message.obj;
        Result result = null;
        // arg1 and arg2 of the frame message are passed through, together with the frame bytes, to
        // build the luminance source.
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, message.arg1, message.arg2);
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
            // No code in this frame; the next frame is tried.
        } finally {
            // decodeWithState keeps reader state between calls, and reset clears it after every
            // frame, whether a code was found or not.
            reader.reset();
        }
        // The thumbnail is rendered here on the decode thread, and only for a frame that decoded.
        if (result != null) {
            Bitmap barcode = toBitmap(source);
            obtainMessage(DECODE_SUCCEEDED, new Object[]{result, barcode}).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
        return true;
    }

    private static Bitmap toBitmap(PlanarYUVLuminanceSource source) {
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        int height = source.getThumbnailHeight();
        // The thumbnail pixels are packed row after row, so the stride equals the width.
        return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }

    private void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.onDrawViewfinder();
    }

    /**
     * Stops the preview and the decode thread; no result is reported after this.
     */
    public void quitSynchronously() {
        // Set first so that a DECODE_FAILED handled afterwards does not request another frame.
        running = false;
        CameraManager.get().stopPreview();
        decodeHandler.sendEmptyMessage(QUIT);
        try {
            // Waits at most 500 ms for the decode thread to reach QUIT; a frame already queued
            // ahead of it is decoded first.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results or failures the decode thread posted before quitting are dropped here, so none
        // of them reaches the activity.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
