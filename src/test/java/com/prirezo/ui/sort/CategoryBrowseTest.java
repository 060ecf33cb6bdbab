package com.prirezo.ui.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.StubServer;
import com.prirezo.ui.home.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J11: a category lists its products by site (Book-Off's left out); a product opens its legacy detail. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {

    private ActivityController<SortProductsListActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void categoryListsItsProductsAndOpensTheirDetail() {
        controller = Robolectric.buildActivity(SortProductsListActivity.class,
                SortProductsListActivity.createIntent(RuntimeEnvironment.getApplication(), "同人本"));
        StubServer.useSandboxDrawables(controller.get());
        controller.setup();
        SortProductsListActivity list = controller.get();
        View root = list.getWindow().getDecorView();
        StubServer.await("category products", () -> findText(root, "同人誌 冬の本") != null);
        assertNull(findText(root, "中古 同人誌セット"));

        View row = findText(root, "同人誌 冬の本");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://ec.toranoana.jp/tora_r/ec/item/040031000004/", detail.getStringExtra("source_url"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
