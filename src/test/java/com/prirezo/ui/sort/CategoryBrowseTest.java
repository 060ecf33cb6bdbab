/*
 * Exercises category browsing against the stub server. Each screen gets sandbox drawables before
 * setup, and the test waits for products to show before checking which are present. A tap on a
 * product, or on a site section's show-all, is checked through the next started intent, and that
 * intent then builds the following screen. A third test loads a site list, empties the stub's
 * category products and forces a refresh. The field controller holds the category screen for
 * teardown; site screens opened inside a test are torn down in their own finally blocks.
 */
package com.prirezo.ui.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.home.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A category lists its products by site (Book-Off's left out); a product opens its legacy detail. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {

    /**
     * Set only by the tests that open the category screen; tearDown skips it while it is null.
     */
    private ActivityController<SortProductsListActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the rest of the lifecycle so the activity and its pending work end before the
            // next test resets the stub server.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void categoryListsItsProductsAndOpensTheirDetail() {
        controller = Robolectric.buildActivity(SortProductsListActivity.class,
                SortProductsListActivity.createIntent(RuntimeEnvironment.getApplication(), "同人本"));
        // Must come before setup, because setup inflates the layout and loads its drawables.
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        SortProductsListActivity list = controller.get();
        View root = list.getWindow().getDecorView();
        StubServer.await("category products", () -> findText(root, "同人誌 冬の本") != null);
        // This product exists in the stub data but must not be listed for this category.
        assertNull(findText(root, "中古 同人誌セット"));

        View row = findText(root, "中古同人誌 秋の本"); // Suruga-ya's
        // The matched text view has no click listener of its own, so the loop climbs to the
        // nearest ancestor that has one, which is the product row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://www.suruga-ya.jp/product/detail/ZHORE12345", detail.getStringExtra("source_url"));
        // The detail screen is built from the very intent the tap produced, so it receives exactly
        // those extras.
        ActivityController<ProductDetailActivity> page = Robolectric.buildActivity(ProductDetailActivity.class, detail);
        StubServer.useSandboxDrawables(page.get());
        View shown = page.setup().get().getWindow().getDecorView();
        StubServer.await("its detail", () -> findText(shown, "中古同人誌 秋の本") != null);
    }

    /** "Show all" of a site's section lists that site's products of the category. */
    @Test
    public void showAllListsTheSiteProductsOfTheCategory() {
        controller = Robolectric.buildActivity(SortProductsListActivity.class,
                SortProductsListActivity.createIntent(RuntimeEnvironment.getApplication(), "同人本"));
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        View root = controller.get().getWindow().getDecorView();
        // The show-all header appears only once a section has been built from the products reply.
        StubServer.await("category products", () -> root.findViewById(R.id.view_product_section_header_showall_tv) != null);
        root.findViewById(R.id.view_product_section_header_showall_tv).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SortDomainProductsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toranoana", next.getStringExtra("domain_name"));

        ActivityController<SortDomainProductsListActivity> site = Robolectric.buildActivity(SortDomainProductsListActivity.class, next);
        StubServer.useSandboxDrawables(site.get());
        View list = site.setup().get().getWindow().getDecorView();
        // The finally block tears down the site screen even when an assertion fails, because only
        // the category screen is held in the field.
        try {
            // Both of the site's products must appear, and the product excluded from the category
            // must stay absent here too.
            StubServer.await("site products", () -> findText(list, "同人誌 夏の本") != null && findText(list, "同人誌 冬の本") != null);
            assertNull(findText(list, "中古 同人誌セット"));
        } finally {
            site.pause().stop().destroy();
        }
    }

    /** A refresh after the site's products are gone empties the list and stops the spinner. */
    @Test
    public void refreshWithNoProductsLeftEmptiesTheSiteList() {
        ActivityController<SortDomainProductsListActivity> site = Robolectric.buildActivity(SortDomainProductsListActivity.class,
                SortDomainProductsListActivity.newIntent(RuntimeEnvironment.getApplication(), "cot", "toranoana"));
        StubServer.useSandboxDrawables(site.get());
        View list = site.setup().get().getWindow().getDecorView();
        try {
            StubServer.await("site products", () -> findText(list, "同人誌 夏の本") != null);
            // From here on the stub returns an empty product list, so the next fetch finds
            // nothing.
            StubServer.set("categoryProducts", "[]");
            com.prirezo.ui.customviews.RefreshLayout refresh = list.findViewById(R.id.activity_sort_domain_products_srl);
            refresh.finishRefresh(true); // starts a refresh, as a pull does
            // Both conditions are needed, because the spinner could stop before the empty reply
            // has cleared the rows.
            StubServer.await("empty list, spinner stopped", () -> !refresh.isRefreshing() && findText(list, "同人誌 夏の本") == null);
        } finally {
            site.pause().stop().destroy();
        }
    }
}
