/*
 * Opens briefly without dimming what lies behind it, reads the clipboard once its window has
 * focus, passes the text to the share screen as EXTRA_TEXT, and then closes itself.
 */
package com.prirezo.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.share.ShareFromWebActivity;
import com.prirezo.util.ClipboardUtils;

public class ShareToMasaWidgetActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_to_masa);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.f;
        window.setAttributes(wlp);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The clipboard is read only after focus is gained, because newer Android versions deny
        // clipboard reads to apps whose window lacks focus; finish runs on every focus change,
        // whether gained or lost.
        if (hasFocus) {
            String text = ClipboardUtils.getClipboardText();
            Intent intent = new Intent(getContext(), ShareFromWebActivity.class);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
