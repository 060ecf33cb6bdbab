/*
 * A clickable span that takes the place of a URLSpan in the carriage-payment error dialog. On a
 * tap it resolves the link through MasaTextUtil; for a non-empty result it dismisses the dialog
 * and opens group delivery details for that value.
 */
package com.prirezo.ui.order;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.prirezo.ui.gd.GroupDeliveryDetailActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;

class UrlSpanClickListener extends ClickableSpan {

    final URLSpan span;
    final MaterialDialog dialog;
    final OrderActionDelegate delegate;

    UrlSpanClickListener(OrderActionDelegate delegate, URLSpan span, MaterialDialog materialDialog) {
        this.delegate = delegate;
        this.span = span;
        this.dialog = materialDialog;
    }

    @Override
    public void onClick(View widget) {
        String url = MasaTextUtil.resolveUrl(span.getURL());
        // If the URL resolves to an empty value, the tap is ignored and the dialog stays open.
        if (!TextUtils.isEmpty(url)) {
            dialog.dismiss();
            delegate.getContext().startActivity(GroupDeliveryDetailActivity.newIntent(delegate.getContext(), url));
        }
    }
}
