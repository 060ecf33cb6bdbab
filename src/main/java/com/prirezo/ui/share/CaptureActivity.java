/*
 * Scans barcodes from the camera preview, and in express mode also from one picked album image,
 * then returns or routes the decoded text. The camera opens only once the preview surface exists:
 * onResume opens it at once when hasSurface is true, or registers this activity as the surface
 * callback and waits for surfaceCreated. onPause stops the decode handler and closes the camera
 * driver, so each resume builds a new CaptureActivityHandler. The handler gets this activity in
 * its constructor, and decoded results arrive through onHandleDecode, which beeps, vibrates and
 * passes them on. In express mode, set by the "express" intent extra, the text goes back to the
 * caller as extra "code" with result code 100; otherwise UrlRouter gets it, and an unroutable
 * result shows a dialog whose action restarts the preview.
 */
package com.prirezo.ui.share;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valrovik.extension.zxing.CodeUtils;
import com.valrovik.extension.zxing.ICaptureActivity;
import com.valrovik.extension.zxing.camera.CameraManager;
import com.valrovik.extension.zxing.decoding.CaptureActivityHandler;
import com.valrovik.extension.zxing.decoding.InactivityTimer;
import com.valrovik.extension.zxing.view.ViewfinderView;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.luck.picture.lib.config.PictureConfig;
import com.prirezo.util.PictureSelectorUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import app.route.UrlRouter;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, ICaptureActivity {
    private static final String TAG = "CaptureActivity";
    private static final int DECODE_CODE = 98;
    /**
     * Created in initCamera only when null, and nulled in onPause after quitSynchronously, so
     * getHandler returns null while the activity is paused.
     */
    private CaptureActivityHandler decodeHandler;
    private ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists: set in surfaceCreated, cleared in surfaceDestroyed,
     * and read by onResume to choose between opening the camera now or waiting.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private SurfaceView previewView;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Recomputed on every resume from the ringer mode; when false, initBeepSound creates no player
     * and playBeepAndVibrate plays nothing.
     */
    private boolean playBeep;
    /**
     * Applied to both the left and right channels in MediaPlayer.setVolume, whose scale runs from
     * 0 to 1.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    /**
     * Vibration length in milliseconds for each decoded result.
     */
    private static final long VIBRATE_DURATION = 200L;
    private boolean expressMode = false;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_capture);
        viewfinderView = findViewById(R.id.activity_capture_viewfinder_view);
        previewView = findViewById(R.id.activity_capture_preview_view);
        setupDefaultToolbar();
        setTitle(getString(R.string.scan_it));
        // Read once at creation; the album and flashlight buttons are shown and wired only in this
        // mode.
        expressMode = getIntent().getBooleanExtra("express", false);
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setActivityStatusBarColor(this, getResources().getColor(R.color.alpha_half_white));
        // Posted so the margin is set on a later main-thread pass, after the toolbar has been
        // attached.
        findViewById(R.id.common_toolbar).post(this::adjustToolbarMargin);
        if (expressMode) {
            findViewById(R.id.root_top_tools).setVisibility(View.VISIBLE);
            findViewById(R.id.scan_from_album).setOnClickListener(this::openAlbum);
            findViewById(R.id.fire_light).setOnClickListener(this::toggleLight);
        }

        inactivityTimer = new InactivityTimer(this);
        hasSurface = false;
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (decodeHandler != null) {
            // Decoding is stopped before the camera driver is closed; nulling the field lets
            // initCamera create a fresh handler on the next resume.
            decodeHandler.quitSynchronously();
            decodeHandler = null;
        }
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        // Turns the flashlight off if it is still lit when the screen goes away.
        if (CameraManager.get().isLightOpen()) {
            CameraManager.get().closeLight();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = previewView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // decodeFormats & characterSet can be null. They are passed as parameter to
        // CaptureActivityHandler constructor in method initCamera(SurfaceHolder)
        decodeFormats = null;
        characterSet = null;

        // The beep is enabled only in normal ringer mode; silent and vibrate modes turn it off for
        // this resume.
        playBeep = true;
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Creates the player only if beeping is on and no player exists yet, so repeated resumes
        // reuse one instance.
        initBeepSound();
        // Vibration is re-enabled on every resume, whatever the ringer mode.
        vibrate = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps CameraManager.init and the camera opening to once per surface lifetime;
        // init gets the preview view's current pixel size.
        if (!hasSurface) {
            hasSurface = true;
            CameraManager.init(getApplication(), previewView.getWidth(), previewView.getHeight());
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag cleared, the next onResume waits for surfaceCreated instead of opening the
        // camera directly.
        hasSurface = false;
    }

    /**
     * A valid barcode has been found, so give an indication of success and show
     * the results.
     *
     * @param rawResult   The contents of the barcode.
     * @param barcode     A greyscale bitmap of the camera data which was decoded.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Tells the inactivity timer a scan happened.
        inactivityTimer.onActivity();
        playBeepAndVibrate();//播放二维码扫描声音  并且震动手机
        // An empty decoded text is reported only with a toast; any non-empty result goes on to
        // handleResultInternally.
        if (rawResult.getText().equals("")) {
            showBottomToast("Scan failed");
        } else handleResultInternally(rawResult);
    }

    private void handleResultInternally(Result rawResult) {
        // ZXing's Result.toString() gives the decoded text.
        String result = rawResult.toString();
        if (expressMode) {
            Intent intent = new Intent();
            intent.putExtra("code", result);
            setResult(100, intent);
            finish();
        } else if (!UrlRouter.getInstance().routeUrl(result)) {
            MasaTextUtil.showTouchHeadDialog(getContext(), getString(R.string.valrovik_recognize_fail), this::restartPreview);
        } else {
            finish();
        }
    }

    /**
     * 初始化照相机 接受SurfaceView传过来的数据
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // An IOException or RuntimeException while opening the driver ends the method
            // silently, leaving no decode handler.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (null == decodeHandler) {
            decodeHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    private void restartPreview(View view) {
        // Called from the failure dialog's action; it posts an empty message with code 264 to the
        // decode handler, which must be non-null here.
        decodeHandler.sendEmptyMessage(264);
    }

    public void drawViewfinderOverlay() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public Handler getHandler() {
        return decodeHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code CHOOSE_REQUEST is treated as an album pick.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // The picked image URIs are passed on; decodeImageUris acts only when there is exactly
            // one.
            List<Uri> uriList = PictureSelectorUtil.parseIntentToUri(data);
            decodeImageUris(uriList);
        }
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    private static void rewindBeep(MediaPlayer mediaPlayer) {
        // Rewinds after each play so the next start() plays the beep from its beginning.
        mediaPlayer.seekTo(0);
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = CaptureActivity::rewindBeep;

    /**
     * 初始化声音播放对象
     */
    private void initBeepSound() {
        if (playBeep && beepPlayer == null) {
            // Hardware volume keys adjust the music stream while this screen is shown, which is
            // the stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);

            // The resource descriptor is closed right after its data is handed to the player; on
            // IOException the player reference is dropped, so no beep is played.
            AssetFileDescriptor beepFile = getResources().openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(beepFile.getFileDescriptor(), beepFile.getStartOffset(), beepFile.getLength());
                beepFile.close();
                beepPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
    }

    private void adjustToolbarMargin() {
        RelativeLayout.LayoutParams layoutParams = null;
        if (findViewById(R.id.common_toolbar) != null) {
            // The cast requires the toolbar's parent to be a RelativeLayout.
            layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.common_toolbar).getLayoutParams();
        }
        if (layoutParams != null) {
            // The top margin equals the status bar height, because onCreate made the status bar
            // translucent and the toolbar would otherwise sit under it.
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            findViewById(R.id.common_toolbar).setLayoutParams(layoutParams);
            ((Toolbar) findViewById(R.id.common_toolbar)).setNavigationIcon(R.drawable.icon_back_black);
        }
    }

    private void openAlbum(View v) {
        // The chosen image comes back through onActivityResult.
        PictureSelectorUtil.normalSelect(getContext(), 1, false);
    }

    private void toggleLight(View v) {
        // The state is read from CameraManager each time rather than kept in a field; background 0
        // clears the button highlight and the drawable shows it while the light is on.
        if (CameraManager.get().isLightOpen()) {
            CameraManager.get().closeLight();
            findViewById(R.id.fire_light).setBackgroundResource(0);
        } else {
            CameraManager.get().openLight();
            findViewById(R.id.fire_light).setBackgroundResource(R.drawable.circle_d8d8d8);
        }
    }

    private void playBeepAndVibrate() {
        // The beep plays only if it is enabled and the player was prepared without error.
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private void decodeImageUris(List<Uri> imageUris) {
        // Null, empty or multi-image lists are ignored; only a single URI is decoded.
        if (!ABTextUtil.isEmpty(imageUris) && 1 == imageUris.size()) {
            String path = PhotoCaptureUtils.getPathFromUri(imageUris.get(0));
            // A URI that resolves to no file path ends the method before any progress is shown.
            if (TextUtils.isEmpty(path)) return;
            showProgress(getString(R.string.recognizing));
            // Both callbacks act only in express mode, finishing with result code 100.
            CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    if (expressMode) {
                        Intent intent = new Intent();
                        intent.putExtra("code", result);
                        setResult(100, intent);
                        finish();
                    }
                }

                @Override
                public void onAnalyzeFailed() {
                    if (expressMode) {
                        Intent intent = new Intent();
                        // Failure is sent back as an empty "code" extra under the same result code
                        // as a success.
                        intent.putExtra("code", "");
                        setResult(100, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * The ICaptureActivity callbacks below forward to this activity's own methods.
     */
    @Override
    public void onDrawViewfinder() {
        drawViewfinderOverlay();
    }

    @Override
    public void onHandleDecode(Result result, Bitmap barcode) {
        handleDecode(result, barcode);
    }

    @Override
    public void onSetResult(int resultCode, Intent data) {
        setResult(resultCode, data);
    }

    @Override
    public void onStartActivity(Intent data) {
        startActivity(data);
    }

    @Override
    public void onFinish() {
        finish();
    }
}
