/*
 * Signs in on LoginActivityNew against StubServer by account and password, by an SMS code for a
 * known phone, and by an SMS code for an unknown phone that leads on to registration; a wrong
 * password must leave the user signed out. setUp resets the server, presets the captcha ticket and
 * builds the activity, and tearDown undoes the ticket and destroys the activity. Codes the server
 * sends are read back from its _stub/state JSON. Success is judged by UserPreference and by the
 * session cookies in the cookie jar.
 */
package com.prirezo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.util.CaptchaUtilNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.PersistentCookieJar;

/** Account sign-in on the login screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ActivityController<LoginActivityNew> controller;

    @Before
    public void setUp() {
        StubServer.reset();
        // The ticket is a static field, so it is set before the activity is built and set back to
        // null in tearDown so that it does not reach other test classes.
        CaptchaUtilNew.testTicket = "stub-captcha-ticket";
        controller = Robolectric.buildActivity(LoginActivityNew.class).setup();
        StubServer.useSandboxDrawables(controller.get());
    }

    @After
    public void tearDown() {
        CaptchaUtilNew.testTicket = null;
        controller.pause().stop().destroy();
    }

    /**
     * Switches to the account form, fills in the account and password, ticks the protocol box and
     * submits; callers then wait for the outcome with await.
     */
    private void login(String account, String password) {
        LoginActivityNew screen = controller.get();
        screen.findViewById(R.id.user_login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        ((TextView) screen.findViewById(R.id.account_edit)).setText(account);
        ((TextView) screen.findViewById(R.id.pass_edit)).setText(password);
        ((CompoundButton) screen.findViewById(R.id.check_login_protocol)).setChecked(true);
        screen.findViewById(R.id.complete_login_register).performClick();
    }

    @Test
    public void rightPasswordSignsInOnEveryHost() {
        login("demo", "123456");
        // A successful sign-in stores the user id; 10001 is the id the server holds for the demo
        // account.
        StubServer.await("user id saved", () -> UserPreference.isLogin() && UserPreference.getUserId() == 10001L);
        // The session cookie must be stored for each of the two hosts; the inner loop ORs over
        // every cookie the jar returns for that host's root URL.
        for (String host : new String[]{"www.shop-jp.example", "mall.shop-net.example"}) {
            boolean session = false;
            for (Cookie c : PersistentCookieJar.getInstance().loadForRequest(HttpUrl.get("https://" + host + "/"))) {
                session |= c.name().equals("SESSION");
            }
            assertTrue("session cookie for " + host, session);
        }
    }

    /** The app's toasts (Toaster) carry their text in a TextView of the toast's view. */
    public static boolean toastShows(String text) {
        // Looks only at the most recent toast; returns false when none was shown or the toast has
        // no view, and otherwise searches that view for the text.
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && viewShows(toast.getView(), text);
    }

    /**
     * Depth-first search: a TextView matches on exact text, a ViewGroup matches if any child does,
     * and any other view never matches; the first match ends the search.
     */
    private static boolean viewShows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (viewShows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The SMS code the stand-in sent to the phone (read from its state, as the phone would). */
    private static String smsCode(String phone) {
        // Fetches the whole server state on every call and returns null while no code has been
        // stored for the phone; an I/O or JSON error, including a missing smsCodes object, becomes
        // an AssertionError that fails the test.
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://www.shop-jp.example/_stub/state").openConnection();
            // The \A delimiter makes next() return the whole response body as one token.
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new org.json.JSONObject(in.next()).getJSONObject("smsCodes").optString(phone, null);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void smsCodeSignsInByPhone() {
        LoginActivityNew screen = controller.get();
        ((TextView) screen.findViewById(R.id.phone_edit)).setText("13800000000");
        ((CompoundButton) screen.findViewById(R.id.check_protocol)).setChecked(true);
        screen.findViewById(R.id.get_capture_start).performClick();
        // The code is read inside await only to see that it exists, then read again to be used.
        StubServer.await("the SMS code", () -> smsCode("+8613800000000") != null);
        String code = smsCode("+8613800000000");
        ViewGroup boxes = screen.findViewById(R.id.capture_code);
        // Each digit goes into its own child box of capture_code, in order; no button is clicked
        // afterwards, so the sign-in has to follow from filling the boxes.
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        StubServer.await("user id saved", () -> UserPreference.isLogin() && UserPreference.getUserId() == 10001L);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void unknownPhoneLeadsToRegistration() {
        LoginActivityNew screen = controller.get();
        ((TextView) screen.findViewById(R.id.phone_edit)).setText("13900000001");
        ((CompoundButton) screen.findViewById(R.id.check_protocol)).setChecked(true);
        screen.findViewById(R.id.get_capture_start).performClick();
        StubServer.await("the SMS code", () -> smsCode("+8613900000001") != null);
        String code = smsCode("+8613900000001");
        ViewGroup boxes = screen.findViewById(R.id.capture_code);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // An unknown phone switches the screen to the registration form, seen when the form's root
        // is shown and the submit button's text has changed to the register label.
        StubServer.await("the registration page", () -> screen.findViewById(R.id.root_login_register).isShown()
                && screen.getString(R.string.register_go_in).contentEquals(((TextView) screen.findViewById(R.id.complete_login_register)).getText()));
        ((TextView) screen.findViewById(R.id.account_edit)).setText("newbie");
        ((TextView) screen.findViewById(R.id.pass_edit)).setText("Abcdef12");
        screen.findViewById(R.id.complete_login_register).performClick();
        // The assert accepts any id above 20000, so it does not depend on the exact id the new
        // account gets.
        StubServer.await("the new user signed in", () -> UserPreference.isLogin() && UserPreference.getUserId() > 20000L);
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysSignedOut() {
        login("demo", "wrong-password");
        // The message is read from resources, so the expected toast text follows the locale the
        // test runs in.
        String expected = RuntimeEnvironment.getApplication().getString(R.string.username_not_match_password);
        StubServer.await("error toast", () -> toastShows(expected));
        // This is checked only after the toast has appeared, that is, once the failed request has
        // been handled.
        assertFalse(UserPreference.isLogin());
    }
}
