/*
 * Drives the update flow under Robolectric against StubServer. The version record is fetched
 * through the app's default API, the update screen is built from it, and each test then waits for
 * either the installer intent or the failure title. The expected hash comes from downloading the
 * package address and taking its MD5, so the matching test passes only when the screen's own check
 * agrees with this digest. A third test starts from the main screen, runs the version-check
 * service by hand and clicks the update offered in its dialog.
 */
package com.prirezo.ui.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.VersionModelResponse;

/** The update screen downloads the package, checks its MD5 and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    /**
     * Package address that md5 reads through URL.openStream to work out the hash the version
     * record should carry.
     */
    private static final String APK = "https://cdn.shop-net.example/app/shop-2.5.3.apk";

    @Before
    public void setUp() {
        // Drops the fields an earlier test set, so each test starts from the stub's default
        // records.
        StubServer.reset();
        // FileProvider keeps each authority's folders in a static map: an earlier test's app
        // folders would not hold this test's download, and the installer's uri would fail
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @Test
    public void matchingPackageOpensInstaller() throws Exception {
        // the app reads the cn* fields in the China-region mall mode, the others elsewhere
        for (String field : new String[]{"apkHash", "cnApkHash"}) {
            // The value is written in quotes as a string literal, while numeric fields such as the
            // version codes below are written bare.
            StubServer.set("versions.ANDROID." + field, "\"" + md5(APK) + "\"");
        }
        // runUpdate returns the first activity the screen starts; the check is that its MIME type
        // is the package-archive type the installer opens.
        Intent installer = runUpdate();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void mismatchingPackageIsRefused() {
        for (String field : new String[]{"apkHash", "cnApkHash"}) {
            // Both region fields get a fixed value rather than the computed MD5, so the screen
            // should refuse the download whichever field it reads.
            StubServer.set("versions.ANDROID." + field, "\"00000000000000000000000000000000\"");
        }
        UpdateSceneActivity screen = open();
        String failed = screen.getString(com.prirezo.R.string.failed_update);
        // contentEquals compares the title's CharSequence directly, so styled text still matches
        // the plain string.
        StubServer.await("the failure", () -> failed.contentEquals(((android.widget.TextView) screen.findViewById(com.prirezo.R.id.activity_update_title_tv)).getText()));
        // Once the failure shows, no activity may have been started; peek leaves the queue
        // unchanged.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void versionCheckOnTheMainScreenOffersTheUpdate() {
        for (String field : new String[]{"alphaVersionCode", "cnAlphaVersionCode"}) {
            // A high version code on both fields, so whichever mode the app runs in, the server's
            // version reads as newer.
            StubServer.set("versions.ANDROID." + field, "999");
        }
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.main.MainActivity> controller = Robolectric.buildActivity(
                com.prirezo.ui.main.MainActivity.class, com.prirezo.ui.main.MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Called on the built but not yet created activity, so it takes effect before setup runs
        // onCreate.
        StubServer.useSandboxDrawables(controller.get());
        com.prirezo.ui.main.MainActivity main = controller.setup().get();
        try {
            // the check the main screen asks for on resume
            Intent check;
            // Skips other started services until the UpdateService intent; if none is queued,
            // check ends null and the next line fails.
            do {
                check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (check != null && !UpdateService.class.getName().equals(check.getComponent().getClassName()));
            // The default 0 differs from the expected -1, so a missing type extra fails the
            // assertion.
            assertEquals(-1, check.getIntExtra("type", 0));
            // Robolectric records started services without running them, so the service is built
            // from the captured intent and given one start command (flags 0, startId 1).
            Robolectric.buildService(UpdateService.class, check).create().startCommand(0, 1);
            String update = main.getString(com.prirezo.R.string.update);
            // The click happens inside the condition: polling goes on until a dialog is showing
            // and a view in it with the update text has handled its click.
            StubServer.await("the update offer", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), update));
            Intent next;
            // Same skipping as for the service; a null next fails on the following assertion.
            do {
                next = shadowOf(main).getNextStartedActivity();
            } while (next != null && !UpdateSceneActivity.class.getName().equals(next.getComponent().getClassName()));
            assertEquals(UpdateSceneActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so the main screen is always taken through pause,
            // stop and destroy.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search for a TextView whose text equals text, returning that view's performClick
     * result. A false result from one match lets the parent's loop try later siblings, and the
     * method returns false when nothing handled a click.
     */
    private static boolean click(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static UpdateSceneActivity open() {
        // Holds the result across threads: the subscriber may run off the test thread while the
        // await condition reads it.
        AtomicReference<VersionModelResponse> model = new AtomicReference<>();
        // Errors are only printed, so a failed request shows up as a wait whose condition never
        // holds.
        RetrofitWrapper.getDefaultApi().getVersionModel("ANDROID").subscribe(model::set, Throwable::printStackTrace);
        StubServer.await("the version", () -> model.get() != null);
        return Robolectric.buildActivity(UpdateSceneActivity.class,
                UpdateSceneActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), model.get(), false)).setup().get();
    }

    private static Intent runUpdate() {
        UpdateSceneActivity screen = open();
        // peek leaves the intent queued so the polling has no side effect; the next line removes
        // and returns it.
        StubServer.await("the installer", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Reads the whole body into memory and digests it. Each of the 16 bytes becomes two lowercase
     * hex digits (%02x on a Byte formats its unsigned value, so (byte) -1 gives "ff"), which
     * yields 32 characters.
     */
    private static String md5(String url) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new URL(url).openStream()) {
            digest.update(in.readAllBytes());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
