package com.prirezo.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Group delivery: a user who meets the conditions applies to become a leader. */
@RunWith(RobolectricTestRunner.class)
public class GdLeaderApplicationTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void applyingPutsTheApplicationUnderReview() {
        Activity situation = Robolectric.buildActivity(GDIdentifierSituationActivity.class,
                GDIdentifierSituationActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View apply = situation.findViewById(R.id.confirm_request_button);
        // Real name checked and a parcel received: the request button is open. It is open in the layout too,
        // so the conditions count as loaded once their loading dialog closes.
        StubServer.await("conditions met", () -> !ShadowDialog.getLatestDialog().isShowing()
                && apply.getVisibility() == View.VISIBLE && apply.isEnabled());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        apply.performClick();
        View underReview = situation.findViewById(R.id.masa_girl);
        StubServer.await("under review", () -> underReview.getVisibility() == View.VISIBLE && apply.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    /** The ID-photo certificate: the two photos, as the album hands them over, go to the image store
     *  and onto the chosen real-name certificate, whose check then waits for review. */
    @Test
    public void idPhotosPutTheRealNameCheckUnderReview() throws Exception {
        StubServer.set("gd.leaderCerts.10001.realNameStatus", "0");
        Activity list = Robolectric.buildActivity(IdentifierListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView certs = list.findViewById(R.id.identifier_list);
        StubServer.await("the certificates", () -> certs.getAdapter() != null);
        // as the list's hand-held entry opens it (that entry is hidden in the list)
        org.robolectric.android.controller.ActivityController<GdUserIdentifierActivity> opened = Robolectric.buildActivity(
                GdUserIdentifierActivity.class, GdUserIdentifierActivity.createIntent(list,
                        new valrovik.com.provider.http.response.GdIdentifierResponse(),
                        ((com.prirezo.ui.base.adapter.CommonRvAdapter<valrovik.com.provider.http.response.IdentifierItem>) certs.getAdapter()).getItems()));
        StubServer.useSandboxDrawables(opened.get()); // it shows upload progress
        GdUserIdentifierActivity form = opened.setup().get();
        form.onActivityResult(188, Activity.RESULT_OK, albumPick("hand-front.png", 0xff3366cc));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        form.findViewById(R.id.negative_background).performClick(); // the back side; the source dialog is the device's part
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).dismiss();
        form.onActivityResult(188, Activity.RESULT_OK, albumPick("hand-back.png", 0xffcc6633));
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.submit).performClick();
        StubServer.await("submitted", form::isFinishing);
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            org.json.JSONObject state = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            org.json.JSONObject hand = state.getJSONObject("handCerts").getJSONObject("10001");
            org.junit.Assert.assertEquals("310101199001011234", hand.getString("idCard")); // the full number, not the list's masked one
            org.junit.Assert.assertTrue(hand.getString("frontImageUrl"), hand.getString("frontImageUrl").contains("/gd/10001/"));
            org.junit.Assert.assertNotEquals(hand.getString("frontImageUrl"), hand.getString("backImageUrl"));
            org.junit.Assert.assertEquals(1000, state.getJSONObject("gd").getJSONObject("leaderCerts").getJSONObject("10001").getInt("realNameStatus"));
        }
        opened.pause().stop().destroy();
    }

    /** Both photos picked through the source dialog, then each cropped: each side keeps its own crop. */
    @Test
    public void croppedIdPhotosKeepTheirSides() throws Exception {
        StubServer.set("gd.leaderCerts.10001.realNameStatus", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity list = Robolectric.buildActivity(IdentifierListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView certs = list.findViewById(R.id.identifier_list);
        StubServer.await("the certificates", () -> certs.getAdapter() != null);
        org.robolectric.android.controller.ActivityController<GdUserIdentifierActivity> opened = Robolectric.buildActivity(
                GdUserIdentifierActivity.class, GdUserIdentifierActivity.createIntent(list,
                        new valrovik.com.provider.http.response.GdIdentifierResponse(),
                        ((com.prirezo.ui.base.adapter.CommonRvAdapter<valrovik.com.provider.http.response.IdentifierItem>) certs.getAdapter()).getItems()));
        StubServer.useSandboxDrawables(opened.get());
        GdUserIdentifierActivity form = opened.setup().get();
        pickFromAlbum(form, R.id.positive_background, albumPick("crop-front.png", 0xff3366cc));
        pickFromAlbum(form, R.id.negative_background, albumPick("crop-back.png", 0xffcc6633));
        crop(form, R.id.negative_image);
        crop(form, R.id.positive_image);
        form.findViewById(R.id.submit).performClick();
        StubServer.await("submitted", form::isFinishing);
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            org.json.JSONObject hand = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("handCerts").getJSONObject("10001");
            org.junit.Assert.assertNotEquals(hand.getString("frontImageUrl"), hand.getString("backImageUrl"));
        }
        opened.pause().stop().destroy();
    }

    /** Taps a side's placeholder, takes the album in the source dialog and hands the album's answer back. */
    private static void pickFromAlbum(GdUserIdentifierActivity form, int side, android.content.Intent picked) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        form.findViewById(side).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        form.onActivityResult(188, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a shown photo and confirms the crop screen it opens. */
    private static void crop(GdUserIdentifierActivity form, int image) {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(image).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, request.intent).setup().get();
        StubServer.find(crop.getWindow().getDecorView(), v -> v instanceof android.widget.Button).performClick();
        StubServer.await("cropped", crop::isFinishing);
        form.onActivityResult(request.requestCode, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The album's answer for one picked picture file. */
    private static android.content.Intent albumPick(String name, int colour) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(android.net.Uri.fromFile(file).toString());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        return com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked);
    }
}
