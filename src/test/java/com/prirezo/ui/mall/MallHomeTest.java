/*
 * Opens MainActivity against StubServer, with its data edited per test through set. It checks the
 * mall home list for announcement, special and home product text, and checks that the daily update
 * shortcut leads to DailyActivity. It also checks the notice dialog that UpdateService shows to a
 * signed-in user. Each test's MainActivity controller is destroyed in tearDown, and screens or
 * services that a test starts itself are destroyed in its own finally block. showsText is
 * package-private and walks a view tree looking for an exact text.
 */
package com.prirezo.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.base.NotifyDialog;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.update.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.dal.preferences.UserPreference;

/**
 * The mall home tab shows the stand-in's announcements, special bars and
 * home products, and the new home notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    private ActivityController<MainActivity> controller;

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
    public void homeTabShowsAnnouncementSpecialsAndHomeProducts() {
        // Renames the home product at index 2 so that its text can be searched for; the value is
        // JSON, hence the inner quotes.
        StubServer.set("mall.homeProducts.2.title", "\"测试挂画\"");
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        RecyclerView list = controller.get().findViewById(R.id.list_index);
        StubServer.await("mall home sections", () -> showsText(list, "本周精选"));
        assertTrue(showsText(list, "商城春节发货安排公告"));

        // the home products come last: scroll down to them
        StubServer.await("home product row", () -> {
            // Each check scrolls to the current last position, since a row exists only once it is
            // scrolled into view and the count can grow as sections load.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return showsText(list, "测试挂画");
        });
    }

    /** The mall home's "daily update" shortcut lists the mall's newest products of the latest day. */
    @Test
    public void dailyUpdateShortcutListsTheNewestProducts() {
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        RecyclerView list = controller.get().findViewById(R.id.list_index);
        StubServer.await("shortcuts", () -> list.findViewById(R.id.daily_label) != null);
        list.findViewById(R.id.daily_label).performClick();
        // The shortcut tap is only recorded, so DailyActivity is built by hand from that Intent.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DailyActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<DailyActivity> daily = Robolectric.buildActivity(DailyActivity.class, next);
        // useSandboxDrawables is applied to the built activity before setup creates it and
        // inflates its layout.
        StubServer.useSandboxDrawables(daily.get());
        View page = daily.setup().get().getWindow().getDecorView();
        try {
            StubServer.await("newest products", () -> showsText(page, "挂画") && showsText(page, "比例手办 初音"));
            // The third title must be absent, which shows the list is limited to the newest
            // products.
            assertFalse(showsText(page, "亚克力立牌"));
        } finally {
            daily.pause().stop().destroy();
        }
    }

    /** The new home notice's pop-up: the update check that the home starts shows a signed-in user the new home notice. */
    @Test
    public void homeShowsTheNewNoticeToASignedInUser() {
        StubServer.signIn("demo", "123456");
        // The notice must be set before MainActivity starts the update check that reads it.
        StubServer.set("indexAlert", "{\"title\":\"春节物流通知\",\"text\":\"2月8日起暂停发货\",\"modifyTime\":\"2026-02-01 10:00:00\"}");
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        // The home only records the start of UpdateService, so the test builds the service from
        // that Intent and runs onStartCommand with flags 0 and start id 1.
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), check.getComponent().getClassName());
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, check).create().startCommand(0, 1);
        try {
            StubServer.await("notice", () -> ShadowDialog.getLatestDialog() instanceof NotifyDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog notice = ShadowDialog.getLatestDialog();
            assertEquals("春节物流通知", ((TextView) notice.findViewById(R.id.title)).getText().toString());
            notice.findViewById(R.id.read).performClick();
            // Tapping read dismisses the dialog at once, so no wait is needed.
            assertFalse(notice.isShowing());
        } finally {
            // Destroying the service and clearing the saved user keep this sign-in out of later
            // tests.
            service.destroy();
            UserPreference.clearUserInfo();
        }
    }

    /**
     * Searches the tree depth first and returns true at the first TextView whose text equals text
     * exactly; a substring does not count. Only views that already exist are searched, so list
     * rows that were never laid out are not found.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
