/*
 * Drives the site product screens under Robolectric against StubServer, which is reset before each
 * test: a keyword search list, a product detail with its favourite, cart and translate controls, a
 * list of other sellers' offers, and an unknown product's error dialog. Each test builds an
 * activity from that activity's newIntent factory. It then waits with StubServer.await until the
 * expected text or state appears, and asserts on the views. Only the search test keeps its
 * controller in the field so that tearDown can destroy it, and the stored user info is cleared
 * after every test because some tests sign in.
 */
package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.home.viewmodel.SiteProductDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.dal.preferences.UserPreference;

/** A site's product list and a product's detail, through the crawler stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiteProductsTest {

    /**
     * Only the keyword search test sets this; JUnit makes a new instance per test, so it stays
     * null in the others and tearDown skips it.
     */
    private ActivityController<SiteProductListActivity> controller;

    @Before
    public void setUp() {
        // Every test starts from the same server state, so favourites, cart items or sign-ins from
        // one test cannot change another's results.
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Walks the activity through pause, stop and destroy so its work ends before the next
            // test starts.
            controller.pause().stop().destroy();
        }
        // UserPreference is reached statically and outlives this instance, so a sign-in made by
        // one test would otherwise still be in place for the next.
        UserPreference.clearUserInfo();
    }

    @Test
    public void keywordSearchListsTheSiteProductsThatMatch() {
        controller = Robolectric.buildActivity(SiteProductListActivity.class, SiteProductListActivity.newIntent(
                RuntimeEnvironment.getApplication(), 2, "同人誌"));
        // Called on the created activity before setup(), so the layout that onCreate inflates
        // already sees the switched drawables.
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        View list = controller.get().findViewById(R.id.dg_site_product_list_rv);
        // A match is awaited before the absence check, since checking absence right after setup
        // would pass even when no results had loaded yet.
        StubServer.await("search results", () -> StubServer.findText(list, "同人誌 冬の本") != null);
        assertNull(StubServer.findText(list, "アクリルスタンド"));

        // a keyword that matches nothing says so
        controller.pause().stop().destroy();
        // The first controller is destroyed before the field is reassigned, so tearDown only has
        // this second one to close.
        controller = Robolectric.buildActivity(SiteProductListActivity.class, SiteProductListActivity.newIntent(
                RuntimeEnvironment.getApplication(), 2, "該当なし"));
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        View none = controller.get().findViewById(R.id.dg_site_product_list_rv);
        // The empty tip is read from resources, so the check matches whatever text that string
        // holds in the running locale.
        String empty = controller.get().getString(R.string.site_search_result_empty_tip);
        StubServer.await("the empty message", () -> StubServer.findText(none, empty) != null);
    }

    /** A product's detail, kept as a favourite and added to the overseas cart. */
    @Test
    public void detailCanBeKeptAndAddedToTheCart() {
        // The favourite and cart actions need a signed-in user, so the sign-in happens before the
        // detail opens.
        StubServer.signIn("demo", "123456");
        SiteProductDetailActivity detail = Robolectric.buildActivity(SiteProductDetailActivity.class,
                SiteProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                        "https://ec.toranoana.jp/tora_r/ec/item/040031000002/", 2)).setup().get();
        boolean[] statusLoaded = {false}; // the favourite status, asked once the detail is shown, is known
        // observeForever needs no lifecycle owner; waiting for the flag makes sure the favourite
        // status has arrived before the keep icon is clicked, so the click toggles a known state.
        new ViewModelProvider(detail).get(SiteProductDetailViewModel.class).getFavoriteLiveData().observeForever(id -> statusLoaded[0] = true);
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("detail", () -> "アクリルスタンド".contentEquals(title.getText()) && statusLoaded[0]);
        assertEquals("1650 JPY", ((TextView) detail.findViewById(R.id.now_price)).getText().toString());

        ImageView keep = detail.findViewById(R.id.iv_collect_status);
        keep.performClick();
        // The icon carries no text, so its state is read from the drawable resource it was created
        // from, through Robolectric's shadow.
        StubServer.await("kept", () -> shadowOf(keep.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);

        detail.findViewById(R.id.btn_add_cart).performClick();
        TextView count = detail.findViewById(R.id.tv_cart_count);
        // The cart count is shown as text on the detail page and changes from nothing to 1 after
        // the single add.
        StubServer.await("cart count", () -> "1".contentEquals(count.getText()));
    }

    /** A product whose page has no picture is kept as a favourite as well. */
    @Test
    public void productWithoutPictureCanBeKept() {
        StubServer.signIn("demo", "123456");
        SiteProductDetailActivity detail = Robolectric.buildActivity(SiteProductDetailActivity.class,
                SiteProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                        "https://www.suruga-ya.jp/product/detail/ZHORE12346", 4)).setup().get();
        boolean[] statusLoaded = {false};
        new ViewModelProvider(detail).get(SiteProductDetailViewModel.class).getFavoriteLiveData().observeForever(id -> statusLoaded[0] = true);
        TextView title = detail.findViewById(R.id.title_product);
        // The same flow as the test above, but with a product from another site, so the keep
        // action is checked on that page as well.
        StubServer.await("detail", () -> "中古 ポストカード".contentEquals(title.getText()) && statusLoaded[0]);

        ImageView keep = detail.findViewById(R.id.iv_collect_status);
        keep.performClick();
        StubServer.await("kept", () -> shadowOf(keep.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);
    }

    /** The detail's translate box shows the detail with its texts put into Chinese by the crawler, and unchecked, the original. */
    @Test
    public void translateShowsTheDetailInChinese() {
        SiteProductDetailActivity detail = Robolectric.buildActivity(SiteProductDetailActivity.class,
                SiteProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                        "https://ec.toranoana.jp/tora_r/ec/item/040031000002/", 2)).setup().get();
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("detail", () -> "アクリルスタンド".contentEquals(title.getText()));
        // The first click checks the box and the title changes to the translated text; the second
        // click unchecks it and the original title returns.
        detail.findViewById(R.id.cb_translate).performClick();
        StubServer.await("translated", () -> "亚克力立牌".contentEquals(title.getText()));
        // The price is the same before and after translation.
        assertEquals("1650 JPY", ((TextView) detail.findViewById(R.id.now_price)).getText().toString());
        detail.findViewById(R.id.cb_translate).performClick();
        StubServer.await("original", () -> "アクリルスタンド".contentEquals(title.getText()));
    }

    /** Other sellers: an offer-listing link lists each seller's offer with its yen total. */
    @Test
    public void otherSellersAreListedWithTheirPrices() {
        // The controller is kept so that the finally block can destroy it even when an await or an
        // assert fails.
        ActivityController<SiteOtherProductListActivity> others = Robolectric.buildActivity(SiteOtherProductListActivity.class,
                SiteOtherProductListActivity.newIntent(RuntimeEnvironment.getApplication(), "アニメグッズ",
                        "https://www.amazon.co.jp/gp/offer-listing/B0STUB0001/"));
        try {
            View list = others.setup().get().findViewById(R.id.rv);
            StubServer.await("offers", () -> StubServer.findText(list, "中古ブックス") != null);
            assertTrue(StubServer.findText(list, "アニメショップ東京") != null);
            // An offer's total is shown as the number, a space and the localised yen unit, so the
            // unit is read from resources.
            assertTrue(StubServer.findText(list, "1980 " + others.get().getString(R.string.unit_jpy)) != null);
        } finally {
            others.pause().stop().destroy();
        }
    }

    @Test
    public void unknownProductIsReportedAndItsPageCloses() {
        SiteProductDetailActivity detail = Robolectric.buildActivity(SiteProductDetailActivity.class,
                SiteProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                        "https://ec.toranoana.jp/tora_r/ec/item/999999999999/", 2)).setup().get();
        // The dialog is not in the activity's view tree, so it is found through ShadowDialog; the
        // condition waits for both the dialog and its message.
        StubServer.await("error dialog", () -> ShadowDialog.getLatestDialog() != null
                && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This product could not be found.") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming the error dialog finishes the activity, which the next line checks right
        // after the click.
        StubServer.findText(dialog, detail.getString(R.string.confirm)).performClick();
        assertTrue(detail.isFinishing());
    }
}
