/*
 * Exercises the real-name certificate screens for a signed-in demo user against StubServer, which
 * is reset before each test. Screens are built through open, and StubServer.await polls the view
 * tree until rows bound to the expected IdentifierItem appear. Results are checked two ways: by
 * opening a fresh list and reading its checkboxes, or by fetching the stub's JSON state over HTTP
 * and reading the record kept under id 10001. The row search depends on each row's default_select
 * view carrying its IdentifierItem as its tag.
 */
package com.prirezo.ui.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valrovik.com.provider.http.response.IdentifierItem;

/** The real-name ID certificate list against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdentifierListTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void choosingAnotherDefaultIsStored() {
        IdentifierListActivity screen = open();
        // Rows bind after the list loads asynchronously, so the test waits for the row before
        // touching it.
        StubServer.await("Han Meimei's certificate", () -> row(screen, "Han Meimei") != null);
        // Clicks the row's select control; the checkbox reflects the change only after it
        // round-trips, hence the wait below.
        row(screen, "Han Meimei").findViewById(R.id.default_select).performClick();
        StubServer.await("checked", () -> ((CheckBox) row(screen, "Han Meimei").findViewById(R.id.default_flag)).isChecked());
        // A second, newly built screen loads the list again, so its checked state must come from
        // stored data and not from the first screen's views.
        IdentifierListActivity again = open();
        // Both parts are needed: the new default must be checked and the former default unchecked,
        // so exactly one default is shown for these two.
        StubServer.await("the stored default, read back", () -> row(again, "Han Meimei") != null
                && ((CheckBox) row(again, "Han Meimei").findViewById(R.id.default_flag)).isChecked()
                && !((CheckBox) row(again, "Li Lei").findViewById(R.id.default_flag)).isChecked());
    }

    @Test
    public void overseaCertificateIsSavedWithItsUploadedPhotos() throws Exception {
        IdentifierListActivity list = open();
        // The oversea add button starts the add screen; the test takes the started intent and
        // builds that screen itself.
        list.findViewById(R.id.hk_add_button).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<UserIdentifierActivityNew> controller = Robolectric.buildActivity(UserIdentifierActivityNew.class, next);
        // Applied before setup, while the activity is built but not yet created.
        StubServer.useSandboxDrawables(controller.get());
        UserIdentifierActivityNew add = controller.setup().get();
        ((android.widget.TextView) add.findViewById(R.id.input_real_name)).setText("Chan Tai Man");
        ((android.widget.TextView) add.findViewById(R.id.input_real_id_card)).setText("A1234563");
        // an oversea certificate needs both photos before it can be saved
        org.junit.Assert.assertFalse(add.findViewById(R.id.save).isEnabled());
        // the photos as the camera or album would hand them over (the device is the edge)
        ((com.prirezo.ui.customviews.UploadIdCardView) add.findViewById(R.id.upload_card_front_iv)).setCurrentUri(photo("front.png"));
        ((com.prirezo.ui.customviews.UploadIdCardView) add.findViewById(R.id.upload_card_behind_iv)).setCurrentUri(photo("behind.png"));
        // Save becomes enabled only once both photo views hold a URI, in contrast to the
        // assertFalse above.
        org.junit.Assert.assertTrue(add.findViewById(R.id.save).isEnabled());
        add.findViewById(R.id.save).performClick();
        // Saving finishes the add screen, so isFinishing marks the end of the upload and save.
        StubServer.await("saved", add::isFinishing);
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            // The stub's state keeps a certificate array per user id; the last entry of the 10001
            // array is taken as the one just saved.
            org.json.JSONArray certs = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("certs").getJSONArray("10001");
            org.json.JSONObject saved = certs.getJSONObject(certs.length() - 1);
            org.junit.Assert.assertEquals("Chan Tai Man", saved.getString("name"));
            // The saved record carries userIdentity 1 for a certificate added through the oversea
            // button.
            org.junit.Assert.assertEquals(1, saved.getInt("userIdentity"));
            // The front photo URL must lie under this user's avatar path, and it must differ from
            // the back URL, which shows each photo was uploaded on its own.
            org.junit.Assert.assertTrue(saved.getString("frontImageUrl"), saved.getString("frontImageUrl").contains("/avatar/10001/"));
            org.junit.Assert.assertNotEquals(saved.getString("frontImageUrl"), saved.getString("behindImageUrl"));
        }
    }

    @Test
    public void accountScreenShowsTheDefaultCertificate() {
        android.widget.TextView value = Robolectric.buildActivity(com.prirezo.ui.me.AccountSafeActivity.class).setup().get()
                .findViewById(R.id.activity_account_identify_value);
        // Polls until the account screen's identity value shows Li Lei, the default in the stub's
        // starting data.
        StubServer.await("the default certificate", () -> "Li Lei".contentEquals(value.getText()));
    }

    /** A small picture file, as a file: URI. */
    private static String photo(String name) throws Exception {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        // Front and back files get different solid colours, so their PNG bytes differ.
        bitmap.eraseColor(name.startsWith("front") ? 0xff3366cc : 0xffcc6633);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file).toString();
    }

    private static IdentifierListActivity open() {
        IdentifierListActivity screen = Robolectric.buildActivity(IdentifierListActivity.class).setup().get();
        // Here the drawables are arranged after setup, on the already created screen.
        StubServer.useSandboxDrawables(screen);
        return screen;
    }

    /** The list row whose default switch carries the named certificate. */
    private static View row(IdentifierListActivity screen, String name) {
        // Searches the whole window from the decor view; returns null while the row is not yet
        // bound, which the await conditions rely on.
        return find(screen.getWindow().getDecorView(), name);
    }

    /**
     * Depth-first search. findViewById also matches descendants, so ancestors such as the decor
     * view also contain both views; isRow narrows the match to the group whose parent is the
     * RecyclerView, the row itself. A group matches only when its select view's tag is an
     * IdentifierItem with the given name. Otherwise children are searched in order, and the method
     * returns null when no row matches.
     */
    private static View find(View view, String name) {
        if (view instanceof ViewGroup) {
            View select = view.findViewById(R.id.default_select);
            if (select != null && select.getParent() != null && view.findViewById(R.id.default_flag) != null
                    && select.getTag() instanceof IdentifierItem && name.equals(((IdentifierItem) select.getTag()).getName())
                    && ((ViewGroup) view).getChildCount() > 0 && isRow(view)) {
                return view;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isRow(View view) {
        return view.getParent() instanceof androidx.recyclerview.widget.RecyclerView;
    }
}
