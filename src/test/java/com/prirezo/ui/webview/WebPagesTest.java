/*
 * Tests how WebCommonActivity handles addresses: ordinary pages load into its WebView, while
 * certain app links make it start a native screen and finish. Each test opens a screen through
 * open, which stores the controller in a field so tearDown can end the screen still open. The
 * WebView is found by a depth-first search of the window, and link taps are simulated by calling
 * its client through the Robolectric shadow.
 */
package com.prirezo.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prirezo.StubServer;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.community.CommunityDetailActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.prirezo.ui.order.OrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.CommunityInfoDetail;

/** In-app web pages, and app links opened in their own screens instead of the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Only the latest controller is kept, so a test that opens a second screen must first end the
     * earlier one itself.
     */
    private ActivityController<WebCommonActivity> controller;

    @After
    public void tearDown() {
        // Null when a test failed before open ran.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void campaignPageLoadsInTheWebView() {
        String page = "https://topic.mall.example/210309/toracoin-jp.htm";
        WebCommonActivity web = open(WebCommonActivity.newIntentNotClose(context(), page));
        // newIntentNotClose keeps the screen open on an ordinary page, and the address is loaded
        // exactly as given.
        assertFalse(web.isFinishing());
        assertEquals(page, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** A tapped link loads in the same page; a link to the main site's cart opens the cart screen instead. */
    @Test
    public void tappedLinksLoadInThePageAndTheCartLinkOpensTheCart() {
        WebCommonActivity web = open(WebCommonActivity.newIntentNotClose(context(), "https://topic.mall.example/210309/toracoin-jp.htm"));
        WebView view = findWebView(web.getWindow().getDecorView());
        String next = "https://topic.mall.example/210309/toracoin-jp-2.htm";
        // Calling the client's shouldOverrideUrlLoading directly stands for a tap; true means the
        // client handled the link, here by loading it into the same view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());

        // A cart address on the main site's base URL is routed away from the web view: the cart
        // screen starts and the web screen finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, Constants.VALROVIK_URL + "/cart");
        assertEquals(CartActivityNew.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void mallPromotionLinkOpensThePromotionScreen() {
        // With newIntent, routing happens as the screen is created: the started intent is already
        // queued once setup returns.
        WebCommonActivity web = open(WebCommonActivity.newIntent(context(),
                "https://mall.shop-net.example/aggregation/activity/PR2024"));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MallDiscountActivity.class.getName(), next.getComponent().getClassName());
        // The promotion code is the last path segment of the link, handed over in
        // EVENT_CODE_EXTRA.
        assertEquals("PR2024", next.getStringExtra(MallDiscountActivity.EVENT_CODE_EXTRA));
        assertTrue(web.isFinishing());
    }

    /** Main-site links: the overseas order list and the pay-carriage list open their order lists, "me" the main screen's tab. */
    @Test
    public void mainSiteLinksOpenTheirScreens() {
        WebCommonActivity orders = open(WebCommonActivity.newIntent(context(), Constants.getOverseaOrderListUrl()));
        Intent list = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        // The overseas order list maps to go_index 10, the pay-carriage list below to 12; -1 as
        // the default makes a missing extra fail.
        assertEquals(10, list.getIntExtra("go_index", -1));
        // Ends this screen before open overwrites the controller field.
        controller.pause().stop().destroy();

        WebCommonActivity carriage = open(WebCommonActivity.newIntent(context(), Constants.getPayCarriageFragmentUrl()));
        assertEquals(12, shadowOf(carriage).getNextStartedActivity().getIntExtra("go_index", -1));
        controller.pause().stop().destroy();

        WebCommonActivity me = open(WebCommonActivity.newIntent(context(), Constants.getMeFragmentUrl()));
        Intent tab = shadowOf(me).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // The "me" address opens the main screen on tab index 3.
        assertEquals(3, tab.getIntExtra("index", -1));
    }

    /** A community note link opens the note's page with the note the stand-in holds. */
    @Test
    public void noteLinkOpensTheNote() {
        // This class has no @Before, so the test resets the stub itself, then gives the first note
        // the id used in the link.
        StubServer.reset();
        StubServer.set("notes.0.id", "\"9001\"");
        WebCommonActivity web = open(WebCommonActivity.newIntent(context(), "https://" + Constants.BBS_COMMUNITY + "/p/9001"));
        // The note is fetched before the detail screen starts, so the test waits for the started
        // intent.
        StubServer.await("note page", () -> shadowOf(web).peekNextStartedActivity() != null);
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The title comes from the note the stub holds, passed along as a serializable extra.
        assertEquals("第一次代购手办", ((CommunityInfoDetail) next.getSerializableExtra("note")).getTitle());
    }

    private WebCommonActivity open(Intent intent) {
        controller = Robolectric.buildActivity(WebCommonActivity.class, intent);
        StubServer.useSandboxDrawables(controller.get()); // the page's progress bar
        // setup takes the activity through create, start and resume, so any routing at creation
        // has already happened.
        controller.setup();
        return controller.get();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Depth-first search returning the first WebView found, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
