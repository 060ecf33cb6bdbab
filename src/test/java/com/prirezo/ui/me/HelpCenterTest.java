/*
 * Tests HelpActivity against StubServer's help index. In one test, the second article (index 1) of
 * section 0 is given a title and URL. Once that title appears in the list, the test clicks it and
 * expects WebCommonActivity to receive the URL under "target_url". In the other test, the help
 * index is set to null, and the test expects the network-error toast and a list that never got an
 * adapter. tearDown destroys whichever activity the controller holds.
 */
package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.login.LoginTest;
import com.prirezo.ui.webview.WebCommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The help centre lists the stand-in's help sections; an article opens in the web page. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    /**
     * Null when a test fails before building the activity, which tearDown checks.
     */
    private ActivityController<HelpActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void articlesAreListedAndOpenTheirPage() {
        // Overrides only this one article entry; the other sections keep StubServer's reset
        // content.
        StubServer.set("help.0.articles.1", "{\"title\":\"关税说明\",\"url\":\"https://help.shop-net.example/article/9\"}");
        controller = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity help = controller.get();
        RecyclerView list = StubServer.awaitView(help, R.id.list_help_fix, RecyclerView.class);
        StubServer.await("help articles", () -> findText(list, "关税说明") != null);

        // The matched text view need not carry the click listener. The loop climbs parents until
        // it reaches the first ancestor that does, which is taken as the row.
        View cell = findText(list, "关税说明");
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // The intent is read from the activity's shadow; nothing is actually launched.
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(WebCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.shop-net.example/article/9", next.getStringExtra("target_url"));
    }

    @Test
    public void failedRequestHidesTheSkeletonAndSaysSo() {
        StubServer.set("help", "null"); // the stand-in's help index fails (HTTP 500)
        controller = Robolectric.buildActivity(HelpActivity.class).setup();
        String expected = controller.get().getString(R.string.common_network_exception);
        StubServer.await("error toast", () -> LoginTest.toastShows(expected));
        // No adapter means the list was never filled after the failure.
        assertNull(((RecyclerView) controller.get().findViewById(R.id.list_help_fix)).getAdapter());
    }
}
