/*
 * Robolectric tests for the account security screen against StubServer: changing the e-mail,
 * rebinding the phone with a texted code, and creating then changing the pay password. Each step
 * takes the intent the current activity started from Robolectric's shadow and builds the next
 * activity from it, so the screens run one after another without a real back stack. Results are
 * checked by opening a fresh AccountSafeActivity and waiting for the stored value, or by reading
 * texted codes from StubServer's state through smsCode.
 */
package com.prirezo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.me.AccountSafeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account security (pay password, e-mail) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void changedEmailIsStoredAndShown() {
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // Waits for the old address first, so the click below acts on a loaded screen.
        StubServer.await("the stored e-mail", () -> AddressListTest.shows(safe.getWindow().getDecorView(), "demo@mail.example"));
        safe.findViewById(R.id.activity_account_email_rl).performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        EmailEditActivity edit = Robolectric.buildActivity(EmailEditActivity.class, next).setup().get();
        ((TextView) edit.findViewById(R.id.activity_email_edit_et)).setText("new@mail.example");
        edit.findViewById(R.id.activity_email_edit_verify_btn).performClick();
        // Any dialog showing after the click counts as the confirmation. The reload below checks
        // that the address really changed.
        StubServer.await("the confirmation", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // A new AccountSafeActivity reads the account again from StubServer, so showing the new
        // address proves it was stored.
        AccountSafeActivity again = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StubServer.await("the new e-mail", () -> AddressListTest.shows(again.getWindow().getDecorView(), "new@mail.example"));
    }

    @Test
    public void phoneIsReboundWithTheTextedCode() throws Exception {
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StubServer.await("the stored phone", () -> AddressListTest.shows(safe.getWindow().getDecorView(), "13800000000"));
        safe.findViewById(R.id.activity_account_phone_rl).performClick();
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        phone.findViewById(R.id.activity_phone_change_btn).performClick();
        Intent choose = shadowOf(phone).getNextStartedActivity();
        // Built without setup so useSandboxDrawables can act before onCreate.
        org.robolectric.android.controller.ActivityController<CountryChooseActivity> controller = Robolectric.buildActivity(CountryChooseActivity.class, choose);
        StubServer.useSandboxDrawables(controller.get());
        CountryChooseActivity bind = controller.setup().get();
        ((TextView) bind.findViewById(R.id.et_usertel)).setText("13900000009");
        // Set just for the code request. The finally resets this static for later tests, even when
        // the wait fails.
        com.prirezo.util.CaptchaUtilNew.testTicket = "stub-captcha-ticket";
        try {
            bind.findViewById(R.id.activity_country_request_code_btn).performClick();
            // Polls StubServer's state until a code is recorded for the new number in +86 form.
            StubServer.await("the texted code", () -> smsCode("+8613900000009") != null);
        } finally {
            com.prirezo.util.CaptchaUtilNew.testTicket = null;
        }
        ((TextView) bind.findViewById(R.id.et_password)).setText(smsCode("+8613900000009"));
        bind.findViewById(R.id.bind_btn).performClick();
        StubServer.await("bound", bind::isFinishing);
        // Separately built activities do not pass results to each other, so the bind screen's
        // result code and intent are handed to the phone screen by hand, with the intent that
        // started the bind screen.
        shadowOf(phone).receiveResult(choose, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // The phone screen shows the country code, a space, then the number.
        assertEquals("+86 13900000009", ((TextView) phone.findViewById(R.id.activity_phone_tv)).getText().toString());
        AccountSafeActivity again = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StubServer.await("the new phone, read back", () -> AddressListTest.shows(again.getWindow().getDecorView(), "13900000009"));
    }

    /**
     * Fetches StubServer's state as JSON and returns the code stored under the given phone key. It
     * returns null while none is stored, which lets await poll on it; any I/O or JSON failure
     * becomes an AssertionError that fails the test.
     */
    private static String smsCode(String phone) {
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("smsCodes").optString(phone, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void payPasswordIsCreatedThenChanged() {
        // An empty JSON string as user 10001's pay password means none is set, so the row below
        // opens the create form.
        StubServer.set("payPasswords.10001", "\"\"");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.activity_account_paypwd_tv).performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        // Checks the create case routes straight to PayPwdEditActivity.
        assertEquals(PayPwdEditActivity.class.getName(), next.getComponent().getClassName());
        PayPwdEditActivity screen = Robolectric.buildActivity(PayPwdEditActivity.class, next).setup().get();
        ((TextView) screen.findViewById(R.id.activity_pay_pwd_edit_old_et)).setText("246810");
        ((TextView) screen.findViewById(R.id.activity_pay_pwd_edit_new_confirm_et)).setText("246810");
        screen.findViewById(R.id.activity_pay_pwd_edit_save_btn).performClick();
        // The form finishing is the sign that the password was saved.
        StubServer.await("created", screen::isFinishing);

        // with one set, the account screen opens the form that changes it
        AccountSafeActivity back = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // Waits for the account to load so the row's choice sees the new password.
        StubServer.await("the account loaded", () -> AddressListTest.shows(back.getWindow().getDecorView(), "13800000000"));
        back.findViewById(R.id.activity_account_paypwd_tv).performClick();
        PayPwdEditActivity change = Robolectric.buildActivity(PayPwdEditActivity.class, shadowOf(back).getNextStartedActivity()).setup().get();
        ((TextView) change.findViewById(R.id.activity_pay_pwd_edit_old_et)).setText("246810");
        ((TextView) change.findViewById(R.id.activity_pay_pwd_edit_new_et)).setText("135790");
        ((TextView) change.findViewById(R.id.activity_pay_pwd_edit_new_confirm_et)).setText("135790");
        change.findViewById(R.id.activity_pay_pwd_edit_save_btn).performClick();
        // The change is accepted only if the old field matches the password created above.
        StubServer.await("changed", change::isFinishing);
    }
}
