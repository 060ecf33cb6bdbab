/*
 * Robolectric test of the order search screen, opened for every order kind with the demo user
 * signed in on a reset StubServer. The search helper types a keyword into the search field and
 * sends Enter. One product name must give exactly one visible result, and a name that matches
 * nothing must show the empty label and hide the list.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching the overseas orders by a product name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class OrderSearchTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void aProductNameFindsItsOrderAndAnUnknownOneShowsTheEmptyLabel() {
        OrderSearchActivity screen = Robolectric.buildActivity(OrderSearchActivity.class,
                OrderSearchActivity.createIntent(RuntimeEnvironment.getApplication(), OrderSearchActivity.KIND_ALL)).setup().get();
        RecyclerView results = (RecyclerView) screen.findViewById(R.id.activity_order_search_rv);
        View empty = screen.findViewById(R.id.activity_order_search_empty_tv);

        search(screen, "画集");
        // The test waits for the list to be shown and to hold exactly one item, so an empty list
        // or one with other rows does not pass.
        StubServer.await("one order found", () -> results.isShown() && results.getAdapter().getItemCount() == 1);

        search(screen, "不存在的商品");
        // The second search runs on the same screen, so the empty label must replace the earlier
        // result.
        StubServer.await("empty label", empty::isShown);
        assertEquals(View.GONE, results.getVisibility());
    }

    private static void search(OrderSearchActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.activity_order_search_et)).setText(keyword);
        // Both key down and key up are sent, as a real Enter press does; the search starts from
        // the key, not from typing.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
