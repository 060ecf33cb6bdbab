/*
 * Tests two Buy Plus flows against StubServer: a product URL goes from the site-rule page to the
 * submit form and on to the order list, and a common site removed in the site settings is saved
 * for the user. Each step's next screen is taken from the intent the current one records
 * (awaitStarted) and built by hand. The local findText matches only TextViews with id R.id.all,
 * which is how the settings action of a section is reached. Results are checked in the server's
 * raw state read by stubState, matched as written, spaces included.
 */
package com.prirezo.ui.buyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Buy Plus: submitting a URL for review, the user's common sites. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlusTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void submittedUrlWaitsForReview() {
        String url = "https://www.melonbooks.co.jp/detail/detail.php?product_id=1234";
        Activity rule = Robolectric.buildActivity(BuyPlusSiteRule.class,
                BuyPlusSiteRule.createRuleIntent(RuntimeEnvironment.getApplication(), url, false)).setup().get();
        TextView site = (TextView) rule.findViewById(R.id.site_name);
        // The site name arrives with the rules loaded for this URL, so it is the sign that the
        // page is ready.
        StubServer.await("site rules", () -> "Melonbooks".contentEquals(site.getText()));
        rule.findViewById(R.id.submit_btn).performClick();
        Intent form = awaitStarted(rule, SubmitBuyPlusActivity.class);

        Activity submit = Robolectric.buildActivity(SubmitBuyPlusActivity.class, form).setup().get();
        ((TextView) submit.findViewById(R.id.input_name)).setText("Doujin vol.3");
        ((TextView) submit.findViewById(R.id.input_price)).setText("800");
        submit.findViewById(R.id.submit_buy_plus).performClick();
        // Submitting the form starts the order list.
        Intent orders = awaitStarted(submit, OrderListActivity.class);
        // Matched as the state text is written, with a space after the colon.
        assertTrue(stubState().contains("\"productName\": \"Doujin vol.3\""));
        // The extras' text lists entries as key=value, so the go_index extra is checked without
        // knowing its type; the extras are also printed when it fails.
        assertTrue(String.valueOf(orders.getExtras()), String.valueOf(orders.getExtras()).contains("go_index=20"));
    }

    @Test
    public void removingACommonSiteIsSaved() {
        // From the site navigation: the "setting" action of the common sites' section.
        Activity navigation = Robolectric.buildActivity(MainMallNaviClassActivity.class).setup().get();
        RecyclerView sections = (RecyclerView) navigation.findViewById(R.id.list_section_two);
        String setting = navigation.getString(R.string.setting);
        // The sections list is laid out on each poll so its rows exist for findText once data
        // arrives.
        StubServer.await("site sections", () -> {
            layout(sections);
            return findText(sections, setting) != null;
        });
        findText(sections, setting).performClick();
        Intent configIntent = awaitStarted(navigation, SiteConfigActivity.class);
        Activity config = Robolectric.buildActivity(SiteConfigActivity.class, configIntent).setup().get();
        RecyclerView common = (RecyclerView) config.findViewById(R.id.normal_list);
        // More than three items means at least one common site from the server after the three
        // pinned ones.
        StubServer.await("common sites", () -> common.getAdapter() != null && common.getAdapter().getItemCount() > 3);
        int before = common.getAdapter().getItemCount();
        layout(common);
        // The pinned entries (the app's own markets) come first; the server's common sites after.
        String removed = label(common, 3);
        // a chosen site's white label stands on the chip's selected colour
        assertEquals(config.getColor(R.color.colorPrimary), ((ColorDrawable) common.getChildAt(3).findViewById(R.id.txt_label).getBackground().getCurrent()).getColor());
        common.getChildAt(3).findViewById(R.id.cancel).performClick();
        // The item is removed from the adapter at once, before anything is saved.
        assertEquals(before - 1, common.getAdapter().getItemCount());
        layout(common);
        StringBuilder kept = new StringBuilder();
        // Collects the remaining server sites from child 3 on, joined as A", "B so that, wrapped
        // in quotes, it matches a JSON array: kept A and B give "10001": ["A", "B"].
        for (int i = 3; i < common.getChildCount(); i++) {
            kept.append(kept.length() > 0 ? "\", \"" : "").append(label(common, i));
        }

        config.findViewById(R.id.save).performClick();
        // Saving finishes the activity once the server has answered.
        StubServer.await("saved", config::isFinishing);
        assertEquals(102, shadowOf(config).getResultCode());
        String stored = stubState();
        // With nothing kept the expected list is empty: "10001": [].
        String expected = "\"10001\": [" + (kept.length() > 0 ? "\"" + kept + "\"" : "") + "]";
        assertTrue(stored, stored.contains(expected));
        // The removed label must no longer open user 10001's stored list.
        assertTrue(!stored.contains("\"10001\": [\"" + removed));
    }

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    private static Intent awaitStarted(Activity from, Class<?> type) {
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static View findText(View view, String text) {
        // Only TextViews with id R.id.all count, so other text equal to the wanted string is
        // skipped.
        return StubServer.find(view, v -> v instanceof TextView && v.getId() == R.id.all && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Forces a measure and layout so the adapter's rows become children that getChildAt can read.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
    }

    private static String label(RecyclerView rv, int child) {
        return ((TextView) rv.getChildAt(child).findViewById(R.id.txt_label)).getText().toString();
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() {
        // An IOException becomes an AssertionError so the test fails and keeps the cause.
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
