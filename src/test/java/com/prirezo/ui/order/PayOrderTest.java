/*
 * Drives the pay screen for overseas order 4001 against the StubServer, with the signed-in user's
 * yen wallet seeded at 5000. The balance-pay tests go through the same steps in order: open the
 * screen, wait until the pay button is enabled, tap it, then enter a pay password in the dialog
 * that opens. Each test then reads the StubServer's state to check what was charged. That state
 * comes back as JSON text, so string values keep their quotes. The paid run leaves 3200 in the
 * wallet, so the order costs 5000 - 3200 = 1800; every other case must leave the 5000 untouched.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Collections;

/** Paying an overseas order from the balance, against the stand-in's orders and the user's wallet;
 * a wrong pay password and a short balance pay nothing; Alipay chosen opens an Alipay trade that the
 * SDK (which answers unpaid here) leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class PayOrderTest {

    /**
     * The wallet is set before signing in, so the screen reads 5000 on its first load.
     */
    @Before
    public void signedIn() {
        StubServer.reset();
        // A balance of 5000 covers the order's 1800 total;
        // aBalanceBelowTheTotalOpensNoPasswordDialog lowers it to 1000 to fall short.
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
    }

    /** Opens the pay screen for order 4001 with the balance chosen and taps pay once its info is in. */
    private PayOrderActivity tapPay() {
        // The final true chooses paying from the balance, as tapPay's comment says.
        Intent intent = PayOrderActivity.createIntentWithAccount(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList("4001")), true);
        PayOrderActivity screen = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        TextView payButton = (TextView) screen.findViewById(R.id.activity_pay_order_pay_btn);
        // The pay button only becomes enabled once the pay info has loaded, so tapping it earlier
        // would do nothing.
        StubServer.await("pay info", payButton::isEnabled);
        // Called before every tap in these tests, so that each tap is taken as a separate click.
        OrderTestSupport.afterFastClickWindow();
        payButton.performClick();
        return screen;
    }

    private static void enterPayPassword(String password) {
        // The most recent dialog is the pay-password dialog that tapPay's click opened; this
        // helper must therefore run after tapPay.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.view_account_pay_pwd_et)).setText(password);
        OrderTestSupport.afterFastClickWindow();
        dialog.findViewById(R.id.view_account_pay_confirm_tv).performClick();
    }

    @Test
    public void balancePaymentPaysTheOrderAndOpensTheResult() {
        PayOrderActivity screen = tapPay();
        enterPayPassword("123456");

        // Waits for either outcome, so a screen that starts the result screen without finishing
        // fails on the assertion below rather than on a timeout.
        StubServer.await("result screen", () -> shadowOf(screen).peekNextStartedActivity() != null
                || screen.isFinishing());
        assertTrue(screen.isFinishing());
        // The order's paid flag is polled because the server update may land after the screen has
        // already finished.
        StubServer.await("order paid", () -> OrderTestSupport.stubState("overseasOrders.0.paid").equals("true"));
        // 5000 - 1800 = 3200, so the order's total was taken from the balance exactly once.
        assertEquals("3200", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        // The result screen is built from the intent the pay screen started, so it sees the same
        // extras the app passed it.
        OrderPayResultActivity result = Robolectric.buildActivity(OrderPayResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(findText(result.getWindow().getDecorView(), result.getString(R.string.pay_success)) != null);
        // The trade number T70001 must appear within the result's order section, not just anywhere
        // on the screen.
        assertTrue(StubServer.findTextContaining(result.findViewById(R.id.activity_pay_result_order_ll), "T70001") != null);
    }

    @Test
    public void alipayChosenStartsAnAlipayTradeThatStaysUnpaid() {
        Intent intent = PayOrderActivity.createIntentWithAccount(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList("4001")), true);
        PayOrderActivity screen = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        TextView payButton = (TextView) screen.findViewById(R.id.activity_pay_order_pay_btn);
        StubServer.await("pay info", payButton::isEnabled);
        // The Alipay label sits two levels below the clickable row, so the row is reached by
        // climbing two parents from the label.
        View alipayRow = (View) findText(screen.findViewById(R.id.pay_type_view), screen.getString(R.string.alipay)).getParent().getParent();
        alipayRow.performClick();
        OrderTestSupport.afterFastClickWindow();
        payButton.performClick();

        // The screen finishes once the Alipay SDK answers, and in this setup the SDK answers
        // unpaid.
        StubServer.await("Alipay answered", screen::isFinishing);
        // The trade records pay type 1000 and a "WAIT" status, which is quoted because the state
        // is returned as JSON text.
        assertEquals("1000", OrderTestSupport.stubState("trades.T70001.payType"));
        assertEquals("\"WAIT\"", OrderTestSupport.stubState("trades.T70001.status"));
        assertEquals("false", OrderTestSupport.stubState("overseasOrders.0.paid"));
        // The order stays unpaid and the balance stays at 5000, so choosing Alipay took nothing
        // from the wallet.
        assertEquals("5000", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    @Test
    public void aWrongPayPasswordIsShownAndNothingIsPaid() {
        // The screen is not kept, since the dialog is reached through ShadowDialog.
        tapPay();
        enterPayPassword("654321");
        TextView error = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_error_tv);
        // Waits until the dialog's error line is both visible and non-empty, which shows the
        // server refused the password.
        StubServer.await("password refused", () -> error.isShown() && error.getText().length() > 0);
        assertEquals("false", OrderTestSupport.stubState("overseasOrders.0.paid"));
        assertEquals("5000", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    @Test
    public void aBalanceBelowTheTotalOpensNoPasswordDialog() {
        // Lowers the balance to 1000, which is below the order's total of 1800.
        StubServer.set("wallets.10001.jpyBalance", "1000");
        PayOrderActivity screen = tapPay();
        // The latest dialog has no password field, so whatever the tap opened was not the
        // pay-password dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_pwd_et) == null);
        assertEquals("false", OrderTestSupport.stubState("overseasOrders.0.paid"));
        // The pay screen stays open, because nothing was paid.
        assertTrue(!screen.isFinishing());
    }
}
