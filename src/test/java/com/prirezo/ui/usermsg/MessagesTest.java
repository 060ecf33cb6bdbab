/*
 * Checks system and private messages for a signed-in demo user against StubServer, which is reset
 * before each test. Each test builds a screen, waits until shows finds the expected visible text,
 * and clicks the row that rowOf climbs to. It then either builds the next screen from the started
 * intent or reads the stub's stored state over HTTP. findTextContaining comes from StubServer,
 * while shows and rowOf walk the view tree in this class.
 */
package com.prirezo.ui.usermsg;

import static org.junit.Assert.assertTrue;
import static com.prirezo.StubServer.findTextContaining;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System messages and private messages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void systemMessageOpensAndIsRead() {
        // the message centre's "system info" row opens the list
        com.prirezo.ui.me.NewsActivity centre = Robolectric.buildActivity(com.prirezo.ui.me.NewsActivity.class).setup().get();
        String systemInfo = centre.getString(com.prirezo.R.string.system_info);
        // Waits for the row's label, because the centre fills its rows after creation.
        StubServer.await("the system info row", () -> findTextContaining(centre.getWindow().getDecorView(), systemInfo) != null);
        View entry = findTextContaining(centre.getWindow().getDecorView(), systemInfo);
        // The label itself may carry no listener, so the loop climbs to the first ancestor that
        // has one.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        // Robolectric only records started activities, so each next screen is built from the
        // captured intent.
        Intent list = org.robolectric.Shadows.shadowOf(centre).getNextStartedActivity();
        SystemMsgListActivity screen = Robolectric.buildActivity(SystemMsgListActivity.class, list).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("the system message", () -> shows(root, "Stand-in notice"));
        rowOf(findTextContaining(root, "Stand-in notice")).performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        SystemMsgDetailActivity open = Robolectric.buildActivity(SystemMsgDetailActivity.class, detail).setup().get();
        StubServer.await("the message's page", () -> shows(open.getWindow().getDecorView(), "Stand-in notice"));
        // Reading is checked on the server side by a plain substring match, so the stored JSON
        // must hold readBy with exactly this spacing and just user 10001.
        StubServer.await("read on the server", () -> storedState().contains("\"readBy\": [10001]"));
    }

    /**
     * Returns the stub's whole state as text; an IOException becomes an AssertionError, so the
     * method can be called inside await lambdas without a throws clause.
     */
    private static String storedState() {
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void privateConversationShowsAndSends() {
        // Opens the conversation directly by name and message id; the same intent is reused below
        // for the reload.
        Intent intent = PrivateMsgActivity.createIntent(RuntimeEnvironment.getApplication(), "kefu_amy", "m10002");
        PrivateMsgActivity screen = Robolectric.buildActivity(PrivateMsgActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("the received message", () -> shows(root, "Your parcel has left Osaka."));
        ((EditText) screen.findViewById(R.id.activity_private_msg_et)).setText("Thanks!");
        screen.findViewById(R.id.activity_private_msg_send_btn).performClick();
        // The sent text must appear as visible text, not just in the input field, which shows
        // skips.
        StubServer.await("the sent message", () -> shows(root, "Thanks!"));
        // a fresh screen reads it back from the stand-in
        PrivateMsgActivity again = Robolectric.buildActivity(PrivateMsgActivity.class, intent).setup().get();
        StubServer.await("the sent message, reloaded", () -> shows(again.getWindow().getDecorView(), "Thanks!"));
    }

    @Test
    public void conversationListOpensTheChat() {
        com.prirezo.ui.me.NewsMsgActivity list = Robolectric.buildActivity(com.prirezo.ui.me.NewsMsgActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        StubServer.await("the conversation", () -> shows(root, "kefu_amy"));
        rowOf(findTextContaining(root, "kefu_amy")).performClick();
        Intent chat = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        // The null check comes first so that a missing start fails the assertion instead of
        // throwing.
        assertTrue(chat != null && "m10002".equals(chat.getStringExtra("msg_id")));
    }

    private static View rowOf(View view) {
        // The view must lie inside a RecyclerView; the loop returns the list's direct child, the
        // whole row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * EditText is skipped so typed input never counts as shown text. A match returns isShown,
     * which needs the view and every ancestor to be visible; a hidden match lets the search go on
     * with later siblings.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(text)) {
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
