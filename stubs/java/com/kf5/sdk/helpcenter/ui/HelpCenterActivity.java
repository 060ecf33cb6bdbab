/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk, no public artifact): a plain stand-in so
 * the app's help-center menu runs; it reaches no service. Not the SDK's code.
 */
package com.kf5.sdk.helpcenter.ui;

import com.kf5.sdk.internal.PlaceholderActivity;

public class HelpCenterActivity extends PlaceholderActivity {
    @Override
    protected String screenName() {
        return "Help center";
    }
}
