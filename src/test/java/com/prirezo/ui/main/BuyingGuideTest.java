/*
 * Checks the buying guide dialog that MainActivity opens when it is handed a guide Intent. The
 * home tab's child fragment must turn to OverseaMallFragment and the guide must open on the
 * DesCarriage page. The bottom button first steps back to the how-to-buy page and then dismisses
 * the dialog. A second guide Intent must show the same dialog object again on the asked page, with
 * the home unchanged. The single controller is destroyed in tearDown.
 */
package com.prirezo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.customviews.guidebuyview.DesCarriageView;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.customviews.guidebuyview.GuideHowToBuyView;
import com.prirezo.ui.home.OverseaMallFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "how to buy" guide, asked from the mall home, turns the home tab to the overseas home and
 * opens on the asked page; its bottom button steps back, then closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingGuideTest {

    /**
     * Stays null until the test builds MainActivity; tearDown checks for that.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void guideOpensOnTheAskedPageAndStepsBackThenCloses() {
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        // newIntent hands the guide request to the running activity, as a second launch would.
        controller.newIntent(MainActivity.createGuideIntent(RuntimeEnvironment.getApplication(),
                GuideBuyDialog.GuideClass.DesCarriage));
        StubServer.await("guide", () -> ShadowDialog.getLatestDialog() instanceof GuideBuyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MainActivity main = controller.get();
        StubServer.await("overseas home", () -> home(main) instanceof OverseaMallFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.guide_buy_icon_cl).getVisibility());
        GuideBuyDialog guide = (GuideBuyDialog) ShadowDialog.getLatestDialog();
        ViewGroup page = guide.findViewById(R.id.frameLayout);
        // The guide's frameLayout holds the current page as its first child, so that child's class
        // tells which step is showing.
        assertTrue(page.getChildAt(0) instanceof DesCarriageView);

        guide.findViewById(R.id.bottom_btn_iv).performClick();
        // One tap on the bottom button goes back a page; the guide must still be showing
        // afterwards.
        StubServer.await("previous page", () -> page.getChildAt(0) instanceof GuideHowToBuyView);
        assertTrue(guide.isShowing());

        guide.findViewById(R.id.bottom_btn_iv).performClick();
        StubServer.await("closed", () -> !guide.isShowing());
        assertFalse(guide.isShowing());

        // asked again from the overseas home, the guide opens there on the asked page and the home stays overseas
        controller.newIntent(MainActivity.createGuideIntent(RuntimeEnvironment.getApplication(),
                GuideBuyDialog.GuideClass.DesCarriage));
        // The same guide and page references are reused, which checks that the same dialog and
        // container come back.
        StubServer.await("guide again", () -> guide.isShowing() && page.getChildAt(0) instanceof DesCarriageView);
        assertTrue(home(main) instanceof OverseaMallFragment);
    }

    /**
     * Looks up the fragment in activity_main_content_pager and returns its child manager's primary
     * navigation fragment as the visible home; the host fragment must already be present.
     */
    private static Fragment home(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
