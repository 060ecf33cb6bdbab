/*
 * Resets a password through ResetPassActivity. The e-mail is entered, the code the server mails is
 * read back from its state and entered, and then the same two fields take the new password twice.
 * A final signIn with the new password confirms that the change reached the server.
 */
package com.prirezo.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A forgotten password reset by e-mail code against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPassTest {

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void mailedCodeAllowsANewPassword() {
        ActivityController<ResetPassActivity> controller = Robolectric.buildActivity(ResetPassActivity.class);
        // The drawables are switched before setup(), so the layout inflates with them.
        StubServer.useSandboxDrawables(controller.get());
        ResetPassActivity screen = controller.setup().get();
        TextView first = screen.findViewById(R.id.f_edit);
        TextView second = screen.findViewById(R.id.s_edit);
        first.setText("demo@mail.example");
        screen.findViewById(R.id.get_capture).performClick();
        StubServer.await("the mailed code", () -> mailCode() != null);
        second.setText(mailCode());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        screen.findViewById(R.id.next).performClick();
        // Moving to the password step clears the first field, which is how the test tells that the
        // step has changed.
        StubServer.await("the password step", () -> first.getText().length() == 0);
        first.setText("Fresh2026pw");
        second.setText("Fresh2026pw");
        // The main looper is idled again so that the second click on next is taken.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.next).performClick();
        StubServer.await("done", screen::isFinishing);
        StubServer.signIn("demo", "Fresh2026pw");
    }

    private static String mailCode() {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            // While no code has been mailed, optJSONObject and optString yield null, so await
            // keeps polling; network or parse errors become an AssertionError.
            JSONObject codes = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("mailCodes");
            return codes == null ? null : codes.optString("demo@mail.example", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
