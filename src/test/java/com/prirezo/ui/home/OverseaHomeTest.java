/*
 * Drives MainActivity into overseas mode by passing setup a saved-state Bundle with "isOversea"
 * set to true, then reaches the home tab through home(). The first test checks that the overseas
 * announcement is shown without the mall's, and follows its links to the detail page, the linked
 * web page and the history list. The second test checks that the all-sites link sends a guest to
 * login and a signed-in user to the site list. The one controller is destroyed after each test;
 * only the test that signs in clears the user info.
 */
package com.prirezo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.me.AnncHistroyActivity;
import com.prirezo.ui.me.AnnouncementDetailActivity;
import com.prirezo.ui.webview.WebCommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * The overseas home tab shows the stand-in's overseas
 * announcements and opens its links. The app enters overseas mode here the way it restores it
 * after a restart (the saved "isOversea" state).
 */
@RunWith(RobolectricTestRunner.class)
public class OverseaHomeTest {

    /**
     * Kept as a field so tearDown can pause, stop and destroy the activity; it stays null if a
     * test fails before building it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Runs before every test so server data changed by one test does not carry into the next.
        StubServer.reset();
    }

    @After
    public void tearDown() {
        // Skips teardown when the test never got as far as building the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void overseasHomeShowsOverseasAnnouncementThatOpensItsPageAndTheHistory() {
        Bundle saved = new Bundle();
        saved.putBoolean("isOversea", true);
        // setup(saved) hands the Bundle over as saved instance state, so the activity takes its
        // restore path rather than reading the flag from the intent.
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup(saved);
        MainActivity main = controller.get();
        // The home fragment is not in place right after setup, so the test waits until the primary
        // fragment is an OverseaMallFragment and is resumed before reading its view.
        StubServer.await("overseas home", () -> home(main) instanceof OverseaMallFragment && home(main).isResumed());
        View root = home(main).getView();
        StubServer.await("overseas announcement", () -> StubServer.findText(root, "日本代购国际运费调整通知") != null);
        // The mall announcement must not show on the overseas home; the history check below
        // expects to find it there instead.
        assertEquals(null, StubServer.findText(root, "商城春节发货安排公告"));

        // a tap on the announcement bar opens that announcement; its page opens the linked help page
        root.findViewById(R.id.mall_announcement_root).performClick();
        // getNextStartedActivity removes the recorded intent, so the later call after the history
        // tap sees only the history intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page is built from the captured intent alone, so the announcement's title
        // must travel in that intent.
        AnnouncementDetailActivity page = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        assertEquals("日本代购国际运费调整通知", ((TextView) page.findViewById(R.id.activity_announcement_detail_title_tv)).getText().toString());
        page.findViewById(R.id.root_page).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebCommonActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.shop-jp.example/78", web.getStringExtra("target_url"));

        // the history icon lists every announcement, the mall's too
        root.findViewById(R.id.mall_announcement_history_icon_iv).performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(AnncHistroyActivity.class.getName(), history.getComponent().getClassName());
        // The history screen loads its list later, so the test waits until both titles appear
        // together.
        View list = Robolectric.buildActivity(AnncHistroyActivity.class, history).setup().get().getWindow().getDecorView();
        StubServer.await("announcement history", () -> StubServer.findText(list, "商城春节发货安排公告") != null
                && StubServer.findText(list, "日本代购国际运费调整通知") != null);
    }

    /** The site list from the overseas home: "all sites" asks a guest to sign in and shows a signed-in user the site list. */
    @Test
    public void allSitesLinkNeedsSignInThenOpensTheSiteList() {
        Bundle saved = new Bundle();
        saved.putBoolean("isOversea", true);
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup(saved);
        MainActivity main = controller.get();
        StubServer.await("overseas home", () -> home(main) instanceof OverseaMallFragment && home(main).isResumed());
        View allSites = home(main).getView().findViewById(R.id.go_all_oversea_site_tv);

        allSites.performClick();
        assertEquals(LoginActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The same link view is clicked again once the user is signed in, so only the sign-in
        // state differs between the two taps.
        StubServer.signIn("demo", "123456");
        try {
            allSites.performClick();
            assertEquals(SiteListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Cleared in finally because this class's tearDown does not clear user info, and a
            // leftover sign-in would reach later tests.
            UserPreference.clearUserInfo();
        }
    }

    /**
     * Reads the fragment in the content pager slot, then the fragment that its child
     * FragmentManager marks as primary; if no fragment sits in that slot, the call on host fails
     * with a NullPointerException.
     */
    private static Fragment home(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
