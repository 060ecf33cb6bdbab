/*
 * Drives the auction screens under Robolectric against StubServer. Each test seeds server state
 * with set, signs in, builds an activity and polls with await until the data loaded on a
 * background call reaches the views. A screen that another one starts is only recorded by
 * Robolectric, so awaitStarted takes the recorded intent and the test builds that activity by
 * hand. dialogAfterBidding keeps the auction page it opened in the static detailShown so the bid
 * test can read what that page starts next. payWonOrder and enterPayPassword are shared by the
 * payment tests, which check both the views and the server's stored state.
 */
package com.prirezo.ui.buyee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.OrderTestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.http.response.YahooOrderVO;

/** The auction site: search with paging, an auction's page and favourite, a bid paid
 * with the balance and the gray-release gate on bidding, my auction orders. */
@RunWith(RobolectricTestRunner.class)
public class YahooTest {

    @Before
    public void setUp() {
        // Runs first in every test, so the set calls, bids and payments of one test start from the
        // server's reset data and don't carry into the next.
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void myOrdersAreListedByAuctionState() {
        StubServer.signIn("demo", "123456");
        // The list opened at index 0 must show both YA20260001 and YA20260002 before the test
        // moves to the won page.
        Activity orders = Robolectric.buildActivity(YahooOrderListActivity.class,
                YahooOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        View page = orders.getWindow().getDecorView();
        // findText searches the whole window, so it would also find rows on pages the ViewPager
        // keeps attached off screen.
        StubServer.await("all orders", () -> findText(page, "YA20260001") != null && findText(page, "YA20260002") != null);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.pager_orders);
        pager.setCurrentItem(2, false); // the "auctioned" tab
        // currentPage limits the search to the displayed page: the won order must be there and
        // YA20260001 absent, which proves the won tab's own list has loaded.
        StubServer.await("won orders", () -> findText(currentPage(pager), "YA20260002") != null
                && findText(currentPage(pager), "YA20260001") == null);

        View row = findText(currentPage(pager), "YA20260003");
        // findText returns the order number's TextView; the loop climbs to the ancestor tagged
        // with the YahooOrderVO, the row that opens the detail on click, and relies on such an
        // ancestor existing.
        while (!(row.getTag() instanceof YahooOrderVO)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // awaitStarted removes the recorded intent from the queue, so the detail screen is built
        // with the same extras the row passed.
        Activity detail = Robolectric.buildActivity(YahooOrderDetailActivity.class,
                awaitStarted(orders, YahooOrderDetailActivity.class)).setup().get();
        StubServer.await("order detail", () -> findText(detail.getWindow().getDecorView(), "YA20260003") != null);
        assertEquals("2,300JPY", ((TextView) detail.findViewById(R.id.total_price)).getText().toString());
        assertEquals("Balance", ((TextView) detail.findViewById(R.id.value_pay_type)).getText().toString());
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.root_order_track)).getChildCount());
    }

    @Test
    public void auctionPageAndFavourite() {
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(YahooDetailsActivity.class, YahooDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://page.auctions.yahoo.co.jp/jp/auction/x100001", null)).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title_product);
        // getText returns a CharSequence that may be styled, so contentEquals compares characters
        // rather than relying on String.equals.
        StubServer.await("auction page", () -> "Figure Miku 2020 limited".contentEquals(title.getText()));
        TextView collect = (TextView) detail.findViewById(R.id.status_collect);
        String notCollected = detail.getString(R.string.collect);
        // Waiting for the "not collected" text means the favourite state has loaded, so the first
        // click adds the favourite rather than removing it.
        StubServer.await("favourite state", () -> notCollected.contentEquals(collect.getText()));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        collect.performClick();
        // The tag is what the test reads: a Long once the favourite is added, null once it is
        // removed.
        StubServer.await("favourite added", () -> collect.getTag() instanceof Long);
        shadowOf(Looper.getMainLooper()).idle();
        collect.performClick();
        StubServer.await("favourite removed", () -> collect.getTag() == null);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    @Test
    public void biddingIsOpenOnlyToUsersInTheAuctionGrayRelease() {
        StubServer.signIn("demo", "123456");
        // The signed-in user starts inside the auction gray release, so the app answers the tap
        // with the protocol dialog.
        Dialog allowed = dialogAfterBidding();
        assertEquals(YahooProtocolDialog.class, allowed.getClass());
        // Dismissing matters: dialogAfterBidding accepts the latest dialog only while it is
        // showing, and a still-open protocol dialog would satisfy the next wait at once.
        allowed.dismiss();

        // Emptying the first user's gray services takes them out of the release, so the second tap
        // must be answered with the CLOSED message instead.
        StubServer.set("users.0.grayServes", "[]");
        Dialog refused = dialogAfterBidding();
        assertNotNull(findText(refused.getWindow().getDecorView(), CLOSED));
    }

    @Test
    public void bidRaisedInThePriceDialogIsPaidWithTheBalance() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
        Dialog protocol = dialogAfterBidding();
        protocol.findViewById(R.id.confirm).performClick();
        // The balance screen is started by the auction page, not by the dialog, which is why the
        // page kept in detailShown is watched.
        Intent balanceIntent = awaitStarted(detailShown, YahooBalanceActivity.class);

        YahooBalanceActivity balance = Robolectric.buildActivity(YahooBalanceActivity.class, balanceIntent).setup().get();
        TextView myPrice = (TextView) balance.findViewById(R.id.mine_auction_price);
        // The least bid the server allows over the current 3200 is shown first; the price text
        // only has to begin with 3300.
        StubServer.await("least bid over 3200", () -> myPrice.getText().toString().startsWith("3300"));
        // Called before clicks that follow closely on an earlier one.
        OrderTestSupport.afterFastClickWindow();
        balance.findViewById(R.id.root_mine_auction_price).performClick();
        // The price dialog is created by the click itself, so the latest dialog is that dialog.
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.input_price)).setText("3250"); // below the least bid: refused
        priceDialog.findViewById(R.id.btn_confirm).performClick();
        // 3250 is under the least bid of 3300, so the dialog stays open and the shown price is
        // still 3300.
        assertTrue(priceDialog.isShowing() && myPrice.getText().toString().startsWith("3300"));
        ((EditText) priceDialog.findViewById(R.id.input_price)).setText("3500");
        priceDialog.findViewById(R.id.btn_confirm).performClick();
        // 3500 is at least 3300, so it is taken and shown as the bid.
        assertTrue(myPrice.getText().toString().startsWith("3500"));

        OrderTestSupport.afterFastClickWindow();
        balance.findViewById(R.id.select_pay_type).performClick();
        StubServer.await("pay types", () -> ShadowDialog.getLatestDialog() instanceof BalanceSelectDialog);
        // root_first picks the first entry of the pay-type dialog, which the wait above confirmed
        // is a BalanceSelectDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.root_first).performClick();
        ((CompoundButton) balance.findViewById(R.id.check_box)).setChecked(true);
        OrderTestSupport.afterFastClickWindow();
        balance.findViewById(R.id.pay).performClick();
        enterPayPassword();

        awaitStarted(balance, YahooAuctionSuccessActivity.class);
        // Both values come from the server itself: the wallet lost exactly the bid, and order 3
        // holds the raised price of 3500.
        assertEquals("1500", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        assertEquals("3500", OrderTestSupport.stubState("yahoo.orders.3.bidPrice"));
    }

    /** A won order's Pay opens the pay screen with its total (in yuan at the stand-in's rate when won with
     * Alipay); paid with the balance, it is won and paid. */
    @Test
    public void wonOrderIsPaidFromMyOrders() {
        StubServer.set("wallets.10001.jpyBalance", "5000");
        StubServer.signIn("demo", "123456");
        StubServer.set("yahoo.orders.1.auctionPayType", "1000");
        TextView yuan = (TextView) payWonOrder().findViewById(R.id.total_price);
        StubServer.await("total in yuan", () -> "Total: 47CNY".contentEquals(yuan.getText())); // 950 × 0.0485 rounded up
        StubServer.set("yahoo.orders.1.auctionPayType", "500");

        YahooBalanceActivity pay = payWonOrder();
        // The yen total is the same 950 that the yuan figure was derived from.
        assertEquals("Total: 950JPY", ((TextView) pay.findViewById(R.id.total_price)).getText().toString());
        ((CompoundButton) pay.findViewById(R.id.check_box)).setChecked(true);
        OrderTestSupport.afterFastClickWindow();
        pay.findViewById(R.id.pay).performClick();
        enterPayPassword();
        awaitStarted(pay, YahooAuctionSuccessActivity.class);

        // A fresh list built after the payment reads the order's new state from the server.
        Activity again = Robolectric.buildActivity(YahooOrderListActivity.class,
                YahooOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        StubServer.await("paid order", () -> findText(again.getWindow().getDecorView(), "YA20260002") != null);
        View row = findText(again.getWindow().getDecorView(), "YA20260002");
        while (!(row.getTag() instanceof YahooOrderVO)) {
            row = (View) row.getParent();
        }
        // The paid order now shows as "Won" and no longer offers a Pay button.
        assertEquals("Won", ((TextView) row.findViewById(R.id.order_status)).getText().toString());
        assertEquals(null, StubServer.find(again.getWindow().getDecorView(), payButton));
    }

    /**
     * Every row has a right_function view, so the tag's order number picks out the Pay button of
     * YA20260002 alone.
     */
    private static final java.util.function.Predicate<View> payButton = v -> v.getId() == R.id.right_function
            && v.getTag() instanceof YahooOrderVO && "YA20260002".equals(((YahooOrderVO) v.getTag()).getAuctionOrderNo());

    /** Taps Pay of the won order YA20260002 in my won auctions and opens the pay screen it starts. */
    private static YahooBalanceActivity payWonOrder() {
        // Index 2 opens the won ("auctioned") page, the same page the first test reaches with
        // setCurrentItem(2).
        Activity orders = Robolectric.buildActivity(YahooOrderListActivity.class,
                YahooOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        // The predicate's result isn't kept, so the button is searched again once the wait
        // succeeds.
        StubServer.await("pay button", () -> StubServer.find(orders.getWindow().getDecorView(), payButton) != null);
        StubServer.find(orders.getWindow().getDecorView(), payButton).performClick();
        return Robolectric.buildActivity(YahooBalanceActivity.class, awaitStarted(orders, YahooBalanceActivity.class)).setup().get();
    }

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    private static Intent awaitStarted(Activity from, Class<?> type) {
        // Intents for other screens at the head of the queue are consumed until the wanted one is
        // first; the poll succeeds only when it is there.
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && !next.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        // getNextStartedActivity removes the intent that the wait left at the head, so a later
        // call on the same activity sees the next one.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Must match exactly the text the app shows to users outside the gray release.
     */
    private static final String CLOSED = "The auction service is not open to your account yet.";

    /**
     * Overwritten by each dialogAfterBidding call; tests that read it call that helper first.
     */
    private static Activity detailShown;

    /** Opens the auction page (detailShown), taps "auction" and returns the dialog the app answers with. */
    private static Dialog dialogAfterBidding() {
        Activity detail = detailShown = Robolectric.buildActivity(YahooDetailsActivity.class, YahooDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://page.auctions.yahoo.co.jp/jp/auction/x100001", null)).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title_product);
        StubServer.await("auction page", () -> "Figure Miku 2020 limited".contentEquals(title.getText()));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        detail.findViewById(R.id.auction).performClick();
        // isShowing keeps out a dismissed dialog from an earlier call; the answer is either the
        // protocol dialog or a dialog carrying the CLOSED text.
        StubServer.await("answer to the bid", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && (latest instanceof YahooProtocolDialog
                    || findText(latest.getWindow().getDecorView(), CLOSED) != null);
        });
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The idle opens no dialog, so the latest one is still the answer checked above.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The displayed page is the child whose left edge equals the pager's scroll offset; with page
     * width W and no page margin, setCurrentItem(2, false) scrolls to 2W and the third page
     * matches. Before a layout nothing matches and the whole pager is returned.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    @Test
    public void homeTabShowsThePopularCategories() {
        StubServer.signIn("demo", "123456");
        Activity home = Robolectric.buildActivity(YahooBuyeeActivity.class,
                YahooBuyeeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The home tab's views come with its fragment, so the list is looked up on every poll and
        // may still be null.
        StubServer.await("popular categories", () -> { // the home tab's views come with its fragment
            RecyclerView popular = (RecyclerView) home.findViewById(R.id.popular_classes);
            return popular != null && popular.getAdapter() != null && popular.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void keywordSearchShowsMatchesPageByPage() {
        // This test searches without signing in.
        YahooProductListActivity list = Robolectric.buildActivity(YahooProductListActivity.class,
                YahooProductListActivity.createIntentWithKeyword(RuntimeEnvironment.getApplication(), "miku")).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.products);
        StubServer.await("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Forcing a measure and layout binds the adapter's rows as children; without it
        // getChildAt(0) has no row to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals("Figure Miku 2020 limited", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore();
        // One more result arrives with the second page: 2 then 3 items.
        StubServer.await("second page", () -> rv.getAdapter().getItemCount() == 3);
    }

    /** A rating given only as its icon shows the icon after the label. */
    @Test
    public void sellerRatingGivenOnlyAsItsIconShowsTheIcon() {
        // The seeded rating carries an img tag where the level would be written as text.
        StubServer.set("yahoo.ratings", "{\"seller-01\": [{\"appraiseUserInfo\": \"評価：<img src='sunBig.png'>評価者：buyer-01\","
                + " \"appraiseInfo\": \"コメント：Thanks\"}]}");
        RecyclerView rv = sellerRatings();
        // One rating gives two adapter items; the rating's row is child 1.
        StubServer.await("rating", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        Spanned level = (Spanned) ((TextView) rv.getChildAt(1).findViewById(R.id.appraise_level)).getText();
        // The img tag must become exactly one ImageSpan in the level text.
        assertEquals(1, level.getSpans(0, level.length(), ImageSpan.class).length);
    }

    /** Each further page of a seller's ratings follows the one before it. */
    @Test
    public void sellerRatingsLoadPageAfterPage() {
        StringBuilder ratings = new StringBuilder("{\"seller-01\": [");
        // Builds five ratings from buyer-1 to buyer-5, with a comma before every entry but the
        // first.
        for (int i = 1; i <= 5; i++) {
            ratings.append(i == 1 ? "" : ",").append("{\"appraiseUserInfo\": \"評価：非常に良い評価者：buyer-").append(i).append("\", \"appraiseInfo\": \"コメント：Thanks\"}");
        }
        StubServer.set("yahoo.ratings", ratings.append("]}").toString());
        RecyclerView rv = sellerRatings();
        // The rating list's direct parent is the SmartRefreshLayout that loads further pages.
        SmartRefreshLayout refresh = (SmartRefreshLayout) rv.getParent();
        // With one extra item beside the ratings (as in the icon test), the counts mean two
        // ratings a page: 2 + 1 = 3, then 4 + 1 = 5, then the fifth alone, 5 + 1 = 6.
        StubServer.await("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        refresh.autoLoadMore();
        // Waiting for RefreshState.None also means the load has ended, so the next autoLoadMore
        // starts from an idle layout.
        StubServer.await("second page", () -> rv.getAdapter().getItemCount() == 5 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        StubServer.await("third page", () -> rv.getAdapter().getItemCount() >= 6 && refresh.getState() == RefreshState.None);
        // Waiting for at least 6 and then asserting exactly 6 catches a page that was added twice.
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    /** The rating list of the first auction's seller. */
    private static RecyclerView sellerRatings() {
        // Both tests set the ratings before this sign-in and the activity start, so the first
        // request already sees them.
        StubServer.signIn("demo", "123456");
        return (RecyclerView) Robolectric.buildActivity(YahooAppraiseActivity.class, YahooAppraiseActivity.newIntent(RuntimeEnvironment.getApplication(),
                "https://auctions.yahoo.co.jp/jp/show/rating?userID=seller-01", "https://auctions.yahoo.co.jp/seller/seller-01", "seller-01"))
                .setup().get().findViewById(R.id.evaluation_list);
    }

    /** Types the pay password into the password dialog that paying opens, and confirms it. */
    private static void enterPayPassword() {
        // Paying opens the password dialog on a later step, so the wait holds until the latest
        // dialog has the password field.
        StubServer.await("password dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_pwd_et) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        // Called before clicks that follow closely on an earlier one.
        OrderTestSupport.afterFastClickWindow();
        password.findViewById(R.id.view_account_pay_confirm_tv).performClick();
    }
}
