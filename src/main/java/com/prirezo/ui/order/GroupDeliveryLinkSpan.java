/*
 * Replaces a plain link in the carriage-pay error dialog with a click handler. The handler
 * resolves the link's URL through AppTextUtil.resolveUrl and, when the result is not empty,
 * dismisses the dialog and starts GroupDeliveryDetailActivity with it.
 */
package com.prirezo.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.prirezo.ui.gd.GroupDeliveryDetailActivity;
import com.prirezo.util.AppTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;

class GroupDeliveryLinkSpan extends ClickableSpan {
    /**
     * Used only to reach the host activity's Context for building and starting the Intent.
     */
    final WaitOrderProcessActivity.WaitPayOrderPresenter presenter;
    final URLSpan span;
    final MaterialDialog dialog;

    GroupDeliveryLinkSpan(WaitOrderProcessActivity.WaitPayOrderPresenter presenter, URLSpan span, MaterialDialog dialog) {
        this.presenter = presenter;
        this.span = span;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final String urlString = span.getURL();
        final String resolveUrlString = AppTextUtil.resolveUrl(urlString);

        // An empty resolved value leaves the dialog open and starts nothing.
        if (!TextUtils.isEmpty(resolveUrlString)) {
            dialog.dismiss();
            final Intent intent =
                    GroupDeliveryDetailActivity.newIntent(presenter.getHostActivity().getContext(), resolveUrlString);
            presenter.getHostActivity().getContext().startActivity(intent);
        }
    }
}
