package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.ui.home.search.OldSiteSearchActivity;
import com.prirezo.ui.main.MainActivity;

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

import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * A legacy per-site store tab lists the store's home products; a product opens its legacy
 * detail page, which adds it to the cart; the tab's search box opens the store's search, whose kind spinner
 * searches the typed keyword in the chosen kind; an Amazon seller's offer goes into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoresTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        UserPreference.clearUserInfo();
    }

    @Test
    public void storeTabListsTheStoreProductsAndOpensTheirDetail() {
        StubServer.signIn("demo", "123456");
        // the main screen loads the site list that the store tabs follow
        open(MainActivity.class, new Intent());
        StubServer.await("site list loaded", SiteConfigHelper::hasSlideSites);
        Activity store = open(ChildDomainTabActivityNew.class,
                ChildDomainTabActivityNew.newIntent(RuntimeEnvironment.getApplication(), 1));
        View root = store.getWindow().getDecorView();
        StubServer.await("store products", () -> StubServer.findText(root, "缶バッジ セット") != null);

        View row = StubServer.findText(root, "缶バッジ セット");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://ec.toranoana.jp/tora_r/ec/item/040031000003/", detail.getStringExtra("source_url"));

        // The legacy detail page shows the store's detail of that product and adds it to the cart
        View page = open(ProductDetailActivity.class, detail).getWindow().getDecorView();
        StubServer.await("product detail", () -> StubServer.findText(page, "缶バッジ セット") != null);
        page.findViewById(R.id.activity_product_detail_buy_btn).performClick();
        TextView count = page.findViewById(R.id.activity_product_detail_cart_count_tv);
        StubServer.await("cart count", () -> "1".contentEquals(count.getText()));
    }

    @Test
    public void storeTabOpensItsSearchWhichSearchesAKind() {
        StubServer.signIn("demo", "123456");
        // the main screen loads the site list that the store tabs follow
        open(MainActivity.class, new Intent());
        StubServer.await("site list loaded", SiteConfigHelper::hasSlideSites);
        Activity store = open(ChildDomainTabActivityNew.class,
                ChildDomainTabActivityNew.newIntent(RuntimeEnvironment.getApplication(), 1));
        StubServer.await("store search box", () -> store.findViewById(R.id.fragment_tab_home_search_et) != null);
        store.findViewById(R.id.fragment_tab_home_search_et).performClick();
        Intent searchIntent = shadowOf(store).getNextStartedActivity();
        assertEquals(OldSiteSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        Activity search = open(OldSiteSearchActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.activity_product_search_et)).setText("同人誌");
        Spinner kinds = search.findViewById(R.id.activity_product_search_spinner);
        kinds.setSelection(2); // a new kind searches the typed keyword again, here among the store's second kind
        View root = search.getWindow().getDecorView();
        StubServer.await("search results", () -> StubServer.findText(root, "同人誌 冬の本") != null);
        assertNull(StubServer.findText(root, "同人誌 夏の本")); // the keyword's item of the other kind
        assertNull(StubServer.findText(root, "アクリルスタンド")); // an item of that kind without the keyword
        assertEquals(View.VISIBLE, search.findViewById(R.id.activity_product_search_content_rv).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.activity_product_search_retry_rl).getVisibility());
    }

    /** Amazon sellers: a seller's offer, once confirmed, goes into the cart. */
    @Test
    public void amazonSellerOfferIsAddedToTheCartAfterConfirming() {
        StubServer.signIn("demo", "123456");
        Activity sellers = open(AmazonThirdPartyProductListActivity.class, AmazonThirdPartyProductListActivity.createIntent(
                RuntimeEnvironment.getApplication(), "アニメグッズ", "https://www.amazon.co.jp/gp/offer-listing/B0STUB0001/"));
        View root = sellers.getWindow().getDecorView();
        StubServer.await("offers", () -> StubServer.findText(root, "中古ブックス") != null);

        View row = StubServer.findText(root, "中古ブックス");
        while (row.findViewById(R.id.view_third_party_item_buy_tv) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.view_third_party_item_buy_tv).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StubServer.findText(dialog, sellers.getString(R.string.confirm)).performClick();
        TextView count = sellers.findViewById(R.id.activity_third_party_product_cart_count_tv);
        StubServer.await("cart count", () -> "1".contentEquals(count.getText()));
    }

    /** Amazon sellers: a listing the server doesn't know is reported, and the loading cover goes. */
    @Test
    public void unknownAmazonListingIsReportedAndStopsLoading() {
        Activity sellers = open(AmazonThirdPartyProductListActivity.class, AmazonThirdPartyProductListActivity.createIntent(
                RuntimeEnvironment.getApplication(), "アニメグッズ", "https://www.amazon.co.jp/gp/offer-listing/B0STUB9999/"));
        StubServer.await("error dialog", () -> ShadowDialog.getLatestDialog() != null
                && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This product could not be found.") != null);
        assertEquals(View.GONE, sellers.findViewById(R.id.progress_loading).getVisibility());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type));
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        controllers.add(controller);
        return controller.get();
    }
}
