package com.prirezo.ui.share;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.me.AboutAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J77 (and J76 up to the share SDKs): making a share code from the settings' "share app". */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void createdCodeIsCopiedAndShown() {
        AboutAppActivity settings = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        settings.findViewById(R.id.activity_about_app_share_rl).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        share.findViewById(R.id.creat_word).performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        StubServer.await("the code on the clipboard", () -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("(?s).*¥[0-9A-F]{10}¥.*"));
        StubServer.await("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof CreateShareCodeSuccessDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
