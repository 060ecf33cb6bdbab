package com.prirezo.ui.setting;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J66: editing the profile (gender) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void pickedGenderIsStoredAndShown() {
        StubServer.set("users.0.gender", "1");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        String woman = screen.getString(R.string.woman_gender);
        String man = screen.getString(R.string.man_gender);
        StubServer.await("the stored gender", () -> woman.contentEquals(((TextView) screen.findViewById(R.id.activity_setting_gender_tv)).getText()));
        screen.findViewById(R.id.activity_setting_gender_rl).performClick();
        // the picker opens on its first entry; confirm it
        clickText(root, screen.getString(android.R.string.ok));
        StubServer.await("the new gender, read back", () -> man.contentEquals(((TextView) screen.findViewById(R.id.activity_setting_gender_tv)).getText()));
    }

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
