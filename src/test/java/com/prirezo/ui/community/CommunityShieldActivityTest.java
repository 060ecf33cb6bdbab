/*
 * Drives the blocked-users screen end to end against StubServer. After a reset and sign-in, the
 * test opens the screen, waits for the one blocked row, unblocks it, and then opens a fresh screen
 * to check that the list is now empty. open() builds each screen and runs its lifecycle, passing
 * true to the intent factory.
 */
package com.prirezo.ui.community;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blocked users' list, and unblocking one. */
@RunWith(RobolectricTestRunner.class)
public class CommunityShieldActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void unblockAUser() {
        CommunityShieldActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.list);
        // The adapter loads asynchronously, so the test polls until exactly one row exists. Laying
        // out before that would leave getChildAt(0) without a row.
        StubServer.await("blocked user", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080 by 2000 makes the RecyclerView attach its row views;
        // without this it has no children to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("刷屏君", ((TextView) row.findViewById(R.id.nick)).getText().toString());
        Button action = row.findViewById(R.id.fork);
        assertEquals(screen.getString(R.string.out_of_black), action.getText().toString());
        action.performClick();
        StubServer.await("unblocked", () -> screen.getString(R.string.black_other).contentEquals(action.getText()));

        // A new screen loads its list from StubServer again. An empty view here therefore shows
        // that the unblock was stored, not just relabelled on the old row.
        CommunityShieldActivity again = open();
        View empty = again.findViewById(R.id.empty);
        StubServer.await("empty list", () -> empty.getVisibility() == View.VISIBLE);
    }

    private static CommunityShieldActivity open() {
        return Robolectric.buildActivity(CommunityShieldActivity.class,
                CommunityShieldActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
    }
}
