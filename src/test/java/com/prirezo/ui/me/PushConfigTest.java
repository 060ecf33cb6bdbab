/*
 * Flips the switch_gd push switch, then opens a second push settings screen and waits until it
 * shows the flipped state, so the value must have gone to the server and been read back. Setup
 * resets the stub and signs in the demo account before each test.
 */
package com.prirezo.ui.me;

import android.widget.CompoundButton;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Push settings; a switch binds its tag at the push service (stand-in) and reads back. */
@RunWith(RobolectricTestRunner.class)
public class PushConfigTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void switchedOnGroupStaysOn() {
        PushConfigActivity screen = open();
        CompoundButton gd = (CompoundButton) screen.findViewById(R.id.switch_gd);
        StubServer.await("the switches loaded", gd::isEnabled);
        // The starting state is not assumed; the test inverts whatever the server reported.
        boolean before = gd.isChecked();
        gd.setChecked(!before);
        PushConfigActivity again = open();
        CompoundButton gdAgain = (CompoundButton) again.findViewById(R.id.switch_gd);
        // The new screen's switches are enabled only after loading, so enabled and the inverted
        // check are awaited together.
        StubServer.await("read back from the push service", () -> gdAgain.isEnabled() && gdAgain.isChecked() == !before);
    }

    private static PushConfigActivity open() {
        ActivityController<PushConfigActivity> controller = Robolectric.buildActivity(PushConfigActivity.class);
        // useSandboxDrawables is applied to the activity before setup() runs its creation, which
        // is why the controller is built in two steps.
        StubServer.useSandboxDrawables(controller.get());
        return controller.setup().get();
    }
}
