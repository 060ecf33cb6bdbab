/*
 * Checks the points screen against the StubServer, with 77 points seeded in wallet 10001, and
 * waits for its point count and for one log row. Its latestToast helper is public and is also used
 * from other test classes.
 */
package com.prirezo.ui.point;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's points and their log. */
@RunWith(RobolectricTestRunner.class)
public class PointListActivityTest {

    @Before
    public void signedIn() {
        // Each test starts from a reset StubServer and the signed-in user demo.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String latestToast() {
        // Returns null when there is no toast or when the toast has no custom view, so callers can
        // compare the result without a null check.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        android.view.View view = toast.getView();
        // The toast's view is either a TextView itself or a layout holding one with the id
        // android.R.id.message; if neither is found, the helper returns null.
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void showsPointsAndTheirLog() {
        // The point count is seeded before the screen opens, so the first load shows 77.
        StubServer.set("wallets.10001.point", "77");
        PointListActivity screen = Robolectric.buildActivity(PointListActivity.class).setup().get();
        TextView points = screen.findViewById(R.id.activity_account_change_point_tv);
        RecyclerView log = screen.findViewById(R.id.activity_point_log_rv);
        StubServer.await("points", () -> "77".contentEquals(points.getText()));
        // Two adapter items are one log entry plus the load-more footer.
        StubServer.await("log row", () -> log.getAdapter().getItemCount() == 2); // one entry and the load-more footer
    }
}
