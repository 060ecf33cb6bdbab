/*
 * Robolectric tests that send text to ShareFromWebActivity with ACTION_SEND. A guest is sent to
 * the login screen with the text kept. A signed-in user is sent to BuyPlusSiteRule for both a
 * plain page link and a shop link. share builds the activity, waits for the screen it starts, and
 * asserts that no second start follows.
 */
package com.prirezo.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prirezo.StubServer;
import com.prirezo.ui.login.LoginActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page shared into the app from the browser. */
@RunWith(RobolectricTestRunner.class)
public class ShareFromWebTest {

    /**
     * A link embedded in other words, so the guest test checks that the whole text, not just the
     * link, is passed on.
     */
    private static final String SHARED = "Look at this https://www.figureshop.example/item/123 !";

    @Before
    public void setUp() {
        // No sign-in here; the tests that need a user sign in themselves.
        StubServer.reset();
    }

    @Test
    public void guestIsAskedToSignInWithTheSharedText() {
        Intent next = share(SHARED);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        // The login screen receives the full shared text under the extra key content.
        assertEquals(SHARED, next.getStringExtra("content"));
    }

    @Test
    public void signedInUserGetsTheBuyPlusRulesOfAnUnknownSite() {
        StubServer.signIn("demo", "123456");
        Intent next = share(SHARED);
        assertEquals("com.prirezo.ui.buyplus.BuyPlusSiteRule", next.getComponent().getClassName());
    }

    @Test
    public void aSharedLinkOfAShopSiteGoesOnToBuyPlus() {
        StubServer.signIn("demo", "123456");
        // A bare shop link, with no other text around it.
        Intent next = share("https://www.amazon.co.jp/dp/B00TEST001");
        assertEquals("com.prirezo.ui.buyplus.BuyPlusSiteRule", next.getComponent().getClassName());
    }

    private static Intent share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Activity screen = Robolectric.buildActivity(ShareFromWebActivity.class, intent).setup().get();
        // peek leaves the intent queued for the getNextStartedActivity call below.
        StubServer.await("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The second call returning null shows that the text started exactly one screen.
        assertNull("the shared text is handled once", shadowOf(screen).getNextStartedActivity());
        return next;
    }
}
