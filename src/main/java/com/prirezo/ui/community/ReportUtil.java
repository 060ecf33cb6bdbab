package com.prirezo.ui.community;

import android.app.Activity;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.lang.ref.WeakReference;

/**
 * Report of a note, comment or user: asks the user to confirm and acknowledges the report. It
 * holds the screen only weakly, and does nothing once the screen is gone or finishing.
 */
public class ReportUtil {
    private final WeakReference<? extends Activity> activityRef;

    public ReportUtil(WeakReference<? extends Activity> activityRef) {
        this.activityRef = activityRef;
    }

    public void report() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new MaterialDialog(activity)
                .setTitle(R.string.community_report)
                .setPositiveButton(R.string.confirm, v -> onReportConfirmed())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void showReport() {
        report();
    }

    private void onReportConfirmed() {
        Activity activity = activityRef.get();
        if (activity != null) {
            MasaToastUtil.showBottomToast(activity.getString(R.string.submit_success));
        }
    }
}
