/*
 * Robolectric tests for the settings screen against StubServer. One picks a gender and reads it
 * back. The other takes a camera photo, plays the crop step, and waits for the avatar to be stored
 * for user 10001. Helpers search a view tree for a ListView or a clickable text, write a small
 * JPEG, and read the first user's avatar from StubServer's state; tearDown clears FileProvider's
 * static cache after every test.
 */
package com.prirezo.ui.setting;


import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing the profile (gender) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void pickedGenderIsStoredAndShown() {
        // Gender 1 is seeded so the screen starts on the woman label, as the wait below checks.
        StubServer.set("users.0.gender", "1");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Labels come from resources, so the checks follow the app's strings.
        String woman = screen.getString(R.string.woman_gender);
        String man = screen.getString(R.string.man_gender);
        StubServer.await("the stored gender", () -> woman.contentEquals(((TextView) screen.findViewById(R.id.activity_setting_gender_tv)).getText()));
        screen.findViewById(R.id.activity_setting_gender_rl).performClick();
        // the picker opens on its first entry; confirm it
        clickText(root, screen.getString(android.R.string.ok));
        // Confirming the picker's first entry yields the man label, so the switch from the woman
        // label shows the pick took effect.
        StubServer.await("the new gender, read back", () -> man.contentEquals(((TextView) screen.findViewById(R.id.activity_setting_gender_tv)).getText()));
    }

    /**
     * Reads a private static field by reflection, so it depends on FileProvider keeping the field
     * name sCache.
     */
    @org.junit.After
    public void tearDown() {
        // the camera's FileProvider keeps this test's app folders in a static map; later tests have others
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @Test
    public void photoFromTheCameraBecomesTheAvatar() throws Exception {
        // CAMERA is granted up front so the avatar flow can start the camera intent without a
        // permission prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.android.controller.ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        StubServer.useSandboxDrawables(controller.get());
        SettingActivity screen = controller.setup().get();
        screen.findViewById(R.id.activity_setting_root_avatar).performClick();
        // The source picker is the latest dialog, and its ListView is found by searching that
        // dialog's view tree.
        android.widget.ListView sources = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Guards the click below: position 1 must be the take-photo entry.
        assertEquals(screen.getString(R.string.take_photo), sources.getAdapter().getItem(1).toString());
        sources.performItemClick(null, 1, 1);
        // the camera and the crop screen are the device's and a library's: the test plays them
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Plays the camera: it writes a picture to the URI the app passed as EXTRA_OUTPUT, then
        // reports RESULT_OK with no data.
        writePicture(screen.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        android.content.Intent crop = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // The crop output is written to cropped.jpg in the cache directory before the crop result,
        // with an empty but non-null intent, is delivered.
        writePicture(new java.io.FileOutputStream(new java.io.File(screen.getCacheDir(), "cropped.jpg")));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(crop, android.app.Activity.RESULT_OK, new android.content.Intent());
        // An avatar URI containing /avatar/10001/ shows the upload was saved for user 10001.
        StubServer.await("the avatar stored", () -> storedAvatar().contains("/avatar/10001/"));
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if the tree has
     * none.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fills a 32 by 32 bitmap with one opaque colour and writes it as a JPEG at quality 90.
     * try-with-resources closes the stream even if compress throws.
     */
    private static void writePicture(java.io.OutputStream out) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff5599dd);
        try (java.io.OutputStream o = out) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /**
     * Returns the first user's avatarUri. optString gives an empty string when it is absent, so
     * the avatar wait keeps polling; fetch or parse failures become an AssertionError.
     */
    private static String storedAvatar() {
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONArray("users").getJSONObject(0).optString("avatarUri");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Children are searched from last to first, so when several views carry the text, the one
     * added last is clicked, such as a dialog's button over the screen beneath. Returns
     * performClick's result, which is true when a listener handled the click.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
