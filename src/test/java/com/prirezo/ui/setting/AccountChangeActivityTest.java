/*
 * Opens the account screen in its yen mode and in its RMB mode, the two cases chosen by
 * createIntent's boolean. The yen mode shows a balance of 1000 and one log entry. The RMB mode
 * starts at 12.50, and its top-up flow goes through the charge screen, which previews the new
 * balance, and then opens the cashier with a trade number and an amount. Reopening the account
 * screen afterwards still shows 12.50, because the cashier trade is never paid.
 */
package com.prirezo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.account.BalanceChargeActivity;
import com.prirezo.ui.point.PointListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The balance, its change log, and a top-up that opens the cashier with an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void yenBalanceAndLog() {
        // false opens the yen account, whose seeded balance is 1000.
        AccountChangeActivity screen = Robolectric.buildActivity(AccountChangeActivity.class,
                AccountChangeActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        TextView balance = screen.findViewById(R.id.activity_account_change_balance_tv);
        RecyclerView log = screen.findViewById(R.id.activity_account_change_log_rv);
        StubServer.await("balance", () -> "1000".contentEquals(balance.getText()));
        // Two adapter items are one log entry plus the load-more footer.
        StubServer.await("log row", () -> log.getAdapter().getItemCount() == 2); // one entry and the load-more footer
    }

    @Test
    public void rmbTopUpOpensCashierAndLeavesBalanceUntilPaid() {
        // true opens the RMB account, whose balance is shown with two decimals as 12.50.
        AccountChangeActivity screen = Robolectric.buildActivity(AccountChangeActivity.class,
                AccountChangeActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        TextView balance = screen.findViewById(R.id.activity_account_change_balance_tv);
        StubServer.await("balance", () -> "12.50".contentEquals(balance.getText()));
        screen.findViewById(R.id.activity_account_change_balance_btn).performClick();
        // The charge screen is started directly from the click, so no wait is needed before
        // reading the intent.
        Intent chargeIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BalanceChargeActivity.class.getName(), chargeIntent.getComponent().getClassName());

        BalanceChargeActivity charge = Robolectric.buildActivity(BalanceChargeActivity.class, chargeIntent).setup().get();

        StubServer.useSandboxDrawables(charge);
        TextView after = charge.findViewById(R.id.activity_balance_charge_new_balance_tv);
        // The preview shows 12.5 without a trailing zero, unlike the 12.50 on the account screen.
        StubServer.await("the current balance", () -> after.getText().toString().contains("12.5"));
        ((EditText) charge.findViewById(R.id.activity_balance_charge_input_et)).setText("50");
        // 12.5 + 50 = 62.5, so the preview adds the typed amount to the current balance.
        StubServer.await("new balance preview", () -> after.getText().toString().contains("62.5"));
        charge.findViewById(R.id.activity_balance_charge_pay_btn).performClick();
        StubServer.await("cashier", () -> shadowOf(charge).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(charge).getNextStartedActivity();
        // The cashier receives a trade number beginning with "RC", and the amount as the text of a
        // double, which is "50.0" for an input of "50".
        assertTrue(cashier.getStringExtra("tradeNo").startsWith("RC"));
        assertEquals("50.0", cashier.getStringExtra("cashierPay"));

        // A fresh screen reloads the balance, which still reads 12.50 because the top-up was never
        // paid.
        AccountChangeActivity again = Robolectric.buildActivity(AccountChangeActivity.class,
                AccountChangeActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        TextView balanceAgain = again.findViewById(R.id.activity_account_change_balance_tv);
        StubServer.await("balance", () -> "12.50".contentEquals(balanceAgain.getText()));
    }
}
