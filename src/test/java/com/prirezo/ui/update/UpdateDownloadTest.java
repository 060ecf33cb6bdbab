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

import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.VersionModelResponse;

/** J81: the update screen downloads the package, checks its MD5 and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private static final String APK = "https://cdn.shop-net.example/app/shop-2.5.3.apk";

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void matchingPackageOpensInstaller() throws Exception {
        // the app reads the cn* fields in the China-region mall mode, the others elsewhere
        for (String field : new String[]{"apkHash", "cnApkHash"}) {
            StubServer.set("versions.ANDROID." + field, "\"" + md5(APK) + "\"");
        }
        Intent installer = runUpdate();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void mismatchingPackageIsRefused() {
        for (String field : new String[]{"apkHash", "cnApkHash"}) {
            StubServer.set("versions.ANDROID." + field, "\"00000000000000000000000000000000\"");
        }
        UpdateSceneActivity screen = open();
        String failed = screen.getString(com.prirezo.R.string.failed_update);
        StubServer.await("the failure", () -> failed.contentEquals(((android.widget.TextView) screen.findViewById(com.prirezo.R.id.activity_update_title_tv)).getText()));
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    private static UpdateSceneActivity open() {
        AtomicReference<VersionModelResponse> model = new AtomicReference<>();
        RetrofitWrapper.getDefaultApi().getVersionModel("ANDROID").subscribe(model::set, Throwable::printStackTrace);
        StubServer.await("the version", () -> model.get() != null);
        return Robolectric.buildActivity(UpdateSceneActivity.class,
                UpdateSceneActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), model.get(), false)).setup().get();
    }

    private static Intent runUpdate() {
        UpdateSceneActivity screen = open();
        StubServer.await("the installer", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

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
