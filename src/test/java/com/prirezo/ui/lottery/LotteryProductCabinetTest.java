/*
 * Tests the prize cabinet screens under Robolectric against StubServer. Each next screen is opened
 * by hand from the Intent that the previous screen recorded, because Robolectric records started
 * activities instead of launching them. Every screen goes through open, which keeps its controller
 * so that closeScreens can tear them all down after each test. One test checks the prize and
 * draw-record counts. The other follows shipping from the cabinet through settlement, order
 * confirmation and the cashier, then checks the wallet and reopens the cabinet. Values are waited
 * for with StubServer.await, since the screens fill in their data after setup.
 */
package com.prirezo.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.BalanceActivity;
import com.prirezo.ui.mall.CashierDesk;
import com.prirezo.ui.mall.SettleLotteryProductActivity;
import com.prirezo.ui.order.OrderTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The prize cabinet (prizes won and not yet shipped), the draw records, and shipping prizes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryProductCabinetTest {

    /**
     * Holds every controller that open built, in opening order, so closeScreens can finish each
     * screen's lifecycle, including screens opened partway through a flow.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Each test starts from a reset StubServer and then signs in the demo user, so the sign-in is
     * made on fresh state.
     */
    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @After
    public void closeScreens() {
        // Finishes the lifecycle that setup() began, for each screen the test opened.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void cabinetAndDrawRecords() {
        // open sets the Intent's target class itself, so an empty Intent is enough here.
        LotteryProductCabinetActivity cabinet = open(LotteryProductCabinetActivity.class, new Intent());
        TextView prizes = cabinet.findViewById(R.id.product_counts);
        // The expected text is built from the same format string as the screen's, with 3 prizes,
        // so the check does not depend on the wording; contentEquals compares with the
        // CharSequence whatever its type.
        StubServer.await("prizes", () -> String.format(prizes.getContext().getString(R.string.lucky_draw_products_counts), 3).contentEquals(prizes.getText())); // the shipped one is out
        cabinet.findViewById(R.id.go_lucky_draw_history).performClick();
        // getNextStartedActivity removes the recorded Intent, so it is read once and then reused
        // to open the records screen.
        Intent recordsIntent = shadowOf(cabinet).getNextStartedActivity();
        assertEquals(LuckyDrawRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());

        LuckyDrawRecordActivity records = open(LuckyDrawRecordActivity.class, recordsIntent);
        TextView total = records.findViewById(R.id.total_counts);
        // Two draw records are expected, formatted the same way as the prize count.
        StubServer.await("records", () -> String.format(total.getContext().getString(R.string.lucky_draw_all_records_counts), 2).contentEquals(total.getText()));
    }

    @Test
    public void shippingPrizesIsPaidAtTheCashierAndEmptiesTheCabinet() {
        // Gives wallet 10001 a balance of 100, so paying the carriage of 10 leaves the 90 checked
        // at the end.
        StubServer.set("wallets.10001.rmbBalance", "100");
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication()); // caches the progress spinner
        LotteryProductCabinetActivity cabinet = open(LotteryProductCabinetActivity.class, new Intent());
        cabinet.findViewById(R.id.go_lottery_balance).performClick();
        Intent settleIntent = shadowOf(cabinet).getNextStartedActivity();
        assertEquals(SettleLotteryProductActivity.class.getName(), settleIntent.getComponent().getClassName());

        SettleLotteryProductActivity settle = open(SettleLotteryProductActivity.class, settleIntent);
        // The cast is needed because this findViewById call is not inferred to RecyclerView.
        RecyclerView list = (RecyclerView) settle.findViewById(R.id.lottery_product_list);
        StubServer.await("prizes to ship", () -> list.getAdapter().getItemCount() == 4); // header and 3 prizes
        // The screen's own "all" box (the list's header holds another of that id).
        ((CompoundButton) find(settle.getWindow().getDecorView(), v -> v.getId() == R.id.page_check
                && find(list, w -> w == v) == null)).setChecked(true);
        // Moves past the fast-click window before tapping create_pay, as is also done before the
        // password confirm, so the tap is not dropped.
        OrderTestSupport.afterFastClickWindow();
        settle.findViewById(R.id.create_pay).performClick();
        // peekNextStartedActivity waits without taking the Intent; the next line takes it.
        StubServer.await("confirmation", () -> shadowOf(settle).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(settle).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), confirm.getComponent().getClassName());

        // Only the carriage (10) of the default address's delivery way is to pay.
        BalanceActivity balance = open(BalanceActivity.class, confirm);
        TextView total = balance.findViewById(R.id.total_price);
        // Matching "10" as a substring leaves the currency formatting free.
        StubServer.await("fee", () -> total.getText().toString().contains("10"));
        balance.findViewById(R.id.submit_order).performClick();
        StubServer.await("cashier", () -> shadowOf(balance).peekNextStartedActivity() != null);
        Intent cashierIntent = shadowOf(balance).getNextStartedActivity();
        assertEquals(CashierDesk.class.getName(), cashierIntent.getComponent().getClassName());

        CashierDesk cashier = open(CashierDesk.class, cashierIntent);
        String rmbBalance = cashier.getString(R.string.account_balance_in_rmb);
        // The pay types load later, and the list creates rows only once it is laid out, so every
        // check lays out the cashier before it searches for the balance label.
        StubServer.await("pay types", () -> find(laidOut(cashier), v -> v instanceof TextView
                && rmbBalance.contentEquals(((TextView) v).getText())) != null);
        // The label is found again outside the wait; it need not be clickable itself, so the loop
        // climbs to the nearest ancestor that has a click listener, which is taken as the pay-type
        // row.
        View row = find(cashier.getWindow().getDecorView(), v -> v instanceof TextView && rmbBalance.contentEquals(((TextView) v).getText()));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        View submit = cashier.findViewById(R.id.submit_order);
        // The submit button is waited on until it is enabled, which the test treats as the balance
        // having loaded.
        StubServer.await("balance loaded", submit::isEnabled);
        submit.performClick();
        // The pay password dialog is the latest one shown after submit; its field gets the demo
        // user's pay password, which here matches the sign-in password.
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        OrderTestSupport.afterFastClickWindow(); // the confirm drops a tap within the click window
        password.findViewById(R.id.view_account_pay_confirm_tv).performClick();
        StubServer.await("pay result", () -> shadowOf(cashier).peekNextStartedActivity() != null);

        // 100 minus the carriage of 10; stubState returns the stored value as text, here the
        // decimal form 90.0.
        assertEquals("90.0", OrderTestSupport.stubState("wallets.10001.rmbBalance"));
        // A fresh cabinet screen reads the prizes again; with all three shipped, the count format
        // is filled with 0.
        LotteryProductCabinetActivity after = open(LotteryProductCabinetActivity.class, new Intent());
        TextView prizes = after.findViewById(R.id.product_counts);
        StubServer.await("cabinet emptied", () -> String.format(prizes.getContext().getString(R.string.lucky_draw_products_counts), 0).contentEquals(prizes.getText()));
    }

    /**
     * Measures and lays out the window at exactly 1080 by 1920 pixels so lists bind their visible
     * rows before a search, then returns the decor view for find.
     */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Points the Intent at the requested class, runs setup (create through resume), records the
     * controller for closeScreens and returns the activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        controllers.add(controller);
        return controller.get();
    }
}
