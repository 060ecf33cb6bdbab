/*
 * Modal notice dialog filled from an IndexAlert: a title, HTML content, an optional link that
 * opens a web page and a read button that closes it. showAlert fills the views and sizes the
 * window before showing it. A layout listener caps the float layer at 80 percent of the screen
 * height, and showAlert first resets the layer to its original height so each alert is measured
 * afresh.
 */
package com.prirezo.ui.base;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import valrovik.com.provider.http.response.IndexAlert;

public class NotifyDialog extends BaseDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView linksView;
    private final AppCompatButton readButton;
    private final LinearLayout floatLayer;
    private final int floatLayerHeight;

    public NotifyDialog(@NonNull Context context) {
        super(context, R.style.notify_dialog);
        setContentView(R.layout.dialog_notify_dialog);
        // Not cancelable by default; showAlert decides this per alert.
        setCancelable(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        linksView = findViewById(R.id.links);
        readButton = findViewById(R.id.read);
        floatLayer = findViewById(R.id.float_layer);
        // Remembered so showAlert can undo an earlier cap; falls back to WRAP_CONTENT when the
        // layer has no layout params.
        floatLayerHeight = floatLayer.getLayoutParams() != null ? floatLayer.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        floatLayer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> limitHeight(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private static void limitHeight(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Example: with a screen height of 2000 px, a layer taller than 1600 px is set to 1600 px.
        // The new params trigger another layout, which then passes this check.
        if (v.getHeight() > Adaptation.getInstance().getScreenHeight() * 0.8f) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.height = (int) (Adaptation.getInstance().getScreenHeight() * 0.8f);
            v.setLayoutParams(layoutParams);
        }
    }

    private void openLink(View v) {
        String href = (String) v.getTag();
        // The link target travels in the view tag; an empty tag means no navigation.
        if (TextUtils.isEmpty(href)) {
            return;
        }
        getContext().startActivity(WebCommonActivity.newIntent(getContext(), href));
    }

    private void onReadClick(View v) {
        dismiss();
    }

    public void showAlert(IndexAlert indexAlert) {
        // Returns without showing when either the title or the text is empty.
        if (TextUtils.isEmpty(indexAlert.getTitle()) || TextUtils.isEmpty(indexAlert.getText())) {
            return;
        }
        ViewGroup.LayoutParams floatParams = floatLayer.getLayoutParams();
        if (floatParams != null) {
            floatParams.height = floatLayerHeight;
            floatLayer.setLayoutParams(floatParams);
        }
        titleView.setText(indexAlert.getTitle());
        // Html.fromHtml ignores raw newlines, so they are turned into line breaks first.
        contentView.setText(Html.fromHtml(indexAlert.getText().replace("\n", "<br/>")));
        // A hide text of "hide" removes the button and, two lines below, makes the dialog
        // cancelable instead. An empty hide text keeps the default read label, and any other value
        // becomes the label.
        readButton.setVisibility(TextUtils.equals("hide", indexAlert.getHideText()) ? View.GONE : View.VISIBLE);
        readButton.setText(TextUtils.isEmpty(indexAlert.getHideText()) ? getContext().getString(R.string.read) : indexAlert.getHideText());
        setCancelable(TextUtils.equals("hide", indexAlert.getHideText()));
        this.linksView.setVisibility(TextUtils.isEmpty(indexAlert.getHref()) ? View.GONE : View.VISIBLE);
        linksView.setTag(indexAlert.getHref());
        linksView.setOnClickListener(this::openLink);
        readButton.setOnClickListener(this::onReadClick);
        // Without a window the dialog is not shown.
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        // The window is 72 percent of the screen width.
        params.width = Adaptation.getInstance().getWidthPercent(72.f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        super.show();
    }
}
