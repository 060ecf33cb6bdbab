/*
 * Tests AboutAppActivity's cache clearing and sign-out, each starting from a reset StubServer with
 * the user "demo" signed in. The cache test writes a file into the image disk-cache folder, so the
 * size label starts above zero. It then taps the cache row and waits for the zero label and for
 * the file to be gone. The sign-out test taps logout and expects the login flag cleared, the
 * screen finishing and the host's cookies gone.
 */
package com.prirezo.ui.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.PersistentCookieJar;

/** The settings hub's sign-out against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @Before
    public void setUp() {
        // Reset comes before signIn, so each test starts from the same server state and signs in
        // fresh.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolders() throws Exception {
        java.io.File images = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        // 4096 zero bytes, so the cache size the screen reports cannot be zero.
        java.nio.file.Files.write(new java.io.File(images, "img.0").toPath(), new byte[4096]);
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        android.widget.TextView size = screen.findViewById(R.id.activity_about_app_cache_tv);
        // This precondition keeps the later wait from passing on a screen that never counted the
        // file.
        assertFalse(screen.getString(R.string.zero_byte).contentEquals(size.getText()));
        screen.findViewById(R.id.activity_about_app_cache_rl).performClick();
        StubServer.await("the cache emptied", () -> screen.getString(R.string.zero_byte).contentEquals(size.getText()));
        assertFalse(new java.io.File(images, "img.0").exists());
    }

    @Test
    public void signOutEndsSessionAndClearsLogin() {
        // The cookies signIn left for the host must exist first; otherwise the empty check at the
        // end would prove nothing.
        assertFalse(PersistentCookieJar.getInstance().loadForRequest(HttpUrl.get("https://www.shop-jp.example/")).isEmpty());
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        screen.findViewById(R.id.activity_about_app_logout_tv).performClick();
        // Both must hold together: the login flag is off and the activity has called finish.
        StubServer.await("signed out", () -> !UserPreference.isLogin() && screen.isFinishing());
        assertTrue(PersistentCookieJar.getInstance().loadForRequest(HttpUrl.get("https://www.shop-jp.example/")).isEmpty());
    }
}
