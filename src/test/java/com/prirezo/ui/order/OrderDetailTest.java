/*
 * Robolectric tests that open the order detail screen for orders held by StubServer and wait until
 * its views show the expected text. Each test starts from a reset server with the demo user signed
 * in. The first test checks the order number and status line of D4001 and the tip text of a
 * warehoused and a paid order. The second edits order index 1 (D4002) into a failed purchase,
 * picks the balance refund in the dialog, then checks the wallet, the order's stored refund type
 * and the label shown on the screen.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An overseas order's detail screen against the stand-in's orders; refunds: the refund of a
 * failed purchase sent to the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class OrderDetailTest {

    @Before
    public void signedIn() {
        // Reset first, so balances or order fields edited by an earlier test do not carry into
        // this one.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void showsTheOrderWithItsStatus() {
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "D4001")).setup().get();
        TextView status = (TextView) screen.findViewById(R.id.activity_order_detail_status_tv);
        // The status only fills in after the screen has loaded the order, so the test waits for
        // its text before checking the order number.
        StubServer.await("order detail", () -> "待付款".contentEquals(status.getText()));
        assertEquals("D4001", ((TextView) screen.findViewById(R.id.activity_order_detail_order_no_tv)).getText().toString());
        // a paid order in the warehouse says its items wait there
        OrderDetailActivity stored = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "D4004")).setup().get();
        // Each order gets its own screen, and the tip is matched by substring anywhere in that
        // window's view tree.
        StubServer.await("warehouse tip", () -> StubServer.findTextContaining(stored.getWindow().getDecorView(), "stored in our warehouse") != null);
        // a paid order not yet bought says its site will be ordered from
        OrderDetailActivity paid = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "D4002")).setup().get();
        StubServer.await("order tip", () -> StubServer.findTextContaining(paid.getWindow().getDecorView(), "order your items from Amazon") != null);
    }

    @Test
    public void theRefundOfAFailedPurchaseChosenToTheBalanceIsCredited() {
        // Index 1 of the orders is D4002, the order the screen opens below; marking its purchase
        // failed is what brings up the refund choice.
        StubServer.set("overseasOrders.1.logisticsStatus", "{\"id\":10000,\"text\":\"采购失败\"}");
        StubServer.set("overseasOrders.1.refundAccount", "2500");
        // Worked through: a balance of 1000 plus the refund of 2500 must end at 3500 once the
        // refund is credited.
        StubServer.set("wallets.10001.jpyBalance", "1000");
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "D4002")).setup().get();
        View select = screen.findViewById(R.id.select_refund_type_btn);
        StubServer.await("refund choice offered", select::isShown);
        // Wait out the app's tap debounce by sleeping and idling the main looper for 600 ms, so
        // this click is not dropped.
        OrderTestSupport.afterFastClickWindow();
        select.performClick();

        // the order was paid from the balance: Alipay is not offered and the balance is chosen
        StubServer.await("refund dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_cancel_buy_confirm_tv) != null);
        // The dialog is read only after its confirm view exists, so this is the refund dialog and
        // not an earlier one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.findViewById(R.id.view_cancel_buy_alipay_btn).isEnabled());
        dialog.findViewById(R.id.view_cancel_buy_confirm_tv).performClick();

        StubServer.await("refund credited", () -> OrderTestSupport.stubState("wallets.10001.jpyBalance").equals("3500"));
        // The order's refund type is stored as 1000, and the label must match the text that
        // OrderTextUtil gives for that same code.
        assertEquals("1000", OrderTestSupport.stubState("overseasOrders.1.refundType"));
        TextView refundType = (TextView) screen.findViewById(R.id.refund_type_tv);
        StubServer.await("refund type shown", () -> refundType.getText().toString().equals(OrderTextUtil.getOrderRefundTypeE(1000)));
    }
}
