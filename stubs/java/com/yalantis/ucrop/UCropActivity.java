/*
 * Stand-in for uCrop (com.yalantis.ucrop; the served 2.2.0 is built on the old support library):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;

/**
 * Shows the source image under a square crop frame (the whole image when free-style cropping is
 * on); confirming writes the framed part to the destination and returns RESULT_OK with the
 * destination as the result's data and output extra.
 */
public class UCropActivity extends Activity {
    private final CropIwaResultReceiver receiver = new CropIwaResultReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Missing input or output gives RESULT_CANCELED with no extra in this stub, and so does a
        // failed crop below; uCrop instead answers both with UCrop.RESULT_ERROR and the Throwable
        // in its error extra.
        if (input == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int statusBarColor = intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, Color.BLACK);
        getWindow().setStatusBarColor(statusBarColor);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The toolbar colour tints the whole screen here and the active-controls colour is never
        // read, whereas uCrop colours only its toolbar with the first and its active control
        // widgets with the second.
        root.setBackgroundColor(intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.WHITE));
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setTextColor(intent.getIntExtra(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.BLACK));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f));
        CropIwaView cropView = new CropIwaView(this);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        cropView.setImageUri(input);
        // Free-style here only fixes the frame to the image's own proportions, whereas in uCrop
        // this option lets the user drag the frame's corners to any shape.
        if (intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false)) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (java.io.InputStream in = getContentResolver().openInputStream(input)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (Exception ignored) {
                bounds.outWidth = 0;
            }
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                cropView.configureOverlay().setAspectRatio(new AspectRatio(bounds.outWidth, bounds.outHeight)).apply();
            }
        }
        receiver.setListener(new CropIwaResultReceiver.Listener() {
            @Override
            public void onCropSuccess(Uri croppedUri) {
                Intent result = new Intent();
                result.setData(croppedUri);
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, croppedUri);
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onCropFailed(Throwable e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        receiver.register(this);
        confirm.setOnClickListener(v -> cropView.crop(new CropIwaSaveConfig.Builder(output)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).setQuality(90).build()));
    }

    @Override
    protected void onDestroy() {
        receiver.unregister(this);
        super.onDestroy();
    }
}
