/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk, no public artifact): a plain stand-in so
 * the app's help-center menu runs; it reaches no service. Not the SDK's code.
 */
package com.kf5.sdk.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Shows the screen's name: the KF5 service behind it is not part of this build. */
public abstract class PlaceholderActivity extends Activity {
    protected abstract String screenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(screenName());
        setContentView(text);
    }
}
