/*
 * Robolectric test of the order list opened through GuideViewUtil's guide intent after a
 * StubServer reset, with no user signed in. It waits for both guide order numbers to appear. It
 * then climbs from one of them to its OrderListItemView and checks that this page's RecyclerView
 * holds exactly two rows, one of which shows the sample product name.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.prirezo.StubServer.findTextContaining;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.OrderListItemView;
import com.prirezo.util.GuideViewUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "how to buy" guide's order-list step (GuideBuyDialog's order entry): the list shows the bundled sample
 * orders (mock/orderStockList.json) instead of the user's, without asking the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class, qualifiers = "w400dp-h3000dp")
public class OrderListGuideTest {

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void theGuideListsTheSampleOrders() {
        // The guide intent wraps the ordinary list intent for tab 16, and the test signs no one in
        // before opening it.
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class,
                GuideViewUtil.newGuideIntent(OrderListActivity.newIntent(RuntimeEnvironment.getApplication(), 16)))
                .setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("the sample orders", () -> findTextContaining(root, "GUIDE0001") != null && findTextContaining(root, "GUIDE0002") != null);
        OrderListItemView list = ancestor(findTextContaining(root, "GUIDE0001"), OrderListItemView.class);
        // Counting the adapter's items, and not the visible views, checks that the page holds only
        // the two sample orders.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount());
        assertNotNull(findTextContaining(list, "アクリルスタンド"));
    }

    /**
     * Walks up the parent chain to the nearest view of the given type, the view itself included;
     * the view must sit under such a view.
     */
    private static <T extends View> T ancestor(View view, Class<T> type) {
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return type.cast(view);
    }
}
