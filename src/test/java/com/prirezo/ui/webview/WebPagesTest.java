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
import com.prirezo.ui.mall.discount.MallDiscountActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J79 (in-app web pages) and J13 (app links opened in their own screens instead of the web view). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private ActivityController<WebCommonActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void campaignPageLoadsInTheWebView() {
        String page = "https://topic.mall.example/210309/toracoin-jp.htm";
        WebCommonActivity web = open(WebCommonActivity.newIntentNotClose(context(), page));
        assertFalse(web.isFinishing());
        assertEquals(page, shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void mallPromotionLinkOpensThePromotionScreen() {
        WebCommonActivity web = open(WebCommonActivity.newIntent(context(),
                "https://mall.shop-net.example/aggregation/activity/PR2024"));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MallDiscountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PR2024", next.getStringExtra(MallDiscountActivity.EVENT_CODE_EXTRA));
        assertTrue(web.isFinishing());
    }

    private WebCommonActivity open(Intent intent) {
        controller = Robolectric.buildActivity(WebCommonActivity.class, intent);
        StubServer.useSandboxDrawables(controller.get()); // the page's progress bar
        controller.setup();
        return controller.get();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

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
