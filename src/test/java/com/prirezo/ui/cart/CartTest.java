/*
 * Exercises the cart screen for a signed-in user against cart JSON seeded in StubServer:
 * createIntent(..., true) opens the mall page and false opens the overseas page. Each test seeds
 * the cart, builds the activity and waits for the rows. It then clicks through the delete, settle,
 * count or checkout controls and checks both the stored StubServer state and what the views show.
 * The helpers walk the view tree to find a row's delete control, its card, its shown count and the
 * overseas page inside the pager.
 */
package com.prirezo.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.OverSeaCartView;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.order.OrderTestSupport;
import com.prirezo.ui.order.SandboxDrawableInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The cart screen against the stand-in: the mall cart of the signed-in user, and removing an item.
 * Checking out the overseas cart, on the page the screen opens with for an overseas product. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class, qualifiers = "w400dp-h3000dp") // tall enough for every cart row
public class CartTest {

    /**
     * Mall item JSON template with five slots: id, the product code after the P prefix, title,
     * price, and an unquoted numeric createTime. Every item starts at quantity 1.
     */
    private static final String ITEM = "{\"id\":\"%s\",\"productCode\":\"P%s\",\"title\":\"%s\",\"price\":\"%s\","
            + "\"quantity\":1,\"limitNum\":\"5\",\"stockNum\":\"10\",\"buyType\":\"1000\",\"saleType\":\"1000\","
            + "\"store\":{\"id\":\"1000\",\"name\":\"自营\"},\"sourceType\":\"1000\",\"promotionCode\":\"\",\"createTime\":%s}";

    /**
     * Overseas item JSON template filled with a numeric id and a name; every item gets count 2,
     * origPrice 1000 and handlingFee 100.
     */
    private static final String OVERSEAS_ITEM = "{\"id\":%d,\"name\":\"%s\",\"origPrice\":1000,\"handlingFee\":100,"
            + "\"count\":2,\"usedType\":0,\"reservationType\":0,\"terminalType\":1300,\"sourceSite\":{\"id\":1,\"siteName\":\"Amazon JP\"}}";

    @Before
    public void signedInWithTwoItems() {
        StubServer.reset();
        // Two mall items, ids 71 and 72, whose createTimes are 100000 ms apart.
        StubServer.set("carts.mall.10001", "[" + String.format(ITEM, "71", "71", "手办A", "120.00", "1765000000000") + ","
                + String.format(ITEM, "72", "72", "徽章B", "35.50", "1765000100000") + "]");
        StubServer.signIn("demo", "123456");
        // the cart drops a refresh that comes within the click window of the sign-in's click
        OrderTestSupport.afterFastClickWindow();
    }

    @Test
    public void showsTheMallCartAndDeletesAnItem() {
        // true opens the mall page; the overseas tests below pass false instead.
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("cart rows", () -> findText(root, "手办A") != null && findText(root, "徽章B") != null);

        View delete = findDeleteOf(root, "手办A");
        // one product view a row: its title shows, its Favorite/Delete panes wait off screen for a swipe
        assertTrue(findText(root, "手办A").getGlobalVisibleRect(new Rect()));
        assertFalse(delete.getGlobalVisibleRect(new Rect()));
        // The pane sits off screen, but performClick fires its listener without any swipe.
        delete.performClick();
        // Delete asks for confirmation first, and the latest dialog is that confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cart_dialog_positive_button).performClick();
        // The quotes make the match hit only the id field: the first item's productCode is stored
        // as "P71", which does not contain the quoted "71".
        StubServer.await("item removed", () -> !OrderTestSupport.stubState("carts.mall.10001").contains("\"71\""));
        assertTrue(OrderTestSupport.stubState("carts.mall.10001").contains("\"72\""));
        TextView title = (TextView) screen.findViewById(R.id.toolbar_title);
        // The toolbar count follows the stored cart and ends with (1) once only item 72 is left.
        StubServer.await("count shown", () -> title.getText().toString().endsWith("(1)"));
    }

    /** Two promotion groups whose newest rows were added at the same moment both stay listed. */
    @Test
    public void itemsOfTwoPromotionsAddedAtOnceBothShow() {
        // Both items share createTime 1765000000000. The replace gives the second item
        // promotionCode PM1, so the two fall in different promotion groups whose newest rows are
        // tied on time.
        StubServer.set("carts.mall.10001", "[" + String.format(ITEM, "71", "71", "手办A", "120.00", "1765000000000") + ","
                + String.format(ITEM, "72", "72", "徽章B", "35.50", "1765000000000")
                        .replace("\"promotionCode\":\"\"", "\"promotionCode\":\"PM1\"") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("both cart rows", () -> findText(root, "手办A") != null && findText(root, "徽章B") != null);
    }

    /** Settling the chosen item of the mall cart opens the order confirmation. */
    @Test
    public void settlingTheMallCartOpensTheOrderConfirmation() {
        StubServer.set("carts.mall.10001", "[" + String.format(ITEM, "73", "0001-A", "亚克力立牌", "30.00", "1765000000000") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        StubServer.await("cart row", () -> findText(screen.getWindow().getDecorView(), "亚克力立牌") != null);
        screen.findViewById(R.id.select_all).performClick();
        // Select-all and settle are two clicks in a row, so the settle click is moved outside the
        // fast-click window that select-all started.
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.balance_confirm).performClick();
        // Settling starts the next screen only after a response, so the test polls with peek,
        // which leaves the intent in place for the read below.
        StubServer.await("order confirmation", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(com.prirezo.ui.mall.BalanceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Raising a chosen item's count raises the total with it. */
    @Test
    public void raisingAChosenItemsCountRaisesTheTotal() {
        StubServer.set("carts.mall.10001", "[" + String.format(ITEM, "73", "0001-A", "亚克力立牌", "30.00", "1765000000000") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("cart row", () -> findText(root, "亚克力立牌") != null);
        // Only a chosen item counts toward the total, so the row is selected before the total is
        // read.
        screen.findViewById(R.id.select_all).performClick();
        TextView total = screen.findViewById(R.id.price_total);
        StubServer.await("total of one", () -> total.getText().toString().contains("30"));
        // isShown skips increase controls that are in the tree but hidden, so the click lands on
        // the visible row's control.
        StubServer.find(root, v -> v.getId() == R.id.cart_count_view_increase && v.isShown()).performClick();
        // The path addresses the first stored item's quantity, which goes from the template's 1 to
        // 2.
        StubServer.await("count stored", () -> OrderTestSupport.stubState("carts.mall.10001.0.quantity").equals("2"));
        // 30.00 times 2 gives a total containing 60.
        StubServer.await("total of two", () -> total.getText().toString().contains("60"));
    }

    /** The row's delete control: the nearest ancestor of the title that holds an R.id.delete view. */
    private static View findDeleteOf(View root, String title) {
        View row = findText(root, title);
        // Walks up from the title view, searching each ancestor's subtree for the delete view, so
        // the first hit belongs to the nearest enclosing row. Reaching a parent that is not a View
        // ends the walk with an AssertionError.
        while (row != null) {
            View delete = row.findViewById(R.id.fragment_cart_product_item_delete_tv);
            if (delete != null) {
                return delete;
            }
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        throw new AssertionError("no delete control for " + title);
    }

    @Test
    public void deletingTheChosenOverseasItemsInEditModeEmptiesThatCart() {
        StubServer.set("carts.overseas.10001", "[" + String.format(OVERSEAS_ITEM, 51, "文库本") + "," + String.format(OVERSEAS_ITEM, 52, "画集") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        View overseas = shownOverseasCart(screen);
        RecyclerView rows = overseas.findViewById(R.id.fragment_cart_rv);
        StubServer.await("overseas rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // Every overseas item is chosen before edit mode, so the edit-mode delete removes both of
        // them.
        overseas.findViewById(R.id.fragment_cart_all_cb).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_edit_item);
        // The menu click and the delete click come close together, so the fast-click window is
        // waited out before the delete.
        OrderTestSupport.afterFastClickWindow();
        overseas.findViewById(R.id.fragment_cart_edit_delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cart_dialog_positive_button).performClick();

        // Exactly [] means both items left the stored cart, not just one.
        StubServer.await("overseas cart emptied", () -> "[]".equals(OrderTestSupport.stubState("carts.overseas.10001")));
        StubServer.await("rows removed", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void raisingAnOverseasItemsCountStoresItAndShowsItInItsRow() {
        StubServer.set("carts.overseas.10001", "[" + String.format(OVERSEAS_ITEM, 51, "文库本") + "," + String.format(OVERSEAS_ITEM, 52, "画集") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        View overseas = shownOverseasCart(screen);
        RecyclerView rows = overseas.findViewById(R.id.fragment_cart_rv);
        StubServer.await("overseas rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // Both rows start at the template's count of 2.
        assertEquals("2", countShownFor(overseas, "画集"));
        rowOf(overseas, "画集").findViewById(R.id.cart_count_view_increase).performClick();

        // 画集 is the second stored item, at index 1, and one increase takes it from 2 to 3 while
        // index 0 stays at 2.
        StubServer.await("count stored", () -> OrderTestSupport.stubState("carts.overseas.10001.1.count").equals("3"));
        assertEquals("2", OrderTestSupport.stubState("carts.overseas.10001.0.count"));
        StubServer.await("count shown", () -> "3".equals(countShownFor(overseas, "画集")));
        assertEquals("2", countShownFor(overseas, "文库本"));
    }

    /** The cart row (the card) that shows the title. */
    private static View rowOf(View root, String title) {
        View row = findText(root, title);
        // Climbs parents until it reaches a CardView, so the title must sit inside a card; that
        // card bounds later lookups to one row.
        while (!(row instanceof androidx.cardview.widget.CardView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Reads the count text only inside the card holding the title, so the counts of two rows are
     * not confused.
     */
    private static String countShownFor(View root, String title) {
        return ((TextView) rowOf(root, title).findViewById(R.id.cart_count_view_count_tv)).getText().toString();
    }

    /** The overseas page, which the screen opens on for an overseas product (isSelf false). */
    private static View shownOverseasCart(CartActivityNew screen) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.cart_pager);
        // Opened with false, the screen must still be on page 0.
        assertEquals(0, pager.getCurrentItem());
        // The overseas view is taken from child 0 or child 1, whichever is an OverSeaCartView,
        // because a ViewPager's child order need not follow its page order.
        View overseas = pager.getChildAt(0) instanceof OverSeaCartView ? pager.getChildAt(0) : pager.getChildAt(1);
        assertTrue(overseas instanceof OverSeaCartView);
        return overseas;
    }

    @Test
    public void checkingOutTheOverseasCartCreatesAnOrderAndOpensThePayScreen() {
        StubServer.set("carts.overseas.10001", "[" + String.format(OVERSEAS_ITEM, 51, "文库本") + "]");
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        View overseas = shownOverseasCart(screen);
        RecyclerView rows = overseas.findViewById(R.id.fragment_cart_rv);
        StubServer.await("overseas rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        View all = overseas.findViewById(R.id.fragment_cart_all_cb);
        all.performClick();
        OrderTestSupport.afterFastClickWindow();
        overseas.findViewById(R.id.fragment_cart_pay_btn).performClick();

        StubServer.await("pay screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Checkout empties the stored overseas cart.
        assertEquals("[]", OrderTestSupport.stubState("carts.overseas.10001"));
        // The pay intent carries the new order's id as a one-element list under order_ids.
        assertEquals(Collections.singletonList("5001"), pay.getStringArrayListExtra("order_ids"));
        assertEquals("2200", OrderTestSupport.stubState("overseasOrders.4.price")); // (1000 + 100) x 2, unpaid
    }
}
