/*
 * Walks the digital-ticket purchase as one flow: the list, a product row, the product page, buy
 * now, the order confirmation and the pay screen. At each hop awaitStarted captures the intent the
 * current screen started, and the next activity is built from it. Every screen therefore receives
 * the extras its predecessor put in, while StubServer answers the loads and the order creation.
 */
package com.prirezo.ui.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Digital point tickets, from the list through the product page to a created order. */
@RunWith(RobolectricTestRunner.class)
public class DigitalTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(org.robolectric.RuntimeEnvironment.getApplication());
    }


    @Test
    public void listToProductToOrder() {
        DigitalListActivity list = Robolectric.buildActivity(DigitalListActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.list);
        // At least three rows must load before layout. The first title in view order is then the
        // product whose page the flow follows.
        StubServer.await("product rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        TextView title = rv.findViewById(R.id.title);
        assertEquals("DMM Point 1000", title.getText().toString());
        ((android.view.View) title.getParent()).performClick();
        // The click lands on the title's parent view. awaitStarted then waits for the product
        // page's intent, skipping any other screens started on the way.
        Intent detailIntent = awaitStarted(list, DigitalProductDetailNewActivity.class);

        DigitalProductDetailNewActivity detail = Robolectric.buildActivity(DigitalProductDetailNewActivity.class, detailIntent).setup().get();
        TextView name = (TextView) detail.findViewById(R.id.title_product);
        StubServer.await("product page", () -> "DMM Point 1000".contentEquals(name.getText()));
        assertNotNull(StubServer.findText(detail.getWindow().getDecorView(), "Point card")); // the product type's label
        detail.findViewById(R.id.btn_buy_now).performClick();
        Intent confirmIntent = awaitStarted(detail, DigitalOrderConfirmActivity.class);

        Activity confirm = Robolectric.buildActivity(DigitalOrderConfirmActivity.class, confirmIntent).setup().get();
        confirm.findViewById(R.id.digital_pay_btn).performClick();
        Intent pay = awaitStarted(confirm, PayDigitalOrderActivity.class);
        // Checks the text form of the pay intent's extras for the expected marker. The same text
        // is passed as the failure message, so a mismatch shows every extra.
        assertTrue(String.valueOf(pay.getExtras()), String.valueOf(pay.getExtras()).contains("D2026"));
        Activity payScreen = Robolectric.buildActivity(PayDigitalOrderActivity.class, pay).setup().get();
        // Waiting for the pay button to become enabled lets the pay screen finish loading before
        // the product name is searched for.
        StubServer.await("order to pay", () -> payScreen.findViewById(R.id.activity_digital_pay_order_pay_btn).isEnabled());
        assertNotNull(StubServer.findText(payScreen.getWindow().getDecorView(), "DMM Point 1000"));
    }

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    static Intent awaitStarted(Activity from, Class<?> type) {
        // Inside each poll, intents for other screens are dropped from the head of the queue until
        // a matching one is first or the queue is empty. The condition holds once a matching
        // intent is at the head.
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && !next.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        // The matching intent is still queued after the wait, because it was only peeked. This
        // call both returns it and removes it.
        return shadowOf(from).getNextStartedActivity();
    }
}
