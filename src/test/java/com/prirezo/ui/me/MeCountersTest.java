/*
 * Tests the order counters and a service entry on MainActivity's Me tab, with "demo" signed in.
 * The me helper finds MeFragment among the child fragments of the fragment hosted in
 * activity_main_content_pager. The shows helper requires a counter that is both visible and
 * holding the exact text. The second test changes the GrayManager singleton, so it saves that
 * singleton's list first and restores it in finally. Each test waits for data through
 * StubServer.await, because the counts arrive after the tab is shown.
 */
package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Me tab's order counters show the counts the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class MeCountersTest {

    /**
     * Null when a test fails before building the activity; tearDown checks this.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void orderCountersShowTheHeldCounts() {
        StubServer.set("mallShop.orders.1.orderStatus", "\"1000\""); // the completed order back to waiting for payment
        controller = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The activity instance is passed before setup() runs any lifecycle step.
        StubServer.useSandboxDrawables(controller.get());
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.item_mine).performClick();
        // A non-null view means the fragment exists and has already created its layout.
        StubServer.await("the Me tab", () -> me(main) != null && me(main).getView() != null);
        View tab = me(main).getView();
        // mall orders: two waiting for payment, one shipped (waiting to be received)
        StubServer.await("the mall order counts", () -> shows(tab, R.id.wait_pay_self, "2") && shows(tab, R.id.wait_receive_self, "1"));
        // The prize counter is awaited separately, since it can fill in after the order counts.
        StubServer.await("the prizes to ship", () -> shows(tab, R.id.wait_balance_lottery, "3"));
        // This check comes after the awaits, so it sees the tab with its loaded counts.
        assertEquals(View.GONE, tab.findViewById(R.id.wait_send_self).getVisibility());
    }

    @Test
    public void mercariEntryStaysForAUserWithTheService() {
        // Gives user 0 a two-entry service list.
        StubServer.set("users.0.grayServes", "[\"YAHOO_SERVE\", \"MERCARI_SERVE\"]");
        // The list is copied because GrayManager is a singleton that outlives this test; finally
        // restores the copy even if an assertion fails.
        java.util.List<valrovik.com.provider.model.GrayVOS> before =
                new java.util.ArrayList<>(com.prirezo.util.GrayManager.getInstance().grayInfoList());
        try {
            controller = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
            StubServer.useSandboxDrawables(controller.get());
            MainActivity main = controller.setup().get();
            // The Me tab is opened only after the check passes, so the tab is built with the
            // service already allowed.
            StubServer.await("the gray check", () -> com.prirezo.util.GrayManager.getInstance().canUseMercari());
            main.findViewById(R.id.item_mine).performClick();
            StubServer.await("the Me tab", () -> me(main) != null && me(main).getView() != null);
            // This checks only that the entry view is in the tab's hierarchy, not whether it is
            // visible.
            assertNotNull(me(main).getView().findViewById(R.id.mercari_style_choose));
        } finally {
            com.prirezo.util.GrayManager.getInstance().resetServeList(before);
        }
    }

    private static MeFragment me(MainActivity main) {
        // The tab fragments are children of this host fragment, not of the activity's own manager.
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        // Null means MeFragment is not attached yet; callers treat that as not ready and keep
        // waiting.
        return null;
    }

    private static boolean shows(View tab, int id, String text) {
        TextView view = tab.findViewById(id);
        // A counter counts as showing a value only when it is visible. contentEquals compares the
        // displayed CharSequence directly, so "2" must match exactly.
        return view.getVisibility() == View.VISIBLE && text.contentEquals(view.getText());
    }
}
