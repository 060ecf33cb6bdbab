/*
 * Robolectric tests for the login password, each starting from a reset StubServer signed in as the
 * demo user. One changes the password on the edit screen and checks that the app signs out to the
 * login screen. The other follows the forgotten-password path from the account screen, through a
 * texted code, to a new password. Each test ends by signing in again with the new password, which
 * checks that StubServer stored it.
 */
package com.prirezo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.login.LoginActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrovik.com.provider.dal.preferences.UserPreference;

/** Changing the login password against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void newPasswordSignsOutAndWorksForTheNextSignIn() {
        LoginPwdEditActivityNew screen = Robolectric.buildActivity(LoginPwdEditActivityNew.class,
                LoginPwdEditActivityNew.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        ((TextView) screen.findViewById(R.id.activity_login_pwd_edit_old_et)).setText("123456");
        ((TextView) screen.findViewById(R.id.activity_login_pwd_edit_new_et)).setText("Newpass2026");
        ((TextView) screen.findViewById(R.id.activity_login_pwd_edit_new_confirm_et)).setText("Newpass2026");
        // The old field matches the password given to signIn in setUp, and the new and confirm
        // fields hold the same value.
        screen.findViewById(R.id.save_btn).performClick();
        // peek leaves the started intent queued, so getNextStartedActivity below can still take
        // it.
        StubServer.await("back to the login screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivityNew.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored login flag must be cleared after the change, meaning the user was signed out.
        assertFalse(UserPreference.isLogin());
        StubServer.signIn("demo", "Newpass2026");
    }

    @Test
    public void textedCodeResetsTheForgottenPassword() throws Exception {
        com.prirezo.ui.me.AccountSafeActivity safe = Robolectric.buildActivity(com.prirezo.ui.me.AccountSafeActivity.class).setup().get();
        // Waits until the account data, including the bound phone, is on screen before the
        // password row is clicked.
        StubServer.await("the bound phone", () -> AddressListTest.shows(safe.getWindow().getDecorView(), "13800000000"));
        safe.findViewById(R.id.activity_account_loginpwd_tv).performClick();
        LoginPwdEditActivityNew edit = Robolectric.buildActivity(LoginPwdEditActivityNew.class,
                shadowOf(safe).getNextStartedActivity()).setup().get();
        // The reset menu item on the edit screen starts the code screen instead of the change
        // form.
        shadowOf(edit).clickMenuItem(R.id.menu_reset_pwd);
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.login.VerifyCodeActivity> controller =
                Robolectric.buildActivity(com.prirezo.ui.login.VerifyCodeActivity.class, shadowOf(edit).getNextStartedActivity());
        StubServer.useSandboxDrawables(controller.get());
        // CaptchaUtilNew.testTicket is static and is set only around setup(), when the code is
        // requested. The finally clears it, so later tests do not see it even if the wait fails.
        com.prirezo.util.CaptchaUtilNew.testTicket = "stub-captcha-ticket";
        try {
            controller.setup();
            // The resend button turning disabled is the sign that a code was requested and its
            // countdown started.
            StubServer.await("the code's countdown", () -> !controller.get().findViewById(R.id.re_get_capture).isEnabled());
        } finally {
            com.prirezo.util.CaptchaUtilNew.testTicket = null;
        }
        String code;
        // Reads StubServer's state over HTTP and takes the code recorded for the bound phone in
        // +86 form, the number shown on the account screen.
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            code = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("smsCodes").getString("+8613800000000");
        }
        android.view.ViewGroup boxes = controller.get().findViewById(R.id.capture_code);
        // Types one character per box. If the code is shorter than the box count, substring
        // throws; with six boxes, a code like 482913 puts 4 in box 0 and 3 in box 5.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // The code screen finishing signals that the code was accepted and that it has started the
        // next form.
        StubServer.await("the code checked", controller.get()::isFinishing);
        PayPwdEditActivity next = Robolectric.buildActivity(PayPwdEditActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // Destroyed only after its started intent has been taken.
        controller.destroy();
        ((TextView) next.findViewById(R.id.activity_pay_pwd_edit_old_et)).setText("Fresh2026pw");
        ((TextView) next.findViewById(R.id.activity_pay_pwd_edit_new_confirm_et)).setText("Fresh2026pw");
        // As when a pay password is first created, only the fields with the old and confirm ids
        // are filled.
        next.findViewById(R.id.activity_pay_pwd_edit_save_btn).performClick();
        StubServer.await("the new password stored", next::isFinishing);
        StubServer.signIn("demo", "Fresh2026pw");
    }
}
