/*
 * Maintenance notice screen. newIntent packs the message, and onCreate shows it in a dialog whose
 * button closes every activity the ActivityInstanceManager tracks.
 */
package com.prirezo.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;

import valrovik.com.provider.ActivityInstanceManager;

public class MainTainErrorActivity extends SwipeBackBaseActivity {

    private static final String TAG = "MainTainErrorActivity";
    private static final String EXTRA_ERROR = "maintain_error";


    /**
     * Takes a View so it can serve as the dialog button's click handler by method reference.
     */
    private static void finishAllActivities(View v) {
        ActivityInstanceManager.getInstance().finishAll();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    public static Intent newIntent(Context context, String mes) {
        Intent intent = new Intent(context, MainTainErrorActivity.class);
        intent.putExtra(EXTRA_ERROR, mes);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);
        String message = getIntent().getStringExtra(EXTRA_ERROR);
        // A null or empty message finishes the screen at once without showing a dialog.
        if (TextUtils.isEmpty(message)) {
            finish();
            return;
        }
        // Touches outside the dialog do not dismiss it.
        new MaterialDialog(getContext()).setTitle(getString(R.string.tip))
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getString(R.string.leave_temporarily), MainTainErrorActivity::finishAllActivities).show();
    }
}
