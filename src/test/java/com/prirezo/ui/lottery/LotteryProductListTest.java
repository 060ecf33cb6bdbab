/*
 * Tests the blind box list. It waits for its two boxes, then taps the pre-sale and in-stock
 * filters and checks that each filter leaves one box with the expected title. Tapping the
 * remaining row must start the detail screen with that box's number under BLIND_BOX_NO_KEY. The
 * detail screen built from that Intent must then show the same title.
 */
package com.prirezo.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browsing the blind boxes, filtering by sale type, and opening a box's page. */
@RunWith(RobolectricTestRunner.class)
public class LotteryProductListTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        if (Fresco.hasBeenInitialized()) { // the box page shows Fresco views; their native code does not load here
            Fresco.shutDown(); // set up again for this test's application
        }
        // Passes null for both configs, which leaves Fresco's defaults in place for this test's
        // application.
        Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false);
    }

    @Test
    public void browseFilterAndOpenABox() {
        LotteryProductListActivity list = Robolectric.buildActivity(LotteryProductListActivity.class).setup().get();
        RecyclerView boxes = list.findViewById(R.id.lottery_product_list);
        // Each filter tap reloads the list, so the counts are waited for rather than asserted at
        // once.
        StubServer.await("both boxes", () -> boxes.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.type_presale).performClick();
        StubServer.await("pre-sale boxes only", () -> boxes.getAdapter().getItemCount() == 1 && "预售徽章盲盒".equals(firstTitle(boxes)));
        list.findViewById(R.id.type_spot).performClick();
        StubServer.await("in-stock boxes only", () -> boxes.getAdapter().getItemCount() == 1 && "冬日手办盲盒".equals(firstTitle(boxes)));
        // After the in-stock filter, the first child is the only box, and the Intent must carry
        // that box's number.
        boxes.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(LotteryProductDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("BX0031", detailIntent.getStringExtra(LotteryProductDetailActivity.BLIND_BOX_NO_KEY));

        LotteryProductDetailActivity detail = Robolectric.buildActivity(LotteryProductDetailActivity.class, detailIntent).setup().get();
        TextView boxTitle = detail.findViewById(R.id.box_title);
        StubServer.await("box page", () -> "冬日手办盲盒".contentEquals(boxTitle.getText()));
    }

    /**
     * Measures with unspecified specs (0) and lays out a tall 1080 by 4000 box so that the adapter
     * binds rows. Returns null while no row exists, so the wait goes on instead of throwing.
     */
    private static String firstTitle(RecyclerView boxes) {
        boxes.measure(0, 0);
        boxes.layout(0, 0, 1080, 4000);
        return boxes.getChildCount() == 0 ? null : ((TextView) boxes.getChildAt(0).findViewById(R.id.product_title)).getText().toString();
    }
}
