/*
 * Covers the lottery points screens for the demo user, signed in against a freshly reset
 * StubServer. These are the balance screen with its bought points, event points and log; the
 * recharge screen, which creates an order and opens CashierDesk; and a refund that brings the
 * bought points to zero. A test follows one screen's started intent into the next by building that
 * activity from it. Dialog buttons are found by their text through a recursive view search.
 */
package com.prirezo.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.CashierDesk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lottery points — balances and log, buying a package (unpaid order at the cashier), refunding. */
@RunWith(RobolectricTestRunner.class)
public class LotteryPointsTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        // Every screen in this class needs a signed-in user, so each test signs in after the
        // reset.
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void buyingAPackageOpensTheCashier() {
        LotteryPointsListActivity list = Robolectric.buildActivity(LotteryPointsListActivity.class).setup().get();
        TextView bought = list.findViewById(R.id.activity_account_lottery_recharge_points_tv);
        TextView event = list.findViewById(R.id.activity_account_event_lottery_points_tv);
        RecyclerView log = list.findViewById(R.id.activity_lottery_points_log_rv);
        // The two balances are awaited together: 300 bought points and 20 event points.
        StubServer.await("points", () -> "300".contentEquals(bought.getText()) && "20".contentEquals(event.getText()));
        StubServer.await("log rows", () -> log.getAdapter().getItemCount() >= 1);
        list.findViewById(R.id.activity_account_recharge_lottery_points_button).performClick();
        // The intent is read right after the click with no await, so the recharge screen is
        // started without waiting on the server.
        Intent rechargeIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(RechargeLotteryPointsActivity.class.getName(), rechargeIntent.getComponent().getClassName());

        RechargeLotteryPointsActivity recharge = Robolectric.buildActivity(RechargeLotteryPointsActivity.class, rechargeIntent).setup().get();
        TextView after = recharge.findViewById(R.id.after_purchase_counts);
        StubServer.await("packages", () -> "430".contentEquals(after.getText())); // 300 + 20 held, 100 + 10 bought
        recharge.findViewById(R.id.confirm_buy).performClick();
        StubServer.await("cashier", () -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(recharge).getNextStartedActivity();
        assertEquals(CashierDesk.class.getName(), cashier.getComponent().getClassName());
        // The order number and the amount travel as string extras; the amount is expected in the
        // form 10.0.
        assertTrue(cashier.getStringExtra("tradeNo").startsWith("LP"));
        assertEquals("10.0", cashier.getStringExtra("cashierPay"));
    }

    @Test
    public void refundTakesBackTheBoughtPoints() {
        RequestPointsRefundActivity refund = Robolectric.buildActivity(RequestPointsRefundActivity.class).setup().get();
        TextView cash = refund.findViewById(R.id.refund_cash);
        // The check accepts 30 anywhere in the text, since the field may show more than the bare
        // number.
        StubServer.await("refundable amount", () -> cash.getText().toString().contains("30"));
        ((EditText) refund.findViewById(R.id.alipay_name)).setText("张三");
        ((EditText) refund.findViewById(R.id.alipay_account)).setText("zhang@pay.example");
        refund.findViewById(R.id.submit_apply).performClick();
        // The confirm dialog is taken right after the submit click, without any waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        button(confirm.getWindow().getDecorView(), refund.getString(R.string.confirm)).performClick();
        // The refund screen finishes once the refund has been accepted.
        StubServer.await("refund done", refund::isFinishing);

        // A fresh list screen loads the balances again after the refund.
        LotteryPointsListActivity list = Robolectric.buildActivity(LotteryPointsListActivity.class).setup().get();
        TextView bought = list.findViewById(R.id.activity_account_lottery_recharge_points_tv);
        TextView event = list.findViewById(R.id.activity_account_event_lottery_points_tv);
        // Only the bought points go to 0; the 20 event points are unchanged.
        StubServer.await("points after refund", () -> "0".contentEquals(bought.getText()) && "20".contentEquals(event.getText()));
    }

    /**
     * Depth-first search for the first Button whose text equals the given text; returns null when
     * no button in the tree matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
