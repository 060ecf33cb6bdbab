/*
 * Makes a link in the carriage-pay error dialog open a group-delivery detail. On click it extracts
 * a group number from the wrapped URLSpan's URL. Only when one is found does it close the dialog
 * and start the detail screen from the fragment's context.
 */
package com.prirezo.ui.background;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.prirezo.ui.gd.GroupDeliveryDetailActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;

class DialogUrlSpan extends ClickableSpan {
    final MaterialDialog dialog;
    final URLSpan span;
    final BackgroundFragment fragment;

    DialogUrlSpan(BackgroundFragment fragment, URLSpan span, MaterialDialog dialog) {
        this.fragment = fragment;
        this.span = span;
        this.dialog = dialog;
    }

    /**
     * A URL that yields no group number leaves the dialog open, and the click does nothing.
     */
    @Override
    public void onClick(View view) {
        final String groupNo = MasaTextUtil.extractGroupNo(span.getURL());
        if (!TextUtils.isEmpty(groupNo)) {
            dialog.dismiss();
            fragment.getContext()
                    .startActivity(GroupDeliveryDetailActivity.newIntent(
                            fragment.getContext(), groupNo));
        }
    }
}
