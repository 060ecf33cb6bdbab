package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirezo.StubServer;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J9 and J10: a legacy per-site store tab lists the store's home products; a product opens its legacy detail page. */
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
    }

    @Test
    public void storeTabListsTheStoreProductsAndOpensTheirDetail() {
        // the main screen loads the site list that the store tabs follow
        open(MainActivity.class, new Intent());
        StubServer.await("site list loaded", SiteConfigHelper::hasSlideSites);
        Activity store = open(ChildDomainTabActivityNew.class,
                ChildDomainTabActivityNew.newIntent(RuntimeEnvironment.getApplication(), 1));
        View root = store.getWindow().getDecorView();
        StubServer.await("store products", () -> SiteDiscoveryTest.findText(root, "缶バッジ セット") != null);

        View row = SiteDiscoveryTest.findText(root, "缶バッジ セット");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://ec.toranoana.jp/tora_r/ec/item/040031000003/", detail.getStringExtra("source_url"));

        // J10: the legacy detail page shows the store's detail of that product
        View page = open(ProductDetailActivity.class, detail).getWindow().getDecorView();
        StubServer.await("product detail", () -> SiteDiscoveryTest.findText(page, "缶バッジ セット") != null);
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
