/*
 * Robolectric tests of share codes against StubServer. One opens a product's details, creates a
 * code from its share window and waits for the success dialog to show it. The other puts a code on
 * the clipboard, focuses MainActivity, and waits for the dialog naming the coded product. Each
 * test destroys its activity in a finally block, so a failed wait does not leave it running; shows
 * searches a view tree for visible text.
 */
package com.prirezo.ui.share;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Making a share code from a product's share window, and recognising a copied one. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void createdCodeIsShownFromAProductsShareWindow() {
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.mall.MallDetailsActivity> controller = Robolectric.buildActivity(
                com.prirezo.ui.mall.MallDetailsActivity.class, com.prirezo.ui.mall.MallDetailsActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "", "P0001", null));
        com.prirezo.ui.mall.MallDetailsActivity detail = controller.setup().get();
        try {
            android.widget.TextView title = detail.findViewById(R.id.title_product);
            // A non-empty title marks the details as loaded before the share button is pressed.
            StubServer.await("details", () -> title.getText().length() > 0);
            detail.findViewById(R.id.more_tool).performClick();
            Dialog share = ShadowDialog.getLatestDialog();
            // The share button must open a ShareWindow that is showing, or the click below has
            // nothing to act on.
            assertTrue(share instanceof ShareWindow && share.isShowing());
            share.findViewById(R.id.creat_word).performClick();
            // The regex needs ten digits or capitals A to F between two ¥ signs anywhere in the
            // tip; (?s) lets the dots span line breaks. For example, a tip holding ¥0A1B2C3D4E¥
            // matches.
            StubServer.await("the success dialog with the code", () -> ShadowDialog.getLatestDialog() instanceof CreateShareCodeSuccessDialog
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.share_message_tips)).getText().toString().matches("(?s).*¥[0-9A-F]{10}¥.*"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void copiedCodeIsRecognisedWhenTheAppComesBack() {
        // Registers code A1B2C3D4E5 for user 10001, with the title the dialog is later expected to
        // show.
        StubServer.set("shareCodes.A1B2C3D4E5", "{\"title\":\"Stand-in figure\",\"url\":\"https://mall.shop-net.example/product/P0001\",\"imageUrl\":null,\"pType\":1,\"userId\":10001}");
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code sits between ¥ signs inside other words, the form the first test expects a
        // created code to take.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, "【Stand-in figure】¥A1B2C3D4E5¥ copy this message and open the app"));
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.main.MainActivity> controller =
                Robolectric.buildActivity(com.prirezo.ui.main.MainActivity.class, com.prirezo.ui.main.MainActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        StubServer.useSandboxDrawables(controller.get());
        com.prirezo.ui.main.MainActivity main = controller.setup().get();
        try {
            // Called directly in place of a real focus change; the wait below expects it to start
            // the clipboard check.
            main.onWindowFocusChanged(true); // back in the app
            StubServer.await("the code's dialog", () -> ShadowDialog.getLatestDialog() instanceof com.prirezo.ui.base.WordDialog
                    && ShadowDialog.getLatestDialog().isShowing()
                    && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stand-in figure"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search that is true when some TextView holding exactly this text is shown.
     * isShown also needs its ancestors visible and attached, and a matching but hidden view lets
     * the search go on to its siblings.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
