/*
 * Full-screen image viewer: a caller builds the launch Intent with createIntent, which carries
 * encoded image bytes under the "bitmap" extra, and onCreate decodes those bytes with
 * BitmapFactory into the bound ImageView; tapping the image closes the screen.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;

public class BitmapActivity extends BaseActivity {
    @BindView(R.id.digital_bitmap)
    ImageView imageView;

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; all of this screen's work happens in onCreate.
        return null;
    }

    public static Intent createIntent(Context context, byte[] data) {
        Intent intent = new Intent(context, BitmapActivity.class);
        // The key must match the one read in onCreate, and the bytes must be in a format
        // BitmapFactory can decode, since decodeByteArray returns null otherwise.
        intent.putExtra("bitmap", data);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and views bound before imageView is used below.
        setContentViewWithButterKnife(R.layout.activity_digital_bitmap);
        byte[] data = getIntent().getByteArrayExtra("bitmap");
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
