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

/** J65: changing the login password against the server stand-in. */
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
        screen.findViewById(R.id.save_btn).performClick();
        StubServer.await("back to the login screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivityNew.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPreference.isLogin());
        StubServer.signIn("demo", "Newpass2026");
    }
}
