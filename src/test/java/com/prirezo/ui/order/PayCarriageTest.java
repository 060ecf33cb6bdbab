package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The orders waiting for carriage (WaitOrderProcessActivity) put into one shipment, whose logistics
 * line is chosen and whose carriage is paid on the pay-carriage screen: from the balance, declaring its
 * product's content kind picked in "View details" and an added item; not before a line is chosen; with
 * Alipay (which answers unpaid here) in yuan. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class PayCarriageTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    /** Puts the orders waiting for carriage into one shipment and opens the pay-carriage screen on it. */
    private static PayCarriageActivity shipTheWaitingOrders() {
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
        View root = payScreen.getWindow().getDecorView();
        StubServer.await("logistics lines", () -> line(root, "EMS") != null && line(root, "SAL") != null);
        return payScreen;
    }

    @Test
    public void ordersWaitingForCarriageAreShippedByTheChosenLineAndItsCarriagePaidFromTheBalance() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        PayCarriageActivity payScreen = shipTheWaitingOrders();

        // choosing EMS (1.5 kg + 150 g packing to China: 1450 + 3 x 300 JPY); "View details" lists the
        // shipment's product, whose content kind is picked there; the pay screen, reloaded on return, declares
        // it, and an added item makes the second; both are declared with the payment from the balance
        line(payScreen.getWindow().getDecorView(), "EMS").performClick();
        payScreen.findViewById(R.id.special_tv).performClick();
        Intent opened = shadowOf(payScreen).getNextStartedActivity();
        CarriageContentListActivity details = Robolectric.buildActivity(CarriageContentListActivity.class, opened).setup().get();
        RecyclerView listed = details.findViewById(R.id.rv);
        StubServer.await("the shipment's product and the content kinds", () -> findText(listed, "漫画 全10卷") != null
                && !((java.util.List<?>) ReflectionHelpers.getField(details, "contentList")).isEmpty());
        listed.findViewById(R.id.tv_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.tv_select_content).performClick();
        RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        StubServer.await("content kinds", () -> findText(kinds, "Books and paper") != null);
        findText(kinds, "Books and paper").performClick();
        edit.findViewById(R.id.tv_confirm).performClick();
        StubServer.await("kind saved", () -> findText(listed, "Books and paper") != null);
        details.finish();
        shadowOf(payScreen).receiveResult(opened, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        ViewGroup rows = payScreen.findViewById(R.id.view_custom_content_edit_show_list_ll);
        StubServer.await("declared content", () -> findText(rows, "Books and paper") != null);
        payScreen.findViewById(R.id.view_custom_content_edit_add_row_tv).performClick();
        StubServer.await("content kinds", () -> ((AutoCompleteTextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0)).getAdapter().getCount() == 2);
        declare((ViewGroup) rows.getChildAt(1), "Figures", "2", "500");
        View save = payScreen.findViewById(R.id.view_custom_content_edit_save_tv);
        assertTrue(save.isShown());
        save.performClick();
        OrderTestSupport.afterFastClickWindow();
        payScreen.findViewById(R.id.activity_pay_carriage_pay_btn).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        OrderTestSupport.afterFastClickWindow();
        pay.findViewById(R.id.view_account_pay_confirm_tv).performClick();

        StubServer.await("carriage paid", () -> OrderTestSupport.stubState("carriages.1.payStatus.id").equals("2000"));
        assertEquals("\"EMS\"", OrderTestSupport.stubState("carriages.1.logisticsType.text"));
        assertEquals("2650", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        StubServer.await("pay result shown", payScreen::isFinishing);
        Intent result = shadowOf(payScreen).getNextStartedActivity();
        assertEquals(OrderPayResultActivity.class.getName(), result.getComponent().getClassName());
        View shown = Robolectric.buildActivity(OrderPayResultActivity.class, result).setup().get().getWindow().getDecorView();
        assertTrue(findText(shown, payScreen.getString(R.string.pay_success)) != null);

        // its order waits to be shipped with the paid carriage (SHIPMENT_PAID_CONFIRMED), which its row opens for
        // the tracking; the shipment's detail lists it so and weighs what the pay screen did
        assertEquals("3000", OrderTestSupport.stubState("overseasOrders.3.payStatus.id"));
        String carriageId = OrderTestSupport.stubState("carriages.1.id");
        assertEquals(carriageId, OrderTestSupport.stubState("overseasOrders.3.carriageOrderId"));
        String weight = ((TextView) payScreen.findViewById(R.id.activity_pay_carriage_total_weight_value)).getText().toString();
        CarriageDetailActivity detail = Robolectric.buildActivity(CarriageDetailActivity.class,
                CarriageDetailActivity.newIntent(RuntimeEnvironment.getApplication(), Long.parseLong(carriageId))).setup().get();
        TextView totalWeight = (TextView) detail.findViewById(R.id.activity_carriage_detail_carriage_totalweight_tv);
        StubServer.await("shipment weighed", () -> weight.contentEquals(totalWeight.getText()));
        assertTrue(findText(detail.getWindow().getDecorView(), "运费已付，待发货") != null);
        assertEquals("[{\"id\":1,\"name\":\"Books and paper\",\"price\":3200,\"sum\":1},{\"id\":2,\"name\":\"Figures\",\"price\":500,\"sum\":2}]",
                OrderTestSupport.stubState("carriages.1.contentDTOS"));
    }

    /** Types an added row's item (content kind), quantity and unit price, as a user can only into enabled fields. */
    private static void declare(ViewGroup row, String... values) {
        for (int i = 0; i < values.length; i++) {
            EditText field = (EditText) row.getChildAt(i);
            assertTrue(field.isEnabled());
            field.setText(values[i]);
        }
    }

    @Test
    public void payingTheCarriageBeforeALineIsChosenAsksForOneAndPaysNothing() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        PayCarriageActivity payScreen = shipTheWaitingOrders();
        OrderTestSupport.afterFastClickWindow();
        payScreen.findViewById(R.id.activity_pay_carriage_pay_btn).performClick();

        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(null, hint.findViewById(R.id.view_account_pay_pwd_et));
        assertTrue(findText(hint.getWindow().getDecorView(), "Please choose a shipping method first") != null);
        assertEquals("1000", OrderTestSupport.stubState("carriages.1.payStatus.id"));
        assertEquals("5000", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    @Test
    public void withAlipayChosenTheCarriageIsShownInYuanRoundedUpAndStaysUnpaid() {
        PayCarriageActivity payScreen = shipTheWaitingOrders();
        line(payScreen.getWindow().getDecorView(), "EMS").performClick();
        TextView total = (TextView) payScreen.findViewById(R.id.activity_pay_carriage_total_fee_tv);
        assertTrue(total.getText().toString(), total.getText().toString().endsWith(" 2350"));

        // 2350 JPY at the stand-in's rate 0.0485 is 113.975 yuan, shown as 114
        View alipayRow = (View) findText(payScreen.findViewById(R.id.pay_type_view), payScreen.getString(R.string.alipay)).getParent().getParent();
        alipayRow.performClick();
        assertTrue(total.getText().toString(), total.getText().toString().endsWith(" 114"));

        OrderTestSupport.afterFastClickWindow();
        payScreen.findViewById(R.id.activity_pay_carriage_pay_btn).performClick();
        StubServer.await("Alipay answered", payScreen::isFinishing);
        assertEquals("1000", OrderTestSupport.stubState("trades.T70001.payType"));
        assertEquals("1000", OrderTestSupport.stubState("carriages.1.payStatus.id"));
    }

    /** The shown row text of a logistics line (the layout's own hidden radio buttons carry the same names). */
    private static View line(View root, String name) {
        return StubServer.find(root, v -> v instanceof TextView && v.isShown() && name.contentEquals(((TextView) v).getText()));
    }
}
