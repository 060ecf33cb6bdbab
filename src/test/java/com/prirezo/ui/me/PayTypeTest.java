/*
 * Drives the add-card screen with a card number, expiry month, expiry year and security code, then
 * submits it. It checks that the stub server saved a visa card ending 4242 for the account, and
 * that a freshly opened card list shows it. The card fields are found by position: the first
 * EditText in the window and its siblings in the same LinearLayout, with the submit control right
 * after them. Payment-method results are queued through Stripe.succeedNextPaymentMethod before the
 * submit click.
 */
package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prirezo.StubServer;
import com.prirezo.ui.order.OrderTestSupport;
import com.stripe.android.Stripe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved cards: a card typed on the add-card screen is saved among the user's cards and listed. */
@RunWith(RobolectricTestRunner.class)
public class PayTypeTest {

    @Before
    public void signedIn() {
        // Resetting before sign-in gives each test the stub's default state, so cards saved by an
        // earlier run cannot satisfy the checks.
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void anAddedCardIsSaved() {
        // the card payment service's record of the payment method that the add-card screen has it make
        StubServer.set("paymentMethods", "{\"pm_test_1\":{\"brand\":\"visa\",\"last4\":\"4242\",\"expMonth\":12,\"expYear\":2030}}");
        AddCreditCardActivity card = Robolectric.buildActivity(AddCreditCardActivity.class,
                AddCreditCardActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // find returns the first EditText in the tree, and the card number field must be that one,
        // with the other three fields as its next siblings.
        View number = StubServer.find(card.getWindow().getDecorView(), v -> v instanceof EditText);
        LinearLayout fields = (LinearLayout) number.getParent();
        int first = fields.indexOfChild(number); // under the toolbar
        String[] typed = {"4242 4242 4242 4242", "12", "2030", "123"};
        for (int i = 0; i < typed.length; i++) {
            ((EditText) fields.getChildAt(first + i)).setText(typed[i]);
        }
        // Two results are queued; the brand and last4 asserted below match the pm_test_1 record
        // set above.
        Stripe.succeedNextPaymentMethod("pm_test_1");
        Stripe.succeedNextPaymentMethod("pm_test_2");
        // The child at first + 4, right after the four fields, is clicked as the submit control.
        fields.getChildAt(first + typed.length).performClick();

        StubServer.await("card saved", card::isFinishing);
        // stubState returns values as JSON text, so a string keeps its quotes while a number such
        // as a balance does not.
        assertEquals("\"visa\"", OrderTestSupport.stubState("cards.10001.0.brand"));
        assertEquals("\"4242\"", OrderTestSupport.stubState("cards.10001.0.last4"));
        // A new list screen has to load the card from the server, not from the add-card screen's
        // memory.
        PayTypeActivity list = Robolectric.buildActivity(PayTypeActivity.class).setup().get();
        StubServer.await("the saved card listed", () -> StubServer.findTextContaining(list.getWindow().getDecorView(), "4242") != null);
    }
}
