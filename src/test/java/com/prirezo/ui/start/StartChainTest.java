/*
 * Walks the app's start chain from a launcher intent. A consent dialog shows, and the button
 * pressed decides whether the chain goes on to the server-status and version checks or to a
 * privacy dialog that closes the app. Each test seeds stub server values first, presses a consent
 * button through launchAndAnswer, then waits for the screen the start activity launches next.
 * Every activity opened through open is kept in controllers so that closeScreens can end it after
 * the test.
 */
package com.prirezo.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.MallIndexFragment;
import com.prirezo.ui.protocol.PermissionDialog;
import com.prirezo.ui.protocol.PrivacyDialog;
import com.prirezo.ui.protocol.ProtocolManager;
import com.prirezo.ui.update.UpdateActivity;
import com.wangjie.androidbucket.utils.MMKVManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The start chain against the server stand-in: consent, server status, version check, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Filled by open in opening order; closeScreens walks it after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshInstall() {
        StubServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the stored protocol version and the app_store store makes the start screen
        // behave as on a first launch, so the consent dialog shows again.
        ProtocolManager.getInstance().clearProtocolVersion(context);
        MMKVManager.getInstance(context).mmkv("app_store").clearAll();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void agreeingLeadsToMainScreenWithHomeTab() {
        StartActivity start = launchAndAnswer(R.id.accept_protocol_button);
        Intent main = awaitStarted(start);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The start screen finishes itself once it has handed over to the main screen.
        assertTrue(start.isFinishing());

        // Set before the main screen opens, so the home tab's first fetch already returns this
        // title.
        StubServer.set("mall.specials.0.title", "\"Stand-in special\"");
        MainActivity mainActivity = open(MainActivity.class, main);
        StubServer.await("the home tab with the stand-in's special", () -> {
            // The home tab lives in the pager host's child fragment manager, and its primary
            // navigation fragment is the tab in front.
            Fragment host = mainActivity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);
            Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The tab must be resumed and the title must be shown, so a tab that is only created,
            // or a hidden copy of the text, does not pass.
            return home instanceof MallIndexFragment && home.isResumed() && shows(home.getView(), "Stand-in special");
        });
    }

    /**
     * Depth-first search for a TextView whose text equals the string. A match counts only when
     * that view is shown; otherwise the search goes on with its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void maintenanceLeadsToMaintenanceScreen() {
        // The value is JSON text, hence the quoted string.
        StubServer.set("server.status", "\"maintain\"");
        StartActivity start = launchAndAnswer(R.id.accept_protocol_button);
        assertEquals(MainTainErrorActivity.class.getName(), awaitStarted(start).getComponent().getClassName());
    }

    @Test
    public void forcedNewerVersionLeadsToUpdateScreen() {
        // The app reads the cn* fields in the China-region mall mode, the others elsewhere.
        for (String field : new String[]{"force", "cnForce"}) {
            StubServer.set("versions.ANDROID." + field, "true");
        }
        for (String field : new String[]{"versionCode", "cnVersionCode"}) {
            // Both version-code fields get the same value, just as both force flags do above.
            StubServer.set("versions.ANDROID." + field, "32");
        }
        StartActivity start = launchAndAnswer(R.id.accept_protocol_button);
        assertEquals(UpdateActivity.class.getName(), awaitStarted(start).getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheApp() {
        StartActivity start = launchAndAnswer(R.id.not_accept_button);
        // Declining consent leads to a second dialog, and the exit button in that dialog finishes
        // the start screen.
        StubServer.await("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_app).performClick();
        assertTrue(start.isFinishing());
    }

    private StartActivity launchAndAnswer(int button) {
        // A launcher intent, the kind the home screen sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = open(StartActivity.class, launcher);
        // The dialog appears only after start-up work, so the test waits until it is the latest
        // dialog and is showing before pressing a button.
        StubServer.await("consent dialog", () -> ShadowDialog.getLatestDialog() instanceof PermissionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(button).performClick();
        return start;
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setClass changes the passed intent itself to point at type; setup runs create, start and
        // resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static Intent awaitStarted(android.app.Activity from) {
        // peek leaves the intent queued, so the get below can return it and remove it.
        StubServer.await("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
