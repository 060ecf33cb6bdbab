/*
 * Drives the list of orders waiting to be processed, first in pay mode (unpaid orders) and then in
 * carriage mode. Before each test, the StubServer is reset and the user demo signs in. Some tests
 * first edit the StubServer's orders, by index, to set up a case; the list's adapter always has
 * one more item than there are orders, for its load-more footer. The tests tap select-all, the
 * per-row select boxes and the close, delete and take-on actions, each confirmed in a dialog. They
 * then check the StubServer's state, the row labels, the selection count text and the intent
 * handed to the pay screen. Each tap comes after OrderTestSupport.afterFastClickWindow.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The orders waiting for payment, chosen together and handed to the pay screen; an unpaid order
 * closed after confirming. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class WaitOrderProcessTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void selectingAllUnpaidOrdersOpensThePayScreenWithTheirIds() {
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_PAY)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.activity_wait_order_process_rv);
        // A count above 1 means at least one order row has loaded besides the footer.
        StubServer.await("unpaid orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); // rows and the load-more footer
        OrderTestSupport.afterFastClickWindow();

        // Select-all chooses every unpaid row; in the seeded data only order 4001 is unpaid, so it
        // is the only id passed on.
        screen.findViewById(R.id.activity_wait_order_process_all_cb).performClick();
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.activity_wait_order_process_pay_btn).performClick();

        StubServer.await("pay screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the chosen ids under "order_ids", which is the same extra
        // PayOrderActivity's tests build their intents with.
        assertEquals(Collections.singletonList("4001"), pay.getStringArrayListExtra("order_ids"));
    }

    @Test
    public void closingAnUnpaidOrderAfterConfirmingClosesItAtTheServer() {
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_PAY)).setup().get();
        View root = screen.getWindow().getDecorView();
        String close = screen.getString(R.string.close_order);
        // The close button only appears once the unpaid row has loaded.
        StubServer.await("unpaid order", () -> findText(root, close) != null);
        OrderTestSupport.afterFastClickWindow();

        findText(root, close).performClick();
        // Tapping close opens a confirm dialog, and nothing is sent to the server until its
        // confirm button is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();

        // The server-side state is checked first: after the close, the order's pay status id is
        // 100000.
        StubServer.await("order closed", () -> OrderTestSupport.stubState("overseasOrders.0.payStatus.id").equals("100000"));
        // The row must switch to the closed label and lose its close button, so the list is
        // redrawn from the closed order.
        StubServer.await("row shows the closed order", () -> findText(root, "已关闭") != null && findText(root, close) == null);
    }

    /** A chosen order that is closed leaves the choice: nothing is left to pay. */
    @Test
    public void closingAChosenOrderTakesItOutOfTheChoice() {
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_PAY)).setup().get();
        View root = screen.getWindow().getDecorView();
        String close = screen.getString(R.string.close_order);
        StubServer.await("unpaid order", () -> findText(root, close) != null);
        OrderTestSupport.afterFastClickWindow();
        // Select-all is ticked before the close, so that the closed order starts out in the
        // choice.
        screen.findViewById(R.id.activity_wait_order_process_all_cb).performClick();
        OrderTestSupport.afterFastClickWindow();

        findText(root, close).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();
        StubServer.await("order closed", () -> findText(root, "已关闭") != null);
        // The count reads the select_count_colon text followed by "0)", so the closed order no
        // longer counts.
        assertEquals(screen.getString(R.string.select_count_colon) + "0)",
                ((TextView) screen.findViewById(R.id.activity_wait_order_process_count_tv)).getText().toString());
    }

    /** D4004 is in group delivery GD504, and the user (demo) is asked to deliver it. */
    private static void groupDeliveryOrderAskedOfTheUser() {
        // Index 3 is order D4004 in the StubServer's list, and these values are JSON, so strings
        // carry their quotes.
        StubServer.set("overseasOrders.3.gdInfoNo", "\"GD504\"");
        // Deliverer id 10001 is the signed-in user demo, the same id as the wallet used in the
        // other tests.
        StubServer.set("overseasOrders.3.deliverer", "{\"id\":10001,\"name\":\"demo\"}");
        StubServer.set("overseasOrders.3.behalfDeliveryStatus", "{\"id\":1000,\"text\":\"代发\"}");
    }

    /** Takes on the delivery of the order that asks for it, once its row shows. */
    private static void takeOnTheAskedOrder(WaitOrderProcessActivity screen) {
        View root = screen.getWindow().getDecorView();
        String takeOn = screen.getString(R.string.deal_with_behalf_request);
        StubServer.await("asked order", () -> findText(root, takeOn) != null);
        OrderTestSupport.afterFastClickWindow();

        findText(root, takeOn).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();
        // Once the order is taken on, its row offers the revoke action instead of the take-on
        // action.
        StubServer.await("taken on", () -> findText(root, screen.getString(R.string.revoke_handle_gd)) != null);
    }

    /** A group-delivery order taken on by its deliverer stays out of the carriage choice. */
    @Test
    public void aGroupDeliveryOrderStaysUnselectableAfterAnUpdate() {
        groupDeliveryOrderAskedOfTheUser();
        // Carriage mode lists orders waiting for carriage, which is where the take-on action is
        // shown.
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_CARRIAGE)).setup().get();
        takeOnTheAskedOrder(screen);
        OrderTestSupport.afterFastClickWindow();
        // findViewById returns the first select box in the tree, which is the row for the order
        // that was just taken on.
        screen.getWindow().getDecorView().findViewById(R.id.order_item_view_select_cb).performClick();
        // The count stays at 0, so ticking the taken-on order's box did not choose it.
        assertEquals(screen.getString(R.string.select_count_colon) + "0)",
                ((TextView) screen.findViewById(R.id.activity_wait_order_process_count_tv)).getText().toString());
    }

    /** Beside a group-delivery order taken on by its deliverer, another order waiting for carriage can still be chosen with select-all. */
    @Test
    public void selectAllStaysOpenBesideAGroupDeliveryOrderTakenOn() {
        groupDeliveryOrderAskedOfTheUser();
        // Order 4002 (index 1) is given a stored logistics status, a ship type and no delivery
        // request, so it also waits for carriage.
        StubServer.set("overseasOrders.1.logisticsStatus", "{\"id\": 4000, \"text\": \"已入库\"}"); // 4002 waits for carriage too
        StubServer.set("overseasOrders.1.shipType", "1000");
        StubServer.set("overseasOrders.1.behalfDeliveryStatus", "null");
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_CARRIAGE)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.activity_wait_order_process_rv);
        // Three adapter items are two order rows plus the footer.
        StubServer.await("two orders", () -> list.getAdapter().getItemCount() == 3);
        // Scrolls to D4004's row so that its take-on button is laid out and findText can reach it.
        list.scrollToPosition(1); // D4004, below D4002
        takeOnTheAskedOrder(screen);
        // Select-all stays enabled, because order 4002 can still be chosen even though D4004
        // cannot.
        assertTrue(screen.findViewById(R.id.activity_wait_order_process_all_cb).isEnabled());
    }

    /** A refresh after the last unpaid order was paid elsewhere empties the list. */
    @Test
    public void refreshingAfterTheLastUnpaidOrderLeavesEmptiesTheList() {
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_PAY)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.activity_wait_order_process_rv);
        SmartRefreshLayout refresh = (SmartRefreshLayout) screen.findViewById(R.id.activity_wait_order_process_rl);
        // Waits for one row plus the footer and for the refresh layout to be idle, so the refresh
        // below starts from a settled list.
        StubServer.await("unpaid order", () -> list.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None);
        // Order 0 is marked paid at the server only, so the screen learns of it through the
        // refresh alone.
        StubServer.set("overseasOrders.0.payStatus", "{\"id\": 2000, \"text\": \"已付款\"}");

        refresh.autoRefresh();
        // Without this idle, the state would still be None and the wait below would pass before
        // the refresh had even begun.
        shadowOf(Looper.getMainLooper()).idle(); // the pull starts
        StubServer.await("refresh done", () -> refresh.getState() == RefreshState.None);
        // After the refresh, only the footer is left, which means the paid order dropped out of
        // the list.
        assertEquals(1, list.getAdapter().getItemCount()); // the load-more footer alone
    }

    /** With the closed order deleted, ticking the one unpaid order left ticks select-all. */
    @Test
    public void afterDeletingAClosedOrderTickingTheRestTicksSelectAll() {
        // Makes order 4002 unpaid as well, so the list shows two unpaid rows.
        StubServer.set("overseasOrders.1.payStatus", "{\"id\": 1000, \"text\": \"待付款\"}"); // 4002 unpaid too
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_PAY)).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.activity_wait_order_process_rv);
        StubServer.await("two unpaid orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        OrderTestSupport.afterFastClickWindow();
        // Closes whichever unpaid order comes first.
        findText(root, screen.getString(R.string.close_order)).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();
        StubServer.await("order closed", () -> findText(root, "已关闭") != null);
        OrderTestSupport.afterFastClickWindow();
        // The delete action is reached by tapping the closed label, as the test comments say.
        findText(root, "已关闭").performClick(); // the closed order's delete
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm)).performClick();
        // Two items are the one remaining row plus the footer, and the closed label is gone.
        StubServer.await("order deleted", () -> list.getAdapter().getItemCount() == 2 && findText(root, "已关闭") == null);
        OrderTestSupport.afterFastClickWindow();

        // The only row left is the remaining unpaid order, so ticking it chooses every row in the
        // list.
        root.findViewById(R.id.order_item_view_select_cb).performClick();
        assertEquals(true, ((android.widget.CheckBox) screen.findViewById(R.id.activity_wait_order_process_all_cb)).isChecked());
    }
}
