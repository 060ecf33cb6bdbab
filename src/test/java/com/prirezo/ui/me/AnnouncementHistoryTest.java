/*
 * Tests AnncHistroyActivity's paging against 25 announcements loaded into StubServer. The first
 * load is expected to show 20 rows. A synthetic pull-up on the list's parent then brings the count
 * to 25. The last row, position 24, must show the oldest title, and clicking it must start
 * AnnouncementDetailActivity. The controller field links each test to tearDown, which pauses,
 * stops and destroys the activity.
 */
package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The announcement history pages through the stand-in's list, newest first, as the user scrolls. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementHistoryTest {

    /**
     * Stays null if a test fails before building the activity; tearDown checks for that.
     */
    private ActivityController<AnncHistroyActivity> controller;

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
    public void scrollingToTheEndLoadsTheOlderAnnouncementsOnce() {
        // Builds a JSON array of ids 1 to 25, with modifyTime growing one minute per id. Id 1 gets
        // base + 60000 and id 25 gets base + 1500000, so id 25 is the newest and id 1,
        // newest-first, lands at position 24.
        StringBuilder list = new StringBuilder("[");
        for (int i = 1; i <= 25; i++) {
            list.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"公告").append(i)
                    .append("\",\"isDg\":true,\"modifyTime\":").append(1764583200000L + i * 60_000L).append('}');
        }
        StubServer.set("announcements", list.append(']').toString());
        controller = Robolectric.buildActivity(AnncHistroyActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.activity_annc_history_rc);
        // 20 rows on the first page leaves 5 of the 25 for the next page.
        StubServer.await("first page", () -> rows.getAdapter().getItemCount() == 20);

        // the user pulls the list's end up
        pullUp((View) rows.getParent());
        // After the pull, the count must reach 25, which means the remaining 5 rows were appended.
        StubServer.await("older page", () -> rows.getAdapter().getItemCount() == 25);
        // The holder for position 24 exists only after the list lays it out, so the scroll is
        // repeated inside the condition until it is bound.
        StubServer.await("oldest row", () -> {
            rows.scrollToPosition(24);
            return rows.findViewHolderForAdapterPosition(24) != null;
        });
        TextView oldest = rows.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.system_msg_list_item_title_tv);
        assertEquals("公告1", oldest.getText().toString());

        // the oldest row opens its announcement
        rows.findViewHolderForAdapterPosition(24).itemView.performClick();
        // The click's started intent is read from the activity's shadow rather than a launched
        // screen.
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * Sends a drag from near the bottom of the view to near its top. With a height of 600, the
     * DOWN is at y 590, the MOVEs are at 560, 200 and 10, and the UP is at 10.
     */
    private static void pullUp(View view) {
        long now = SystemClock.uptimeMillis();
        // Every event uses the horizontal centre, so the drag is purely vertical.
        float x = view.getWidth() / 2f;
        float[] ys = {view.getHeight() - 10f, view.getHeight() - 40f, view.getHeight() / 3f, 10f};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Events are 16 ms apart (i = 3 gives now + 48), and the UP follows at now + 80.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, action, x, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, 10f, 0));
    }
}
