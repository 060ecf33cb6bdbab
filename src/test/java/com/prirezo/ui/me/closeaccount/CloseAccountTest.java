/*
 * Walks the close-account flow: tick the confirmation tips row, press confirm, wait for the screen
 * to load its ticket type, type a reason, submit and confirm the dialog, then wait for the success
 * dialog. The stub state read afterwards must hold exactly one ticket with the typed reason,
 * partner id a10001 and the expected type id. shows and clickText search a view tree for a
 * TextView whose whole text equals the given text.
 */
package com.prirezo.ui.me.closeaccount;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Asking to close the account files a customer-service ticket (Sobot open API stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {

    /**
     * The type id that the screen's private typeId field must hold before the reason is sent, and
     * that the stored ticket must carry.
     */
    private static final String CLOSE_TYPE = "4c1fc0fc193a4ac49fd5d8245d6dba2b";

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void confirmedReasonFilesACloseAccountTicket() throws Exception {
        ActivityController<CloseAccountActivity> controller = Robolectric.buildActivity(CloseAccountActivity.class,
                CloseAccountActivity.createIntent(RuntimeEnvironment.getApplication(), 1000));
        StubServer.useSandboxDrawables(controller.get());
        CloseAccountActivity screen = controller.setup().get();
        View confirm = screen.findViewById(R.id.confirm_close_account_button);
        // Ticking the tips row is what enables the confirm button, so the wait below must pass
        // before the click.
        screen.findViewById(R.id.close_account_confirm_tips_checkbox_ll).performClick();
        StubServer.await("the confirm button enabled", confirm::isEnabled);
        confirm.performClick();
        // the confirm step loads a token and the ticket types before the reason can be sent
        StubServer.await("the ticket types", () -> CLOSE_TYPE.equals(ReflectionHelpers.getField(screen, "typeId")));
        ((TextView) screen.findViewById(R.id.edit)).setText("No longer needed");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per turn
        screen.findViewById(R.id.commit_close_request_button).performClick();
        // The commit click opens a dialog, and the confirm text is clicked inside that dialog's
        // window, not the screen's.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm));
        String done = screen.getString(R.string.close_account_success_info);
        // The success dialog becomes the latest one, so the check needs it non-null, showing, and
        // carrying the exact success text.
        StubServer.await("the success message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));
        JSONArray tickets = stored().getJSONObject("sobot").getJSONArray("tickets");
        // Exactly one ticket; a second would mean the commit was filed twice.
        assertEquals(1, tickets.length());
        assertEquals("No longer needed", tickets.getJSONObject(0).getString("ticketContent"));
        assertEquals("a10001", tickets.getJSONObject(0).getString("partnerId"));
        assertEquals(CLOSE_TYPE, tickets.getJSONObject(0).getString("ticketTypeId"));
        controller.pause().stop().destroy();
    }

    /**
     * Reads the stub state as one JSON object; I/O and parse errors reach the test, which declares
     * throws Exception.
     */
    private static JSONObject stored() throws Exception {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * contentEquals compares the whole text, so a longer text that merely contains the given text
     * does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Children are searched last to first, so when several views carry the text, the one latest in
     * tree order is clicked; the first click ends the search and returns performClick's result.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
