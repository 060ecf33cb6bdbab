package com.prirezo.ui.buyee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The auction site: J36 search with paging, J37 an auction's page and favourite, the gray-release
 * gate on bidding (J38's first step), J39 my auction orders. */
@RunWith(RobolectricTestRunner.class)
public class YahooTest {

    @Before
    public void setUp() {
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void myOrdersAreListedByAuctionState() {
        StubServer.signIn("demo", "123456");
        Activity orders = Robolectric.buildActivity(YahooOrderListActivity.class,
                YahooOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        View page = orders.getWindow().getDecorView();
        StubServer.await("all orders", () -> findText(page, "YA20260001") != null && findText(page, "YA20260002") != null);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.pager_orders);
        pager.setCurrentItem(2, false); // the "auctioned" tab
        StubServer.await("won orders", () -> findText(currentPage(pager), "YA20260002") != null
                && findText(currentPage(pager), "YA20260001") == null);
    }

    @Test
    public void auctionPageAndFavourite() {
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(YahooDetailsActivity.class, YahooDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://page.auctions.yahoo.co.jp/jp/auction/x100001", null)).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title_product);
        StubServer.await("auction page", () -> "Figure Miku 2020 limited".contentEquals(title.getText()));
        TextView collect = (TextView) detail.findViewById(R.id.status_collect);
        String notCollected = detail.getString(R.string.collect);
        StubServer.await("favourite state", () -> notCollected.contentEquals(collect.getText()));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        collect.performClick();
        StubServer.await("favourite added", () -> collect.getTag() instanceof Long);
        shadowOf(Looper.getMainLooper()).idle();
        collect.performClick();
        StubServer.await("favourite removed", () -> collect.getTag() == null);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    @Test
    public void biddingIsOpenOnlyToUsersInTheAuctionGrayRelease() {
        StubServer.signIn("demo", "123456");
        Dialog allowed = dialogAfterBidding();
        assertEquals(YahooProtocolDialog.class, allowed.getClass());
        allowed.dismiss();

        StubServer.set("users.0.grayServes", "[]");
        Dialog refused = dialogAfterBidding();
        assertNotNull(findText(refused.getWindow().getDecorView(), CLOSED));
    }

    private static final String CLOSED = "The auction service is not open to your account yet.";

    /** Opens the auction page, taps "auction" and returns the dialog the app answers with. */
    private static Dialog dialogAfterBidding() {
        Activity detail = Robolectric.buildActivity(YahooDetailsActivity.class, YahooDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://page.auctions.yahoo.co.jp/jp/auction/x100001", null)).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title_product);
        StubServer.await("auction page", () -> "Figure Miku 2020 limited".contentEquals(title.getText()));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        detail.findViewById(R.id.auction).performClick();
        StubServer.await("answer to the bid", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && (latest instanceof YahooProtocolDialog
                    || findText(latest.getWindow().getDecorView(), CLOSED) != null);
        });
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        return ShadowDialog.getLatestDialog();
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void keywordSearchShowsMatchesPageByPage() {
        YahooProductListActivity list = Robolectric.buildActivity(YahooProductListActivity.class,
                YahooProductListActivity.createIntentWithKeyword(RuntimeEnvironment.getApplication(), "miku")).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.products);
        StubServer.await("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals("Figure Miku 2020 limited", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore();
        StubServer.await("second page", () -> rv.getAdapter().getItemCount() == 3);
    }
}
