/*
 * Variant of the maintenance notice whose dialog button closes only this screen; when destroyed,
 * it also finishes the activity the ActivityInstanceManager reports as last. It uses the same
 * extra key as MainTainErrorActivity, so both read the message the same way.
 */
package com.prirezo.ui.start;

import android.app.Activity;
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

public class MainTainErrorOvActivity extends SwipeBackBaseActivity {

    private static final String TAG = "MainTainErrorActivity";
    private static final String EXTRA_ERROR = "maintain_error";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The signature matches a click listener so it can be passed as this::closeActivity.
     */
    private void closeActivity(View view) {
        finish();
    }

    public static Intent newIntent(Context context, String mes) {
        Intent intent = new Intent(context, MainTainErrorOvActivity.class);
        intent.putExtra(EXTRA_ERROR, mes);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);
        String message = getIntent().getStringExtra(EXTRA_ERROR);
        // With no message the screen finishes immediately, which still leads to onDestroy and its
        // finish of the last tracked activity.
        if (TextUtils.isEmpty(message)) {
            finish();
            return;
        }
        new MaterialDialog(getContext()).setTitle(getString(R.string.tip))
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getString(R.string.leave_temporarily), this::closeActivity).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null result from last() is skipped.
        Activity activity = ActivityInstanceManager.getInstance().last();
        if (activity != null) {
            activity.finish();
        }
    }
}
