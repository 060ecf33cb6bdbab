/*
 * Checks the import-tax estimate screen. Before each test the stub server's overseas cart for user
 * 10001 is seeded with two items and the user is signed in. The screen is then opened for both
 * ids, and only one item is expected to reach the list. After select-all and pay, the test waits
 * for the per-port totals and compares both with the expected tax.
 */
package com.prirezo.ui.simulator;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.OrderTestSupport;
import com.prirezo.ui.order.SandboxDrawableInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The import tax estimate for the overseas cart items the tax-paid line takes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class NyaaTaxesSimulatorTest {

    /**
     * Format template for one cart item; its placeholders are, in order, id, name, original price,
     * handling fee, count and usedType.
     */
    private static final String ITEM = "{\"id\":%d,\"name\":\"%s\",\"origPrice\":%d,\"handlingFee\":%d,\"count\":%d,"
            + "\"usedType\":%d,\"reservationType\":0,\"separateForeignOrder\":false,\"terminalType\":1300,\"sourceSite\":{\"id\":1,\"siteName\":\"Amazon JP\"}}";

    @Before
    public void signedInWithAnOverseasCart() {
        StubServer.reset();
        // Item 31 is 1000 with a 100 handling fee, count 2 and usedType 0. Item 32 is 5000 with no
        // fee, count 1 and usedType 2000. The tax worked out below comes from item 31 alone.
        StubServer.set("carts.overseas.10001", "[" + String.format(ITEM, 31, "文库本", 1000, 100, 2, 0) + ","
                + String.format(ITEM, 32, "二手手办", 5000, 0, 1, 2000) + "]");
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void onlyTaxPaidLineItemsAreListedAndTheirTaxIsShownPerPort() {
        NyaaTaxesSimulator screen = Robolectric.buildActivity(NyaaTaxesSimulator.class,
                NyaaTaxesSimulator.createIntent(RuntimeEnvironment.getApplication(), Arrays.asList(31L, 32L))).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.cart_list);
        // The list fills only after the cart request answers, so the test waits until exactly one
        // row is bound.
        StubServer.await("eligible items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        screen.findViewById(R.id.select_all).performClick();
        // The pay tap must fall outside the fast-click window that the select-all tap started.
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.taxes_cart_pay_btn).performClick();

        // (1000 + 100) x 2 = 2200 JPY at 9.1 %: 201 JPY; the second port waives 30 % (60), leaving 141.
        TextView speed = (TextView) screen.findViewById(R.id.total_speed);
        TextView friendly = (TextView) screen.findViewById(R.id.total_taxes);
        // Only the first total is polled; the second total is read once the first shows 201.
        StubServer.await("tax result", () -> speed.getText().toString().contains("201"));
        assertTrue(friendly.getText().toString(), friendly.getText().toString().contains("141 JPY"));
    }
}
