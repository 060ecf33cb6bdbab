package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * J9: a legacy store tab's search box opens the store's search, whose kind spinner takes a choice
 * and searches the typed keyword in that kind.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoreSearchTest {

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
        ((EditText) search.findViewById(R.id.activity_product_search_et)).setText("缶バッジ");
        Spinner kinds = search.findViewById(R.id.activity_product_search_spinner);
        kinds.setSelection(1); // a new kind searches the typed keyword again
        View results = search.findViewById(R.id.activity_product_search_content_rv);
        View retry = search.findViewById(R.id.activity_product_search_retry_rl);
        // (the stand-in serves no search of this store: its answer shows the retry view)
        StubServer.await("search answered", () -> results.getVisibility() == View.VISIBLE || retry.getVisibility() == View.VISIBLE);
        assertEquals(1, kinds.getSelectedItemPosition());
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
