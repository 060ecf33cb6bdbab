package com.prirezo.ui.customviews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prirezo.R;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.util.masadialog.MasaDialog;

import valrovik.com.provider.constants.Constants;

/**
 * Offers the full (global) version of the app: the download button opens the full app's download
 * page in the browser; cancel only closes the dialog.
 */
public class DownloadAppDialog extends MasaDialog {

    public DownloadAppDialog(Context context, MainActivity activity) {
        super(context);
        build(context.getString(R.string.download_global), null, null,
                context.getString(R.string.go_download), v -> openDownloadPage(activity),
                context.getString(R.string.cancel), null, false, true);
    }

    private static void openDownloadPage(MainActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.FULL_APP_DOWNLOAD)));
        } catch (ActivityNotFoundException e) {
            // No browser is installed; nothing opens.
        }
    }
}
