/*
 * Tests paying for Buy Plus items from the order list and searching the applications, against
 * StubServer. Applications are seeded as JSON with StubServer.set; the list page is located by
 * view class with find because it is built inside the order list. The approved item is paid
 * through BuyPlusPayOrderSettingActivity, whose started PayOrderActivity intent carries the new
 * order's id, and the result is checked in the server's raw state fetched by stubState.
 * awaitStarted and shows supply the waiting and layout that the asynchronous lists need.
 */
package com.prirezo.ui.buyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.BuyPlusAuditBalanceOrderListView;
import com.prirezo.ui.order.BuyPlusAuditOrderListView;
import com.prirezo.ui.order.OrderListActivity;
import com.prirezo.ui.order.OrderListSearchActivity;
import com.prirezo.ui.order.PayOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Buy Plus: paying an approved item from the order list. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlusPayTest {

    @Before
    public void signedIn() {
        // Every test here starts from reset data and signed in as the same user.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void approvedItemIsOrderedWithItsSiteSettings() {
        // These status values are what put the item on the pay list that the wait below needs to
        // be non-empty.
        StubServer.set("buyPlus.applies", "[{\"id\": 7, \"userId\": 10001, \"url\": \"https://www.melonbooks.co.jp/d/7\","
                + " \"productName\": \"Artbook\", \"spec\": \"A4\", \"price\": 1500, \"quantity\": 1, \"siteName\": \"Melonbooks\","
                + " \"auditStatus\": 4000, \"payStatus\": 1000, \"createTime\": 1765000000000}]");
        // go_index 21: the Buy Plus page, its second tab (approved items to pay)
        Activity orders = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.newIntent(RuntimeEnvironment.getApplication(), 21)).setup().get();
        // A one-element array lets the lambda hand the list it found back to the test, since it
        // can't assign a local.
        RecyclerView[] list = new RecyclerView[1];
        StubServer.await("pay list", () -> {
            // The pay page is searched on every poll because it exists only once its tab has been
            // built.
            BuyPlusAuditBalanceOrderListView page = find(orders.getWindow().getDecorView(), BuyPlusAuditBalanceOrderListView.class);
            list[0] = page == null ? null : (RecyclerView) page.findViewById(R.id.product_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        // A forced layout binds the single row so its views can be found.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        // findViewById returns the first matching descendant, here the Pay button of the only row.
        View pay = list[0].findViewById(R.id.function);
        assertEquals("Artbook", ((TextView) list[0].findViewById(R.id.title)).getText().toString());
        // Price 1500 at quantity 1, with no fee.
        assertEquals("1500 JPY (fee: 0 JPY)", ((TextView) list[0].findViewById(R.id.price)).getText().toString());
        pay.performClick();
        Intent settingIntent = awaitStarted(orders, BuyPlusPayOrderSettingActivity.class);

        Activity setting = Robolectric.buildActivity(BuyPlusPayOrderSettingActivity.class, settingIntent).setup().get();
        ViewGroup sites = (ViewGroup) setting.findViewById(R.id.site_container);
        assertEquals("Melonbooks", ((TextView) sites.getChildAt(0).findViewById(R.id.shop_name)).getText().toString());
        ((CompoundButton) sites.getChildAt(0).findViewById(R.id.switch_shop)).setChecked(true);
        ((CompoundButton) setting.findViewById(R.id.switch_modify2)).setChecked(true);
        // Next is clicked with the site's switch and switch_modify2 both on.
        setting.findViewById(R.id.next).performClick();
        Intent payIntent = awaitStarted(setting, PayOrderActivity.class);

        // Whitespace is stripped so the contains checks below don't depend on how the state JSON
        // is formatted.
        String state = stubState().replaceAll("\\s", "");
        // Exactly one order is created for the one item paid.
        assertEquals(1, payIntent.getStringArrayListExtra("order_ids").size());
        String orderId = payIntent.getStringArrayListExtra("order_ids").get(0);
        // the item now belongs to the order, which waits for payment
        assertTrue(state, state.contains("\"createTime\":1765000000000,\"orderId\":" + orderId + "}"));
        // The order record itself has that id and belongs to user 10001.
        assertTrue(state, state.contains("\"id\":" + orderId + ",\"userId\":10001"));
        assertTrue(state, state.contains("\"needConfigure\":true"));
    }

    @Test
    public void selectAllWithNoApprovedItemsSelectsNothing() {
        // No applications are seeded here, so the pay page loads empty.
        Activity orders = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.newIntent(RuntimeEnvironment.getApplication(), 21)).setup().get();
        BuyPlusAuditBalanceOrderListView[] page = new BuyPlusAuditBalanceOrderListView[1];
        StubServer.await("empty pay list", () -> {
            page[0] = find(orders.getWindow().getDecorView(), BuyPlusAuditBalanceOrderListView.class);
            // The list turning GONE is the sign that the empty page has finished loading.
            return page[0] != null && page[0].findViewById(R.id.product_list).getVisibility() == View.GONE;
        });
        CompoundButton selectAll = (CompoundButton) page[0].findViewById(R.id.page_check);
        // Select-all still checks itself with no rows, and the empty view stays visible.
        selectAll.performClick();
        assertTrue(selectAll.isChecked());
        assertEquals(View.VISIBLE, page[0].findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aSecondSearchOfTheApplicationsListsWhatItFinds() {
        // Two applications with the audit status that the searched list shows.
        StubServer.set("buyPlus.applies", "[" + application(7, "Artbook") + ", " + application(8, "Poster") + "]");
        Activity search = Robolectric.buildActivity(OrderListSearchActivity.class,
                OrderListSearchActivity.newInstance(RuntimeEnvironment.getApplication(), 2)).setup().get();
        // The list page is looked up once, straight after setup, so it must already be built by
        // then.
        RecyclerView list = (RecyclerView) find(search.getWindow().getDecorView(), BuyPlusAuditOrderListView.class).findViewById(R.id.list);
        EditText keyword = (EditText) search.findViewById(R.id.main_edit);
        keyword.setText("Artbook");
        // onEditorAction with the search action runs the search the way the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServer.await("Artbook found", () -> shows(list, "Artbook"));
        keyword.setText("Poster");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServer.await("Poster found", () -> shows(list, "Poster"));
        // The second search replaces the first one's rows instead of adding to them.
        assertNull(StubServer.findText(list, "Artbook"));
    }

    /**
     * The id is used both as the record id and at the end of the item's URL.
     */
    private static String application(long id, String name) {
        return "{\"id\": " + id + ", \"userId\": 10001, \"url\": \"https://www.melonbooks.co.jp/d/" + id + "\","
                + " \"productName\": \"" + name + "\", \"spec\": \"A4\", \"price\": 1500, \"quantity\": 1,"
                + " \"siteName\": \"Melonbooks\", \"auditStatus\": 1000, \"createTime\": 1765000000000}";
    }

    /**
     * Lays the list out on each poll because results arrive asynchronously and rows are bound only
     * by a layout pass.
     */
    private static boolean shows(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return StubServer.findText(list, text) != null;
    }

    /**
     * Depth-first and in order, the view itself first; returns the first match, or null when none
     * of the tree matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    private static Intent awaitStarted(Activity from, Class<?> type) {
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // Intents for other screens are consumed until the wanted one heads the queue.
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        // Removes the intent the wait found, so a later call on the same activity sees the next
        // one.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String stubState() {
        // Reads the server's whole state as text; an IOException becomes an AssertionError so the
        // test fails and keeps the cause.
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
