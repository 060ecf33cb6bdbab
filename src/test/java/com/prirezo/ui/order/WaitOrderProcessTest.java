package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

/** J28: the orders waiting for payment, chosen together and handed to the pay screen; J32: the orders
 * waiting for carriage, put into one shipment whose carriage the pay-carriage screen takes. */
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
        StubServer.await("unpaid orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1); // rows and the load-more footer
        OrderTestSupport.afterFastClickWindow();

        screen.findViewById(R.id.activity_wait_order_process_all_cb).performClick();
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.activity_wait_order_process_pay_btn).performClick();

        StubServer.await("pay screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Collections.singletonList("4001"), pay.getStringArrayListExtra("order_ids"));
    }

    @Test
    public void ordersWaitingForCarriageBecomeAShipmentOnThePayCarriageScreen() {
        WaitOrderProcessActivity screen = Robolectric.buildActivity(WaitOrderProcessActivity.class,
                WaitOrderProcessActivity.newIntent(RuntimeEnvironment.getApplication(), WaitOrderProcessActivity.MODE_CARRIAGE)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.activity_wait_order_process_rv);
        StubServer.await("orders in the warehouse", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        OrderTestSupport.afterFastClickWindow();

        screen.findViewById(R.id.activity_wait_order_process_all_cb).performClick();
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.activity_wait_order_process_pay_btn).performClick();

        StubServer.await("pay-carriage screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent payCarriage = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayCarriageActivity.class.getName(), payCarriage.getComponent().getClassName());
        // the new shipment holds the one order in the warehouse, with its goods' weight
        assertEquals("[4004]", OrderTestSupport.stubState("carriages.1.orderIds"));
        assertEquals("1500", OrderTestSupport.stubState("carriages.1.productWeight"));

        // the pay-carriage screen opens on that shipment and takes the stand-in's logistics lines for
        // the default address (EMS and SAL both serve 1.5 kg to China)
        PayCarriageActivity payScreen = Robolectric.buildActivity(PayCarriageActivity.class, payCarriage).setup().get();
        StubServer.await("logistics lines", () -> ((List<?>) ReflectionHelpers.getField(payScreen, "availableLogisticsList")).size() == 2);
    }
}
