/*
 * Robolectric tests that open the favourites screen against StubServer, after resetting it and
 * signing in as the demo user. One test seeds a mall favourite and waits for its title to appear.
 * The other checks that the mall list shows first, switches to the overseas tab, and removes that
 * tab's favourite with its collect icon.
 */
package com.prirezo.ui.setting;

import static com.prirezo.ui.setting.AddressListTest.shows;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product favourites list against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @Before
    public void setUp() {
        // Reset comes before sign-in, so each test starts from the same server state and then
        // opens a fresh session.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void mallFavouriteIsListed() {
        // Seeded before the activity is built, so the screen's first request already returns this
        // favourite under user key 10001.
        StubServer.set("mallShop.favourites", "{\"10001\":[{\"id\":9001,\"productCode\":\"P0001-A\",\"createTime\":1765800000000}]}");
        org.robolectric.android.controller.ActivityController<CollectionsActivity> controller = Robolectric.buildActivity(CollectionsActivity.class);
        // Called between buildActivity and setup(), so it acts on the activity before onCreate
        // runs.
        StubServer.useSandboxDrawables(controller.get());
        CollectionsActivity screen = controller.setup().get();
        StubServer.await("the mall favourite", () -> shows(screen.getWindow().getDecorView(), "亚克力立牌"));
    }

    @Test
    public void favouriteIsListedAndCanBeRemoved() {
        CollectionsActivity screen = Robolectric.buildActivity(CollectionsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView overseas = root.findViewById(R.id.activity_collections_rv);
        // Waits for the first list to fill before asserting absence. Otherwise the assertFalse
        // below would pass only because nothing had loaded yet.
        StubServer.await("the favourites", () -> overseas.getAdapter().getItemCount() > 0);
        assertFalse(shows(root, "Stand-in figure")); // one list a tab: the mall's first
        root.findViewById(R.id.oversea).performClick();
        StubServer.await("the favourite", () -> shows(root, "Stand-in figure"));
        // Clicking the collect icon of the shown entry should remove the favourite, so the wait is
        // for its text to vanish.
        root.findViewById(R.id.view_display_intro_collect_collect_iv).performClick();
        StubServer.await("the favourite removed", () -> !shows(root, "Stand-in figure"));
    }
}
