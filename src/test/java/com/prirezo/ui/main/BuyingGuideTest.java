package com.prirezo.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.customviews.guidebuyview.DesCarriageView;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.customviews.guidebuyview.GuideHowToBuyView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J4: the "how to buy" guide opens on the asked page over the home tab; its bottom button steps back, then closes it. */
@RunWith(RobolectricTestRunner.class)
public class BuyingGuideTest {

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
        controller.newIntent(MainActivity.createGuideIntent(RuntimeEnvironment.getApplication(),
                GuideBuyDialog.GuideClass.DesCarriage));
        StubServer.await("guide", () -> ShadowDialog.getLatestDialog() instanceof GuideBuyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        GuideBuyDialog guide = (GuideBuyDialog) ShadowDialog.getLatestDialog();
        ViewGroup page = guide.findViewById(R.id.frameLayout);
        assertTrue(page.getChildAt(0) instanceof DesCarriageView);

        guide.findViewById(R.id.bottom_btn_iv).performClick();
        StubServer.await("previous page", () -> page.getChildAt(0) instanceof GuideHowToBuyView);
        assertTrue(guide.isShowing());

        guide.findViewById(R.id.bottom_btn_iv).performClick();
        StubServer.await("closed", () -> !guide.isShowing());
        assertFalse(guide.isShowing());
    }
}
