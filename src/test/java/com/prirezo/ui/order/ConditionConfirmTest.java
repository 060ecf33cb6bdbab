/*
 * Runs the condition-confirm screen against one changed line: the first product of overseasOrders
 * index 1, whose informTime is set relative to the current clock. Cancelling the line should set
 * its conditionConfirmStatus to 3000 and raise the balance from 1000 to 3500. Continuing should
 * set 2000 and leave the balance at 1000. Refreshing after the stub drops the line empties the
 * list. A line told about 25 hours ago shows a disabled cancel button and no continue button.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static com.prirezo.StubServer.findText;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A purchase whose condition changed: refused (the stand-in cancels the line and refunds it) or
 * continued (nothing refunded), and no choice left once the 24-hour window has passed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class ConditionConfirmTest {

    @Before
    public void signedInWithAChangedCondition() {
        StubServer.reset();
        // One hour ago (3,600,000 ms) is inside the 24-hour window, so both choices are open; a
        // test may override this after setUp runs.
        StubServer.set("overseasOrders.1.products.0.conditionConfirmInfo.informTime", String.valueOf(System.currentTimeMillis() - 3_600_000));
        StubServer.set("wallets.10001.jpyBalance", "1000");
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void cancellingTheLineRefundsItsPrice() {
        ConditionConfirmActivity screen = Robolectric.buildActivity(ConditionConfirmActivity.class).setup().get();
        // The button exists only once the line is bound, so the wait tolerates a null view and
        // also requires it shown and enabled.
        StubServer.await("changed line", () -> {
            View cancel = screen.findViewById(R.id.view_condition_confirm_item_cancel_buy_btn);
            return cancel != null && cancel.isShown() && cancel.isEnabled();
        });
        screen.findViewById(R.id.view_condition_confirm_item_cancel_buy_btn).performClick();
        // The click shows its confirm dialog at once, so the test reads it without waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();

        StubServer.await("line cancelled", () -> OrderTestSupport.stubState(
                "overseasOrders.1.products.0.conditionConfirmInfo.conditionConfirmStatus").equals("3000"));
        // 3500 less 1000 means 2500 was refunded.
        assertEquals("3500", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    @Test
    public void continuingKeepsTheLineAndRefundsNothing() {
        ConditionConfirmActivity screen = Robolectric.buildActivity(ConditionConfirmActivity.class).setup().get();
        StubServer.await("changed line", () -> {
            View go = screen.findViewById(R.id.view_condition_confirm_item_continue_buy_btn);
            return go != null && go.isShown() && go.isEnabled();
        });
        screen.findViewById(R.id.view_condition_confirm_item_continue_buy_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();

        StubServer.await("line kept", () -> OrderTestSupport.stubState(
                "overseasOrders.1.products.0.conditionConfirmInfo.conditionConfirmStatus").equals("2000"));
        // The balance stays at 1000 because continuing refunds nothing.
        assertEquals("1000", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    @Test
    public void refreshingAfterTheLastChangedLineLeavesEmptiesTheList() {
        ConditionConfirmActivity screen = Robolectric.buildActivity(ConditionConfirmActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_condition_confirm_rv);
        StubServer.await("changed line", () -> list.getAdapter().getItemCount() == 1);
        // Setting the line's info to null leaves no changed line for the next load.
        StubServer.set("overseasOrders.1.products.0.conditionConfirmInfo", "null");
        // onRefresh is called directly with the screen's refresh layout instead of through a pull
        // gesture.
        screen.onRefresh((SmartRefreshLayout) screen.findViewById(R.id.activity_condition_confirm_rl));
        StubServer.await("list emptied", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aLineToldAboutMoreThanADayAgoCanNoLongerBeDecided() {
        // 25 × 3,600,000 ms = 90,000,000 ms, an hour past the 24-hour window; this overrides the
        // time set in setUp.
        StubServer.set("overseasOrders.1.products.0.conditionConfirmInfo.informTime", String.valueOf(System.currentTimeMillis() - 25 * 3_600_000L));
        ConditionConfirmActivity screen = Robolectric.buildActivity(ConditionConfirmActivity.class).setup().get();
        // Only shown is awaited here, since an expired line's cancel button stays disabled.
        StubServer.await("expired line", () -> {
            View cancel = screen.findViewById(R.id.view_condition_confirm_item_cancel_buy_btn);
            return cancel != null && cancel.isShown();
        });
        assertEquals(false, screen.findViewById(R.id.view_condition_confirm_item_cancel_buy_btn).isEnabled());
        // isShown is false: the continue button is hidden, not just disabled.
        assertEquals(false, screen.findViewById(R.id.view_condition_confirm_item_continue_buy_btn).isShown());
    }
}
