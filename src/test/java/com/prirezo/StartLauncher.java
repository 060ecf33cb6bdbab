/*
 * Runs the app from a launcher start to its main screen, saving a PNG of each step. launch builds
 * StartActivity, then uses StubServer.await, which idles the main looper, to wait for each dialog
 * the app shows. On decline it pictures the privacy dialog, exits and stops. On agree it drains
 * the intents each screen starts, building each named screen in turn with a three-second settle.
 * It then selects every visible bottom tab. save numbers the files in the order taken.
 */
package com.prirezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirezo.ui.protocol.PermissionDialog;
import com.prirezo.ui.protocol.PrivacyDialog;
import com.prirezo.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (tools/start.sh): Robolectric in the host's place. It launches StartActivity as the
 * launcher would, answers the consent dialog with -Dconsent=agree|decline, follows the screens the app starts to
 * MainActivity, opens each visible tab and saves a picture of each screen under target/screens/. Not a test:
 * surefire runs it only when named (-Dtest=StartLauncher).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartLauncher {

    /**
     * This is a relative path, so it resolves against the runner's working directory.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void launch() {
        // No property, or any value other than "decline", means agree.
        boolean agree = !"decline".equals(System.getProperty("consent", "agree"));
        Activity screen = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        // The dialog comes from StartActivity's startup work, which only runs while the looper is
        // idled.
        StubServer.await("the consent dialog", () -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "01-consent");
        consent.findViewById(agree ? R.id.accept_protocol_button : R.id.not_accept_button).performClick();
        if (!agree) {
            StubServer.await("the privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
            save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "02-privacy");
            // Clicking exit_app closes the app, so the run ends here with no screens followed.
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_app).performClick();
            System.out.println("consent declined: the app closed (finishing=" + screen.isFinishing() + ")");
            return;
        }
        // Follows the started screens until one starts no other.
        Activity start = screen;
        StubServer.await("the screen after the start screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        // This counts pictures after the consent dialog's 01, e.g. 02-MainActivity, then 03-tab-
        // followed by the first visible tab's title.
        int n = 2;
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop moves to each new
        // screen's queue and ends when the latest screen has started nothing.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            System.out.println("started " + next);
            if (next.getComponent() == null) {
                continue; // an outside app's screen (no host here)
            }
            // setup() takes the screen through create, start, resume and visible, so it is laid
            // out before any picture.
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            settle();
        }
        // Only the last screen of the chain is saved; the screens passed through on the way get no
        // picture.
        save(screen.getWindow().getDecorView(), String.format("%02d-%s", n++, screen.getClass().getSimpleName()));
        BottomNavigationView tabs = screen.findViewById(R.id.main_bottom_navigation);
        // If the final screen has no bottom navigation, the run ends after that one picture.
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem item = tabs.getMenu().getItem(i);
            // Hidden tabs are skipped without using a picture number.
            if (!item.isVisible()) {
                continue;
            }
            tabs.setSelectedItemId(item.getItemId());
            settle();
            // The tab is the primary navigation fragment of the pager fragment's child manager;
            // "-" is printed when none is set.
            Fragment host = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            System.out.println("tab " + item.getTitle() + ": " + (tab == null ? "-" : tab.getClass().getName()));
            save(screen.getWindow().getDecorView(), String.format("%02d-tab-%s", n++, item.getTitle()));
        }
    }

    /** Gives the app's requests to the stand-in and their answers three seconds to arrive and show. */
    private static void settle() {
        // This is a wall-clock deadline, so await idles the looper in 100 ms steps for about three
        // real seconds and never reaches its 20-second limit.
        long end = System.currentTimeMillis() + 3000;
        StubServer.await("the screen to settle", () -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class fails the whole run instead of skipping that screen.
            throw new AssertionError(e);
        }
    }

    private static void save(View view, String name) {
        if (view.getWidth() <= 1) { // a dialog's window that Robolectric has not laid out: lay it out at the screen's width
            android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap rejects zero sizes, so a view that is still empty gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creating the folder again when it already exists does nothing.
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("saved " + file);
    }
}
