/*
 * Two checks on push messages for the signed-in account. First, the reminder list shows the stub's
 * push and the first stored push gets a readTime. Second, a main-screen intent carrying a push
 * JSON extra starts the identifier list and marks that push read too. storedPush fetches the whole
 * stub state over HTTP on each call and picks the first entry of pushMsgs under key 10001; shows
 * walks the view tree for visible text.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The push reminder list; opening it marks the pushes read on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushReminderTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void pushIsListedAndMarkedRead() {
        PushReminderActivity screen = Robolectric.buildActivity(PushReminderActivity.class).setup().get();
        StubServer.await("the push", () -> shows(screen.getWindow().getDecorView(), "Stand-in push"));
        // JSONObject.isNull is true for a missing key as well as a JSON null, so the wait ends
        // only once a real readTime is stored.
        StubServer.await("marked read on the server", () -> !storedPush().isNull("readTime"));
    }

    @Test
    public void openedPushLeadsToItsScreenAndIsMarkedRead() {
        // The push extra is JSON text with an action, an id and an empty params array.
        android.content.Intent push = com.prirezo.ui.main.MainActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())
                .putExtra("push", "{\"action\":\"certification_service\",\"id\":\"p1201\",\"params\":[]}");
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.main.MainActivity> controller =
                Robolectric.buildActivity(com.prirezo.ui.main.MainActivity.class, push);
        StubServer.useSandboxDrawables(controller.get());
        com.prirezo.ui.main.MainActivity main = controller.setup().get();
        try {
            StubServer.await("the certificate list", () -> {
                // the main screen may open others first (permission prompts): skip them
                android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
                // getNextStartedActivity removes the intent it returns, so each poll moves past
                // one started screen until the identifier list appears or the wait gives up.
                return next != null && next.getComponent() != null
                        && com.prirezo.ui.user.IdentifierListActivity.class.getName().equals(next.getComponent().getClassName());
            });
            StubServer.await("marked read on the server", () -> !storedPush().isNull("readTime"));
        } finally {
            // Teardown sits in finally so the main screen is destroyed even when a wait fails.
            controller.pause().stop().destroy();
        }
    }

    private static JSONObject storedPush() {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("pushMsgs").getJSONArray("10001").getJSONObject(0);
        } catch (Exception e) {
            // Any network or JSON failure becomes an AssertionError, which lets the helper run
            // inside wait lambdas without a throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for a TextView whose text contains the given text; a hidden match returns
     * false for that view, but its siblings are still searched.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
}
