/*
 * Covers the flea-market screens against the stub server: a keyword search list and an item page,
 * cancelling and deleting consult orders, paying an answered consult order, a direct buy, an item
 * page behind a slide check, and a shared item link bought from the site product page. Every
 * payment goes through payWithTheBalance, which drives the checkout screen and its password dialog
 * and returns once the screen finishes. Balances and order statuses are then read back from the
 * stub state, either by path through OrderTestSupport.stubState or as raw JSON text matched with a
 * regex. Recycler views are measured and laid out by hand before rows are read, because getChildAt
 * only returns rows that a layout pass has created.
 */
package com.prirezo.ui.mercari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.order.OrderTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The flea-market site: keyword search and an item's page, ordering from it, consult orders and paying an answered one. */
@RunWith(RobolectricTestRunner.class)
public class MercariTest {

    @Before
    public void setUp() {
        // No sign-in here: the search test runs signed out, and the other tests call signIn
        // themselves after any set calls.
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keywordSearchShowsMatchingItemsWithSoldFlag() {
        Activity home = Robolectric.buildActivity(MercariActivity.class).setup().get(); // the search starts on the site's home
        // The search box click only has to start the search screen; that is checked through the
        // application's started activities and not driven further.
        home.findViewById(R.id.search_blank).performClick();
        assertEquals(MercariSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The list is built directly with the key miku rather than through the search screen.
        Activity list = Robolectric.buildActivity(MercariProductListActivity.class,
                MercariProductListActivity.createIntentWithKey(RuntimeEnvironment.getApplication(), "miku")).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.products);
        StubServer.await("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // A 1080 by 4000 layout is tall enough for both rows, so getChildAt(0) and getChildAt(1)
        // are the first and second items.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals("Miku figure used", title(rv, 0));
        assertEquals("Miku keychain set", title(rv, 1));
        // Row 0 is unsold and hides finish_flag; row 1 is sold and shows it.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.finish_flag).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.finish_flag).getVisibility());

        rv.getChildAt(0).performClick(); // the item's page, with its price and the consult button open
        // The intent started by the row click is reused to build the item page, so the page gets
        // the same extras.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MercariProductDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity item = Robolectric.buildActivity(MercariProductDetailActivity.class, open).setup().get();
        StubServer.await("item page", () -> item.findViewById(R.id.title_product) != null // its views come with the data
                && "Miku figure used".contentEquals(((TextView) item.findViewById(R.id.title_product)).getText()));
        assertTrue(((TextView) item.findViewById(R.id.now_price)).getText().toString().contains("2600")); // 2500 and the 100 consult fee
        assertTrue(item.findViewById(R.id.consult).isEnabled());
    }

    @Test
    public void cancellingAConsultOrder() {
        StubServer.signIn("demo", "123456");
        Activity orders = Robolectric.buildActivity(MercariConsultOrderListActivity.class,
                MercariConsultOrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = (RecyclerView) orders.findViewById(R.id.list);
        StubServer.await("consult orders", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Newest first: the artbook question, then the figure question (order 3101).
        View figure = rv.getChildAt(1);
        assertEquals("3101", ((TextView) figure.findViewById(R.id.mercari_order_id_tv)).getText().toString());
        // The in_consult status and the hidden buy_button together mark an order that has not been
        // answered.
        assertEquals(orders.getString(R.string.in_consult), ((TextView) figure.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, figure.findViewById(R.id.buy_button).getVisibility()); // not answered: nothing to pay yet
        // single_button opens a confirm dialog, whose confirm text is then clicked.
        figure.findViewById(R.id.single_button).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(dialog, orders.getString(R.string.confirm)).performClick();
        // (?s) lets the dot cross newlines and [^}]* keeps the match inside one JSON object, so
        // status 10000 must belong to order 3101; the pattern also relies on the state's ": "
        // spacing.
        StubServer.await("order cancelled", () -> stubState().matches(
                "(?s).*\"id\": 3101,[^}]*\"mercariStatus\": 10000.*"));
    }

    @Test
    public void cancellingAfterDeletingAnEarlierOrderShowsThatOrderCancelled() {
        // Set after the reset in setUp but before sign-in, so the list loads with consult order
        // index 1 already at status 10000.
        StubServer.set("mercari.consultOrders.1.mercariStatus", "10000"); // the artbook question, cancelled before
        StubServer.signIn("demo", "123456");
        Activity orders = Robolectric.buildActivity(MercariConsultOrderListActivity.class,
                MercariConsultOrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = (RecyclerView) orders.findViewById(R.id.list);
        StubServer.await("consult orders", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Newest first, so row 0 is the artbook question, the one set to 10000 above.
        rv.getChildAt(0).performLongClick(); // delete the cancelled artbook question
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), orders.getString(R.string.confirm)).performClick();
        StubServer.await("order deleted", () -> rv.getAdapter().getItemCount() == 1);
        // The list is laid out again after the removal so that row 0 is now the figure question.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.getChildAt(0).findViewById(R.id.single_button).performClick(); // cancel the figure question
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), orders.getString(R.string.confirm)).performClick();
        StubServer.await("the figure question shown cancelled", () -> {
            // Layout repeats on every poll so the row read reflects the adapter's latest data
            // after the cancel.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return orders.getString(R.string.already_cancel).contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.status)).getText());
        });
    }

    /** The answered order opened from its push (BackgroundFragment's intent), paid from its Buy, then reads as ordered. */
    @Test
    public void answeredConsultOrderIsPaidWithTheBalance() {
        // A balance of 5000 covers the payment, and payWithTheBalance's load check also looks for
        // the text 5000.
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(MercariConsultOrderDetailActivtiy.class,
                MercariConsultOrderDetailActivtiy.newIntent(RuntimeEnvironment.getApplication(), "3102")).setup().get();
        RecyclerView records = (RecyclerView) detail.findViewById(R.id.consult_history_list);
        StubServer.await("order 3102 and its records", () -> "Miku artbook".contentEquals(
                ((TextView) detail.findViewById(R.id.expired_consult_product_title)).getText())
                && records.getAdapter() != null && records.getAdapter().getItemCount() == 2); // the question and the seller's answer
        detail.findViewById(R.id.buy_button).performClick();
        // The detail screen starts the checkout itself, so its own shadow holds the intent.
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MercariBalanceActivity.class.getName(), payIntent.getComponent().getClassName());

        // The checkout takes 1700 here, so 5000 becomes the 3300 asserted below.
        Activity pay = payWithTheBalance(payIntent);
        assertEquals("M3102", shadowOf(pay).getNextStartedActivity().getStringExtra("firstSuccessOrderNo")); // the result screen's paid order
        assertEquals("3300", OrderTestSupport.stubState("wallets.10001.jpyBalance")); // 1800 less the 100 consult fee
        Activity orders = Robolectric.buildActivity(MercariConsultOrderListActivity.class,
                MercariConsultOrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = (RecyclerView) orders.findViewById(R.id.list);
        StubServer.await("consult orders", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        View artbook = rv.getChildAt(0); // the row shows the item, and the bought order as ordered, nothing more to pay
        assertEquals("Miku artbook", ((TextView) artbook.findViewById(R.id.product_title)).getText().toString());
        assertEquals("1800 JPY", ((TextView) artbook.findViewById(R.id.product_price)).getText().toString());
        assertEquals("Ordered", ((TextView) artbook.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, artbook.findViewById(R.id.buy_button).getVisibility());
        // A second detail screen for 3102 must read the ordered status from the server.
        Activity bought = Robolectric.buildActivity(MercariConsultOrderDetailActivtiy.class,
                MercariConsultOrderDetailActivtiy.newIntent(RuntimeEnvironment.getApplication(), "3102")).setup().get();
        StubServer.await("order 3102 ordered", () -> "Ordered".contentEquals(((TextView) bought.findViewById(R.id.order_status)).getText()));
        assertEquals(View.GONE, bought.findViewById(R.id.bottom_button_root).getVisibility()); // no Buy or Ask again
    }

    /** A confirmed direct buy on an item's page opens its checkout, and paying there orders the item. */
    @Test
    public void directBuyOnAnItemIsOrderedThroughItsCheckout() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
        MercariProductDetailActivity item = Robolectric.buildActivity(MercariProductDetailActivity.class, MercariProductDetailActivity.newIntent(
                RuntimeEnvironment.getApplication(), "https://jp.mercari.com/item/m90001", null)).setup().get();
        StubServer.await("item page", () -> item.getProductDetails() != null); // the layout's Buy now is enabled before the item loads
        item.findViewById(R.id.direct_buy).performClick();
        // Waiting for the direct-buy text in the dialog keeps an earlier dialog from being taken
        // for this confirmation.
        StubServer.await("confirm", () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), item.getString(R.string.mercari_confirm_direct_buy)) != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item.getString(R.string.confirm)).performClick();
        // Confirming starts the checkout from the item page, read from the page's own shadow.
        Intent checkout = shadowOf(item).getNextStartedActivity();
        assertEquals(MercariBalanceActivity.class.getName(), checkout.getComponent().getClassName());
        payWithTheBalance(checkout);
        // 5000 less 2500 leaves 2500, so the direct buy takes 2500.
        assertEquals("2500", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        // As in the cancel check, [^}]* keeps status 2000 tied to the stored order named Miku
        // figure used.
        assertTrue(stubState().matches("(?s).*\"productName\": \"Miku figure used\",[^}]*\"mercariStatus\": 2000.*"));
    }

    /** The site asks for the slide check before an item's page: once it is passed, the page loads. */
    @Test
    public void itemPageBehindTheSlideCheckLoadsOnceItIsPassed() {
        StubServer.set("mercari.captcha", "true");
        // testTicket is static, so it is cleared in finally; left set, it would carry into later
        // tests run in the same process.
        com.prirezo.util.CaptchaUtilNew.testTicket = "stub-captcha-ticket";
        try {
            MercariProductDetailActivity item = Robolectric.buildActivity(MercariProductDetailActivity.class, MercariProductDetailActivity.newIntent(
                    RuntimeEnvironment.getApplication(), "https://jp.mercari.com/item/m90001", null)).setup().get();
            StubServer.await("item page", () -> item.getProductDetails() != null);
        } finally {
            com.prirezo.util.CaptchaUtilNew.testTicket = null;
        }
    }

    /** A shared item link opens the site product page with site 26, as UrlRouter does; its buy opens the checkout, which orders the item. */
    @Test
    public void sharedItemLinkIsOrderedFromTheSiteProductPage() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
        Activity item = Robolectric.buildActivity(SiteProductDetailActivity.class, SiteProductDetailActivity.newIntent(
                RuntimeEnvironment.getApplication(), "https://jp.mercari.com/item/m90004", 26)).setup().get();
        StubServer.await("item page", () -> "Rin plush".contentEquals(((TextView) item.findViewById(R.id.title_product)).getText()));
        item.findViewById(R.id.btn_add_cart).performClick(); // checkMercariSum, then checkMercariLiveData opens the checkout
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it
        // before getNextStartedActivity takes it below.
        StubServer.await("checkout", () -> shadowOf(item).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(item).getNextStartedActivity();
        assertEquals(MercariBalanceActivity.class.getName(), checkout.getComponent().getClassName());
        payWithTheBalance(checkout);
        // 5000 less 3800 means 1200 was taken for the plush.
        assertEquals("3800", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        assertTrue(stubState().matches("(?s).*\"productName\": \"Rin plush\",[^}]*\"mercariStatus\": 2000.*"));
    }

    /** Pays on the checkout screen of the intent with the balance and its password; returns that screen. */
    private static Activity payWithTheBalance(Intent payIntent) {
        Activity pay = Robolectric.buildActivity(MercariBalanceActivity.class, payIntent).setup().get();
        // The screen counts as loaded once the text 5000 appears or the pay button has text;
        // String.valueOf turns a null text into the string null instead of throwing.
        StubServer.await("balance", () -> findText(pay.getWindow().getDecorView(), "5000") != null
                || String.valueOf(((TextView) pay.findViewById(R.id.activity_pay_carriage_pay_btn)).getText()).length() > 0);
        ((CompoundButton) pay.findViewById(R.id.mercari_balance_need_to_know_check_cb)).setChecked(true);
        OrderTestSupport.afterFastClickWindow();
        // The need-to-know box is ticked before this click, and the click opens the password
        // dialog awaited below.
        pay.findViewById(R.id.activity_pay_carriage_pay_btn).performClick();
        // The latest dialog counts only once it has the password field, so an earlier dialog is
        // not taken for it.
        StubServer.await("password dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_pwd_et) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        OrderTestSupport.afterFastClickWindow();
        password.findViewById(R.id.view_account_pay_confirm_tv).performClick();
        // Finishing marks the payment done, and the screen is returned so callers can read the
        // activity it started next.
        StubServer.await("paid", () -> pay.isFinishing());
        return pay;
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() {
        // Each call fetches the full state; I/O failures become AssertionError so the helper can
        // run inside wait lambdas.
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String title(RecyclerView rv, int child) {
        // The row must already exist through a layout pass, or getChildAt returns null and this
        // throws.
        return ((TextView) rv.getChildAt(child).findViewById(R.id.title)).getText().toString();
    }
}
