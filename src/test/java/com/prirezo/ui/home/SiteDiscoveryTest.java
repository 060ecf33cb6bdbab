/*
 * Exercises the supported-sites grid, the per-site search, the mall search, pasted links and the
 * guest redirect. Every activity is opened through open(), which records its controller so
 * tearDown can destroy them all and then clear the signed-in user. Each search test except the
 * guest one signs in first, because a guest's search screen finishes at once and starts login.
 * Results are read by waiting for a started intent with peekNextStartedActivity and then taking it
 * with getNextStartedActivity.
 */
package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.MallStepActivity;
import com.prirezo.ui.mall.discount.MallDiscountActivity;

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

import valrovik.com.provider.dal.preferences.UserPreference;

/** The supported-sites list and the unified search against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiteDiscoveryTest {

    /**
     * Collects every controller built by open(), in order, so each activity a test opened is torn
     * down even when an assertion fails.
     */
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
    public void siteListShowsServerSitesAndOpensTheChosenSite() {
        // Renames the server's entry under "sites.1"; the value is written as a quoted JSON
        // string.
        StubServer.set("sites.1.name", "\"虎之穴\"");
        // the main screen loads the site list at start; the list screen shows what it has
        open(MainActivity.class, new Intent());
        // (a list load that an earlier test left in flight would answer with the old names: ask again)
        SiteConfigHelper.setExpired(true);
        // Waiting for the new name, not just any list, proves the list came from a fresh load
        // after the rename.
        StubServer.await("site list loaded", () -> SiteConfigHelper.getSlideSites().stream()
                .anyMatch(site -> "虎之穴".equals(site.getName())));
        SiteListActivity sites = open(SiteListActivity.class, new Intent());
        RecyclerView grid = sites.findViewById(R.id.another_site_root_rv);
        // The grid fills after the list screen is set up, so the test waits for the cell before
        // clicking it.
        StubServer.await("site grid", () -> findText(grid, "虎之穴") != null);

        ((View) findText(grid, "虎之穴").getParent()).performClick();
        Intent next = shadowOf(sites).getNextStartedActivity();
        assertEquals(SiteProductListActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing site-id extra fail the check rather than pass.
        assertEquals(2, next.getIntExtra(SiteProductListActivity.KEY_SITE_ID, -1));
    }

    @Test
    public void siteSearchOpensTheSiteResultsWithTheKeyword() {
        StubServer.signIn("demo", "123456");
        // Opens the search for site 4 with a null third argument; the keyword comes only from the
        // typed text.
        SearchActivity search = open(SearchActivity.class,
                SearchActivity.newIntent(RuntimeEnvironment.getApplication(), 4, null));
        ((EditText) search.findViewById(R.id.main_edit)).setText("徽章");
        search.findViewById(R.id.confirm_search_tv).performClick();
        // Peeking does not remove the intent, so the next line can still take it.
        StubServer.await("results", () -> shadowOf(search).peekNextStartedActivity() != null);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SiteProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(SiteProductListActivity.KEY_SITE_ID, -1));
        assertEquals("徽章", next.getStringExtra(SiteProductListActivity.KEY_KEYWORD));
    }

    @Test
    public void mallSearchOpensTheMallResultsAndCloses() {
        StubServer.signIn("demo", "123456");
        SearchActivity search = open(SearchActivity.class,
                SearchActivity.newMallIntent(RuntimeEnvironment.getApplication(), "1000", "亚克力"));
        search.findViewById(R.id.confirm_search_tv).performClick();
        StubServer.await("results", () -> shadowOf(search).peekNextStartedActivity() != null);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MallStepActivity.class.getName(), next.getComponent().getClassName());
        // The mall search closes itself after starting its results.
        assertTrue(search.isFinishing());
    }

    /** A pasted link: an app link opens its own screen; any other link is searched in the mall. */
    @Test
    public void pastedLinkOpensItsScreenOrTheMallSearch() {
        StubServer.signIn("demo", "123456");
        SearchActivity search = open(SearchActivity.class,
                SearchActivity.newMallIntent(RuntimeEnvironment.getApplication(), "1000", null));
        ((EditText) search.findViewById(R.id.main_edit)).setText("https://mall.shop-net.example/aggregation/activity/PR2024");
        search.findViewById(R.id.confirm_search_tv).performClick();
        StubServer.await("promotion", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent promotion = shadowOf(search).getNextStartedActivity();
        // The app link is routed to the promotion screen, with "PR2024" taken from the link's last
        // path segment as the event code.
        assertEquals(MallDiscountActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals("PR2024", promotion.getStringExtra(MallDiscountActivity.EVENT_CODE_EXTRA));
        // The search stays open after an app link, which lets the same screen take the second link
        // below.
        assertFalse(search.isFinishing());

        long later = System.currentTimeMillis() + 1100; // taps closer than the app's fast-click interval are dropped
        StubServer.await("a while", () -> System.currentTimeMillis() > later);
        ((EditText) search.findViewById(R.id.main_edit)).setText("https://www.example.org/item/42");
        search.findViewById(R.id.confirm_search_tv).performClick();
        StubServer.await("mall results", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent results = shadowOf(search).getNextStartedActivity();
        // A link the app does not know is searched in the mall, and this time the screen closes.
        assertEquals(MallStepActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void guestSearchGoesToLogin() {
        // No sign-in here; setUp's reset and the previous test's tearDown leave the app as a
        // guest.
        SearchActivity search = open(SearchActivity.class,
                SearchActivity.newIntent(RuntimeEnvironment.getApplication(), 4, null));
        // The guest check happens during setup, so the screen is already finishing when open()
        // returns.
        assertTrue(search.isFinishing());
        // Only checks that the started class name contains "Login".
        assertTrue(shadowOf(search).getNextStartedActivity().getComponent().getClassName().contains("Login"));
    }

    /**
     * Points the intent at the requested class, runs the activity through setup, and records its
     * controller for tearDown.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        controllers.add(controller);
        return controller.get();
    }
}
